/*
 * Wraps a list screen made of a top bar, a RecyclerView, a SmartRefreshLayout and a StatusView,
 * all found in the layout that FastListConfig supplies. initView must run first, because it stores
 * the config and wires the pull-to-refresh and load-more listeners. loadData and loadMore pass the
 * current page number to the config's onLoadDataListener. The caller then reports back through
 * handleData or handleError, which update page, items, the adapter and the status view, and cancel
 * the timeout timer. If neither is called within TIMEOUT_TIME, the timer moves a still-loading
 * status view to the error state.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.R
import listconfig.FastListConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 列表组件
 */
open class FastListView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    companion object {
        const val TIMEOUT_TIME = 10 * 1000L        //列表设置请求超时时间10s
        const val FIRST_PAGE = 1
    }

    /**
     * Measured in milliseconds against the time since lastLoadTime, which is only set when a
     * non-empty first page arrives.
     */
    private var refreshInterval: Int = 0                         //下拉刷新间隔时间：防止下拉刷新过于频繁
    private var lastLoadTime = 0L                                //上次下拉刷新时间
    private var countDownTimer: CountDownTimer? = null           //请求超时设置的定时器

    var vTopBarView: TopBarView? = null                          //默认的标题栏
    var vRecyclerView: RecyclerView? = null                      //默认的主列表
    var vSmartRefresh: SmartRefreshLayout? = null                //默认的刷新控件
    var vStatusView: StatusView? = null                          //默认的状态控件

    private var config: FastListConfig? = null

    var adapter = RAdapter()                                      //默认初始化数据
    var items = mutableListOf<Any>()                              //当前列表所有Item数据：包括数据类型与数据
    private var page = FIRST_PAGE                                 //当前页，默认从第一页开始
    val isFirstPage: Boolean                                      //当前是否为第一页
        get() = page == FIRST_PAGE
    private var isNoMoreData = false                              //是否没有更多数据

    /**
     * 打开请求超时设置的定时器
     */
    fun startTimeout() {
        countDownTimer?.cancel()
        // Only onFinish does anything; the 250 ms ticks are ignored, so this acts as a single 10 s
        // delay.
        countDownTimer = object : CountDownTimer(TIMEOUT_TIME, 250) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                vStatusView?.run {
                    //如果当前页面仍然处于「正在加载」的状态，则自动切换成「请求超时」的页面，且支持主动重试刷新
                    if (currentStatus == 0) {
                        vStatusView?.setStatus(3, config?.statusNetworkErrorLayoutId
                                ?: 0) {
                            //切换为「正在加载」状态后重新刷新
                            vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
                            onRefresh()
                        }
                    }
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * 取消请求超时设置的定时器
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * 刷新事件回调函数：可重复调用此函数进行加载第一页数据
     */
    private fun onRefresh(refreshLayout: RefreshLayout? = null) {
        //下拉刷新时间间隔一定程度的频率限制，避免下拉过多
        val isTimeOut = (System.currentTimeMillis() - lastLoadTime) > refreshInterval
        // Only pull-to-refresh passes a layout, so only it is throttled. Example: with an interval
        // of 3000 and the last load 1000 ms ago, no request is made and the header closes after
        // 1200 ms.
        if (isTimeOut || refreshLayout == null) {
            //时间间隔大于设定值或主动刷新时则需要触发刷新Callback
            loadData()
        } else {
            //关闭刷新
            vSmartRefresh?.finishRefresh(1200)
        }
    }

    /**
     * 加载更多事件回调函数：可重复调用此函数进行加载加载更多数据
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Once handleData has decided there is no more data, the footer is closed without calling
        // the listener.
        if (isNoMoreData) refreshLayout.finishLoadMoreWithNoMoreData() else loadMore()
    }

    /**
     * 取消Item动画
     */
    fun disableItemAnimations() {
        // disable change animations
        vRecyclerView?.itemAnimator?.changeDuration = 0
        vRecyclerView?.itemAnimator?.addDuration = 0
        vRecyclerView?.itemAnimator?.moveDuration = 0
        vRecyclerView?.itemAnimator?.removeDuration = 0
        (vRecyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    fun initView(config: FastListConfig) {
        //初始化容器View
        LayoutInflater.from(context).inflate(config.layoutId, this, true)

        //初始化控件
        vTopBarView = findViewById(R.id.vTopBarView)
        vRecyclerView = findViewById(R.id.vRecyclerView)
        vSmartRefresh = findViewById(R.id.vSmartRefresh)
        vStatusView = findViewById(R.id.vStatusView)

        // If the layout lacks any of the four views, config is never stored, so later loadData and
        // loadMore calls never reach a listener.
        if (vTopBarView == null || vRecyclerView == null || vSmartRefresh == null || vStatusView == null) {
            return
        }

        this.config = config

        //标题栏相关的配置
        vTopBarView?.visibility = if (config.isHideTopBar) View.GONE else View.VISIBLE
        // titleVisible false hides the bar even when isHideTopBar is false.
        if (!config.titleVisible) vTopBarView?.visibility = View.GONE

        config.title?.let { vTopBarView?.setTitle(it) }
        config.titleColor?.let { vTopBarView?.titleColor = it.toInt() }
        config.titleSize?.let { vTopBarView?.titleSize = it.toFloat() }
        if (config.titleIsBold) vTopBarView?.setTitleBold()
        config.bgResId?.let { vTopBarView?.setBackgroundResource(it) }
        config.backIconVisible?.let { vTopBarView?.setBackIconVisibility(it) }
        config.leftContainerBtnData?.let { vTopBarView?.addLeftContainerItem(it) }
        config.rightContainerBtnData?.let { vTopBarView?.addRightContainerItem(it) }

        //初始化并设置 RecyclerView 相关的配置
        config.itemRegisterListener?.onItemRegister(adapter)
        config.overScrollMode?.let { vRecyclerView?.overScrollMode = it }
        if (!config.isNeedItemAnimator) disableItemAnimations()
        vRecyclerView?.adapter = adapter
        vRecyclerView?.layoutManager = config.layoutManager

        //刷新时间相关的配置
        refreshInterval = config.interval

        //刷新回调相关的配置
        vSmartRefresh?.setEnableRefresh(config.enableRefresh)
        if (config.enableRefresh) {
            vSmartRefresh?.setRefreshHeader(config.refreshHeader)
            // The listeners are attached only when the matching feature is enabled, so a disabled
            // feature never triggers onRefresh or onLoadMore.
            vSmartRefresh?.setOnRefreshListener { onRefresh(it) }
        }
        vSmartRefresh?.setEnableLoadMore(config.enableLoadMore)
        if (config.enableLoadMore) {
            vSmartRefresh?.setRefreshFooter(config.refreshFooter)
            vSmartRefresh?.setOnLoadMoreListener { onLoadMore(it) }
        }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        if (vSmartRefresh == null) return

        // Resetting page first makes isFirstPage true when the answer arrives, so handleData
        // replaces the list instead of appending to it.
        page = FIRST_PAGE
        isNoMoreData = false

        config?.onLoadDataListener?.onLoadData(vSmartRefresh!!, page)
        // The timeout covers only first-page loads; loadMore starts no timer.
        startTimeout()
    }

    /**
     * 加载更多数据
     */
    fun loadMore() {
        if (vSmartRefresh == null) return
        if (isNoMoreData) return

        // Incremented before the request; handleData and handleError decrement it again when the
        // page comes back empty or fails.
        page++

        config?.onLoadDataListener?.onLoadData(vSmartRefresh!!, page)
    }

    /**
     * 手动请求网络数据
     */
    fun onRequest() {
        // Goes through onRefresh with no layout, which is never throttled, so it ends in loadData
        // just like onReloadData.
        vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
        onRefresh()
    }

    /**
     * 重新加载数据
     */
    fun onReloadData() {
        vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
        loadData()
    }

    /**
     * 处理数据
     * @param dataList ：数据源
     * @param pageSize ：每页条数，默认每页10条数据
     */
    fun handleData(dataList: List<Any>?, pageSize: Int = 10) {
        vSmartRefresh?.finishRefresh()

        //判断是否有数据
        if (dataList.isNullOrEmpty()) {
            // page was already incremented by loadMore, so this tells whether the response belongs
            // to page 1.
            if (isFirstPage) {
                if (items.isNotEmpty()) {
                    items.clear()
                    adapter.swapData(listOf<Any>())
                }
                vStatusView?.setStatus(1, config?.statusEmptyLayoutId
                        ?: 0) {
                    //切换为「正在加载」状态后重新刷新
                    vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
                    onRefresh()
                }
            } else {
                // Example: an empty page 3 sets page back to 2, so page keeps pointing at the last
                // page that had data.
                page--
                vSmartRefresh?.finishLoadMoreWithNoMoreData()
            }
        } else {
            if (isFirstPage) {
                items.clear()
                items.addAll(dataList)
                adapter.swapData(dataList)
                // The refresh throttle is measured from this moment.
                lastLoadTime = System.currentTimeMillis()
                vStatusView?.setStatus(2)
            } else {
                items.addAll(dataList)
                // The adapter receives a new ArrayList built from items rather than items itself.
                adapter.swapData(ArrayList<Any>(items))
            }

            // A pageSize of 0 or less leaves isNoMoreData unchanged. Example: pageSize 10 and 7
            // rows gives true, so onLoadMore stops calling loadMore.
            if (pageSize > 0) isNoMoreData = dataList.size < pageSize

            when {
                !isNoMoreData -> {
                    vSmartRefresh?.setNoMoreData(false)
                    vSmartRefresh?.finishLoadMore(true)
                }
                else -> vSmartRefresh?.finishLoadMoreWithNoMoreData()
            }
        }

        // Stops the timeout so onFinish cannot switch a loaded list to the error status.
        cancelTimer()
    }

    /**
     * 处理网络状态错误
     */
    fun handleError() {
        vSmartRefresh?.finishRefresh()
        if (isFirstPage) {
            // When rows are already shown, the failed refresh leaves them on screen; only an empty
            // list shows the error status with a retry.
            if (items.isEmpty()) {
                vStatusView?.setStatus(3, config?.statusNetworkErrorLayoutId
                        ?: 0) {
                    //切换为「正在加载」状态后重新刷新
                    vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
                    onRefresh()
                }
            }
        } else {
            // Rolls back the page that loadMore advanced, and finishLoadMore(false) reports the
            // load as failed to the footer.
            page--
            vSmartRefresh?.finishLoadMore(false)
        }

        cancelTimer()
    }

    /**
     * 替换数据并刷新列表
     */
    fun notifyDataSetChanged(dataList: List<Any>) {
        items.clear()
        items.addAll(dataList)
        // Assigns items directly and then notifies the adapter, without the swapData call that
        // handleData uses.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

}
