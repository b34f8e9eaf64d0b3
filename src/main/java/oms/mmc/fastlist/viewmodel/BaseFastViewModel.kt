/*
 * Holds callbacks that a list component registers, so that a subclass can hand it page results or
 * errors and ask it to reload, load more or redraw. The component installs each callback through
 * its setter. The subclass implements onLoadData to fetch a page and then calls handleData or
 * handleError, which forward to whatever callback is set. Every forwarding method is a no-op while
 * its callback is unset, so calls made before registration are silently dropped.
 */
package oms.mmc.fastlist.viewmodel

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.fast.vm.BaseViewModel

/**
 * 列表页的ViewModel：onLoadData 请求第page页，结果经 handleData / handleError 交回列表组件
 */
abstract class BaseFastViewModel : BaseViewModel() {

    /**
     * Stays null until setContext is called, since the setter is private.
     */
    var context: Context? = null
        private set

    private var loadDataCallback: (() -> Unit)? = null
    private var loadMoreCallback: (() -> Unit)? = null
    private var handleDataCallback: ((List<Any>?, Int) -> Unit)? = null
    private var handleErrorCallback: (() -> Unit)? = null
    private var notifyDataSetChangedCallback: ((List<Any>) -> Unit)? = null

    fun setContext(context: Context) {
        this.context = context
    }

    fun setLoadDataCallback(callback: () -> Unit) {
        loadDataCallback = callback
    }

    fun setLoadMoreCallback(callback: () -> Unit) {
        loadMoreCallback = callback
    }

    fun setHandleDataCallback(callback: (List<Any>?, Int) -> Unit) {
        handleDataCallback = callback
    }

    fun setHandleErrorCallback(callback: () -> Unit) {
        handleErrorCallback = callback
    }

    fun setNotifyDataSetChangedCallback(callback: (List<Any>) -> Unit) {
        notifyDataSetChangedCallback = callback
    }

    /**
     * 请求第page页的数据，page从1开始
     */
    abstract fun onLoadData(recyclerView: RefreshLayout, page: Int)

    /**
     * 交回一页数据，条数少于pageSize表示没有更多
     */
    fun handleData(list: List<Any>?, pageSize: Int = 10) {
        // With the default pageSize of 10, a returned list of 7 items is handed on together with
        // 10.
        handleDataCallback?.invoke(list, pageSize)
    }

    fun handleError() {
        handleErrorCallback?.invoke()
    }

    /**
     * 重新加载第一页
     */
    fun loadData() {
        loadDataCallback?.invoke()
    }

    fun loadMore() {
        loadMoreCallback?.invoke()
    }

    fun notifyDataSetChanged(list: List<Any>) {
        notifyDataSetChangedCallback?.invoke(list)
    }
}
