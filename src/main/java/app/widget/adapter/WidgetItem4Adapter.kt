/*
 * Binds the first two entries of a widget list into a row of two image-and-title tiles. The image
 * height is set once when the binding is created. Each bind reads the VIP state once and shows or
 * hides each tile from the entry's VIP flag. It then loads the image with a placeholder drawable
 * and sends taps to itemClick with the tapped entry. Every entry at index 0 or 1 is bound whatever
 * its size.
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
import com.velviria.almanac.widget.databinding.WidgetItem4Binding

class WidgetItem4Adapter(val itemClick: (WidgetItemBean) -> Unit) : BaseBindingAdapter2<WidgetItem4Adapter.Item4Data, WidgetItem4Binding>() {
    class Item4Data(val list: List<WidgetItemBean>?)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem4Binding {
        val binding = WidgetItem4Binding.inflate(parent.layoutInflater, parent, false)
        /**
         * The height is half the window width less 45 dp, in integer arithmetic because it is
         * assigned straight to an Int height. For example, 1080 − 135 = 945, halved to 472 px.
         */
        val window = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(45f)) / 2
        binding.ivImage1.updateLayoutParams { height = window }
        binding.ivImage2.updateLayoutParams { height = window }
        return binding
    }

    override fun onBindViewHolder(binding: WidgetItem4Binding, data: Item4Data, holder: RecyclerHolder) {
        val isPay = ServicePayManager.isVip()
        val list = data.list
        // A null list skips binding, and entries past index 1 are never shown.
        list?.forEachIndexed { index, bean ->
            when (index) {
                0 -> {
                    with(binding) {
                        // VIP-only entries are hidden from non-VIP users
                        val isCurrent = bean.is_vip == 1
                        // A tile is hidden only when the entry is VIP-only and the user is not
                        // VIP. The image is still loaded into the hidden view.
                        ivImage1.isVisible = !(isCurrent && !isPay)
                        tvName1.isVisible = !(isCurrent && !isPay)
                        ivImage1.clearsAfterDetached = false
                        ivImage1.loadUrl(bean.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                        tvName1.text = bean.title
                        ivImage1.setOnClickListener {
                            itemClick.invoke(bean)
                        }
                    }
                }

                1 -> {
                    with(binding) {
                        val isCurrent = bean.is_vip == 1
                        ivImage2.isVisible = !(isCurrent && !isPay)
                        tvName2.isVisible = !(isCurrent && !isPay)
                        ivImage2.clearsAfterDetached = false
                        ivImage2.loadUrl(bean.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                        tvName2.text = bean.title
                        ivImage2.setOnClickListener {
                            itemClick.invoke(bean)
                        }
                    }
                }
            }
        }
    }
}
