/*
 * Renders one suggestion block: a line with the user's name and birthday, then a vertical list of
 * days, each holding a four-column grid of auspicious labels. Data flows downward:
 * onBindViewHolder hands item.data to SuggestDayAdapter, and each day hands its label list to
 * SuggestLabelAdapter. Each nested adapter is created once per holder and refilled with
 * resetNotify on every bind. When a day has no labels, the grid shows four placeholder cells taken
 * from a string array. Clicking the block or a label opens another screen.
 */
package com.velviria.almanac.perpetualcalendar.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseBindingAdapter
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.bean.UserProfileListBean
import com.velviria.almanac.base.bean.zeri.AuspiciousLabel
import com.velviria.almanac.base.enum_.LoadingState
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.SuggestBlockBinding
import com.velviria.almanac.perpetualcalendar.databinding.SuggestDayBinding
import com.velviria.almanac.perpetualcalendar.databinding.SuggestEmptyLabelBinding
import com.velviria.almanac.perpetualcalendar.databinding.SuggestLabelBinding
import alc.lib.core.AlcServiceManager
import alc.lib.core.route.launcher.AlmanacLauncher
import alc.lib.core.decoration.LinearSpaceItemDecoration
import alc.lib.core.decoration.SpaceItemDecoration
import alc.lib.core.util.format
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toDate
import java.util.Calendar

class SuggestBinder : ItemViewBinder<SuggestBinder.Item, BindingViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val g = SuggestBlockBinding.inflate(inflater, parent, false)
        g.rvSuggest.layoutManager = LinearLayoutManager(g.root.context)
        g.rvSuggest.addItemDecoration(LinearSpaceItemDecoration().setSizeDp(6f)) // 间隙
            // Touches on the inner list are passed to the root view's onTouchEvent, and its result
            // is returned, so the root handles touches inside the list area.
            g.rvSuggest.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return g.root.onTouchEvent(event)
                }
            })
        g.rvSuggest.adapter = SuggestDayAdapter()
        return BindingViewHolder(g)
    }

    /**
     * Holders are reused, so every bind replaces the click action, the text and the drawable from
     * the previous item.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, item: Item) {
        val user = item.userProfile
        holder.itemView.setMultipleClick {
            AlcServiceManager.getInstance().quataTorProvider.openTodayQuataTor(holder.context, item.userProfile)
        }
        val g = holder.binding as SuggestBlockBinding
        // The birthday must match yyyyMMddHHmmss; for example, 19900102030405 becomes
        // 1990年01月02日03:04. A null birthday or a null parse result leaves only the label after the
        // tab.
        val solar = user.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyy年MM月dd日HH:mm")
        g.tvUser.text = "${user.name}\t公历${solar ?: ""}"
        // Only id "-1" gets the demo icon; passing 0 for other users clears any icon left on a
        // recycled holder.
        g.tvUser.setCompoundDrawablesWithIntrinsicBounds(if (user.id == "-1") R.mipmap.calendar_block_quatator_demo else 0, 0, 0, 0)
        (g.rvSuggest.adapter as SuggestDayAdapter?)?.resetNotify(item.data)

    }

    private inner class SuggestDayAdapter : com.velviria.almanac.adapter.BaseBindingAdapter<SuggestOfDay>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val g = SuggestDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            g.rvLabels.layoutManager = GridLayoutManager(g.root.context, 4)
            g.rvLabels.addItemDecoration(SpaceItemDecoration().setSizeDp(7f, 0f)) // 间隙
            g.rvLabels.adapter = SuggestLabelAdapter()
            return BindingViewHolder(g)
        }

        override fun onBindViewHolder(holder: BindingViewHolder, bean: SuggestOfDay) {
            val array = holder.context.resources.getStringArray(R.array.calendar_week_array)
            val g = holder.binding as SuggestDayBinding
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes positions 0 to 6,
            // and the week array needs at least seven entries.
            g.tvWeek.text = array[bean.calendar.get(Calendar.DAY_OF_WEEK) - 1]
            g.tvDate.text = bean.calendar.time.format("MM月dd日")
            (g.rvLabels.adapter as SuggestLabelAdapter?)?.resetNotify(bean.list)
        }

    }

    private inner class SuggestLabelAdapter : BaseBindingAdapter<AuspiciousLabel>() {
        /**
         * An empty label list reports four items, so one full placeholder row fills the
         * four-column grid.
         */
        override fun getItemCount(): Int {
            val size = super.getItemCount()
            return if (size == 0) 4 else size
        }

        /**
         * The type depends on whether the whole list is empty, not on the position: 1 means a
         * placeholder and 0 means a real label.
         */
        override fun getItemViewType(position: Int): Int {
            return if (super.getItemCount() == 0) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            return if (viewType != 1) {
                val h = SuggestLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BindingViewHolder(h)
            } else {
                val b = SuggestEmptyLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BindingViewHolder(b)
            }
        }

        /**
         * Placeholder cells read the empty-text array by position; if the array has fewer than
         * four entries, the remaining cells get blank text. Real labels fall through to the base
         * adapter's binding.
         */
        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            if (getItemViewType(position) == 1) {
                val array = holder.context.resources.getStringArray(R.array.calendar_suggest_empty)
                val g = holder.binding as SuggestEmptyLabelBinding
                g.tvName.text = if (position < array.size) array[position] else ""
            } else {
                super.onBindViewHolder(holder, position)
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder, bean: AuspiciousLabel) {
            val g = holder.binding as SuggestLabelBinding
            g.tvName.text = bean.name
            g.tvLevel.text = bean.scoreLevel
            g.tvLevel.setTextColor(scoreTextColor(bean.score))
            // Tints are applied to the existing background drawables and skipped when a background
            // is null.
            g.tvLevel.background?.apply { setTint(scoreBackgroundColor(bean.score)) }
            g.blockBorder.background?.apply { setTint(scoreBackgroundColor(bean.score)) }
            holder.itemView.setMultipleClick {
                // The label is looked up by its parent and label indexes; if none is found, the
                // general zeri screen opens without a preset label.
                val label = AlcServiceManager.getInstance().almanacProvider.getZeRiLabel(it.context, bean.labelParentIndex, bean.labelIndex)
                if (label != null) {
                    AlmanacLauncher.launchZeriDate(it.context, label)
                } else {
                    AlmanacLauncher.launchZeri(it.context)
                }
            }
        }


        /**
         * There are three tiers: 30 and above, 10 to 29, and anything lower, including negatives.
         * For example, a score of 15 gives #F77C2F.
         */
        private fun scoreTextColor(score: Int): Int {
            return when {
                score >= 30 -> Color.parseColor("#E04F4C")
                score >= 10 -> Color.parseColor("#F77C2F")
                else -> Color.parseColor("#E9B12D")
            }
        }

        /**
         * Uses the same thresholds as scoreTextColor, so each text color gets its matching lighter
         * fill for both the level badge and the border.
         */
        private fun scoreBackgroundColor(score: Int): Int {
            return when {
                score >= 30 -> Color.parseColor("#F9DCDB")
                score >= 10 -> Color.parseColor("#FEE5D5")
                else -> Color.parseColor("#FBEFD5")
            }
        }
    }

    data class Item(
        var status: LoadingState,
        var userProfile: UserProfileListBean.UserProfile,
        var data: List<SuggestOfDay>? = null
    )

    /**
     * calendar supplies both the weekday and the MM月dd日 date; an empty label list shows four
     * placeholder cells.
     */
    data class SuggestOfDay(
        var calendar: Calendar,
        var list: List<AuspiciousLabel>? = null
    )
}
