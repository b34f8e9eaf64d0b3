/*
 * Keeps a tab strip and a RecyclerView in step, treating a tab's position as a row position.
 * Picking a tab smooth-scrolls the list so that row lands at the top, and scrolling by hand moves
 * the tab indicator to the first visible row. The starting index comes from the "INDEX" argument
 * and can later be replaced by a TabIndex event, received while registered with EventBus between
 * onCreate and onDestroy. The view model feeds tab titles and items through LiveData, and each
 * item emission schedules delayed scrolls to the selected index. The isScrollingByTab flag, shared
 * by both listeners, keeps a tab-driven scroll from feeding back into the tabs.
 */
package com.velviria.almanac.feature.course.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.course.binder.BookBinder
import com.velviria.almanac.feature.course.binder.BelneTorChartBinder
import com.velviria.almanac.feature.course.binder.BelneTorDataBinder
import com.velviria.almanac.feature.course.vm.CourseHandBookVm
import com.velviria.almanac.feature.databinding.CourseFragmentHandBookBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import de.greenrobot.event.EventBus
import app.tab.TabIndex

class BelneTorHandBookFragment : BaseBindingFragment<CourseFragmentHandBookBinding>() {
    private val viewModel by viewModels<CourseHandBookVm>()
    /**
     * Set when a tab starts a scroll and cleared once the list goes idle; while true, onScrolled
     * leaves the tabs alone so the indicator does not hop across the rows passed during the
     * animation.
     */
    private var isScrollingByTab = false
    private var selectedIndex = 0
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One scroller is reused for every jump; lazy because requireActivity needs the fragment
     * attached.
     */
    private val scroller by lazy { PositionSmoothScroller(requireActivity()) }

    inner class PositionSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * SNAP_TO_START puts the target row at the top of the list instead of merely bringing it
         * into view.
         */
        override fun getVerticalSnapPreference() = SNAP_TO_START

        /**
         * Clears everything pending on this fragment's handler before posting, so only the latest
         * request runs, and starts the scroll on a later main-loop pass.
         */
        fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
            // 移除所有待执行的对齐任务
            mainHandler.removeCallbacksAndMessages(null)
            // 发往主线程消息队列执行滚动
            mainHandler.post {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return@post
                targetPosition = position
                layoutManager.startSmoothScroll(this)
            }
        }
    }

    override fun initViews() {
        // Missing arguments fall back to index 0.
        selectedIndex = arguments?.getInt("INDEX") ?: 0
        val viewBinding = this.viewBinding
        // 设置 RecyclerView 的布局管理器
        viewBinding
            .rvContent
            .layoutManager =
            LinearLayoutManager(requireActivity()).apply {
                // 选中位置靠后时从底部开始布局
                stackFromEnd = selectedIndex > 5
            }

        // Uses the item count if items are already loaded, otherwise 10; for example, a null list
        // at this point gives a cache of 10.
        viewBinding.rvContent.setItemViewCacheSize(viewModel.itemsList.value?.size ?: 10)

        viewBinding
            .tabLayout
            .addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The flag is raised before scrolling so the onScrolled calls this scroll
                        // triggers are ignored.
                        isScrollingByTab = true
                        scrollRecyclerTo(tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                },
            )

        // 滚动事件监听处理
        viewBinding.rvContent.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    /**
                     * 停止滚动后，重置状态
                     */
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrollingByTab) {
                        isScrollingByTab = false
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // 如果是 Tab 触发的滚动就不处理
                    if (isScrollingByTab) return

                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        // 获取第一个可见 Item 的位置
                        val firstVisiblePosition = it.findFirstVisibleItemPosition()
                        // 更新 TabLayout 选中状态
                        viewBinding.tabLayout.setScrollPosition(firstVisiblePosition, 0f, true, true)
                    }
                }
            },
        )
        // 更新tab数据
        viewModel.tabList.observe(viewLifecycleOwner) { list ->
            updateTabs(list)
        }
        // 查询数据
        viewModel.loadChartData()
        // 订阅数据
        viewModel.itemsList.observe(viewLifecycleOwner) { list ->
            onItemsLoaded(list)
        }
    }

    private fun updateTabs(list: List<String>?) {
        // Tabs are rebuilt from scratch on each emission; a null list leaves the strip empty.
        viewBinding.tabLayout.removeAllTabs()
        list?.forEachIndexed { index, it ->
            val tab = viewBinding.tabLayout.newTab()
            tab.text = it
            // Adding a tab as selected fires onTabSelected, which raises isScrollingByTab and
            // scrolls the list to that row.
            viewBinding.tabLayout.addTab(tab, index == selectedIndex)
        }
    }

    /**
     * The list itself is not read; every emission schedules the tab strip after 200 ms and the
     * list after 300 ms.
     */
    private fun onItemsLoaded(list: List<*>?) {
        // 延迟滚动到选中位置
        viewBinding.rvContent.postDelayed({ scrollRecyclerToSelected() }, 300)
        viewBinding.tabLayout.postDelayed({ scrollTabToSelected() }, 200)
    }

    private fun scrollRecyclerToSelected() {
        // Unlike a tab selection, this does not raise isScrollingByTab, so the tabs follow the
        // rows as this scroll moves.
        scrollRecyclerTo(selectedIndex)
    }

    private fun scrollTabToSelected() {
        viewBinding.tabLayout.setScrollPosition(selectedIndex, 0f, true, true)
    }

    private fun scrollRecyclerTo(position: Int) {
        // Returns without scrolling when the list has no layout manager.
        val layoutManager = viewBinding.rvContent.layoutManager as LinearLayoutManager? ?: return
        // The target must be set before the scroll starts, because startSmoothScroll reads it.
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus
            .getDefault()
            .register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus
            .getDefault()
            .unregister(this)
    }

    @Suppress("unused")
    fun onEventMainThread(index: TabIndex) {
        // Only events for tab 0 are handled; their subIndex becomes the new selection.
        if (index.tab == 0) {
            selectedIndex = index.subIndex
            viewBinding.tabLayout.setScrollPosition(
                selectedIndex,
                0f,
                true,
                true,
            )
            // Selecting fires onTabSelected, which scrolls the list; an index with no tab gives
            // null and nothing is selected.
            viewBinding.tabLayout.getTabAt(selectedIndex)?.select()
        }
    }

    /**
     * Each item class is mapped to its own binder, so the adapter can mix the three row types in
     * one list.
     */
    override fun initBinding(binding: CourseFragmentHandBookBinding) {
        binding.vm = viewModel
        val adapter =
            BaseMultiTypeAdapter().apply {
                register(BelneTorDataBinder.BelneTorItem::class.java, BelneTorDataBinder())
                register(BelneTorChartBinder.ChartData::class.java, BelneTorChartBinder())
                register(BookBinder.ItemData::class.java, BookBinder())
            }

        binding.adapter = adapter
    }

    companion object {
        /**
         * Stores the index under "INDEX", the key initViews reads back.
         */
        fun newInstance(index: Int): BelneTorHandBookFragment {
            val args = Bundle()
            args.putInt("INDEX", index)
            val fragment = BelneTorHandBookFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
