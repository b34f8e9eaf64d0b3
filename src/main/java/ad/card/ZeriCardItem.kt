/*
 * Renders a home card of date-selection categories and routes taps on them to a matching
 * date-picking screen. ZeriCardData carries an ordered list of string resource ids plus an
 * optional ad block. onCreateBinding wires a "more" link and an inner RAdapter whose
 * ZeriCategoryItem rows show each id as text. A row tap calls back into onZeriItemClick with the
 * id and its adapter position; that method logs the choice, then either opens the advanced screen
 * or resolves a ZeriType and launches the date screen. Attach and detach times are used to log how
 * long the card was visible.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import almanac.zeri2.ZeriGroups
import almanac2.AlmanacRouter
import extensions.getLayoutInflater
import app.almanac.util3.ToastUtils.getResString
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacItemCardZeriBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardZeriCategoryBinding
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel

class ZeriCardItem : BaseBindingAdapter2<ZeriCardItem.ZeriCardData, AlmanacItemCardZeriBinding>() {
    /**
     * Stamped on attach and subtracted on detach to get the visible time.
     */
    private var attachedAtMillis = 0L

    class ZeriCardData {
        /**
         * Holds string resource ids, not text: ZeriCategoryItem resolves each id to text when
         * bound and passes the id back on tap, so onZeriItemClick compares ids rather than
         * strings.
         */
        val list = mutableListOf<Int>()

        init {
            list.add(R.string.almanac_card_zeri_high)
            list.add(R.string.almanac_card_zeri_touzi)
            list.add(R.string.almanac_card_zeri_jiehun)
            list.add(R.string.almanac_card_zeri_dinghun)
            list.add(R.string.almanac_card_zeri_lifa)
            list.add(R.string.almanac_card_zeri_caifu)
            list.add(R.string.almanac_card_zeri_banjia)
            list.add(R.string.almanac_card_zeri_qiuzhi)
            list.add(R.string.almanac_card_zeri_kaizhang)
            list.add(R.string.almanac_card_zeri_zhuangxiu)
            list.add(R.string.almanac_card_zeri_qifu)
            list.add(R.string.almanac_card_zeri_qianyue)
            list.add(R.string.almanac_card_zeri_maifang)
            list.add(R.string.almanac_card_zeri_chuyou)
            list.add(R.string.almanac_card_zeri_maiyi)
            list.add(R.string.almanac_card_zeri_maiche)

        }

        /**
         * Null unless set by the code that builds the card.
         */
        var adBlock: AdBlockModel? = null
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardZeriBinding {
        return AlmanacItemCardZeriBinding.inflate(inflater, parent, false).apply {
            tvMore.setMultipleClick {
                onTvMoreClick(it)
            }
            adapter = RAdapter().apply {
                // The lambda captures the list's parent so the handler can launch screens from its
                // context, and it calls onZeriItemClick with this binding as receiver.
                register(ZeriCategoryItem { resId, position -> onZeriItemClick(parent, resId, position) })
            }
        }
    }

    private fun AlmanacItemCardZeriBinding.onTvMoreClick(view: View) {
        // Logs the link's visible text with position 0, while category rows log from 1.
        LogPickUtil.homeGuideCardClickEvent(tvMore.text.toString(), 0)
        AlmanacRouter.launchZeri(view.context)
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachedAtMillis = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Milliseconds between the latest attach and this detach, for example 1200 to 5000 gives
        // 3800.
        val stayTime = System.currentTimeMillis() - attachedAtMillis
        LogPickUtil.homeCardScan(
            "homepage_liveOpt_click",
            stayTime
        )
    }

    override fun onBindViewHolder(binding: AlmanacItemCardZeriBinding, data: ZeriCardData, holder: RecyclerHolder) {
        // Only sets the binding variable; the layout's expressions decide how the data reaches the
        // views.
        binding.item = data
    }

    private fun AlmanacItemCardZeriBinding.onZeriItemClick(parent: ViewGroup, resId: Int, position: Int) {
        // Both events get the row label and a 1-based position, so the row at adapter position 0
        // logs 1.
        LogPickUtil.homeTodayZeRiCardClickEvent(getResString(resId), position + 1)
        LogPickUtil.homeGuideCardClickEvent(getResString(resId), position + 1)
        // The advanced category opens its own screen and returns before the ZeriType lookup, so it
        // never reaches launchZeriDate.
        if (resId == R.string.almanac_card_zeri_high) {
            AlmanacRouter.launchHighZeri(root.context)
            return
        }

        // Each category maps to a fixed pair passed to getYiZeRiType; for example, the jiehun row
        // resolves getYiZeRiType(1, 13). An id that matches no branch leaves zeriType null.
        var zeriType: ZeriType? = null
        if (resId == R.string.almanac_card_zeri_high) {
            //高级择日
            zeriType = ZeriGroups.getYiZeRiType(4, 14)
        } else if (resId == R.string.almanac_card_zeri_touzi) {
            //投资理财
            zeriType = ZeriGroups.getYiZeRiType(4, 14)
        } else if (resId == R.string.almanac_card_zeri_jiehun) {
            //结婚
            zeriType = ZeriGroups.getYiZeRiType(1, 13)
        } else if (resId == R.string.almanac_card_zeri_dinghun) {
            //订婚
            zeriType = ZeriGroups.getYiZeRiType(1, 28)
        } else if (resId == R.string.almanac_card_zeri_lifa) {
            //理发
            zeriType = ZeriGroups.getYiZeRiType(2, 42)
        } else if (resId == R.string.almanac_card_zeri_caifu) {
            //财富
            zeriType = ZeriGroups.getYiZeRiType(4, 27)
        } else if (resId == R.string.almanac_card_zeri_banjia) {
            //搬家
            zeriType = ZeriGroups.getYiZeRiType(2, 49)
        } else if (resId == R.string.almanac_card_zeri_qiuzhi) {
            //求职
            zeriType = ZeriGroups.getYiZeRiType(2, 55)
        } else if (resId == R.string.almanac_card_zeri_kaizhang) {
            //开张
            zeriType = ZeriGroups.getYiZeRiType(4, 21)
        } else if (resId == R.string.almanac_card_zeri_zhuangxiu) {
            //装修
            zeriType = ZeriGroups.getYiZeRiType(3, 47)
        } else if (resId == R.string.almanac_card_zeri_qifu) {
            //祈福
            zeriType = ZeriGroups.getYiZeRiType(5, 33)
        } else if (resId == R.string.almanac_card_zeri_qianyue) {
            //签约
            zeriType = ZeriGroups.getYiZeRiType(4, 22)
        } else if (resId == R.string.almanac_card_zeri_maifang) {
            //买房
            zeriType = ZeriGroups.getYiZeRiType(2, 48)
        } else if (resId == R.string.almanac_card_zeri_jiuzhi) {
            //就职
            zeriType = ZeriGroups.getYiZeRiType(4, 40)
        } else if (resId == R.string.almanac_card_zeri_chuyou) {
            //出游
            zeriType = ZeriGroups.getYiZeRiType(2, 6)
        } else if (resId == R.string.almanac_card_zeri_maiyi) {
            //买衣
            zeriType = ZeriGroups.getYiZeRiType(2, 5)
        } else if (resId == R.string.almanac_card_zeri_maiche) {
            //买车
            zeriType = ZeriGroups.getYiZeRiType(2, 18)
        }
        // The date screen launches only when a type was resolved; an unmatched id ends here with
        // no navigation.
        zeriType?.let {
            AlmanacRouter.launchZeriDate(parent.context, it, true)
        }
    }

    /**
     * Renders one category id as a clickable row and reports taps through onItemClick.
     */
    inner class ZeriCategoryItem(
        private val onItemClick: (resId: Int, position: Int) -> Unit
    ) : BaseBindingAdapter2<Int, AlmanacItemCardZeriCategoryBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardZeriCategoryBinding {
            return AlmanacItemCardZeriCategoryBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(binding: AlmanacItemCardZeriCategoryBinding, data: Int, holder: RecyclerHolder) {
            // data is a string resource id, resolved to display text through the holder.
            binding.text = holder.getString(data)
            binding.root.setMultipleClick {
                // The position is read when the tap happens, not at bind time, so it reflects
                // where the row sits at that moment.
                onItemClick.invoke(data, holder.bindingAdapterPosition)
            }
        }

    }
}
