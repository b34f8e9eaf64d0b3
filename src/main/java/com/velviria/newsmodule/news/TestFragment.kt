/*
 * Shows a paged list from NewsApi.getXinglanTestList in a pull-to-refresh layout, appending each
 * page to an XinliRvAdapter. Setup waits for the first onResume, and the first load starts after
 * layout through autoRefresh, which runs onRefresh. onRefresh clears the list, resets page to 1
 * and calls getXinli. The loading flag stops refresh and load-more from starting a request while
 * one is running. List scroll direction is reported to moveUpCallback, and scrollToTop resets both
 * the scroll view and the list.
 */
package com.velviria.newsmodule.news

import android.view.View
import android.view.ViewTreeObserver
import android.widget.OverScroller
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.NewsApi
import app.news.NewsScrollListener
import com.velviria.almanac.base.bean.black.quatatorEnable
import com.velviria.newsmodule.bean.XinLangBean
import com.velviria.newsmodule.databinding.AlcFragmentTestBinding
import com.velviria.newsmodule.news.fm.NewsTabFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshLayout2
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.melsatia.JsonCallback
import net.garberix.ApiResult

class TestFragment : NewsTabFragment<AlcFragmentTestBinding>() {
    /**
     * Set from outside the fragment; while it is null, scroll events are ignored.
     */
    var moveUpCallback: NewsScrollListener? = null
    /**
     * True from the start of getXinli until its success or error callback, so overlapping requests
     * are skipped.
     */
    private var loading = false
    private var adapter: XinliRvAdapter = XinliRvAdapter()
    /**
     * Makes initData run only on the first onResume, so the adapter and listeners are not added
     * again on later resumes.
     */
    private var needInit = true
    /**
     * Next page number to request; it is reset to 1 on refresh and advanced only after a non-empty
     * page.
     */
    private var page = 1
    override fun initViews() {

    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            needInit = false
            initData()
        }
    }

    private fun initData() {
        // onRefresh checks this visibility to decide whether the content card also reloads.
        viewBinding.vCvContent
            .visibility = if (quatatorEnable().isNewsXingZuoOpen()) View.VISIBLE else View.GONE
        val tabListLayoutManager = LinearLayoutManager(activity)
        viewBinding.vRvTestList.layoutManager = tabListLayoutManager
        viewBinding.vRvTestList
            .adapter = adapter
        viewBinding.vRvTestList.
        addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val moveUpCallback = moveUpCallback ?: return
                // A negative dy means the list moved toward its top; dy of 0 reports false.
                if (dy < 0) {
                    moveUpCallback.newsIsMoveUp(true)
                } else {
                    moveUpCallback.newsIsMoveUp(false)
                }
            }
        })
        viewBinding.vSrlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Requests the current page value, which the last non-empty success has already
            // advanced.
            override fun onLoadMore(refreshLayout: RefreshLayout2) {
                if (!loading) {
                    getXinli()
                }

            }

            override fun onRefresh(refreshLayout: RefreshLayout2) {
                if (!loading) {
                    if (viewBinding.vCvContent.visibility == View.VISIBLE) {
                        viewBinding.vCvContent.refreshData()
                    }
                    // Clearing first makes the refreshed page 1 replace the list instead of being
                    // appended to old items.
                    adapter.clearData()
                    page = 1
                    getXinli()
                }
            }
        })
        val vSrlRefresh: View = viewBinding.vSrlRefresh
        // Start the first refresh once the layout has been measured
        vSrlRefresh.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Triggers the refresh flow through onRefresh; removing the listener keeps later
                // layout passes from refreshing again.
                viewBinding.vSrlRefresh.autoRefresh()
                vSrlRefresh.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun getXinli() {
        loading = true


        NewsApi.getXinglanTestList(page, object : JsonCallback<XinLangBean>() {
            override fun onCacheSuccess(result: ApiResult<XinLangBean>?) {
                super.onCacheSuccess(result)
                // A cached result goes through the same path as a network success: it clears
                // loading, ends the indicators and appends its items.
                onSuccess(result)
            }
            override fun onError(result: ApiResult<XinLangBean>?) {
                super.onError(result)
                loading = false
                // Both indicators are finished because the request may come from either refresh or
                // load-more; false marks the attempt as failed.
                viewBinding.vSrlRefresh.finishLoadMore(false)
                viewBinding.vSrlRefresh.finishRefresh(false)
            }

            override fun onSuccess(result: ApiResult<*>?) {
                loading = false
                viewBinding.vSrlRefresh.finishLoadMore()
                viewBinding.vSrlRefresh.finishRefresh()
                // A null result only clears loading and ends the indicators.
                if (result != null) {
                    adapter.addList((result.body() as XinLangBean).data)
                    // For example, page 2 with 10 items makes the next request page 3, but an
                    // empty page 2 leaves the next request at page 2.
                    if ((result.body() as XinLangBean).data.isNotEmpty()) {
                        page++
                    }
                }
            }

        })
    }

    /**
     * Called by NewsTabFragment when the shared view model emits true.
     */
    override fun scrollToTop() {
        run {
            // Stop a running fling of the scroll view before jumping to the top
            try {
                // Reads NestedScrollView's private mScroller by reflection; any failure is
                // swallowed, so the scroll to the top still runs.
                val scroller = NestedScrollView::class.java.getDeclaredField("mScroller")
                scroller.isAccessible = true
                val mScroller = scroller[viewBinding.scrollView] as OverScroller?
                if (mScroller != null && !mScroller.isFinished) {
                    mScroller.abortAnimation()
                }
            } catch (ignored: Throwable) {
            }
        }
        viewBinding.scrollView.scrollTo(0, 0)
        // The list is scrolled only when it has items.
        if (adapter.itemCount > 0) {
            viewBinding.vRvTestList.scrollToPosition(0)
        }
    }

}
