/*
 * Binds a festival card for a multitype list. The card has a vertical list of subscribed festivals
 * and a three-column grid of fixed festival-type tabs. Both inner adapters are created once per
 * holder in onCreateViewHolder. Each bind then only pushes the item's festival list into the list
 * adapter and resets the "more" click. A click on the "more" link, a tab or a festival row logs an
 * event and opens either festival utilities or a detail screen. The binder also records when a
 * holder attaches and logs the elapsed time when it detaches.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacItemCardFestivalBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardFestivalChildBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardFestivalTabBinding
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.util.LogPickUtil

import java.util.Calendar

import oms.mmc.repository.dto.model.AdBlockModel

import app.provider.ProviderRegistry
import almanac.alc.push.AlmanacRouter
import almanac2.AlmanacRouter as FestivalDetailLauncher
import com.velviria.almanac.im.ext.appendSizeText as appendSizeTextForResource
import com.velviria.almanac.expansion.dateFormat
import com.velviria.almanac.base.ext.setMatchingColorText
import app.almanac.util3.setMultipleClick

class FestivalSubscribeBinder : ItemViewBinder<FestivalSubscribeBinder.FestivalCardItem, RecyclerHolder>() {
    /**
     * One field is shared by all holders of this binder, so it always holds the most recent attach
     * time.
     */
    private var attachTimeMillis: Long = 0L

    data class FestivalCardItem(var data: List<SubscribedFestivalBean>? = null, var adBlock: AdBlockModel? = null) {
        override fun toString(): String = "Item(data=$data, adBlock=$adBlock)"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // Six tabs in three grid columns give two rows, shown in this order.
        val tabList = mutableListOf(
            FestivalType.ChuYiShiWu,
            FestivalType.ChuanTong,
            FestivalType.FastDay,
            FestivalType.JieQi,
            FestivalType.QianQiu,
            FestivalType.GuoJI
        )
        val binding = AlmanacItemCardFestivalBinding.inflate(inflater, parent, false).apply {
            rvFestival.layoutManager = LinearLayoutManager(root.context)
            // Nested scrolling is turned off so both inner lists move with the outer list instead
            // of scrolling on their own.
            rvFestival.isNestedScrollingEnabled = false
            rvFestival.adapter = SubscribedFestivalAdapter()

            rvFestivalTab.layoutManager = GridLayoutManager(root.context, 3)
            rvFestivalTab.isNestedScrollingEnabled = false
            rvFestivalTab.addItemDecoration(GridDecoration().setSizeDp(13F, 12F))
            rvFestivalTab.adapter = FestivalTabAdapter(tabList)
        }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: FestivalCardItem) {
        (holder.binding as AlmanacItemCardFestivalBinding).apply {
            // Sets the layout's data-binding variable to the whole item.
            data = item
            (rvFestival.adapter as SubscribedFestivalAdapter?)?.resetNotify(item.data)

            // The listener is replaced on each bind. It logs index 0 for "more", while tabs log
            // their own adapter position and festival rows log their position plus one. It passes
            // null as the festival type, whereas a tab passes its own type.
            tvMore.setMultipleClick {
                LogPickUtil.homeHolidayCardClickEvent(tvMore.text.toString(), 0)
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(it.context, null)
            }
        }
    }

    inner class FestivalTabAdapter(list: List<FestivalType>) : BaseRecyclerAdapter<FestivalType>(list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(
                AlmanacItemCardFestivalTabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: FestivalType) {
            (holder.binding as AlmanacItemCardFestivalTabBinding).apply {
                tvTab.text = bean.text
                holder.itemView.setMultipleClick {
                    // bindingAdapterPosition is read when the click happens, so it reflects the
                    // tab's current position rather than its position at bind time.
                    LogPickUtil.homeHolidayCardClickEvent(bean.text, holder.bindingAdapterPosition)
                    ProviderRegistry.getInstance().notesProvider.openFestivalUtils(it.context, bean)
                }
            }
        }
    }

    class SubscribedFestivalAdapter : BaseRecyclerAdapter<SubscribedFestivalBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(
                AlmanacItemCardFestivalChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: SubscribedFestivalBean) {
            val calendar = bean.calendar
            (holder.binding as AlmanacItemCardFestivalChildBinding).apply {
                // Calendar.MONTH is zero-based, so for day 5 and MONTH 2 the cover reads "5", a
                // line break, then "3月" in the smaller sp10 size.
                tvCover.text = "${calendar[Calendar.DAY_OF_MONTH]}\n"
                tvCover.appendSizeTextForResource("${calendar[Calendar.MONTH] + 1}月", R.dimen.sp10)
                tvName.text = bean.festival
                tvDate.text = calendar.time.dateFormat("yyyy年MM月dd日")
                // diff is a string, and only the exact value "0" shows 今天. Any other value is
                // passed with the festival_diff string and the primary colour to
                // setMatchingColorText.
                if (bean.diff == "0") {
                    tvDateCount.text = "今天"
                } else {
                    tvDateCount.setMatchingColorText(
                        R.string.almanac_card_festival_diff,
                        bean.diff,
                        ContextCompat.getColor(root.context, R.color.alc_base_colorPrimary)
                    )
                }
                holder.itemView.setMultipleClick {
                    LogPickUtil.homeHolidayCardClickEvent(
                        bean.festival,
                        holder.bindingAdapterPosition + 1
                    )
                    // Rows whose type equals the JieQi status open solar-term details, with an
                    // empty string when map_id is null. All other rows open festival details with
                    // map_id, or with "-1" when mapIdIsError is true.
                    if (bean.type == FestivalType.JieQi.status) {
                        AlmanacRouter.openSolarTermsDetails(
                            it.context,
                            bean.map_id ?: "",
                            bean.timestamp
                        )
                    } else {
                        if (bean.mapIdIsError()) {
                            FestivalDetailLauncher.launchFestDetails(it.context, calendar, arrayOf("-1"))
                        } else {
                            FestivalDetailLauncher.launchFestDetails(it.context, calendar, arrayOf(bean.map_id))
                        }
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachTimeMillis = System.currentTimeMillis()
    }

    /**
     * Logs the time between this detach and the last recorded attach under the
     * homepage_holidayReminder_click key.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        LogPickUtil.homeCardScan(
            "homepage_holidayReminder_click",
            System.currentTimeMillis() - attachTimeMillis
        )
    }
}
