package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacItemCardZeriBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardZeriCategoryBinding
import com.velviria.almanac.almanac.zeri.bean.ZeriTypeHelper
import extensions.getLayoutInflater
import com.velviria.almanac.expansion.getResString
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.util.LogPickUtil
import na.CalendarNavigator
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 择日
 */
class ZeRiBinder :
    ItemBinder<ZeRiBinder.ZeRiData, AlmanacItemCardZeriBinding>() {
    override fun onBindViewHolder(
        binding: AlmanacItemCardZeriBinding,
        data: ZeRiData,
        holder: RecyclerHolder
    ) {
        binding.item = data
    }

    /**
     * Click handlers are attached here once per inflated binding, not on every bind, so each
     * lambda captures this binding and parent and stays valid while RecyclerView reuses the view
     * for new data.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardZeriBinding {
        val binding = AlmanacItemCardZeriBinding.inflate(inflater, parent, false)

        // The header link is logged with position 0, while grid cells log their index plus one, so
        // the logged number tells the link apart from every grid entry.
        binding.tvMore.setMultipleClick {
            LogPickUtil.homeGuideCardClickEvent(binding.tvMore.text.toString(), 0)
            CalendarNavigator.launchZeri(it.context)
        }

        // Each created card gets its own nested adapter, which is registered to render the Int
        // string resource ids from ZeRiData.list through GridBinder and is handed to the layout
        // through the adapter variable.
        val adapter = RAdapter()
        // The callback receives the clicked string resource id and its adapter position; both log
        // events get the resolved label and the one-based position, e.g. the second cell (index 1)
        // is logged as 2.
        adapter.register(GridBinder { strId, position ->
            LogPickUtil.homeTodayZeRiCardClickEvent(getResString(strId), position + 1)
            LogPickUtil.homeGuideCardClickEvent(getResString(strId), position + 1)
            // The high entry opens its own screen and returns before the type lookup, so only the
            // other ids reach the mapping below.
            if (strId == R.string.almanac_card_zeri_high) {
                CalendarNavigator.launchHighZeri(binding.root.context)
                return@GridBinder
            }
            // 按分类与子项取对应的择日类型
            val zeriType = when (strId) {
                R.string.almanac_card_zeri_high -> ZeriTypeHelper.getYiZeRiType(4, 14)
                R.string.almanac_card_zeri_touzi -> ZeriTypeHelper.getYiZeRiType(4, 14)
                R.string.almanac_card_zeri_jiehun -> ZeriTypeHelper.getYiZeRiType(1, 13)
                R.string.almanac_card_zeri_dinghun -> ZeriTypeHelper.getYiZeRiType(1, 28)
                R.string.almanac_card_zeri_lifa -> ZeriTypeHelper.getYiZeRiType(2, 42)
                R.string.almanac_card_zeri_caifu -> ZeriTypeHelper.getYiZeRiType(4, 27)
                R.string.almanac_card_zeri_banjia -> ZeriTypeHelper.getYiZeRiType(2, 49)
                R.string.almanac_card_zeri_qiuzhi -> ZeriTypeHelper.getYiZeRiType(2, 55)
                R.string.almanac_card_zeri_kaizhang -> ZeriTypeHelper.getYiZeRiType(4, 21)
                R.string.almanac_card_zeri_zhuangxiu -> ZeriTypeHelper.getYiZeRiType(3, 47)
                R.string.almanac_card_zeri_qifu -> ZeriTypeHelper.getYiZeRiType(5, 33)
                R.string.almanac_card_zeri_qianyue -> ZeriTypeHelper.getYiZeRiType(4, 22)
                R.string.almanac_card_zeri_maifang -> ZeriTypeHelper.getYiZeRiType(2, 48)
                R.string.almanac_card_zeri_jiuzhi -> ZeriTypeHelper.getYiZeRiType(4, 40)
                // 出游
                R.string.almanac_card_zeri_chuyou -> ZeriTypeHelper.getYiZeRiType(2, 6)
                // 买衣服
                R.string.almanac_card_zeri_maiyi -> ZeriTypeHelper.getYiZeRiType(2, 5)
                // 买车
                R.string.almanac_card_zeri_maiche -> ZeriTypeHelper.getYiZeRiType(2, 18)
                else -> null
            }
            // Ids without a mapping yield null, so such a click only logs and navigates nowhere.
            if (zeriType != null) {
                CalendarNavigator.launchZeriDate(parent.context, zeriType, true)
            }
        })
        binding.adapter = adapter

        return binding
    }

    /**
     * One timestamp is held per binder instance rather than per holder, so every card this binder
     * serves shares it and each attach overwrites the last value.
     */
    private var lastAttachTime: Long = 0L

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        lastAttachTime = System.currentTimeMillis()
    }

    /**
     * The reported duration is the time since the most recent attach, e.g. attached at 10000 ms
     * and detached at 13500 ms reports 3500.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        LogPickUtil.homeCardScan(
            "homepage_liveOpt_click",
            System.currentTimeMillis() - lastAttachTime
        )
    }

    private inner class GridBinder(private val onItemClick: (Int, Int) -> Unit) :
        ItemBinder<Int, AlmanacItemCardZeriCategoryBinding>() {

        override fun onBindViewHolder(
            binding: AlmanacItemCardZeriCategoryBinding,
            @StringRes strId: Int,
            holder: RecyclerHolder
        ) {
            // The cell shows the text of the string resource it is bound to, resolved through the
            // holder.
            binding.text = holder.getString(strId)
            // The listener is replaced on each bind, and the position is read when the click
            // happens, so it reflects where the cell sits at that moment rather than where it was
            // first bound.
            binding.root.setMultipleClick {
                onItemClick(strId, holder.bindingAdapterPosition)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardZeriCategoryBinding {
            // The inflater argument is not used; the layout is inflated with an inflater obtained
            // from the parent view.
            return AlmanacItemCardZeriCategoryBinding.inflate(parent.getLayoutInflater(), parent, false)
        }
    }

    /**
     * The order of ids in this list sets the order of the grid cells and therefore the positions
     * that appear in the click logs.
     */
    class ZeRiData {
        val list = mutableListOf<Int>().also {
            it.add(R.string.almanac_card_zeri_high)
            it.add(R.string.almanac_card_zeri_touzi)
            it.add(R.string.almanac_card_zeri_jiehun)
            it.add(R.string.almanac_card_zeri_dinghun)
            it.add(R.string.almanac_card_zeri_lifa)
            it.add(R.string.almanac_card_zeri_caifu)
            it.add(R.string.almanac_card_zeri_banjia)
            it.add(R.string.almanac_card_zeri_qiuzhi)
            it.add(R.string.almanac_card_zeri_kaizhang)
            it.add(R.string.almanac_card_zeri_zhuangxiu)
            it.add(R.string.almanac_card_zeri_qifu)
            it.add(R.string.almanac_card_zeri_qianyue)
            it.add(R.string.almanac_card_zeri_maifang)
            it.add(R.string.almanac_card_zeri_chuyou)
            it.add(R.string.almanac_card_zeri_maiyi)
            it.add(R.string.almanac_card_zeri_maiche)
        }
        var adBlock : AdBlockModel ?= null
    }
}
