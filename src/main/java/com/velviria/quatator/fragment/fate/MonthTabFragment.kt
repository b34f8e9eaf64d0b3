/*
 * Shows month-by-month fate content for the current archive, with a horizontal month picker on top
 * and a multi-type content list below. Picking a month, tapping the today button, or a change of
 * the current archive sets currentDate and asks BaziMonthViewModel for that month. The view
 * model's month content LiveData then feeds the content adapter. The fragment registers with
 * EventBus in initViews and unregisters in onDestroy.
 */
package com.velviria.quatator.fragment.fate

import almanac.appext.AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.adapter.MonthPickAdapter
import com.velviria.quatator.databinding.FateFragmentMonthTabBinding
import com.velviria.quatator.event.FateTabChangeEvent
import com.velviria.quatator.holder.month.FateMonthQuestionHolder
import com.velviria.quatator.holder.month.FateMonthYunListHolder
import com.velviria.quatator.vm.fate.BaziMonthViewModel
import app.almanac.util.DateUtils
import app.fortune.MoreQuataTorBinder
import de.greenrobot.event.EventBus
import fate.month.MonthChartHolder
import fate.month.MonthSpecialHolder
import fate.month.MonthYunHolder
import oms.mmc.fast.multitype.RAdapter
import app.provider.ProviderRegistry
import app.almanac.util3.setMultipleClick
import java.util.Calendar

class MonthTabFragment : BaseBindingFragment<FateFragmentMonthTabBinding>() {

    companion object {
        /**
         * The "from" value is read back in initViews, where 0 makes fromStart true and any other
         * value makes it false.
         */
        fun newInstance(from: Int = 0): MonthTabFragment {
            val fragment = MonthTabFragment()
            val data = Bundle()
            data.putInt("from", from)
            fragment.arguments = data
            return fragment
        }
    }

    private val viewModel by viewModels<BaziMonthViewModel>()
    private val adapter = RAdapter()
    private val pickAdapter: MonthPickAdapter by lazy { createPickAdapter() }

    /**
     * The month being shown, passed with fromStart to every month request; it is replaced rather
     * than edited when returning to today or picking a month.
     */
    private var currentDate: Calendar = Calendar.getInstance()
    private var fromStart = true

    private fun setupFilterList() {
        viewBinding.rvFilter.adapter = pickAdapter
        viewBinding.rvFilter.addItemDecoration(
            LinearDecoration().setSizeDp(8f).setBorderLeft(10f).footerLine(true)
        )
        val list = viewModel.generateMonthList(ArchiveManager.currentArchives.value)
        pickAdapter.resetNotify(list)
        // 设置选中
        val currentMonth = list.indexOfFirst { DateUtils.isSameMonth(it, Calendar.getInstance()) }
        pickAdapter.currentSelect = currentMonth

        // Scrolling to one item before the current month keeps the previous month in view, for
        // example index 5 scrolls to 4.
        viewBinding.rvFilter.scrollToPosition(currentMonth - 1)

        viewBinding.tvToday.setMultipleClick {
            onTodayClick(it)
        }

        viewBinding.rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visibility is only recomputed once scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val todayPosition = pickAdapter.todayPosition
                    // The today button is hidden when todayPosition lies in the visible range, for
                    // example with items 3 to 7 visible and today at 5.
                    if (manager.findFirstVisibleItemPosition() <= todayPosition && manager.findLastVisibleItemPosition() >= todayPosition) {
                        viewBinding.tvToday.visibility = View.GONE
                    } else {
                        viewBinding.tvToday.visibility = View.VISIBLE
                    }
                }
            }
        })

        viewModel.getMonthContentList().observe(this) { updateMonthList(it) }
    }

    private fun onTodayClick(view: View) {
        // A new request is made only when another month is shown, but the list always scrolls back
        // to today and the button is hidden.
        if (!DateUtils.isSameMonth(currentDate, Calendar.getInstance())) {
            currentDate = Calendar.getInstance()
            pickAdapter.currentSelect = pickAdapter.todayPosition
            viewModel.requestMonthQuataTor(ArchiveManager.currentArchives.value, currentDate, fromStart)
        }
        viewBinding.rvFilter.scrollToPosition(pickAdapter.todayPosition)
        viewBinding.tvToday.visibility = View.GONE
    }

    private fun updateMonthList(list: List<Any>?) {
        adapter.swapData(list!!)
    }

    private fun openCalravioTab3(position: Int) {
        // Opens the tab with the fixed value 1 and the position passed in by MoreQuataTorBinder.
        ProviderRegistry.getInstance()
            .quataTorProvider.openCalravioTab(activity, 1, position)
    }

    private fun reloadForRecord(record: RecordModel?) {
        // On an archive change, the view returns to today if another month was shown, shows
        // loading, and then requests with the new record.
        if (!DateUtils.isSameMonth(currentDate, Calendar.getInstance())) {
            currentDate = Calendar.getInstance()
            pickAdapter.currentSelect = pickAdapter.todayPosition
        }
        viewModel.loading()
        viewModel.requestMonthQuataTor(record, currentDate, fromStart)
    }

    private fun createPickAdapter() = MonthPickAdapter { position, calendar ->
        selectMonth(position, calendar)
    }

    private fun selectMonth(clickPosition: Int, calendar: Calendar) {
        // Calendar.MONTH is 0-based, so the +1 passes March as 3; the flag is true when
        // isLiuMonthUnLock reports false.
        val isUnlockContent = !ServicePayManager.isLiuMonthUnLock(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        // This mutates the calendar passed in from the adapter, so the stored currentDate also
        // starts at midnight (milliseconds are kept).
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // The flag is true only for a future date, because today's date at 00:00 is not after now.
        val calendarHasPassed = calendar.after(Calendar.getInstance())
        // 未解锁的未来月份需先解锁
        if (!ArchiveManager.isBaZiUnlock() && isUnlockContent && calendarHasPassed) {
            viewModel.showUnlockDialog(requireActivity())
        } else {
            pickAdapter.currentSelect = clickPosition
            currentDate = calendar
            viewModel.requestMonthQuataTor(ArchiveManager.currentArchives.value, currentDate, fromStart)
        }
    }

    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_bazi_month_show")
        EventBus.getDefault().register(this)
        fromStart = (arguments?.getInt("from", 0) ?: 0) == 0
        setupFilterList()

        // Each item class is mapped to its holder before the adapter is attached to the list.
        adapter.register(MonthYunHolder.MonthYunItem::class.java, MonthYunHolder())
        adapter.register(MonthSpecialHolder.MonthSpecialItem::class.java, MonthSpecialHolder())
        adapter.register(FateMonthYunListHolder.MonthYunItem::class.java, FateMonthYunListHolder())
        adapter.register(MonthChartHolder.MonthChartItem::class.java, MonthChartHolder())
        adapter.register(FateMonthQuestionHolder.MonthQuestionItem::class.java, FateMonthQuestionHolder())
        adapter.register(MoreQuataTorBinder.Item::class.java, MoreQuataTorBinder{ openCalravioTab3(it) })

        viewBinding.vRvContent.adapter = adapter
        viewBinding.vm = viewModel

        viewBinding.vRvContent.addItemDecoration(
            LinearDecoration().setSizeDp(12f).setBorderBottom(50f).footerLine(true)
        )

        // If currentArchives already holds a value, LiveData delivers it once the fragment is
        // active, which triggers the first month request.
        ArchiveManager.currentArchives.observe(this) { reloadForRecord(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initViews, so events stop once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls onEventMainThread on the main thread; a tab index of 2 scrolls the container
     * back to its top.
     */
    fun onEventMainThread(event: FateTabChangeEvent) {
        if (event.index == 2) {
            viewBinding.rvContainer.scrollTo(0, 0)
        }
    }
}
