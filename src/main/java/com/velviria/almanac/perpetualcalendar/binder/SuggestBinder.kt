/*
 * Renders the "my daily suggestions" block: the current user's name and birthday, then a vertical
 * list of days, each with a four-column grid of auspicious labels. SuggestBinder creates one
 * SuggestDayAdapter per block view, and each day row creates its own SuggestLabelAdapter, so data
 * flows Item.data → day rows → label cells on every bind. Tapping the block opens today's
 * suggestion screen. Tapping a label logs the tap with that row's day and opens either the
 * matching date-selection screen or the general one.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.zeri.AuspiciousLabel
import com.velviria.almanac.base.enum_.LoadingState
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.manager.ArchivesManager
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSuggestBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSuggestDayBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSuggestLabelBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSuggestLabelEmptyBinding
import com.velviria.almanac.util.LogPickUtil
import na.CalendarNavigator
import app.provider.ProviderRegistry as ServiceHub
import java.util.Calendar

class SuggestBinder : ItemViewBinder<SuggestBinder.Item, RecyclerHolder>() {

    data class Item(var status: LoadingState, var data: List<SuggestOfDay>? = null)
    data class SuggestOfDay(var calendar: Calendar, var list: List<AuspiciousLabel>? = null)

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        /**
         * Requires the current archive value to be a non-null RecordModel, otherwise this cast
         * throws and the bind fails.
         */
        val user = ArchivesManager.getCurrentArchives().value as RecordModel
        val h = holder.binding as CalendarBlockSuggestBinding
        /**
         * Birthday is parsed as yyyyMMddHHmmss and reformatted, e.g. "19900101083000" becomes
         * "1990年01月01日08:30"; a null birthday shows nothing after the label.
         */
        h.tvUser.text = "${user.name}\t公历${user.birthday?.toDate("yyyyMMddHHmmss")?.dateFormat("yyyy年MM月dd日HH:mm") ?: ""}"
        /**
         * The demo icon appears only when the id is exactly "example"; passing 0 otherwise clears
         * any icon left over from a recycled view.
         */
        h.tvUser.setCompoundDrawablesWithIntrinsicBounds(
            if (user.id == "example") R.mipmap.calendar_block_quatator_demo else 0, 0, 0, 0
        )

        /**
         * The adapter is installed in onCreateViewHolder, so it is normally present. A null
         * item.data is passed straight through to resetNotify.
         */
        val adapter = h.rvSuggest.adapter as SuggestDayAdapter?
        adapter?.resetNotify(data = item.data)

        holder.itemView.setMultipleClick {
            LogPickUtil.calendarWeekGuideClickEvent("查看我的行事建议", Calendar.getInstance())
            ServiceHub.getInstance().quataTorProvider.openTodayQuataTor(holder.context)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val h = CalendarBlockSuggestBinding.inflate(inflater, parent, false)
        h.rvSuggest.layoutManager = LinearLayoutManager(h.root.context)
        h.rvSuggest.addItemDecoration(LinearDecoration().setSizeDp(6f))
        // Forwards touches on the nested list to the block root and returns the root's result, so
        // taps landing on day rows still reach the block-level click set in onBindViewHolder.
        h.rvSuggest.setOnTouchListener { _, event -> h.root.onTouchEvent(event) }
        h.rvSuggest.adapter = SuggestDayAdapter()

        return RecyclerHolder(h)
    }

    inner class SuggestDayAdapter : BaseRecyclerAdapter<SuggestOfDay>() {
        override fun onBindViewHolder(holder: RecyclerHolder, bean: SuggestOfDay) {
            val weeks = holder.context.resources.getStringArray(R.array.calendar_week_array)
            val h = holder.binding as CalendarBlockSuggestDayBinding
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index of 0–6. For
            // example, MONDAY = 2 maps to index 1, which means the string array must start with
            // Sunday.
            h.tvWeek.text = weeks[bean.calendar.get(Calendar.DAY_OF_WEEK) - 1]
            h.tvDate.text = bean.calendar.time.dateFormat("MM月dd日")

            val a = h.rvLabels.adapter as SuggestLabelAdapter?
            a?.calendar = bean.calendar
            a?.resetNotify(bean.list)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val h = CalendarBlockSuggestDayBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            h.rvLabels.layoutManager = GridLayoutManager(h.root.context, 4)
            h.rvLabels.addItemDecoration(GridDecoration().setSizeDp(7f, 0f))
            h.rvLabels.adapter = SuggestLabelAdapter()

            return RecyclerHolder(h)
        }
    }

    /**
     * Until a day row assigns calendar, it holds the moment the adapter was created.
     */
    inner class SuggestLabelAdapter(var calendar: Calendar = Calendar.getInstance()) : BaseRecyclerAdapter<AuspiciousLabel>() {

        /**
         * With no labels the grid still reports 4 cells, which fills one row of the 4-column
         * layout. For example, 0 labels gives 4 placeholders and 3 labels gives 3 real cells.
         */
        override fun getItemCount(): Int = super.getItemCount().takeIf { it != 0 } ?: 4
        /**
         * Every position uses view type 1 (placeholder) only when the real list is empty;
         * otherwise every position uses 0.
         */
        override fun getItemViewType(position: Int): Int = if (super.getItemCount() == 0) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            if (viewType == 1) {
                val h = CalendarBlockSuggestLabelEmptyBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return RecyclerHolder(h)
            }
            val h = CalendarBlockSuggestLabelBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return RecyclerHolder(h)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            if (getItemViewType(position) == 1) {
                val texts = holder.context.resources.getStringArray(R.array.calendar_suggest_empty)
                // The placeholder text comes from the array by position; positions past the
                // array's end get an empty string.
                val text = if (position < texts.size) texts[position] else ""
                (holder.binding as CalendarBlockSuggestLabelEmptyBinding).tvName.text = text
            } else {
                // Real label positions go back to the base adapter's binding path.
                super.onBindViewHolder(holder, position)
            }
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: AuspiciousLabel) {
            val h = holder.binding as CalendarBlockSuggestLabelBinding
            h.tvName.text = bean.name
            h.tvLevel.text = bean.scoreLevel
            h.tvLevel.setTextColor(levelTextColor(bean.score))
            h.tvLevel.background?.setTint(levelBackgroundColor(bean.score))
            h.blockBorder.background?.setTint(levelBackgroundColor(bean.score))

            // The label is looked up at click time from its parent index and label index. A null
            // result falls back to opening the general date-selection screen without a preset
            // label.
            holder.itemView.setMultipleClick {
                val label = ServiceHub.getInstance().almanacProvider
                    .getZeRiLabel(bean.labelParentIndex, bean.labelIndex)
                LogPickUtil.calendarWeekGuideClickEvent("${bean.name}(${bean.scoreLevel})", calendar)
                if (label != null) CalendarNavigator.launchZeriDate(it.context, label)
                else CalendarNavigator.launchZeri(it.context)
            }
        }

        // 吉凶等级颜色方案
        fun levelBackgroundColor(score: Int): Int {
            // There are three tiers: score ≥ 30, 10–29, and below 10 (including negatives). For
            // example, a score of 15 takes the second colour.
            return when {
                score >= 30 -> Color.parseColor("#F9DCDB")
                score >= 10 -> Color.parseColor("#FEE5D5")
                else -> Color.parseColor("#FBEFD5")
            }
        }

        /**
         * Uses the same thresholds as levelBackgroundColor, so the text colour and the tinted
         * background always come from the same tier.
         */
        fun levelTextColor(score: Int): Int {
            return when {
                score >= 30 -> Color.parseColor("#E04F4C")
                score >= 10 -> Color.parseColor("#F77C2F")
                else -> Color.parseColor("#E9B12D")
            }
        }
    }

}
