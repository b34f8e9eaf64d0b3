/*
 * Shows one tag row per CalendarFestival and opens a detail screen when the row is tapped. The
 * label text is always set. The type field decides whether the festival view is visible and which
 * router handles the tap. Type -1 goes to solar-term details through the almanac.alc.push router,
 * and type 0 goes to festival details through the almanac2 router.
 */
package com.velviria.almanac.almanac.card.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcBlockFestivalTagBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.util.res.ResourceUtils
import almanac.alc.push.AlmanacRouter
import app.calendar.CalendarFestival
import almanac2.AlmanacRouter as FestivalLauncher
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick

class FestivalTagAdapter :
    BaseBindingAdapter<CalendarFestival, AlcBlockFestivalTagBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlcBlockFestivalTagBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcBlockFestivalTagBinding,
        data: CalendarFestival
    ) {
        binding.tvLabel.text = data.label
        // -1: solar term, 0: festival
        when (data.type) {
            -1 -> {
                binding.tvFestival.visibility = View.VISIBLE
                binding.root.setMultipleClick { openSolarTermsFromTag(data, holder, it) }
            }
            0 -> {
                binding.tvFestival.visibility = View.VISIBLE
                binding.root.setMultipleClick { openFestDetailsFromTag(holder, data, it) }
            }
            else -> {
                // Rows are recycled, so any other type must also remove the listener and
                // clickability. Without this, a holder last bound to type -1 or 0 would still open
                // details.
                binding.tvFestival.visibility = View.GONE
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
            }
        }
    }

    companion object {
        //打开节气详情
        private fun openSolarTermsFromTag(
            festival: CalendarFestival,
            holder: RecyclerHolder,
            it: View
        ) {
            // fesId is converted to Int and used as an index into the alc_jieqi_id string array.
            // For example, fesId 3 picks the fourth entry. The tapped view parameter is not used.
            val id =
                ResourceUtils.getStringArray(R.array.alc_jieqi_id)[festival.fesId.toInt()]
            AlmanacRouter.openSolarTermsDetails(
                holder.context,
                id,
                festival.calendar.timeInMillis,
                null
            )
        }

        //打开节日详情
        private fun openFestDetailsFromTag(
            holder: RecyclerHolder,
            festival: CalendarFestival,
            it: View
        ) {
            // The festival id goes in as a one-element array, together with the festival's
            // Calendar object rather than its milliseconds.
            FestivalLauncher.launchFestDetails(holder.context, festival.calendar, arrayOf(festival.fesId))
        }
    }

}
