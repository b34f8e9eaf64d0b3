/*
 * Binds a single widget entry into a row with one image and title. The image height is set once
 * from the window width when the binding is inflated. On bind only the list's first entry is used.
 * Its whole content container is shown or hidden from the entry's VIP flag and the user's VIP
 * state, and the image and title are filled. Tapping the image passes the entry to itemClick.
 */
package app.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.util.ScreenUtils2
import com.velviria.almanac.im.ext.layoutInflater
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadUrl
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.WidgetItem7Binding

class WidgetItem7Adapter(val itemClick: (WidgetItemBean) -> Unit) : BaseBindingAdapter2<WidgetItem7Adapter.Item7Data, WidgetItem7Binding>() {
    class Item7Data(val list: List<WidgetItemBean>?)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem7Binding {
        val binding = WidgetItem7Binding.inflate(parent.layoutInflater, parent, false)
        val contentWidth = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(45f)
        /**
         * The height is 0.94 of half the content width. For example, 945 * 0.94 / 2 = 444.15,
         * which toInt truncates to 444 px.
         */
        val contentHeight = (contentWidth * 0.94 / 2).toInt()
        binding.ivImage1.updateLayoutParams { height = contentHeight }
        return binding
    }

    override fun onBindViewHolder(binding: WidgetItem7Binding, data: Item7Data, holder: RecyclerHolder) {
        val list = data.list
        // Only index 0 is used. A null or empty list leaves the row unchanged.
        list?.forEachIndexed { index, bean ->
            when (index) {
                0 -> {
                    binding.apply {
                        // VIP-only entries are hidden from non-VIP users
                        val isCurrent = bean.is_vip == 1
                        // The VIP state is queried here during the bind. Hiding applies to the
                        // whole content container rather than to the image and title separately.
                        llContent.isVisible = !(isCurrent && !ServicePayManager.isVip())
                        ivImage1.clearsAfterDetached = false
                        ivImage1.loadUrl(bean.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                        tvName1.text = bean.title
                        ivImage1.setOnClickListener {
                            itemClick.invoke(bean)
                        }
                    }
                }
            }
        }
    }
}
