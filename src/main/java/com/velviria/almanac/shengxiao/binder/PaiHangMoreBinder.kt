/*
 * Shows a "more" card that holds a 4-column grid of zodiac icons, one for each Int in the card's
 * data list. onCreateBinding runs once per card view. It gives the inner RecyclerView its grid
 * layout and its own PickItemAdapter, and binding later only pushes the card's list into that
 * adapter. Each icon's drawable is looked up by a name built from its Int. A click opens the
 * ranking screen for that Int and logs an analytics event.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemMorePickBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPeiduiMoreBinding
import com.velviria.almanac.util.res.ResourceUtils
import app.util.ScreenUtils2 as DimenUtils
import app.provider.ProviderRegistry
import analytics.Analytics

class PaiHangMoreBinder : ItemBinder<PaiHangMoreBinder.PaiHangMoreItem, ShengxiaoItemPeiduiMoreBinding>() {

    override fun onBindViewHolder(
        binding: ShengxiaoItemPeiduiMoreBinding,
        item: PaiHangMoreItem,
        holder: RecyclerHolder
    ) {
        // The nullable cast means binding skips the list when rvSub has no adapter; the list
        // itself is passed on as-is, even when null.
        val adapter = binding.rvSub.adapter as PickItemAdapter?
        adapter?.let {
            it.resetNotify(item.data)
        }
        // Nested scrolling is disabled so the inner grid does not scroll together with the outer
        // list.
        binding.rvSub.isNestedScrollingEnabled = false
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemPeiduiMoreBinding {
        val binding = ShengxiaoItemPeiduiMoreBinding.inflate(inflater, parent, false)
        // The layout manager and adapter are set once here rather than in onBindViewHolder, so a
        // reused card keeps the same grid and adapter.
        binding.rvSub.layoutManager = GridLayoutManager(parent.context, 4)
        binding.rvSub.adapter = PickItemAdapter()
        return binding
    }

    inner class PickItemAdapter : BaseBindingAdapter<Int, ShengxiaoItemMorePickBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemMorePickBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemMorePickBinding,
            index: Int
        ) {
            // Four equal squares fill the window after five 12dp gaps are subtracted. For example,
            // with a 1080 px window and 12dp at 36 px, w = (1080 - 180) / 4 = 225.
            val w: Int = (DimenUtils.getWindowWidth() - DimenUtils.dp2px(12f) * 5) / 4
            binding.ivIcon.layoutParams = ViewGroup.LayoutParams(w, w)
            binding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(
                    holder.context,
                    ("shengxiao_icon_$index")
                )
            )
            binding.ivIcon.setMultipleClick {
                //打开排行榜
                ProviderRegistry.getInstance().shengxiaoProvider.openPaiHangUI(holder.context, index)
                // The event value is the Int plus one, so 0 is reported as "1".
                Analytics.onEvent(
                    holder.context,
                    "v565_zodiac_list_moreCard_click",
                    (index + 1).toString()
                )
            }
        }
    }

    class PaiHangMoreItem(var data: List<Int>? = null)
}
