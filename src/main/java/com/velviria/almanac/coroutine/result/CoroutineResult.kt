/*
 * Success and Failure are the only subtypes; Failure's Nothing type lets one failure stand for a
 * result of any T.
 */
package com.velviria.almanac.coroutine.result

/**
 * 协程执行结果
 */
interface IResult<out T>

/**
 * [Success] 携带结果数据，[Failure] 携带执行中抛出的异常
 */
sealed class CoroutineResult<out T> : IResult<T> {

    class Success<out T>(val data: T) : CoroutineResult<T>()

    class Failure(val exception: Throwable) : CoroutineResult<Nothing>()
}
