/*
 * Binds the first two entries of a widget list into the same two-tile layout, with taller images.
 * The image height is fixed once per created binding. Each bind then reads the VIP state once and
 * maps index 0 and 1 to the two tiles. For each tile it sets visibility from the entry's VIP flag,
 * loads the image over a placeholder drawable and sets the title. A tap forwards the entry to
 * itemClick.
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

class WidgetItem4WideAdapter(val itemClick: (WidgetItemBean) -> Unit) : BaseBindingAdapter2<WidgetItem4WideAdapter.Item4WideData, WidgetItem4Binding>() {
    class Item4WideData(val list: List<WidgetItemBean>?)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem4Binding {
        val binding = WidgetItem4Binding.inflate(parent.layoutInflater, parent, false)
        /**
         * Three quarters of the window width less 45 dp, in integer arithmetic. The multiply runs
         * before the divide, so only the final step truncates. For example, 945 * 3 = 2835, and
         * 2835 / 4 = 708 px.
         */
        val window = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(45f)) * 3 / 4
        binding.ivImage1.updateLayoutParams { height = window }
        binding.ivImage2.updateLayoutParams { height = window }
        return binding
    }

    override fun onBindViewHolder(binding: WidgetItem4Binding, data: Item4WideData, holder: RecyclerHolder) {
        val isPay = ServicePayManager.isVip()
        val list = data.list
        // A null list leaves the row as it was, and any entry beyond the second is skipped.
        list?.forEachIndexed { index, bean ->
            when (index) {
                0 -> {
                    with(binding) {
                        // VIP-only entries are hidden from non-VIP users
                        val isCurrent = bean.is_vip == 1
                        // Hidden only for a VIP-only entry (is_vip == 1) while the user lacks VIP.
                        // A VIP user or an ordinary entry is always shown.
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
