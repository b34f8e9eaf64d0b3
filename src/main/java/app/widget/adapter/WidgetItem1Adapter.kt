/*
 * Binds a row of up to two image-and-title tiles, choosing each tile's slot from the item's size
 * field rather than its place in the list. onCreateBinding sets both image heights once, when the
 * row is inflated, and onBindViewHolder then fills the slots from WidgetItem1Data. Tiles with
 * is_vip == 1 are hidden from users who are not VIP. A tap on an image passes that tile's
 * WidgetItemBean to itemClick.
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
import com.velviria.almanac.widget.databinding.WidgetItem1Binding

class WidgetItem1Adapter(val itemClick: (WidgetItemBean) -> Unit) :
    BaseBindingAdapter2<WidgetItem1Adapter.WidgetItem1Data, WidgetItem1Binding>() {
    override fun onBindViewHolder(binding: WidgetItem1Binding, data: WidgetItem1Data, holder: RecyclerHolder) {
        // Read once per bind, so a change in VIP state shows only after the row is bound again.
        val vip = ServicePayManager.isVip()

        // A null list binds nothing, so the views keep whatever inflation or an earlier bind left
        // in them. Items with a size other than 1 or 2 are skipped. If two items share a size, the
        // later one overwrites the slot.
        data.list?.forEach { widgetV ->
            if (widgetV.size == 1){
                // Hidden only when the item is VIP-only and the user is not VIP; the title below
                // follows the same rule.
                binding.ivImage1.isVisible = widgetV.is_vip != 1 || vip
                binding.tvName1.isVisible = widgetV.is_vip != 1 || vip
                binding.ivImage1.clearsAfterDetached = false
                binding.ivImage1.loadUrl(widgetV.img,ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName1.text = widgetV.title
                // setOnClickListener replaces the previous listener, so a reused row never reports
                // the item it showed before.
                binding.ivImage1.setOnClickListener { itemClick.invoke(widgetV) }
            }else if (widgetV.size == 2){
                binding.ivImage2.isVisible = widgetV.is_vip != 1 || vip
                binding.tvName2.isVisible = widgetV.is_vip != 1 || vip
                binding.ivImage2.clearsAfterDetached = false
                binding.ivImage2.loadUrl(widgetV.img,ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName2.text = widgetV.title
                binding.ivImage2.setOnClickListener { itemClick.invoke(widgetV) }
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem1Binding {
        val binding = WidgetItem1Binding.inflate(parent.layoutInflater, parent, false)
        // 1. 计算图片高度
        val totalScreenWidth = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(45f)) * 2/3
        val newSize = (totalScreenWidth * 0.470).toInt()

        // 2. 获取 LayoutParams
        val layoutParams1 = binding.ivImage1.layoutParams
        val layoutParams2 = binding.ivImage2.layoutParams

        // 3. 设置高度
        layoutParams1.apply {
            height = newSize
        }
        layoutParams2.apply {
            height = newSize
        }

        // 4. 提交新参数
        binding.ivImage2.layoutParams = layoutParams2
        binding.ivImage1.layoutParams = layoutParams1
        return binding
    }

    class WidgetItem1Data(val list: List<WidgetItemBean> ?)

}
