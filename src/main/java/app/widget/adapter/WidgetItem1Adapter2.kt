/*
 * Binds up to two image-and-title tiles from a list of widget entries into one row. When the
 * binding is created, the height of both images is fixed from the window width. On each bind the
 * list is walked and indexes 0 and 1 map to the first and second tile. Taps are passed to
 * itemClick with that entry. The VIP state is read once per bind and combined with each entry's
 * flag to decide whether a tile's image and title are shown.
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
import com.velviria.almanac.widget.databinding.WidgetItem1Binding

class WidgetItem1Adapter2(val itemClick: (WidgetItemBean) -> Unit) : BaseBindingAdapter2<WidgetItem1Adapter2.Item1Data, WidgetItem1Binding>() {
    class Item1Data(val list: List<WidgetItemBean>?)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem1Binding {
        val binding = WidgetItem1Binding.inflate(parent.layoutInflater, parent, false)
        /**
         * Height is a third of the window width less 45 dp, scaled by 1.33. For example, a 1080 px
         * window with 45 dp at 135 px gives 945, and 945 / 3 * 1.33 is about 418 px after toInt.
         */
        val contentHeight = ((ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(45f)) / 3 * 1.33).toInt()
        binding.ivImage1.updateLayoutParams { height = contentHeight }
        binding.ivImage2.updateLayoutParams { height = contentHeight }
        return binding
    }

    override fun onBindViewHolder(binding: WidgetItem1Binding, data: Item1Data, holder: RecyclerHolder) {
        val isPay = ServicePayManager.isVip()
        val list = data.list
        // A null list leaves the binding untouched, and entries past index 1 are ignored.
        list?.forEachIndexed { index, bean ->
            when (index) {
                0 -> {
                    // The first tile is filled only when the entry's size is 3. Any other size
                    // leaves its views as they were from an earlier bind.
                    if (bean.size == 3) {
                        binding.apply {
                            // VIP-only entries are hidden from non-VIP users
                            val isCurrent = bean.is_vip == 1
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
                }

                1 -> {
                    // The second tile likewise needs a size of 5 to be filled.
                    if (bean.size == 5) {
                        binding.apply {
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
}
