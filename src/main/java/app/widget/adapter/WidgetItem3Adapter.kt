/*
 * Binds a row of three image-and-title tiles, filling slots by list position. Each slot is filled
 * only when the item at that position has size == 3. onCreateBinding gives all three images one
 * height, 1.36 times a third of the usable window width, so the tiles come out taller than they
 * are wide. onBindViewHolder then sets visibility, image, title and tap handling per slot. It uses
 * a VIP state read once for the whole bind.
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
import com.velviria.almanac.widget.databinding.WidgetItem3Binding

class WidgetItem3Adapter(val itemClick: (WidgetItemBean) -> Unit) :
    BaseBindingAdapter2<WidgetItem3Adapter.WidgetItem3Data, WidgetItem3Binding>() {
    override fun onBindViewHolder(binding: WidgetItem3Binding, data: WidgetItem3Data, holder: RecyclerHolder) {
        // Read once per bind, so a change in VIP state only shows after the next bind.
        val vip = ServicePayManager.isVip()
        // Index 0, 1 and 2 go to slots 1, 2 and 3. Items beyond index 2, items whose size is not
        // 3, and a null list all leave the matching slots as they were.
        data.list?.forEachIndexed { index, widgetV ->

            if (index == 0 && widgetV.size == 3){
                // Hidden only for VIP-only items (is_vip == 1) when the user is not VIP; the title
                // follows the image.
                binding.ivImage1.isVisible = widgetV.is_vip != 1 || vip
                binding.tvName1.isVisible = widgetV.is_vip != 1 || vip
                binding.ivImage1.clearsAfterDetached = false
                binding.ivImage1.loadUrl(widgetV.img,ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName1.text = widgetV.title
                // Only the image is clickable; the new listener replaces one set by an earlier
                // bind of this reused row.
                binding.ivImage1.setOnClickListener { itemClick.invoke(widgetV) }
            }else if (index == 1 && widgetV.size == 3){
                binding.ivImage2.isVisible = widgetV.is_vip != 1 || vip
                binding.tvName2.isVisible = widgetV.is_vip != 1 || vip
                binding.ivImage2.clearsAfterDetached = false
                binding.ivImage2.loadUrl(widgetV.img,ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName2.text = widgetV.title
                binding.ivImage2.setOnClickListener { itemClick.invoke(widgetV) }
            }else if (index == 2 && widgetV.size == 3){
                binding.ivImage3.isVisible = widgetV.is_vip != 1 || vip
                binding.tvName3.isVisible = widgetV.is_vip != 1 || vip
                binding.ivImage3.clearsAfterDetached = false
                binding.ivImage3.loadUrl(widgetV.img,ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName3.text = widgetV.title
                binding.ivImage3.setOnClickListener { itemClick.invoke(widgetV) }
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem3Binding {
        val binding = WidgetItem3Binding.inflate(parent.layoutInflater, parent, false)
        val screenSize = (ScreenUtils2.getWindowWidth() -  ScreenUtils2.dp2px(45f)) / 3
        // Worked example: a 1080 px window with dp2px(45f) = 135 gives a third of (1080 − 135) =
        // 315, and 315 × 1.36 = 428.4, which toInt truncates to 428 px.
        val size = (screenSize * 1.36).toInt()
        val ivImage1LayoutParams = binding.ivImage1.layoutParams
        val ivImage2LayoutParams = binding.ivImage2.layoutParams
        val ivImage3LayoutParams = binding.ivImage3.layoutParams
        ivImage1LayoutParams.height = size
        ivImage2LayoutParams.height = size
        ivImage3LayoutParams.height = size
        // Assigning the params back is what makes the views take the new height; widths stay as
        // the layout gives them.
        binding.ivImage1.layoutParams = ivImage1LayoutParams
        binding.ivImage2.layoutParams = ivImage2LayoutParams
        binding.ivImage3.layoutParams = ivImage3LayoutParams
        return binding
    }

    /**
     * Wraps a nullable list of tiles for one row.
     */
    class WidgetItem3Data(val list: List<WidgetItemBean>?)


}
