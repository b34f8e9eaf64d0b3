/*
 * Runs coroutine work in one scope that defaults to the main thread, with IO variants that switch
 * to Dispatchers.IO. Its SupervisorJob lets one child fail without cancelling the others. When
 * built with a LifecycleOwner, it cancels that job on ON_DESTROY, which stops all pending work.
 */
package com.velviria.almanac.base.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.getStringForResExt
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

open class SuperCoroutineManage : LifecycleObserver {

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    fun cancel() {
        job.cancel()
    }

    /**
     * Returns the Deferred without awaiting it, so any exception shows up only when the caller
     * awaits.
     */
    suspend fun <T> doIOAsync(block: suspend CoroutineScope.() -> T) = scope.async(Dispatchers.IO) {
        return@async block()
    }

    suspend fun <T> doIOAsyncAndAwait(block: suspend CoroutineScope.() -> T) =
        scope.async(Dispatchers.IO) {
            return@async block()
        }.await()

    /**
     * 执行协程
     */
    suspend fun <T> doIOLaunch(block: suspend CoroutineScope.() -> T) =
        suspendCoroutine<CoroutineResultBean<T?>> { cont ->
            scope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
                try {
                    cont.resume(CoroutineResultBean(block(), true))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    cont.resume(
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(R.string.alc_data_error)
                        )
                    )
                }
            }
        }

    fun doUILaunch(
        block: suspend CoroutineScope.() -> Unit,
        handler: CoroutineExceptionHandler? = null
    ) = scope.launch(Dispatchers.Main + (handler ?: StackTraceExceptionHandler())) {
        block()
    }

    class StackTraceExceptionHandler(
        key: CoroutineExceptionHandler.Key = CoroutineExceptionHandler
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    companion object {
        /**
         * With a null owner nothing cancels automatically, so the caller must call cancel().
         */
        fun create(lifecycleOwner: LifecycleOwner? = null) = SuperCoroutineManage().apply {
            lifecycleOwner?.lifecycle?.addObserver(this@apply)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onLifeDestroy() {
        cancel()
    }
}
