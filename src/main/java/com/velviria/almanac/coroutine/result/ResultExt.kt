/*
 * Runs work on the IO dispatcher, wraps the outcome, and lets callers chain handlers that each
 * return an IResult, so calls line up as onCheckSuccess then onCheckError; checkResult runs both
 * in that order. The top-level forms take the result as their first argument and carry @JvmName,
 * because their JVM signatures would otherwise match the extensions'.
 */
package com.velviria.almanac.coroutine.result

import androidx.core.util.Consumer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在IO线程执行，获取执行结果状态 [CoroutineResult.Success] [CoroutineResult.Failure]
 */
suspend fun <T> withIOResult(block: suspend CoroutineScope.() -> T): CoroutineResult<T> {
    return try {
        CoroutineResult.Success(withContext(Dispatchers.IO) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CoroutineResult.Failure(e)
    }
}

/**
 * 成功时交给[consumer]检查并处理数据；[consumer]抛出的异常（如数据检查失败）使结果变为失败，交给后面的[onCheckError]
 */
fun <T> IResult<T>.onCheckSuccess(consumer: Consumer<T>): IResult<T> {
    // A Failure, or any IResult that is not a CoroutineResult, passes through untouched.
    if (this !is CoroutineResult.Success) return this
    return try {
        consumer.accept(data)
        this
    } catch (e: Exception) {
        CoroutineResult.Failure(e)
    }
}

/**
 * 失败时把异常交给[consumer]
 */
fun <T> IResult<T>.onCheckError(consumer: Consumer<Throwable>): IResult<T> {
    if (this is CoroutineResult.Failure) {
        consumer.accept(exception)
    }
    return this
}

/**
 * 成功时检查并处理数据，失败或检查不通过时交给[errorResultBack]
 */
fun <T> IResult<T>.checkResult(successBack: Consumer<T>, errorResultBack: Consumer<Throwable>? = null): IResult<T> {
    val result = onCheckSuccess(successBack)
    if (errorResultBack != null) {
        // Runs on the result of the success step, so it sees both an original failure and one
        // raised inside successBack.
        result.onCheckError(errorResultBack)
    }
    return result
}

/**
 * 同[IResult.checkResult]，结果作为第一个参数传入
 */
@JvmName("checkResultOf")
fun <T> checkResult(result: IResult<T>, successBack: Consumer<T>, errorResultBack: Consumer<Throwable>? = null): IResult<T> =
    result.checkResult(successBack, errorResultBack)

/**
 * 同[IResult.onCheckSuccess]，结果作为第一个参数传入
 */
@JvmName("onCheckSuccessOf")
fun <T> onCheckSuccess(result: IResult<T>, consumer: Consumer<T>): IResult<T> =
    result.onCheckSuccess(consumer)

/**
 * 同[IResult.onCheckError]，结果作为第一个参数传入
 */
@JvmName("onCheckErrorOf")
fun <T> onCheckError(result: IResult<T>, post: Consumer<Throwable>): IResult<T> =
    result.onCheckError(post)
