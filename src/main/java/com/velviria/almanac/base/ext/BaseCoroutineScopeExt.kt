/*
 * Runs coroutines in one main-thread scope under a SupervisorJob, so one failing child does not
 * cancel its siblings, and cancel stops them all at once. The create function registers an
 * instance as a lifecycle observer, so ON_DESTROY calls cancel. The IO helpers start work on
 * Dispatchers.IO in the same scope and then return the Deferred, await it, or wrap the outcome in
 * a CoroutineResultBean.
 */
package com.velviria.almanac.base.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 功能描述：协程异步扩展
 */
open class BaseCoroutineScopeExt : LifecycleObserver {

    /**
     * This is the parent of every coroutine started here. After cancel, new launches in scope
     * start already cancelled.
     */
    @JvmField
    val supervisorJob = SupervisorJob()
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + supervisorJob)

    fun cancel() {
        supervisorJob.cancel()
    }

    /**IO异步协程*/
    suspend fun <T> doIOAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
        // The Deferred is a child of scope, not of the caller's coroutine, so cancelling the
        // caller does not stop it. Only cancel does.
        return scope.async(Dispatchers.IO) {
            block()
        }
    }

    /**IO同步协程*/
    suspend fun <T> doIOAsyncAndAwait(block: suspend CoroutineScope.() -> T): T {
        return scope.async(Dispatchers.IO) {
            block()
        }.await()
    }

    /**IO启动协程，结果或异常包装为CoroutineResultBean返回*/
    suspend fun <T> doIOLaunch(block: suspend CoroutineScope.() -> T): CoroutineResultBean<T> {
        // The caller suspends until the launched block resumes it with either outcome. The ATOMIC
        // start makes the block begin even if scope is already cancelled, so the caller is still
        // resumed.
        return suspendCoroutine { continuation ->
            scope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
                try {
                    continuation.resume(
                        CoroutineResultBean(
                            bean = block(),
                            isSuccess = true
                        )
                    )
                } catch (throwable: Throwable) {
                    // Any Throwable, including cancellation, becomes a failed bean with a fixed
                    // message instead of reaching the caller.
                    throwable.printStackTrace()
                    continuation.resume(
                        CoroutineResultBean(
                            bean = null,
                            isSuccess = false,
                            msg = "数据异常，请稍后重试!"
                        )
                    )
                }

            }
        }
    }


    /**UI启动协程*/
    fun doUILaunch(
        block: (suspend CoroutineScope.() -> Unit),
        context: CoroutineExceptionHandler? = null
    ) = scope.launch(Dispatchers.Main + (context ?: ExceptionPrinter(CoroutineExceptionHandler))) {
        block()
    }


    /**监听生命周期*/
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onLifeDestroy() {
        cancel()
    }

    /**协程中内容的异常捕捉*/
    private class ExceptionPrinter(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        /**
         * This handler only prints, so an uncaught failure in a doUILaunch block does not crash
         * the app.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    companion object {
        /**创建一个协程扩展的对象
         * lifecycleOwner 将自动将绑定LifecycleOwner的生命周期，在生命周期结束时取消协程
         * */
        fun create(lifecycleOwner: LifecycleOwner? = null): BaseCoroutineScopeExt {
            val coroutineScopeExt = BaseCoroutineScopeExt()
            // Without an owner, the caller must call cancel itself.
            lifecycleOwner?.lifecycle?.addObserver(coroutineScopeExt)
            return coroutineScopeExt
        }
    }
}
