package com.velviria.almanac.mvp.exception

/**
 * 数据校验异常
 */
class DataCheckException(val error: String = "", val code: Int? = null) : Exception(error)
