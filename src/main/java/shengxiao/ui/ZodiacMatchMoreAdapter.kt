/*
 * Shows each MoreItem as a card holding a four-column grid of zodiac icons drawn by the inner
 * ZodiacIconAdapter. The grid's layout manager and adapter are set once when the binding is
 * created, and each bind only pushes the item's list of numbers into it. Each number picks a
 * drawable by name, and tapping an icon opens the ranking screen for that number through the
 * provider registry and logs an analytics event.
 */
package shengxiao.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemMorePickBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPeiduiMoreBinding
import com.velviria.almanac.util.res.ResourceUtils
import app.provider.ProviderRegistry
import almanac.appext.AnalyticsEvents
import app.util.ScreenUtils2
import app.almanac.util3.ViewUtils

class ZodiacMatchMoreAdapter : BaseBindingAdapter2<ZodiacMatchMoreAdapter.MoreItem, ShengxiaoItemPeiduiMoreBinding>() {

    override fun onBindViewHolder(binding: ShengxiaoItemPeiduiMoreBinding, item: MoreItem, holder: RecyclerHolder) {
        (binding.rvSub.adapter as ZodiacIconAdapter?)?.resetNotify(item.data)
        binding.rvSub.isNestedScrollingEnabled = false
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemPeiduiMoreBinding {
        val binding = ShengxiaoItemPeiduiMoreBinding.inflate(inflater, parent, false)
        // The 4 columns match the division by 4 that sizes each icon in onBindViewHolder.
        binding.rvSub.layoutManager = GridLayoutManager(parent.context, 4)
        binding.rvSub.adapter = ZodiacIconAdapter()
        return binding
    }

    class MoreItem(var data: List<Int>? = null)

    inner class ZodiacIconAdapter : BaseBindingAdapter<Int, ShengxiaoItemMorePickBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemMorePickBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemMorePickBinding, item: Int) {
            // four square icons per row, separated by five 12dp gaps
            val pw = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(12f) * 5
            // For example, a 1080px window at density 3 makes 12dp 36px, so 1080 - 180 = 900 and
            // each icon is 225px square; integer division drops any remainder.
            val iconWidth = pw / 4
            // A fresh ViewGroup.LayoutParams replaces whatever params the inflated layout gave the
            // icon.
            binding.ivIcon.layoutParams = ViewGroup.LayoutParams(iconWidth, iconWidth)

            // The drawable is looked up by name, so item 3 loads the resource named
            // shengxiao_icon_3.
            binding.ivIcon.setImageResource(ResourceUtils.getDrawableId(holder.context, "shengxiao_icon_$item"))
            ViewUtils.setMultipleClick(binding.ivIcon) {
                onIconClick(holder, item, it)
            }
        }

        private fun onIconClick(holder: RecyclerHolder, i: Int, view: View) {
            ProviderRegistry.getInstance().shengxiaoProvider.openPaiHangUI(holder.context, i)
            // The event value is the item plus one, so item 0 is logged as "1".
            AnalyticsEvents.onEvent(holder.context, "v565_zodiac_list_moreCard_click", (i + 1).toString())
        }

    }

}
