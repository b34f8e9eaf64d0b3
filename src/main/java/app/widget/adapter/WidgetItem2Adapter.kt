/*
 * Binds a row of three image-and-title tiles, filling slots by list position. Each slot is filled
 * only when the item at that position has size == 1. onCreateBinding gives all three images the
 * same height, a third of the usable window width, once at inflation. onBindViewHolder then sets
 * visibility, image, title and click handling per slot. It applies the VIP state it reads once for
 * the whole bind. Taps on an image pass that slot's WidgetItemBean to itemClick.
 */
package app.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.util.ScreenUtils2
import com.velviria.almanac.im.ext.layoutInflater
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadUrl
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.WidgetItem2Binding

class WidgetItem2Adapter(val itemClick: (WidgetItemBean) -> Unit) :
    BaseBindingAdapter2<WidgetItem2Adapter.WidgetItem2Data, WidgetItem2Binding>() {
    override fun onBindViewHolder(binding: WidgetItem2Binding, data: WidgetItem2Data, holder: RecyclerHolder) {
        // Read once per bind, so every slot in the row uses the same VIP state until the next
        // bind.
        val vip = ServicePayManager.isVip()
        // Index 0, 1 and 2 map to slots 1, 2 and 3. Items past index 2 are ignored. A slot whose
        // item has a size other than 1 is left untouched, as is every slot when the list is null.
        data.list?.forEachIndexed { index, widgetV ->

            if (index == 0 && widgetV.size == 1){
                // Shown unless the item is VIP-only (is_vip == 1) and the user is not VIP; the
                // title uses the same rule.
                binding.ivImage1.isVisible = widgetV.is_vip != 1 || vip
                binding.tvName1.isVisible = widgetV.is_vip != 1 || vip
                binding.ivImage1.clearsAfterDetached = false
                binding.ivImage1.loadUrl(widgetV.img,ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName1.text = widgetV.title
                // Only the image takes taps; the listener replaces any left from an earlier bind
                // of this reused row.
                binding.ivImage1.setOnClickListener { itemClick.invoke(widgetV) }
            }else if (index == 1 && widgetV.size == 1){
                binding.ivImage2.isVisible = widgetV.is_vip != 1 || vip
                binding.tvName2.isVisible = widgetV.is_vip != 1 || vip
                binding.ivImage2.clearsAfterDetached = false
                binding.ivImage2.loadUrl(widgetV.img,ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName2.text = widgetV.title
                binding.ivImage2.setOnClickListener { itemClick.invoke(widgetV) }
            }else if (index == 2 && widgetV.size == 1){
                binding.ivImage3.isVisible = widgetV.is_vip != 1 || vip
                binding.tvName3.isVisible = widgetV.is_vip != 1 || vip
                binding.ivImage3.clearsAfterDetached = false
                binding.ivImage3.loadUrl(widgetV.img,ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName3.text = widgetV.title
                binding.ivImage3.setOnClickListener { itemClick.invoke(widgetV) }
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem2Binding {
        val binding = WidgetItem2Binding.inflate(parent.layoutInflater, parent, false)
        // Worked example: a 1080 px window with dp2px(45f) = 135 gives (1080 − 135) / 3 = 315 px
        // per image. This makes the images as tall as a third of the usable width.
        val size = (ScreenUtils2.getWindowWidth() -  ScreenUtils2.dp2px(45f)) / 3
        val ivImage1LayoutParams = binding.ivImage1.layoutParams
        val ivImage2LayoutParams = binding.ivImage2.layoutParams
        val ivImage3LayoutParams = binding.ivImage3.layoutParams
        ivImage1LayoutParams.height = size
        ivImage2LayoutParams.height = size
        ivImage3LayoutParams.height = size
        // Setting the params again is what makes each view lay out with the new height.
        binding.ivImage1.layoutParams = ivImage1LayoutParams
        binding.ivImage2.layoutParams = ivImage2LayoutParams
        binding.ivImage3.layoutParams = ivImage3LayoutParams
        return binding
    }

    /**
     * Holds the tiles for one row; the list is nullable, and a null list binds nothing.
     */
    class WidgetItem2Data(val list: List<WidgetItemBean>?)


}
