/*
 * Shows a pairing item as a horizontal row of at most two cards, one male and one female, with
 * each card listing ranked zodiac pairs. onBindViewHolder turns the item's PaiHang into
 * PaiHangCard objects and passes them to PaiHangCardAdapter. Each card then passes its own entry
 * list to a PaiHangItemAdapter. Both adapters are inner classes and call the outer trackClick, so
 * every click they report uses the binder's currentType.
 */
package com.velviria.almanac.shengxiao.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.PaiHangCard
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.PaiHang
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.PaiHangDetail
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPaihangSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPeiduiBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import app.util.ScreenUtils2 as DimenUtils
import app.almanac.util2.MmkvSettings

import app.provider.ProviderRegistry
import analytics.Analytics

/**
 * 生肖相配
 */
class ShengXiaoPeiDuiBinder(var currentType: Int) :
    ItemBinder<ShengXiaoPeiDuiBinder.ShengXiaoPeiDuiItem, ShengxiaoItemPeiduiBinding>() {

    // Reports a click on the pair card; the event depends on the current period (today, tomorrow, week, month)
    fun trackClick(context: Context, element: String) {
        // currentType is read when a click happens, not when the item is bound, so changing it
        // after binding affects later clicks; for example, setting it to 2 makes the next click
        // report the week event.
        val page = when (currentType) {
            0 -> "v565_zodiac_today_pairCard_click"
            1 -> "v565_zodiac_tomorrow_pairCard_click"
            2 -> "v565_zodiac_week_pairCard_click"
            3 -> "v565_zodiac_month_pairCard_click"
            else -> ""
        }
        Analytics.onEvent(context, page, element)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemPeiduiBinding {
        return ShengxiaoItemPeiduiBinding.inflate(inflater, parent, false).apply {
            // The layout manager and adapter are attached once, when the binding is created, so
            // each later bind only swaps data through resetNotify.
            rvSub.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            rvSub.adapter = PaiHangCardAdapter()
        }
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemPeiduiBinding,
        item: ShengXiaoPeiDuiItem,
        holder: RecyclerHolder
    ) {
        val data = item.data

        // If data is null, or both of its lists are, newlist stays empty and the card adapter is
        // reset to no cards, which clears whatever a recycled view showed before.
        val newlist = mutableListOf<PaiHangCard>()
        data?.malePaiHang?.let {
            // Type 0 marks the male card and 1 the female card; PaiHangCardAdapter picks the title
            // suffix from this value. At most the first four entries are kept; a shorter list is
            // kept whole.
            val male = PaiHangCard(0, data.animals, it.subList(0, minOf(4, it.size)))
            newlist.add(male)
        }
        data?.femalePaiHang?.let {
            val female = PaiHangCard(1, data.animals, it.subList(0, minOf(4, it.size)))
            newlist.add(female)
        }
        (binding.rvSub.adapter as PaiHangCardAdapter?)?.resetNotify(newlist)

        // Nested scrolling is turned off, so the inner horizontal list does not join the parent's
        // nested-scroll handling.
        binding.rvSub.isNestedScrollingEnabled = false
        binding.tvTotal.setMultipleClick {
            // The stored index is read on each click, so the ranking screen opens with the latest
            // stored value rather than the value at bind time.
            val index = MmkvSettings.getIntData("key_last_shengxiao")
            ProviderRegistry.getInstance().shengxiaoProvider.openPaiHangUI(holder.context, index)
            trackClick(holder.context, "button")
        }
    }

    class ShengXiaoPeiDuiItem(var data: PaiHang? = null)

    //排行items
    inner class PaiHangItemAdapter :
        BaseBindingAdapter<PaiHangDetail, ShengxiaoItemPaihangSubBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return ShengxiaoItemPaihangSubBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemPaihangSubBinding,
            data: PaiHangDetail
        ) {
            // Positions 0 to 3 pick their own rank badge. Any other position, including a row with
            // no current adapter position, falls back to the first badge.
            val rank = when (holder.bindingAdapterPosition) {
                0 -> R.drawable.shengxiao_icon_index1
                1 -> R.drawable.shengxiao_icon_index2
                2 -> R.drawable.shengxiao_icon_index3
                3 -> R.drawable.shengxiao_icon_index4
                else -> R.drawable.shengxiao_icon_index1
            }
            binding.ivSort.setImageResource(rank)

            // The icon resource name is built from the partner's index; for example,
            // itsAnimalsIndex 5 looks up "shengxiao_icon_5".
            binding.ivIcon.setImageResource(ResourceUtils.getDrawableId(holder.context, "shengxiao_icon_${data.itsAnimalsIndex}"))
            binding.tvTitle.text = data.animals + " 配 " + data.itsAnimals
            binding.tvScore.text = data.score + "分"
            binding.tvDesc.text = data.tag
            binding.root.setMultipleClick {
                trackClick(holder.context, "content")
                // The two indices are swapped as needed so the entry whose animals text contains 男
                // is always passed first. A null index is sent as 0.
                if (data.animals?.contains("男") == true) {
                    ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoPeiDuiUI(
                        holder.context,
                        data.animalsIndex ?: 0,
                        data.itsAnimalsIndex ?: 0
                    )
                } else {
                    ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoPeiDuiUI(
                        holder.context,
                        data.itsAnimalsIndex ?: 0,
                        data.animalsIndex ?: 0
                    )
                }
            }
        }
    }

    //男女生肖cards
    inner class PaiHangCardAdapter : BaseBindingAdapter<PaiHangCard, ShengxiaoPaihangViewBinding>() {

        fun getScreenWidth(context: Context): Int {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.widthPixels
        }

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return ShengxiaoPaihangViewBinding.inflate(parent.getLayoutInflater(), parent, false).apply {
                rvSub.adapter = PaiHangItemAdapter()
                // Each card takes 75% of the screen width, so a 1080 px wide screen gives 810 px
                // cards. The 12 dp right margin keeps adjacent cards apart.
                var layoutWidth = (getScreenWidth(parent.context) * 0.75).toInt()
                root.layoutParams = ViewGroup.MarginLayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    rightMargin = DimenUtils.dp2px(12f)
                }
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoPaihangViewBinding,
            item: PaiHangCard
        ) {
            // Only type 0 gets the male suffix; any other type value is titled as the female card.
            if (item.type == 0) {
                binding.tvTitle.text = item.title.orEmpty() + "•男易配"
            } else {
                binding.tvTitle.text = item.title.orEmpty() + "•女易配"
            }
            (binding.rvSub.adapter as PaiHangItemAdapter?)?.resetNotify(item.list)
        }
    }
}
