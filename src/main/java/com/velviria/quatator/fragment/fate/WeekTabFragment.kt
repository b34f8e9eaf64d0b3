/*
 * Shows a weekly fortune screen with a strip of weeks to pick from and a list of chart, reading
 * and "more" items, with data from BaziWeekViewModel. initViews registers with EventBus, builds
 * the week strip, wires the content list and data binding, then observes the current archive. Each
 * archive emission triggers a reload. Picking a week, tapping the today button or switching
 * archive updates currentDate and the strip's selection, then asks the view model for that week
 * with fromStart. Weeks after the current one are gated behind an unlock check.
 */
package com.velviria.quatator.fragment.fate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util.DateUtils
import app.almanac.util3.setMultipleClick
import app.fortune.MoreQuataTorBinder
import app.provider.ProviderRegistry
import almanac.appext.AnalyticsEvents
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.adapter.WeekPickAdapter
import com.velviria.quatator.databinding.FateFragmentWeekTabBinding
import com.velviria.quatator.event.FateTabChangeEvent
import com.velviria.quatator.holder.week.FateWeekYunHolder
import com.velviria.quatator.vm.fate.BaziWeekViewModel
import fate.week.FateWeekChartHolder
import de.greenrobot.event.EventBus
import oms.mmc.fast.multitype.RAdapter
import java.util.Calendar

/**
 * 功能：八字=周运
 **/
class WeekTabFragment : BaseBindingFragment<FateFragmentWeekTabBinding>() {

    val weekViewModel: BaziWeekViewModel by viewModels()

    private val multiAdapter = RAdapter()
    /**
     * Read by onTodayClick and onArchivesChanged, which compare it with now to decide whether to
     * reset the selection; selectDate overwrites it.
     */
    private var currentDate = Calendar.getInstance() //点击选中的日期

    /**
     * Passed unchanged to every requestWeekQuataTor call.
     */
    private var fromStart = true //参数from为0（或未传）时为true


    /**
     * Created lazily on first access in initFilterList; its item clicks go through onDateSelected
     * to selectDate.
     */
    val weekAdapter: WeekPickAdapter by lazy { createWeekAdapter() }

    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_bazi_week_show")
        EventBus.getDefault().register(this)
        // Missing arguments or a missing "from" key both yield 0, so fromStart is true;
        // newInstance(2) makes it false.
        fromStart = (arguments?.getInt("from", 0) ?: 0) == 0

        initFilterList()

        multiAdapter.register(FateWeekChartHolder.WeekItem::class.java, FateWeekChartHolder())
        multiAdapter.register(FateWeekYunHolder.WeekItem::class.java, FateWeekYunHolder())
        multiAdapter.register(MoreQuataTorBinder.Item::class.java,
            MoreQuataTorBinder { openCalravioTab4(it) })

        viewBinding.vRvContent.adapter = multiAdapter
        viewBinding.vRvContent.addItemDecoration(
            LinearDecoration()
                .setSizeDp(12f)
                .setBorderBottom(50f)
                .footerLine(true)
        )

        viewBinding.vm = weekViewModel

        // Each emission reloads the selected week for the new archive; no other code in initViews
        // requests content data.
        ArchiveManager.currentArchives.observe(this) { archive ->
            onArchivesChanged(archive)
        }

    }

    private fun initFilterList() {
        val adapter = weekAdapter
        viewBinding.rvFilter.adapter = adapter
        viewBinding.rvFilter.addItemDecoration(
            LinearDecoration()
                .setSizeDp(8f).setBorderLeft(10f).footerLine(true)
        )
        // The week list uses the archive value at this moment and is not regenerated when the
        // archive changes later.
        val weekDataList = weekViewModel.generateWeekList(ArchiveManager.currentArchives.value)
        adapter.resetNotify(weekDataList)

        // 设置选中的tab
        val selectPos = weekDataList.indexOfFirst {
            DateUtils.isSameWeek(it.start, Calendar.getInstance())
        }
        // If no generated week contains today, indexOfFirst gives -1, which is stored as the
        // selection.
        adapter.currentSelect = selectPos

        // Scrolls one item before the current week so the week before it is shown first, e.g.
        // selectPos 10 scrolls to 9.
        viewBinding.rvFilter.scrollToPosition(selectPos - 1)

        viewBinding.tvToday.setMultipleClick { onTodayClick(it) }

        // 列表滚动当前显示日期now时，隐藏回到今天按钮
        viewBinding.rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only once scrolling settles: tvToday is hidden when todayPosition lies
                // within the first and last visible positions inclusive, e.g. visible 3..7 with
                // today at 5 hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val now = weekAdapter.todayPosition

                    val findFirstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (findFirstVisibleItemPosition <= now && findLastVisibleItemPosition >= now) {
                        // now 字眼在区间中
                        viewBinding.tvToday.visibility = View.GONE
                    } else {
                        // now 字眼不在区间中
                        viewBinding.tvToday.visibility = View.VISIBLE
                    }
                }
            }

        })
    }

    /**
     * 回到今天
     */
    private fun onTodayClick(view: View) {
        // When the selection is already in today's week, nothing is reloaded; only the scroll and
        // hiding below still run.
        if (!DateUtils.isSameWeek(currentDate, Calendar.getInstance())) {
            currentDate = Calendar.getInstance()
            weekAdapter.currentSelect = weekAdapter.todayPosition
            // set() moves to Monday inside the week Calendar considers current, keeping the time
            // of day.
            val monday = Calendar.getInstance().apply {
                firstDayOfWeek = Calendar.MONDAY
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            }
            // 重新拉取数据
            weekViewModel.requestWeekQuataTor(
                ArchiveManager.currentArchives.value,
                monday,
                fromStart
            )
        }
        viewBinding.rvFilter.scrollToPosition(weekAdapter.todayPosition)
        viewBinding.tvToday.visibility = View.GONE
    }

    /**
     * 打开测算页，[x]为选中的项
     */
    private fun openCalravioTab4(x: Int) {
        ProviderRegistry.getInstance().quataTorProvider.openCalravioTab(activity, 1, x)
    }

    /**
     * 切换命主
     */
    private fun onArchivesChanged(archive: RecordModel?) {
        // 切换命主，默认选中本周的周一
        if (!DateUtils.isSameWeek(currentDate, Calendar.getInstance())) {
            // Resets to Monday of the current week only when the selection lies outside it;
            // otherwise the chosen date is kept and reloaded for the new archive.
            currentDate = Calendar.getInstance()
            // Set before the DAY_OF_WEEK change so the chosen Monday belongs to a Monday-started
            // week; with a Sunday-first week a Sunday would move forward to the next day instead.
            currentDate.firstDayOfWeek = Calendar.MONDAY
            currentDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) // 从周一开始
            weekAdapter.currentSelect = weekAdapter.todayPosition
        }

        // Only the archive path calls loading() before requesting; the today and pick paths skip
        // it.
        weekViewModel.loading()
        weekViewModel.requestWeekQuataTor(archive, currentDate, fromStart)
    }

    /**
     * 选中某天
     */
    private fun selectDate(position: Int, date: Calendar) {
        // The check runs before any state changes, so a blocked future pick leaves the selection
        // and currentDate untouched.
        if (!ArchiveManager.isBaZiUnlock() && isFutureDate(date)) { // 未解锁八字排盘，并且不是本周时
            weekViewModel.showUnlockDialog(requireActivity())
            return
        }
        weekAdapter.currentSelect = position
        currentDate = date
        weekViewModel.requestWeekQuataTor(
            ArchiveManager.currentArchives.value,
            date,
            fromStart
        )
    }

    private fun createWeekAdapter() = WeekPickAdapter(onItemClick = ::onDateSelected)

    //点击某一天
    private fun onDateSelected(position: Int, it: Calendar) {
        selectDate(position, it)
    }

    /**
     * 判断是否为本周之后的日期
     */
    fun isFutureDate(date: Calendar): Boolean {
        // Any moment before now counts as not future; a later date counts as future only outside
        // the current week, so tomorrow within this week gives false.
        if (date.before(Calendar.getInstance())) {
            return false
        }
        return !DateUtils.isSameWeek(date, Calendar.getInstance())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the main thread by its method-name convention; only index 1 resets
     * rvContainer to the top.
     */
    fun onEventMainThread(event: FateTabChangeEvent) {
        if (event.index == 1) {
            //切换到周运，还原scroll
            viewBinding.rvContainer.scrollTo(0, 0)
        }
    }


    companion object {
        /**
         * from 0, the default, makes fromStart true; any other value makes it false.
         */
        fun newInstance(from: Int = 0): WeekTabFragment {
            val fragment = WeekTabFragment()
            val bundle = Bundle()
            bundle.putInt("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

}
