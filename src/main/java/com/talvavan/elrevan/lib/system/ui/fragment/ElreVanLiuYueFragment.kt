/*
 * Shows one lunar month of fortune entries as a list: a date-navigation row built from the month's
 * timestamp, followed by one row per entry from the view model's data. A reload starts whenever
 * the archive list emits or `loadData` is called, and `shiftMonth` moves `currentTime` one month
 * back or forward within `YearRange` before reloading. The scroll listener reports the last
 * visible position to the parent `ElreVanYunFragment` and shows or hides its menu.
 * `moveToPosition` scrolls a row's top to the top of the list; when that row is not yet laid out,
 * `onScrolled` finishes the jump using `scrollPending` and `targetPosition`.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import date.DateStrUtils as ResponseParser
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import app.analytics.LunarRangeUtils
import app.config2.YearRange
import app.lunar.LunarCalendarUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentLiuyueBinding
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import elrevan.binder.DateNavBinder
import binder.LiuYueBinder
import java.util.Calendar

class ElreVanLiuYueFragment : BaseElreVanFragment<ElrevanFragmentLiuyueBinding>() {
    /**
     * Set by `moveToPosition` when the target row is not yet laid out, and cleared by the next
     * `onScrolled`, which aligns the target once.
     */
    private var scrollPending = false
    private var targetPosition = 0
    /**
     * While true, `onScrolled` stops sending the last visible position to the parent menu, so a
     * jump does not overwrite the menu index. Each `onScrolled` clears it with a posted task.
     */
    private var isMovingToPosition = false

    /**
     * The month being shown; its timestamp is also the first list item and the request date.
     */
    private var currentTime = Calendar.getInstance()
    private val viewModel: ElreVanMingPanViewModel by viewModels()

    companion object {
        fun newInstance(time: Long): ElreVanLiuYueFragment {
            val fragment = ElreVanLiuYueFragment()
            val args = Bundle()
            // The key must match the one `initViews` reads.
            args.putLong("Data", time)
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter = RAdapter()

    private val items: MutableList<Any> = mutableListOf()

    private var lunarYear = 2024
    private var lunarMonth = 1

    override fun initViews() {
        // With no arguments, or no "Data" key, the current time is used.
        currentTime.timeInMillis = arguments?.getLong("Data", System.currentTimeMillis())
            ?: System.currentTimeMillis()
        val lunarCalendarBean = LunarCalendarUtil.solarToLundar(currentTime)

        lunarYear = lunarCalendarBean.lunarYear
        lunarMonth = lunarCalendarBean.lunarMonth

        adapter.register(LiuYueBinder.LiuYueItem::class.java, LiuYueBinder())
        // The Long timestamp at index 0 renders as the navigation row; its callback passes 0 for
        // the previous month and any other value for the next.
        adapter.register(Long::class.javaObjectType, DateNavBinder(::shiftMonth))

        viewBinding.rvContent.adapter = adapter
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(20f).footerLine(true))
        // Each emission rebuilds the same `items` list from scratch, so the navigation row is
        // always at position 0.
        viewModel.elreVanData.observe(this) {
            items.clear()
            items.add(currentTime.timeInMillis)
            // Only the first liuYueYunCheng entry is shown. If it is null or empty, the list holds
            // just the navigation row.
            it.liuYueYunCheng?.firstOrNull()?.googView?.forEach { xianview ->
                items.add(LiuYueBinder.LiuYueItem(xianview, it, currentTime))
            }
            adapter.swapData(items)
        }

        // Every archive emission reloads the data for `currentTime`, including the value LiveData
        // delivers when the observer becomes active.
        ArchiveManager.currentArchives.observe(this) {
            viewModel.loadData(
                ElreVanRequestType.liuYueYunCheng.toString(),
                quatatorTime = ResponseParser.getDateStr(currentTime)!!
            )
        }

        viewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the parent menu is hidden with an argument of 2000.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止
                    if (parentFragment != null) {
                        (parentFragment as ElreVanYunFragment).hideMenu(2000)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (parentFragment != null) {
                    if (layoutManager != null && layoutManager is LinearLayoutManager) {
                        if (!isMovingToPosition) {
                            val lastVisibleItemPosition =
                                layoutManager.findLastVisibleItemPosition()
                            (parentFragment as ElreVanYunFragment).setMenuIndex(1, lastVisibleItemPosition)
                        }
                    }

                    //向下滑动
                    if (dy > 50 && viewBinding.rvContent.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        (parentFragment as ElreVanYunFragment).showMenu(200)
                    }
                }
                viewBinding.rvContent.post {
                    isMovingToPosition = false
                }
                // This finishes a pending `moveToPosition`. For example, target 8 with first
                // visible row 6 gives child 2, and scrolling by its top brings it to the list top.
                // A negative index means the target is above, so it is pinned with offset 0. An
                // index past the children does nothing.
                if (scrollPending) {
                    scrollPending = false
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val indexInChildren = targetPosition - layoutManager!!.findFirstVisibleItemPosition()
                    if (indexInChildren in 0 until recyclerView.childCount) {
                        val view = recyclerView.getChildAt(indexInChildren)
                        recyclerView.scrollBy(0, view.top)
                    } else if (indexInChildren < 0) {
                        layoutManager.scrollToPositionWithOffset(targetPosition, 0)
                    }
                }
            }
        })
    }

    override fun loadData() {
        viewModel.loadData(
            ElreVanRequestType.liuYueYunCheng.toString(),
            quatatorTime = ResponseParser.getDateStr(currentTime)!!
        )
    }

    /**
     * Rows between the first and last visible ones are aligned at once; all others need a
     * `scrollToPosition` and then a second pass in `onScrolled`.
     */
    fun moveToPosition(index: Int) {
        isMovingToPosition = true
        //先判断，要跳转的项之前有没有被显示
        //如果是，直接通过 scrollBy 的方式移动到指定位置
        //否则，先调用 scrollToPosition，然后记录下要跳转的位置，在接下来的 onScrolled 中再调用一次 scrollBy
        this.targetPosition = index
        val layoutManager = viewBinding.rvContent.layoutManager as LinearLayoutManager
        val firstItem: Int = layoutManager.findFirstVisibleItemPosition()
        val lastItem: Int = layoutManager.findLastVisibleItemPosition()
        // The target is at or above the first visible row, so `scrollToPosition` brings it in and
        // the pending pass aligns its top.
        if (index <= firstItem) {
            viewBinding.rvContent.scrollToPosition(index)
            scrollPending = true
        } else if (index <= lastItem) {
            // The child index is relative to the first visible row. For example, index 5 with
            // first visible row 3 reads child 2.
            val movePosition = index - firstItem
            val top: Int = viewBinding.rvContent.getChildAt(movePosition).top
            viewBinding.rvContent.scrollBy(0, top)
        } else {
            // The target is below the visible range, so `scrollToPosition` usually leaves it at
            // the bottom edge; the pending pass then lifts it to the top.
            viewBinding.rvContent.scrollToPosition(index)
            scrollPending = true
        }
    }

    /**
     * Type 0 steps back one month and any other value steps forward. If the new date's lunar year
     * falls outside `YearRange`, `currentTime` stays unchanged and nothing reloads.
     */
    private fun shiftMonth(type: Int) {
        if (type == 0) {
            val monthMingPanDate = LunarRangeUtils.getMonthMingPanDate(-1, currentTime)
            val lunarCalendarBean = LunarCalendarUtil.solarToLundar(monthMingPanDate)
            if (lunarCalendarBean.lunarYear < YearRange.MIN_YEAR) {
                return
            }
            // Replacing `currentTime` before the reload makes the observer put the new timestamp
            // in the navigation row.
            currentTime = monthMingPanDate
            loadData()
        } else {
            val monthMingPanDate = LunarRangeUtils.getMonthMingPanDate(1, currentTime)
            val lunarCalendarBean = LunarCalendarUtil.solarToLundar(monthMingPanDate)
            if (lunarCalendarBean.lunarYear > YearRange.MAX_YEAR) {
                return
            }
            currentTime = monthMingPanDate
            loadData()
        }
    }
}
