/*
 * Shows one year's list: a year-navigation row at position 0 followed by one LiuNianYunBinder row
 * per entry of the view model's liuNianXiangPi data. The list is reloaded for the current year on
 * three triggers: once in initViews, on every ArchiveManager.currentArchives change, and whenever
 * the year row picks a new year. The scroll listener reports the last visible row to the parent
 * ElreVanYunFragment and shows or hides its menu. moveToPosition and onScrolled share
 * pendingScroll, targetPosition and isScrollingToTarget to bring a row to the top in two steps.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import elrevan.binder.LiuNianYunBinder
import elrevan.binder.YearNavBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentLiunianBinding
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType

/**
 * ElreVanLiuNianFragment
 * 紫微流年
 */
class ElreVanLiuNianFragment : BaseElreVanFragment<ElrevanFragmentLiunianBinding>() {

    private val viewModel: ElreVanMingPanViewModel by viewModels()

    private val adapter = RAdapter()
    private val items: MutableList<Any> = mutableListOf()

    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var isFirstLoad = true

    override fun initViews() {
        // Falls back to the current calendar year when there are no arguments or no "Data" key;
        // newInstance is what stores that key.
        year = arguments?.getInt("Data",Calendar.getInstance().get(Calendar.YEAR)) ?: Calendar.getInstance().get(Calendar.YEAR)
        yearAdapter.currentYear = year
        adapter.register(LiuNianYunBinder.LiuNianYunData::class.java, LiuNianYunBinder())
        // Rows are picked by item class, so the boxed Integer year added first in the list is
        // drawn by yearAdapter.
        adapter.register(Int::class.javaObjectType, yearAdapter)
        viewBinding.rvContent.run {
            adapter = this@ElreVanLiuNianFragment.adapter
            addItemDecoration(LinearDecoration().setSizeDp(20f).footerLine(true))
        }

        ArchiveManager.currentArchives.observe(this) {
            viewModel.loadData(ElreVanRequestType.liuNianXiangPi.toString(),year,)
        }
        viewModel.loadData(ElreVanRequestType.liuNianXiangPi.toString(),year,)
        // Each emission rebuilds the whole list, so row n+1 holds liuNianXiangPi entry n; only
        // element 0 of each entry is passed on. The parent's menu index is then reset to 0.
        viewModel.elreVanData.observe(this) {
            items.clear()
            items.add(year)
            it.liuNianXiangPi?.forEach { liuNianXiang ->
                items.add(LiuNianYunBinder.LiuNianYunData(liuNianXiang[0],it,year))
            }
            adapter.swapData(items)
            (parentFragment as ElreVanYunFragment).setMenuIndex(0, 0)
        }
        viewBinding.rvContent.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var layoutManager = recyclerView.layoutManager

                if (parentFragment != null) {

                    //layoutManager为空，说明recyclerView没有加载出来
                    if (layoutManager != null && layoutManager is LinearLayoutManager && !isScrollingToTarget) {
                        //获取最后一个可见view的位置
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        (parentFragment as ElreVanYunFragment).setMenuIndex(0,lastVisibleItemPosition)
                    }

                    //如果recyclerView是在滑动而不是点击加载时才进行操作
                    if (dy > 50 && viewBinding.rvContent.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        (parentFragment as ElreVanYunFragment).showMenu(200)
                    }
                }
                // Cleared on the first scroll callback, so only one callback after moveToPosition
                // is ignored.
                isScrollingToTarget = false
                // Second step of moveToPosition: once scrollToPosition has laid the target out,
                // align its top to the list top. Example: target 8, first visible 5 gives child 3,
                // scrolled by its top offset. A negative gap means the target is still above, so
                // it is pinned with offset 0.
                if (pendingScroll) {
                    pendingScroll = false
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    val needed = targetPosition - lm.findFirstVisibleItemPosition()
                    if (needed >= 0 && needed < recyclerView.childCount) {
                        recyclerView.scrollBy(0, recyclerView.getChildAt(needed).top)
                    } else if (needed < 0) {
                        lm.scrollToPositionWithOffset(targetPosition, 0)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The menu hides 2000 ms after scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (parentFragment != null) {
                        (parentFragment as ElreVanYunFragment).hideMenu(2000)
                    }
                }
            }
        })
    }

    /**
     * Lazy so it already exists when initViews sets currentYear on it; picking a year reloads data
     * for it.
     */
    private val yearAdapter: YearNavBinder by lazy {
        YearNavBinder { _year ->
            year = _year
            loadData()
        }
    }

    override fun loadData() {
        viewModel.loadData(ElreVanRequestType.liuNianXiangPi.toString(),year)
    }

    private var pendingScroll = false
    private var targetPosition = 0
    private var isScrollingToTarget = false
    /**
     * A target inside the visible range is aligned at once. Example: first 2, last 6, index 4
     * scrolls by child 2's top. A target at or above the first visible row, or below the last, is
     * only brought into view here, and onScrolled finishes the alignment.
     */
    fun moveToPosition(index: Int) {
        isScrollingToTarget = true
        targetPosition = index
        val layoutManager = viewBinding.rvContent.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        when {
            index <= firstVisible -> {
                viewBinding.rvContent.scrollToPosition(index)
                pendingScroll = true
            }
            index <= lastVisible -> {
                viewBinding.rvContent.scrollBy(0, viewBinding.rvContent.getChildAt(index - firstVisible).top)
            }
            else -> {
                viewBinding.rvContent.scrollToPosition(index)
                pendingScroll = true
            }
        }
    }

    companion object {
        fun newInstance(year:Int): ElreVanLiuNianFragment {
            val fragment = ElreVanLiuNianFragment()
            val bundle = Bundle()
            bundle.putInt("Data",year)
            fragment.arguments = bundle

            return fragment
        }
    }
}
