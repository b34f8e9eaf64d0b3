/*
 * Shows a yearly fortune screen: a year picker list on top and a content list below, both driven
 * by BaziYearViewModel. initViews reads the "from" argument, builds the picker, then observes the
 * current archives so that each emission reloads data for currentDate through requestYearQuataTor.
 * Tapping a year either opens the unlock dialog or moves the selection, updates currentDate and
 * requests that year. A "today" button appears when today's item scrolls out of view and jumps
 * back to it. The EventBus registration made in initViews is undone in onDestroy.
 */
package com.velviria.quatator.fragment.fate

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util.DateUtils
import app.almanac.util3.setMultipleClick
import app.fortune.MoreQuataTorBinder
import app.provider.ProviderRegistry
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.adapter.YearPickAdapter
import com.velviria.quatator.databinding.FateFragmentYearTabBinding
import com.velviria.quatator.event.FateTabChangeEvent
import com.velviria.quatator.holder.liuNian.LiuNianBuJvHolder
import com.velviria.quatator.holder.liuNian.LiuNianBusinessHolder
import com.velviria.quatator.holder.liuNian.LiuNianEmotionHolder
import com.velviria.quatator.holder.liuNian.LiuNianWealthHolder
import com.velviria.quatator.vm.fate.BaziYearViewModel
import fate.liunian.LiuNianWholeHolder
import fate.liunian.LiuNianYearHolder
import de.greenrobot.event.EventBus
import com.velviria.almanac.ext.unRegisterLocalBroadcast
import java.util.Calendar

class YearTabFragment : BaseBindingFragment<FateFragmentYearTabBinding>() {

    /**
     * Shared with data binding through viewBinding.vm, and owns mAdapter, which renders the
     * content list.
     */
    val yearViewModel by viewModels<BaziYearViewModel>()
    /**
     * The date whose year is shown; selectYear copies a picked date into it, and it is replaced
     * with now once the month has changed.
     */
    private lateinit var currentDate: Calendar
    private var localReceiver: BroadcastReceiver? = null
    private lateinit var selectedYear: MutableLiveData<Int>
    /**
     * Stays true unless the fragment was created with a nonzero "from" argument, and is passed
     * along with every data request.
     */
    private var fromStart: Boolean = true

    /**
     * Built on first use in setupFilterList; each tapped item reports its position and Calendar to
     * selectYear.
     */
    val yearAdapter: YearPickAdapter by lazy {
        YearPickAdapter { position, calendar ->
            selectYear(position, calendar)
        }
    }

    /**
     * Runs at construction, so both fields are set before initViews or any callback reads them.
     */
    init {
        currentDate = Calendar.getInstance()
        selectedYear = MutableLiveData(currentDate.get(Calendar.YEAR))
    }

    private fun setupFilterList() {
        viewBinding.rvFilter.adapter = yearAdapter
        val decoration = LinearDecoration().setSizeDp(8f).footerLine(true).setBorderLeft(10f)
        viewBinding.rvFilter.addItemDecoration(decoration)
        val list = yearViewModel.generateYearList(ArchiveManager.currentArchives.value)
        yearAdapter.resetNotify(list)
        //滑动到今天
        val currentPosition = list.indexOfFirst { DateUtils.isSameYear(it, Calendar.getInstance()) }
        yearAdapter.currentSelect = currentPosition
        // Scrolls two items ahead of the current year so that it is not pinned to the edge; for
        // example, position 10 scrolls to 8.
        viewBinding.rvFilter.scrollToPosition(currentPosition - 2)

        viewBinding.tvToday.setMultipleClick {
            // Reloads only when the calendar month differs from currentDate; otherwise the button
            // just scrolls back and hides itself.
            if (!DateUtils.isSameMonth(currentDate, Calendar.getInstance())) {
                currentDate = Calendar.getInstance()
                yearAdapter.currentSelect = yearAdapter.todayPosition
                yearViewModel.requestYearQuataTor(
                    currentDate, fromStart
                )
            }
            viewBinding.rvFilter.scrollToPosition(yearAdapter.todayPosition)
            viewBinding.tvToday.visibility = View.GONE
        }

        viewBinding.rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visibility is rechecked only when scrolling stops. If visible items are 4..8, a
                // todayPosition of 6 hides the button and 10 shows it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val nowPosition = yearAdapter.todayPosition
                    if (layoutManager.findFirstVisibleItemPosition() <= nowPosition && layoutManager.findLastVisibleItemPosition() >= nowPosition) {
                        viewBinding.tvToday.visibility = View.GONE
                    } else {
                        viewBinding.tvToday.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun selectYear(
        position: Int, it: Calendar
    ) {
        // The dialog opens only when all three hold: BaZi is locked, the picked year is not the
        // current year, and that year has no unlock of its own. The early return leaves the
        // selection and currentDate unchanged.
        if (ArchiveManager.isBaZiUnlock().not() && DateUtils.isSameYear(
                it, Calendar.getInstance()
            ).not() && ServicePayManager.isLiuYearUnLock(it.get(Calendar.YEAR)).not()
        ) {
            yearViewModel.showUnlockDialog(requireActivity())
            return
        }
        selectedYear.value = it.get(Calendar.YEAR)
        yearAdapter.currentSelect = position
        // Copies the time into the existing Calendar instead of keeping a reference to the
        // adapter's instance.
        currentDate.timeInMillis = it.timeInMillis
        yearViewModel.requestYearQuataTor(it, fromStart)
    }

    companion object {
        /**
         * The default from = 0 makes the fragment treat itself as opened from the start.
         */
        fun newInstance(from: Int = 0): YearTabFragment {
            val oh = YearTabFragment()
            val bundle = Bundle()
            bundle.putInt("from", from)
            oh.arguments = bundle
            return oh
        }
    }

    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_bazi_year_show")
        EventBus.getDefault().register(this)
        // Missing arguments and "from" = 0 both give fromStart = true.
        fromStart = arguments == null || arguments!!.getInt("from", 0) == 0
        //region 运势流年馆
        setupFilterList()
        // Fires on each archive change. It resets to today if the month has rolled over since
        // currentDate was set, shows loading and requests the year again.
        ArchiveManager.currentArchives.observe(this, Observer {
            //判断当前的月份和进入显示的月份是否相同
            if (!DateUtils.isSameMonth(currentDate, Calendar.getInstance())) {
                currentDate = Calendar.getInstance()
                yearAdapter.currentSelect = yearAdapter.todayPosition
            }
            yearViewModel.loading()
            yearViewModel.requestYearQuataTor(currentDate, fromStart)
        })
        yearViewModel.apply {
            // Maps each item class to its holder, so mAdapter can render every item type the view
            // model puts in its list.
            mAdapter.register(LiuNianYearHolder.YearItem::class.java, LiuNianYearHolder(0))
            mAdapter.register(LiuNianWholeHolder.Item::class.java, LiuNianWholeHolder())
            mAdapter.register(LiuNianBusinessHolder.LiuNianBusinessItem::class.java, LiuNianBusinessHolder())
            mAdapter.register(LiuNianWealthHolder.Item::class.java, LiuNianWealthHolder()) // 流年财富
            mAdapter.register(LiuNianBuJvHolder.LiuNianBuJvItem::class.java, LiuNianBuJvHolder())
            mAdapter.register(LiuNianEmotionHolder.LiuNianItem::class.java, LiuNianEmotionHolder())

            //运转更多模块
            mAdapter.register(
                MoreQuataTorBinder.Item::class.java,
                MoreQuataTorBinder { tab ->
                    openCalravioTab5(tab)
                }
            )
        }

        viewBinding.vRvContent.adapter = yearViewModel.mAdapter
        viewBinding.vRvContent.addItemDecoration(
            LinearDecoration().setSizeDp(12f).setBorderBottom(50f).footerLine(true)
        )
        //endregion

        viewBinding.vm = yearViewModel

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if a receiver was set and the fragment is still attached to an
        // activity.
        localReceiver?.let {
            activity?.let { it1 ->
                it1.unRegisterLocalBroadcast(
                    it
                )
            }
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the main thread. Index 3 scrolls the content container back to the
     * top.
     */
    fun onEventMainThread(event: FateTabChangeEvent) {
        if (event.index == 3) {
            viewBinding.rvContainer.scrollTo(0, 0)
        }
    }

    private fun openCalravioTab5(tab: Int) {
        // Hands the tab index from the more-modules item to the provider, which opens the target
        // screen.
        ProviderRegistry.getInstance().getQuataTorProvider().openCalravioTab(activity, 1, tab)
    }
}
