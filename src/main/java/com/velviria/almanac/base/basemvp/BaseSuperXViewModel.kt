/*
 * ViewModel base that runs coroutines on its own main-thread scope, which onCleared cancels, and
 * sends loading requests to whichever loading API the hosting activity offers. doUILaunchX starts
 * work without waiting for it, while doIOAsyncAndAwaitX suspends the caller until the IO work
 * returns.
 */
package com.velviria.almanac.base.basemvp

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.mvp.base.LoadingView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import oms.mmc.fast.vm.BaseViewModel

/**
 * 功能描述: 基于协程封装的BaseViewModel
 *
 */
open class BaseSuperXViewModel : BaseViewModel() {

    /**
     * A supervisor job, so one failing child does not cancel the others launched on uiScope.
     */
    private val supervisorJob = SupervisorJob()

    /**
     * 自定义UI Scope
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + supervisorJob)

    override fun onCleared() {
        super.onCleared()
        supervisorJob.cancel()
    }

    /**
     * 捕获协程Coroutine未捕获的异常，并打印其堆栈。
     */
    private class PrintStackTraceHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * 启动协程
     */
    fun doUILaunchX(
        exceptionHandler: CoroutineExceptionHandler? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Without a given handler, uncaught failures only have their stack trace printed and do
        // not reach the thread's default handler.
        return uiScope.launch(Dispatchers.Main + (exceptionHandler ?: PrintStackTraceHandler(CoroutineExceptionHandler))) { block() }
    }

    /**
     * 启动异步协程 并返回结果
     */
    suspend fun <T> doIOAsyncAndAwaitX(block: suspend CoroutineScope.() -> T): T {
        // Runs on IO as a child of uiScope, so onCleared cancels it; a failure in block is
        // rethrown from await to the caller.
        return uiScope.async(Dispatchers.IO) { block() }.await()
    }

    fun showLoading(isCancelable: Boolean = true) {
        // The first matching branch wins, and a null activity falls to else, so nothing is shown.
        // hideLoading checks LoadingView before BindingBaseUI, so a host that implements both is
        // matched differently there.
        when (getActivity()) {
            is BindingBaseUI<*> -> (getActivity() as? BindingBaseUI<*>)?.showLoadingDialog(null, isCancelable)
            is LoadingView -> (getActivity() as? LoadingView)?.showLoadingDialog(null, isCancelable)
            is BaseSuperActivity -> (getActivity() as? BaseSuperActivity)?.showLoading(isCancelable)
            else -> {}
        }
    }

    fun hideLoading() {
        when (getActivity()) {
            is LoadingView -> (getActivity() as? LoadingView)?.dismissLoadingDialog()
            is BindingBaseUI<*> -> (getActivity() as? BindingBaseUI<*>)?.dismissLoadingDialog()
            is BaseSuperActivity -> (getActivity() as? BaseSuperActivity)?.hideLoading()
            else -> {}
        }
    }
}
