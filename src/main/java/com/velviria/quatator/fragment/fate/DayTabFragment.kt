/*
 * Shows one day's fate readings: a horizontal day picker above a multi-type content list, both
 * backed by BaziDayViewModel. initViews registers with EventBus, reads the "from" argument, builds
 * the picker and its holders, and observes the current archive. Each archive change or day pick
 * calls requestDayQuataTor with the archive, a Calendar and isFromHome. currentDate and
 * dayPickAdapter.currentSelect are shared state that selectDay, onTodayClicked and
 * onArchivesChanged keep in step. The EventBus registration in initViews is paired with the
 * unregister in onDestroy.
 */
package com.velviria.quatator.fragment.fate

import activityresult.IntentResultLauncher
import almanac.appext.AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.expansion.isSameDay
import com.velviria.almanac.expansion.offsetDays
import app.almanac.util3.ViewUtils
import app.fortune.MoreQuataTorBinder
import app.provider.ProviderRegistry
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.adapter.DayPickAdapter
import com.velviria.quatator.databinding.FateFragmentDayTabBinding
import com.velviria.quatator.event.FateTabChangeEvent
import com.velviria.quatator.fragment.FateFragment
import com.velviria.quatator.holder.today.FateDayShiChenHolder
import com.velviria.quatator.holder.today.FateQuestionHolder
import com.velviria.quatator.vm.fate.BaziDayViewModel
import fate.holder.DayChartHolder
import fate.holder.DayTagHolder
import fate.holder.DayYunHolder
import de.greenrobot.event.EventBus
import oms.mmc.fast.multitype.RAdapter
import java.util.Calendar

class DayTabFragment : BaseBindingFragment<FateFragmentDayTabBinding>() {
    private val presenter by lazy { IntentResultLauncher(this) }

    init {
        // Create the launcher once the fragment reaches onCreate
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property is enough to build it; the value itself is not used
                // here.
                presenter
            }
        })
    }

    private val viewModel by viewModels<BaziDayViewModel>()

    /**
     * Holds the day whose content is shown. It starts as the moment of creation and is reset to
     * now whenever it no longer falls on today.
     */
    private var currentDate: Calendar = Calendar.getInstance()
    private var adapter: RAdapter = RAdapter()
    /**
     * Sent with every request; initViews sets it from the "from" argument.
     */
    private var isFromHome = true
    /**
     * Lazy, so the adapter is first built when initDayList assigns it to rvFilter.
     */
    private val dayPickAdapter: DayPickAdapter by lazy {
        createDayPickAdapter()
    }

    private fun onDaySelected(position: Int, it: Calendar) {
        selectDay(position, it)
    }

    private fun createDayPickAdapter(): DayPickAdapter {
        return DayPickAdapter(::onDaySelected)
    }


    private fun initDayList() {
        viewBinding.rvFilter.adapter = dayPickAdapter
        viewBinding
                .rvFilter
                .addItemDecoration(
                        LinearDecoration().setSizeDp(8f).setBorderLeft(10f).footerLine(true)
                )
        val dayList = viewModel.generateDayList()
        // Stays -1 if no generated day is today.
        var currentDatePosition = -1
        dayPickAdapter.resetNotify(dayList)
        for ((index, item) in dayList.withIndex()) {
            if (item.isSameDay()) {
                currentDatePosition = index
                break
            }
        }
        dayPickAdapter.currentSelect = currentDatePosition
        // Scrolling to two items before today leaves a little context on the left, e.g. today at
        // index 15 scrolls to 13.
        viewBinding.rvFilter.scrollToPosition(currentDatePosition - 2)
        ViewUtils.setMultipleClick(viewBinding.tvToday, ::onTodayClicked)
        viewBinding.rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The check runs only when scrolling stops. With visible items 3..9 and today at 7
                // the Today button is hidden; with 10..16 it is shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val todayPosition = dayPickAdapter.todayPosition
                    if (layoutManager.findFirstVisibleItemPosition() <= todayPosition &&
                            layoutManager.findLastVisibleItemPosition() >= todayPosition) {
                        viewBinding.tvToday.visibility = View.GONE
                    } else {
                        viewBinding.tvToday.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun onTodayClicked(view: View) {
        // A new request is made only when the shown day is not today. The scroll and the hiding of
        // the button always happen.
        if (!currentDate.isSameDay()) {
            currentDate = Calendar.getInstance()
            dayPickAdapter.currentSelect = dayPickAdapter.todayPosition
            viewModel.requestDayQuataTor(ArchiveManager.currentArchives.value, currentDate, isFromHome)
        }
        viewBinding.rvFilter.scrollToPosition(dayPickAdapter.todayPosition)
        viewBinding.tvToday.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_bazi_day_show")
        EventBus.getDefault().register(this)
        // Missing arguments or from == 0 give true; any other value gives false.
        isFromHome = arguments?.let {
            it.getInt("from", 0) == 0
        } ?: true
        initDayList()
        // The chart holder gets the result launcher and whether this tab sits inside a
        // FateFragment.
        adapter.register(DayChartHolder.DayChartItem::class.java, DayChartHolder(presenter, parentFragment is FateFragment))
        adapter.register(DayYunHolder.DayYunItem::class.java, DayYunHolder())
        adapter.register(FateDayShiChenHolder.ShiChenItem::class.java, FateDayShiChenHolder())
        adapter.register(DayTagHolder.DayTagItem::class.java, DayTagHolder())
        adapter.register(FateQuestionHolder.QuestionDayItem::class.java, FateQuestionHolder(1))
        adapter.register(MoreQuataTorBinder.Item::class.java, MoreQuataTorBinder(::openCalraVioTab))
        viewBinding.rvContent.adapter = adapter
        viewBinding.vm = viewModel
        viewBinding.rvContent
                .addItemDecoration(
                        LinearDecoration().setSizeDp(12f).setBorderBottom(50f).footerLine(true)
                )
        // Content loading is driven from this observer, tied to this fragment's lifecycle.
        ArchiveManager.currentArchives.observe(this, ::onArchivesChanged)
    }

    private fun openCalraVioTab(position: Int) {
        ProviderRegistry.getInstance().quataTorProvider.openCalravioTab(activity, 1, position)
    }

    /**
     * A stale currentDate snaps back to today before the loading state is shown and the day is
     * fetched for the new archive.
     */
    private fun onArchivesChanged(it: RecordModel?) {
        if (!currentDate.isSameDay()) {
            currentDate = Calendar.getInstance()
            dayPickAdapter.currentSelect = dayPickAdapter.todayPosition
        }
        viewModel.loading()
        viewModel.requestDayQuataTor(it, currentDate, isFromHome)
    }

    private fun selectDay(position: Int, t: Calendar) {
        // Without the BaZi unlock, days whose offsetDays() exceeds 1 open the unlock dialog
        // instead. Selection and currentDate stay unchanged.
        if (!ArchiveManager.isBaZiUnlock() && t.offsetDays() > 1) {
            viewModel.showUnlockDialog(requireActivity())
            return
        }
        dayPickAdapter.currentSelect = position
        currentDate = t
        viewModel.requestDayQuataTor(ArchiveManager.currentArchives.value, t, isFromHome)
    }

    /**
     * EventBus delivers this on the main thread. Index 0 scrolls the content container back to the
     * top.
     */
    fun onEventMainThread(event: FateTabChangeEvent) {
        if (event.index == 0) {
            viewBinding.rvContainer.scrollTo(0, 0)
        }
    }


    companion object {
        /**
         * Keeps from in the arguments bundle so initViews can read it. The default 0 means the
         * home entry.
         */
        fun newInstance(from: Int = 0): DayTabFragment {
            val ret = DayTabFragment()
            val arguments = Bundle()
            arguments.putInt("from", from)
            ret.arguments = arguments
            return ret
        }
    }
}
