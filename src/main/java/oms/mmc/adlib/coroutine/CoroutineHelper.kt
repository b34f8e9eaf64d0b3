/*
 * Resumes suspended coroutines from callbacks, and does so only while the CancellableContinuation
 * is still active. A callback that arrives after cancellation or after an earlier resume runs
 * onExceptionCalled instead. getErrorException turns any Throwable into an ErrorException so
 * callers handle a single error type.
 */
package oms.mmc.adlib.coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 协程帮助类
 */
object CoroutineHelper {

    /**
     * 获取错误的Exception
     */
    fun getErrorException(exception: Throwable): ErrorException {
        // Any other throwable becomes code 0 with only its message, which drops the original cause
        // and stack trace.
        return if (exception is ErrorException) {
            exception
        } else {
            ErrorException(0, exception.message)
        }
    }

    /**
     * 安全的回调协程成功
     */
    fun <T> safeResume(
        continuation: CancellableContinuation<T>,
        value: T,
        onExceptionCalled: () -> Unit = {}
    ) {
        //如果协程不是激活状态
        if (!continuation.isActive) {
            // An inactive continuation has been cancelled or already resumed, and resuming an
            // already-resumed one would throw IllegalStateException.
            onExceptionCalled()
        } else {
            continuation.resume(value)
        }
    }

    /**
     * 安全的回调协程异常
     */
    fun safeResumeWithException(
        continuation: CancellableContinuation<*>,
        throwable: Throwable,
        onExceptionCalled: () -> Unit = {}
    ) {
        //如果协程不是激活状态
        if (!continuation.isActive) {
            onExceptionCalled()
        } else {
            // This uses the same active check as safeResume, so an error that arrives late is
            // reported through onExceptionCalled.
            continuation.resumeWithException(throwable)
        }
    }
}
