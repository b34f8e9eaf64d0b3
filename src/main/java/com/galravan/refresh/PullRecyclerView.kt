/*
 * Wraps a list in a pull-to-refresh layout, with a status-page layer between them, and turns every
 * pull into a page request for the listener. Pulls, pullRefreshing and showLoading all go through
 * load, which sets isLoading and asks for page 1 or page + 1. The caller must answer each request
 * with loadFinish or loadError. Those calls close the refresh or load-more state and pick the
 * content, empty or error page. Only loadFinish moves page, so the next page number depends on
 * that call.
 */
package com.galravan.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.galravan.swipe.SwipeMenuRecyclerView
import com.galravan.widget.multiple.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 可下拉刷新、上拉加载更多的列表：SmartRefreshLayout 里放多状态布局和列表。
 * Pages count from 1: a refresh asks for page 1, each load-more for the page after the last one
 * that finished.
 */
class PullRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val refreshLayout = SmartRefreshLayout(context)
    val statusView = MultipleStatusView(context)
    val swipeRecyclerView = SwipeMenuRecyclerView(context)

    private var pullListener: ((isRefresh: Boolean, page: Int) -> Unit)? = null
    private var page = 1
    private var emptyHint = ""
    private var emptyView: View? = null
    private var showEmptyView = false

    /**
     * 是否正在加载
     */
    var isLoading = false
        private set

    /**
     * 最近一次刷新是否成功
     */
    var isSuccess = false
        private set

    init {
        // The list goes inside the status view, which goes inside the refresh layout, so a status
        // page and the list fill the same area under the pull gestures.
        statusView.addView(swipeRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refreshLayout.addView(statusView, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refreshLayout.setOnRefreshListener { load(true) }
        refreshLayout.setOnLoadMoreListener { load(false) }
        // Retry on the error page starts over: it shows the loading page and asks for page 1.
        statusView.setOnRetryClickListener { showLoading() }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        swipeRecyclerView.adapter = adapter
    }

    /**
     * @param emptyView 列表为空时显示的视图（如放在列表头部），有它时不显示整页的空状态
     * @param showEmptyView 是否在列表为空时显示 [emptyView]
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>, emptyView: View?, showEmptyView: Boolean) {
        this.emptyView = emptyView
        this.showEmptyView = showEmptyView
        // The empty view starts hidden; loadFinish shows it once it knows whether the list is
        // empty.
        emptyView?.visibility = View.GONE
        swipeRecyclerView.adapter = adapter
    }

    /**
     * 不经下拉，直接刷新（true）或加载下一页（false）
     */
    fun pullRefreshing(isRefresh: Boolean) {
        load(isRefresh)
    }

    /**
     * @param refreshEnable  能否下拉刷新
     * @param loadMoreEnable 能否上拉加载更多
     */
    fun setPullEnable(refreshEnable: Boolean, loadMoreEnable: Boolean) {
        refreshLayout.setEnableRefresh(refreshEnable)
        refreshLayout.setEnableLoadMore(loadMoreEnable)
    }

    /**
     * @param listener isRefresh 是否刷新，page 要加载的页
     */
    fun setPullListener(listener: (isRefresh: Boolean, page: Int) -> Unit) {
        pullListener = listener
    }

    fun setEmptyHint(hint: String) {
        emptyHint = hint
    }

    /**
     * 显示加载中并加载第一页
     */
    fun showLoading() {
        statusView.showLoading()
        load(true)
    }

    fun showContent() {
        statusView.showContent()
    }

    private fun load(isRefresh: Boolean) {
        isLoading = true
        // With no listener set, isLoading still turns true and stays true until loadFinish or
        // loadError is called.
        pullListener?.invoke(isRefresh, if (isRefresh) 1 else page + 1)
    }

    /**
     * 加载成功
     *
     * @param moreEnable 还能否加载更多
     */
    fun loadFinish(isRefresh: Boolean, moreEnable: Boolean) {
        isLoading = false
        if (isRefresh) isSuccess = true
        // A refresh sets page to 1, and a load-more raises it by one. For example, page 1 becomes
        // 2, so the next load asks for 3. A failed load-more leaves page unchanged, so retrying
        // asks for the same page again.
        page = if (isRefresh) 1 else page + 1
        if (isRefresh) {
            refreshLayout.finishRefresh()
        }
        if (moreEnable) {
            refreshLayout.finishLoadMore()
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // Counts only the adapter's own items, not header views. With no adapter the count is 0.
        val count = swipeRecyclerView.originAdapter?.itemCount ?: 0
        emptyView?.visibility = if (showEmptyView && count == 0) View.VISIBLE else View.GONE
        // The full-page empty state needs all of these: a refresh, no items, no header views and
        // no emptyView. An empty refresh with one header stays on the content page.
        if (isRefresh && count == 0 && swipeRecyclerView.headerItemCount == 0 && emptyView == null) {
            statusView.showEmpty(emptyHint)
        } else {
            statusView.showContent()
        }
    }

    /**
     * 加载失败：刷新失败且没有内容时显示错误页
     */
    fun loadError(isRefresh: Boolean, message: String?, code: Int) {
        isLoading = false
        if (isRefresh) {
            isSuccess = false
            refreshLayout.finishRefresh(false)
            // A failed refresh keeps any items already shown and switches to the error page only
            // when the list has nothing to show.
            val count = swipeRecyclerView.originAdapter?.itemCount ?: 0
            if (count == 0) {
                statusView.showError(message)
            } else {
                statusView.showContent()
            }
        } else {
            refreshLayout.finishLoadMore(false)
        }
    }
}
