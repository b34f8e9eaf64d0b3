/*
 * Shows a strip of months for one year and, below it, one almanac entry per day of the selected
 * month. initViews reads the year from the "DATE" argument, fills the month strip from FoDaoVm and
 * loads the days of the current month for this year, or of January for any other year. Picking a
 * month rebuilds the day list through buildMonthDays, but non-VIP users who pick a date after now
 * are sent to the VIP intro page instead.
 */
package com.velviria.almanac.almanac.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import almanac.alc.push.AlmanacRouter
import app.almanac.util.DateUtils
import app.almanac.util3.ToastUtils
import com.velviria.quatator.adapter.MonthPickAdapter
import com.velviria.almanac.almanac.adapter.TongShengAdapter
import com.velviria.almanac.almanac.databinding.AlcFragmentTongshengBinding
import com.velviria.almanac.almanac.vm.FoDaoVm
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import java.util.Calendar

class TongShengFragment : BaseBindingFragment<AlcFragmentTongshengBinding>() {

    companion object {
        /**
         * initViews reads the year back under the same "DATE" key.
         */
        fun newInstance(year: Int): TongShengFragment {
            return TongShengFragment().apply {
                arguments = Bundle().apply {
                    putInt("DATE", year)
                }
            }
        }
    }

    private val viewModel: FoDaoVm by viewModels()
    private val monthAdapter: MonthPickAdapter by lazy { createMonthAdapter() }

    private val dayAdapter: TongShengAdapter
    private var selectedDay: Int = 0
    /**
     * Holds the current year until initViews replaces it with the argument.
     */
    private var year: Int = 0

    init {
        dayAdapter = TongShengAdapter()
        year = Calendar.getInstance().get(Calendar.YEAR)
    }

    private fun createMonthAdapter(): MonthPickAdapter {
        return MonthPickAdapter({ position, day: Calendar ->
            onDayPicked(position, day)
        })
    }

    /**
     * Zeroing the time lets today pass the check: today at 00:00:00 is before now, so it is not
     * treated as a future date.
     */
    private fun onDayPicked(index: Int, calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val isAfter = calendar.after(Calendar.getInstance())
        // Future months are only available to VIP members
        if (!ServicePayManager.isVip() && isAfter) {
            AlmanacRouter.openVipIntroPage(activity)
            ToastUtils.showToast("开通会员 解锁未来日子")
            return
        }

        // Selection changes only after the VIP check passes, so a blocked pick leaves the old
        // month highlighted and the day list unchanged.
        monthAdapter.currentSelect = index
        selectedDay = index
        dayAdapter.resetNotify(buildMonthDays(calendar))
    }


    /**
     * Each day copies the given calendar's time and sets the day from 1 to the month's actual
     * length. February of a leap year gives 29 entries. The !! throws if the provider returns null
     * for a day.
     */
    fun buildMonthDays(today: Calendar): MutableList<AlmanacData> {
        val list = mutableListOf<AlmanacData>()
        val days = today.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..days) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = today.timeInMillis
            cal[Calendar.DAY_OF_MONTH] = i
            val data = AlmanacDataProvider.getFullData(activity, cal)!!
            list.add(data)
        }
        return list
    }

    override fun initViews() {

        year = arguments?.getInt("DATE") ?: Calendar.getInstance().get(Calendar.YEAR)
        val today = Calendar.getInstance()
        // For any other year, start at January 1 so the day list matches the start of that year.
        // For the current year, keep today's month.
        if (year != Calendar.getInstance().get(Calendar.YEAR)) {
            today[Calendar.MONTH] = 0
            today[Calendar.DATE] = 1
        }
        today[Calendar.YEAR] = year

        viewBinding.rvMonth.setAdapter(monthAdapter)
        viewBinding.rvMonth.addItemDecoration(LinearDecoration().setSizeDp(8f).setBorderLeft(10f).footerLine(true))
        val monthList = viewModel.generateMonthList(year)
        monthAdapter.resetNotify(monthList)

        val currentIndex = monthList.indexOfFirst {
            DateUtils.isSameMonth(it, Calendar.getInstance())
        }
        // When no entry is in the current month, the first entry is highlighted.
        if (currentIndex == -1) {
            monthAdapter.currentSelect = 0
        } else {
            monthAdapter.currentSelect = currentIndex
        }
        //显示当前月
        viewBinding.rvMonth.scrollToPosition(currentIndex - 1)

        viewBinding.rvList.setAdapter(dayAdapter)
        viewBinding.rvList.addItemDecoration(LinearDecoration()
            .setColor(Color.parseColor("#EEEEEE"))
            .setSizeDp(0.5f))

        val days = buildMonthDays(today)
        dayAdapter.resetNotify(days)
    }

}
