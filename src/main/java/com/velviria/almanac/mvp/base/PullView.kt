package com.velviria.almanac.mvp.base

import app.almanac.util3.ToastUtils
import app.dialog.LoadingDialog
import com.galravan.refresh.PullRecyclerView
import kotlinx.coroutines.Job

interface PullView : LoadingView {

    /**
     * get your PullLayout View
     */
    fun getPullView(): PullRecyclerView? {
        // Returns null by default, so pullError and pullSuccess do nothing unless an
        // implementation returns its list.
        return null
    }

    /**
     * These overrides only delegate to the LoadingView defaults.
     */
    override fun getShowLoadingDialog(): LoadingDialog? {
        return super.getShowLoadingDialog()
    }

    /**
     * The default argument values are inherited from LoadingView, since an override cannot declare
     * its own.
     */
    override fun showLoadingDialog(disposable: Job?, cancelable: Boolean, message: String?) {
        super.showLoadingDialog(disposable, cancelable, message)
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    /**
     * 加载失败时 通知列表显示错误
     *
     * @param message
     * @param isRefresh  是否为刷新/加载更多的异常
     */
    fun pullError(isRefresh: Boolean, message: String?, code: Int) {
        getPullView()?.loadError(isRefresh, message, code)
    }

    /**
     * 自定义的请求成功 如果列表存在 更新列表
     *
     * @param isRefresh  是否刷新 还是加载更多
     * @param moreEnable true 可以加载更多了 false 不可以加载更多了
     */
    fun pullSuccess(isRefresh: Boolean, moreEnable: Boolean) {
        getPullView()?.loadFinish(isRefresh, moreEnable)
    }

    /**
     * Description: 显示错误信息
     */
    fun showError(error: String, code: Int = -1) {
        // Only the error text is shown. code defaults to -1 when the caller has none.
        ToastUtils.showToast(getIContext(), error)
    }

    /**
     * Description: 显示成功信息
     */
    fun showSuccess(message: String?) {
        ToastUtils.showToast(getIContext(), message)
    }

    /**
     * 弹出提示消息
     * @param content 提示
     */
    fun showToastMsg(content: String?) {
        ToastUtils.showToast(getIContext(), content)
    }

}
