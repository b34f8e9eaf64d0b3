/*
 * Shows a card with the current archive owner's name, birth time and a vertical list of days,
 * where each day has a four-column grid of auspicious labels. Data flows from SuggestItem.data
 * into the DayAdapter created with the holder, and each bound day hands its calendar and labels to
 * the LabelAdapter inside its row. A day with no labels shows four placeholder cells instead.
 * Tapping the card opens today's quatator page, and tapping a label opens a date page or a general
 * page, depending on the provider lookup.
 */
package app.calendar.cards

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.provider.ProviderRegistry
import almanac2.AlmanacRouter
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.zeri.AuspiciousLabel
import com.velviria.almanac.base.enum_.LoadingState
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSuggestBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSuggestDayBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSuggestLabelBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSuggestLabelEmptyBinding
import com.velviria.almanac.util.LogPickUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import java.util.Calendar

/**
 * 适宜建议
 */
class SuggestBlockAdapter : ItemViewBinder<SuggestBlockAdapter.SuggestItem, RecyclerHolder>() {

    /**
     * Only data is read when this binder binds the card. The status field is carried alongside it.
     */
    data class SuggestItem(var status: LoadingState, var data: List<SuggestOfDay>? = null) {
        override fun toString(): String = "Item(status=$status, data=$data)"
    }

    /**
     * The nested day list and its adapter are built once per holder, so later binds only push new
     * data into the existing DayAdapter.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CalendarBlockSuggestBinding.inflate(inflater, parent, false).apply {
            rvSuggest.layoutManager = LinearLayoutManager(root.context)
            rvSuggest.addItemDecoration(LinearDecoration().setSizeDp(6f))
            // Forward touches on the inner list to the card so the whole block reacts to clicks
            rvSuggest.setOnTouchListener { _, event -> root.onTouchEvent(event) }
            // onBindViewHolder gets this adapter back with a nullable cast, so the list must be
            // wired here before any bind.
            rvSuggest.adapter = DayAdapter()
        }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: SuggestItem) {
        // The non-null assertion throws if no current archive is set, so an archive must be loaded
        // before this card is bound.
        val model = ArchiveManager.currentArchives.value!!
        (holder.binding as CalendarBlockSuggestBinding).apply {
            // The stored birthday is parsed as yyyyMMddHHmmss; for example 19900102030405 becomes
            // 1990年01月02日03:04. A missing or unparseable value leaves time null, and nothing is
            // shown after 公历.
            val time = model.birthday?.let {
                val date = DateFormatUtil.toDate(it, "yyyyMMddHHmmss")
                if (date != null) DateFormatUtil.dateFormat(date, "yyyy年MM月dd日HH:mm") else null
            }
            tvUser.text = "${model.name}\t公历${time ?: ""}"
            // Passing 0 clears the left drawable, so only the archive whose id is "example" gets
            // the demo icon.
            tvUser.setCompoundDrawablesWithIntrinsicBounds(
                if (model.id == "example") R.mipmap.calendar_block_quatator_demo else 0, 0, 0, 0
            )

            (rvSuggest.adapter as DayAdapter?)?.resetNotify(item.data)
        }
        // Tapping anywhere on the card opens today's quatator page and logs the click.
        ViewUtils.setMultipleClick(holder.itemView) {
            LogPickUtil.calendarWeekGuideClickEvent("查看我的行事建议", Calendar.getInstance())
            ProviderRegistry.getInstance().quataTorProvider.openTodayQuataTor(holder.context)
        }
    }

    data class SuggestOfDay(var calendar: Calendar, var list: List<AuspiciousLabel>? = null)

    /**
     * Binds one row per day: the weekday name, the date and that day's label grid.
     */
    inner class DayAdapter : BaseRecyclerAdapter<SuggestOfDay>() {
        override fun onBindViewHolder(holder: RecyclerHolder, bean: SuggestOfDay) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so index 0..6 selects from the
            // array. The array therefore needs seven entries starting with Sunday.
            val weekArray = holder.context.resources.getStringArray(R.array.calendar_week_array)
            (holder.binding as CalendarBlockSuggestDayBinding).apply {
                tvWeek.text = weekArray[bean.calendar.get(Calendar.DAY_OF_WEEK) - 1]
                tvDate.text = DateFormatUtil.dateFormat(bean.calendar.time, "MM月dd日")
                (rvLabels.adapter as LabelAdapter?)?.apply {
                    calendar = bean.calendar
                    resetNotify(bean.list)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = CalendarBlockSuggestDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.rvLabels.run {
                // Four columns match the four placeholder cells that LabelAdapter shows when a day
                // has no labels.
                layoutManager = GridLayoutManager(binding.root.context, 4)
                addItemDecoration(GridDecoration().setSizeDp(7f, 0f))
                adapter = LabelAdapter()
            }
            return RecyclerHolder(binding)
        }
    }

    /**
     * Holds one day's labels. The calendar defaults to the current time until DayAdapter assigns
     * the row's date.
     */
    inner class LabelAdapter constructor(var calendar: Calendar = Calendar.getInstance()) : BaseRecyclerAdapter<AuspiciousLabel>() {

        /**
         * Looks up a record by the label's parent and child indices and logs "name(scoreLevel)"
         * with the adapter's date. It then opens the date page for that record when found,
         * otherwise the general page.
         */
        private fun onLabelClick(label: AuspiciousLabel, adapter: LabelAdapter, view: View) {
            val zeri = ProviderRegistry.getInstance().almanacProvider.getZeRiLabel(label.labelParentIndex, label.labelIndex)

            LogPickUtil.calendarWeekGuideClickEvent("${label.name}(${label.scoreLevel})", adapter.calendar)
            if (zeri != null) {
                AlmanacRouter.launchZeriDate(view.context, zeri)
            } else AlmanacRouter.launchZeri(view.context)
        }

        /**
         * An empty label list still reports 4 items, so the grid keeps its shape with
         * placeholders.
         */
        override fun getItemCount(): Int = super.getItemCount().takeIf { it != 0 } ?: 4

        /**
         * The view type depends on the whole list being empty, not on the position, so either all
         * cells are placeholders or none are.
         */
        override fun getItemViewType(position: Int): Int = if (super.getItemCount() == 0) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return if (viewType == 1) {
                RecyclerHolder(CalendarBlockSuggestLabelEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else RecyclerHolder(CalendarBlockSuggestLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Placeholder cells take their text by position from a string array; a position past the
         * array's end shows an empty string. Real labels fall through to the base adapter's
         * binding.
         */
        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            if (getItemViewType(position) == 1) {
                val emptys = holder.context.resources.getStringArray(R.array.calendar_suggest_empty)
                (holder.binding as CalendarBlockSuggestLabelEmptyBinding).tvName.text = emptys.takeIf { position < it.size }?.get(position) ?: ""
            } else super.onBindViewHolder(holder, position)
        }

        /**
         * The badge and border share one background tint, and the text tint comes from the same
         * score band.
         */
        override fun onBindViewHolder(holder: RecyclerHolder, bean: AuspiciousLabel) {
            (holder.binding as CalendarBlockSuggestLabelBinding).apply {
                tvName.text = bean.name
                tvLevel.text = bean.scoreLevel
                tvLevel.setTextColor(textColorForScore(bean.score))
                tvLevel.background?.setTint(backgroundColorForScore(bean.score))
                blockBorder.background?.setTint(backgroundColorForScore(bean.score))
            }
            // Passing this adapter lets the click read the calendar the row holds at click time.
            ViewUtils.setMultipleClick(holder.itemView) { onLabelClick(bean, this, it) }
        }

        /**
         * Bands: below 10 (for example 5) gives the first color, 10 to 29 the second, and 30 or
         * more the third. Negative scores fall into the first band.
         */
        fun textColorForScore(score: Int): Int {
            return when {
                score < 10 -> Color.parseColor("#E9B12D")
                score < 30 -> Color.parseColor("#F77C2F")
                else -> Color.parseColor("#E04F4C")
            }
        }

        /**
         * Uses the same thresholds as textColorForScore so each badge's text and background stay
         * in the same band.
         */
        fun backgroundColorForScore(score: Int): Int {
            return when {
                score < 10 -> Color.parseColor("#FBEFD5")
                score < 30 -> Color.parseColor("#FEE5D5")
                else -> Color.parseColor("#F9DCDB")
            }
        }

    }

}
