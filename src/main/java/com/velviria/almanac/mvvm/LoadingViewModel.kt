package com.velviria.almanac.mvvm

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.ToastUtils
import com.velviria.almanac.mvp.base.LoadingView
import com.velviria.almanac.state.LoadingState
import kotlinx.coroutines.Job
import state.PullState

/**
 * ViewModel with the loading state of its page ([pullState]), the paging of pull-to-refresh lists
 * and a loading dialog that a bound [LoadingView] shows.
 */
open class LoadingViewModel : BaseViewModel() {

    /**
     * 页面加载状态，布局通过 BindingAdapters.loadingState / pullState 使用
     */
    val pullState = MutableLiveData<PullState>()

    /**
     * The loading dialog wanted by the model; null means no dialog.
     */
    private val loadingDialog = MutableLiveData<DialogRequest?>()

    /**
     * 最后一次成功加载的页码
     */
    private var loadedPage = 1

    /**
     * 最近一次刷新请求的首页页码
     */
    private var firstLoadPage = 1

    private class DialogRequest(val job: Job?, val cancelable: Boolean, val message: String?)

    /**
     * 由 [loadingView] 展示本 ViewModel 请求的加载框，跟随 [owner] 的生命周期
     */
    fun bindDefaultDialog(owner: LifecycleOwner, loadingView: LoadingView) {
        loadingDialog.observe(owner) { request ->
            if (request == null) {
                loadingView.dismissLoadingDialog()
            } else {
                loadingView.showLoadingDialog(request.job, request.cancelable, request.message)
            }
        }
    }

    /**
     * @param job cancelled when the user cancels the dialog
     */
    fun showLoadingDialog(job: Job? = null, cancelable: Boolean = true, message: String? = null) {
        loadingDialog.value = DialogRequest(job, cancelable, message)
    }

    fun dismissLoadingDialog() {
        loadingDialog.value = null
    }

    fun loading() {
        pullState.value = PullState(LoadingState.LOADING)
    }

    fun loadingSuccess() {
        pullState.value = PullState(LoadingState.SUCCESS)
    }

    fun loadingError(isPull: Boolean = false) {
        pullState.value = PullState(LoadingState.ERROR, isPull = isPull)
    }

    /**
     * 要加载的页码：刷新为第一页，否则为下一页
     */
    fun getLoadPage(isRefresh: Boolean): Int = getLoadPage(isRefresh, 1)

    /**
     * 同上，刷新时为 [firstPage]（如从 0 数页的列表）
     */
    fun getLoadPage(isRefresh: Boolean, firstPage: Int): Int {
        if (isRefresh) firstLoadPage = firstPage
        return if (isRefresh) firstPage else loadedPage + 1
    }

    /**
     * 一页加载成功
     */
    fun pullSuccess(isRefresh: Boolean, isPull: Boolean, hasMore: Boolean) {
        loadedPage = if (isRefresh) firstLoadPage else loadedPage + 1
        pullState.value = PullState(LoadingState.SUCCESS, isRefresh, isPull, hasMore)
    }

    /**
     * 加载失败时把错误交给页面状态；页码不变，再次加载会请求同一页
     */
    fun pullErrorConsumer(isRefresh: Boolean = true, isPull: Boolean = false): Consumer<Throwable> =
        Consumer { error ->
            pullState.value = PullState(LoadingState.ERROR, isRefresh, isPull, message = error.message)
        }

    /**
     * 一页加载失败（code 为服务端或本地的错误码，页面只显示 message）；页码不变
     */
    fun pullError(isRefresh: Boolean, isPull: Boolean, code: Int, message: String?) {
        pullState.value = PullState(LoadingState.ERROR, isRefresh, isPull, message = message)
    }

    /**
     * 失败时关闭加载框并提示错误
     */
    fun errorConsumer(showToast: Boolean = true): Consumer<Throwable> =
        Consumer { error ->
            dismissLoadingDialog()
            if (showToast) {
                ToastUtils.showToast(error.message)
            }
        }
}
