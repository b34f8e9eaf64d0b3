package com.velviria.almanac.base.ext

import java.io.Serializable

/**
 * 功能描述：协程执行结果
 */
data class CoroutineResultBean<T>(val bean: T?, val isSuccess: Boolean, val msg: String? = null, val errorCode: Int = 0) : Serializable
