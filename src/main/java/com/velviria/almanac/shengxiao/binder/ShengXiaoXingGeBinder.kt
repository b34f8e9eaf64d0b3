/*
 * Fills a horizontal list of cards with up to three XingGeCard pages built from the general, male
 * and female parts of an item's data, where each card holds its own nested list of
 * sub-descriptions. onCreateBinding sets up the layout manager and pager adapter once per inflated
 * view, and onBindViewHolder rebuilds the card list on every bind. A tap on the total button or on
 * a card's detail reads the stored last animal, opens a UI through the shengxiao provider and logs
 * an analytics event chosen by currentType.
 */
package com.velviria.almanac.shengxiao.binder

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.XingGeCard
import app.almanac.util3.StringUtils
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import app.util.ScreenUtils2 as DimenUtils
import app.almanac.util2.MmkvSettings
import app.provider.ProviderRegistry
import analytics.Analytics

class ShengXiaoXingGeBinder(var currentType: Int) : ItemBinder<ShengXiaoXingGeBinder.XingGeItem, ShengxiaoItemXinggeBinding>() {
    // currentType: 0 today, 1 tomorrow, 2 week, 3 month
    fun trackClick(context: Context, from: String) {
        // A currentType outside 0..3 sends an empty event name, with the from value still
        // attached.
        Analytics.onEvent(context, when (currentType) {
            0 -> "v565_zodiac_today_characterCard_click"
            1 -> "v565_zodiac_tomorrow_characterCard_click"
            2 -> "v565_zodiac_week_characterCard_click"
            3 -> "v565_zodiac_month_characterCard_click"
            else -> ""
        }, from)
    }

    override fun onBindViewHolder(binding: ShengxiaoItemXinggeBinding, item: XingGeItem, holder: RecyclerHolder) {
        val xingGe = item.data
        val xingGeCardList = mutableListOf<XingGeCard>()
        // Only non-null parts become cards, in the order general, male, female, so a card's
        // position depends on which parts exist.
        xingGe?.generalXingGe?.let {
            xingGeCardList += XingGeCard(ResourceUtils.getString(R.string.shengxiao_total_xingge), it)
        }
        xingGe?.maleXingGe?.let {
            xingGeCardList += XingGeCard(ResourceUtils.getString(R.string.shengxiao_male_xingge), it)
        }
        xingGe?.femaleXingGe?.let {
            xingGeCardList += XingGeCard(ResourceUtils.getString(R.string.shengxiao_female_xingge), it)
        }
        (binding.rvSub.adapter as XingGePagerAdapter?)?.resetNotify(xingGeCardList)
        // Keeps the horizontal child list from taking part in the enclosing list's nested
        // scrolling.
        binding.rvSub.isNestedScrollingEnabled = false
        binding.tvTotal.setMultipleClick {
            val lastAnimal = MmkvSettings.getIntData("key_last_shengxiao")
            ProviderRegistry.getInstance().shengxiaoProvider.openXingGeUI(holder.context, lastAnimal)
            trackClick(holder.context, "button")
        }
    }

    /**
     * The layout manager and adapter are made once here and reused on every later bind of this
     * view.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemXinggeBinding {
        val binding = ShengxiaoItemXinggeBinding.inflate(inflater, parent, false)
        binding.rvSub.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSub.adapter = XingGePagerAdapter()
        return binding
    }

    /**
     * Renders each sub-description as a bullet-prefixed title above its dec lines, joined by
     * newlines.
     */
    inner class XingGeSubAdapter : BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoItemXinggeSubBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemXinggeSubBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemXinggeSubBinding, data: ShengXiaoQuataTor.XingGeSubDec) {
            binding.tvTitle.text = "•" + data.title
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }

    inner class XingGePagerAdapter : BaseBindingAdapter<XingGeCard, ShengxiaoXinggeViewBinding>() {
        /**
         * Uses the full display width, not the parent's width, so card size does not depend on the
         * list's padding.
         */
        fun getScreenWidth(context: Context): Int {
            val metrics: DisplayMetrics = context.resources.displayMetrics
            return metrics.widthPixels
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoXinggeViewBinding.inflate(parent.layoutInflater, parent, false)
            binding.rvSub.adapter = XingGeSubAdapter()
            // each card takes three quarters of the screen width
            val width = (getScreenWidth(parent.context) * 0.75).toInt()
            // On a display 1080 px wide each card is 810 px wide, and the 12 dp right margin
            // separates neighbouring cards.
            val lp = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.rightMargin = DimenUtils.dp2px(12.0f)
            binding.root.layoutParams = lp
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoXinggeViewBinding, item: XingGeCard) {
            // Only the first element of item.list is read, cast to XingGeDetail.
            val xingGeDetail = item.list[0] as ShengXiaoQuataTor.XingGeDetail?
            binding.tvTitle.text = item.title ?: ""
            // A null dec leaves the description text null, which clears any text from a recycled
            // view.
            binding.tvDesc.text = xingGeDetail?.dec?.let {
                StringUtils.joinStr(it, "\n")
            }
            (binding.rvSub.adapter as XingGeSubAdapter?)?.resetNotify(xingGeDetail?.subDec)
            binding.tvDetail.setMultipleClick {
                val lastAnimal = MmkvSettings.getIntData("key_last_shengxiao")
                // The card position is forwarded; with no male part, the female card is at
                // position 1 rather than 2.
                ProviderRegistry.getInstance().shengxiaoProvider.openXingGeUI(holder.context, lastAnimal, holder.bindingAdapterPosition)
                trackClick(holder.context, "content")
            }
        }
    }

    /**
     * A null data gives an empty card list, so the horizontal list is cleared on bind.
     */
    class XingGeItem(var data: ShengXiaoQuataTor.XingGe? = null)
}
