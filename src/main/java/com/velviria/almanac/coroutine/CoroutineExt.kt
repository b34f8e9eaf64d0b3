/*
 * Extensions that resume a cancellable continuation, with a value or an exception, only while it
 * is active; otherwise they run the supplied callback, which does nothing by default.
 */
package com.velviria.almanac.coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 协程扩展
 * @param onExceptionCalled 如果协程已不活跃（如已取消），可在这里执行一些操作
 */
fun <T> CancellableContinuation<in T>.safeResume(value: T, onExceptionCalled: () -> Unit = {}) {
    // isActive is false once the continuation was cancelled or already resumed.
    if (isActive) {
        resume(value)
    } else {
        onExceptionCalled()
    }
}

/**
 * 协程扩展
 * @param onExceptionCalled 如果协程已不活跃（如已取消），可在这里执行一些操作
 */
fun <T> CancellableContinuation<T>.safeResumeWithException(exception: Throwable, onExceptionCalled: () -> Unit = {}) {
    if (isActive) {
        resumeWithException(exception)
    } else {
        onExceptionCalled()
    }
}
