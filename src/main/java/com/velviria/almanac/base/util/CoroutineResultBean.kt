package com.velviria.almanac.base.util

import java.io.Serializable

/**
 * @param bean     返回的数据
 * @param isSuccess true：成功  false ：失败
 * @param errorCode 错误码
 * @param msg 提示信息
 */
data class CoroutineResultBean<T>(
    val bean: T?,
    val isSuccess: Boolean,
    val msg: String? = null,
    val errorCode: Int = 0
) : Serializable
