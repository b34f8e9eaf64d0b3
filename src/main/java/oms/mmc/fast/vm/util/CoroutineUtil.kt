/*
 * Runs coroutines in one shared main-thread scope under a supervisor job, so a failing child does
 * not cancel its siblings, and is reached through a lazily created singleton. Work can run on IO
 * as a deferred, run on IO in place, or run on IO and come back wrapped in a Response. It can also
 * be launched on the main thread with a handler that forwards uncaught errors to
 * observeExceptionCallback.
 */
package oms.mmc.fast.vm.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response

class CoroutineUtil {
    companion object {
        /**
         * 单例的延迟加载
         */
        @JvmStatic
        val instance: CoroutineUtil by lazy { CoroutineUtil() }
    }

    //SupervisorJob setCancellable just itself
    /**
     * 整个封装协程的最上级控制器
     */
    private val supervisorJob = SupervisorJob()

    /**
     * UI协程 setCancellable all children scopes
     */
    val uiScope = CoroutineScope(Dispatchers.Main + supervisorJob)

    /**
     * 捕获到异常的回调出口
     */
    var observeExceptionCallback: ((Throwable) -> Unit)? = null

    /**
     * 全局协程错误捕获,但是有缺陷就是只能捕获到launch的错误，对于async的错误抛出时无法捕获到的
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this)

    //停止协程
    fun cancel() {
        // A cancelled job stays cancelled, so children started in uiScope afterwards begin already
        // cancelled.
        supervisorJob.cancel()
    }

    /**
     * 通用的startFunction：uiScope
     */
    suspend fun <T> doAsync(block: suspend CoroutineScope.() -> T) = uiScope.async(Dispatchers.IO, block = block)

    /**
     * 通用的startFunction：uiScope
     */
    suspend fun <T> doIOLaunch(block: suspend CoroutineScope.() -> T) = withContext(uiScope.coroutineContext + Dispatchers.IO, block = block)

    /**
     * 通用的startFunction：
     */
    suspend fun <T> doIOSuspend(block: suspend CoroutineScope.() -> T): Response<T> = suspendCoroutine { k ->
        uiScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            // The ATOMIC start means the block begins even if the scope is cancelled, so the
            // caller is resumed once either way: with the data, or with the throwable, including a
            // cancellation.
            try {
                k.resume(Response(block(), null))
            } catch (e: Throwable) {
                e.printStackTrace()
                k.resume(Response(null, e))
            }
        }
    }

    /**
     * 通用的startFunction setCancellable uiScope with Dispatchers.Main
     */
    fun doUILaunch(handler: CoroutineExceptionHandler = exceptionHandler, block: suspend CoroutineScope.() -> Unit) {
        // The handler is added to this launch's context, so uncaught errors from block reach it.
        uiScope.launch(Dispatchers.Main + handler, block = block)
    }

    /**
     * Registered under CoroutineExceptionHandler's key, so coroutines look it up as their
     * exception handler.
     */
    class ExceptionHandler(key: CoroutineContext.Key<*>, private val util: CoroutineUtil) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Reports to the callback set at that moment, if any, then prints.
            util.observeExceptionCallback?.invoke(exception)
            exception.printStackTrace()
        }
    }
}
