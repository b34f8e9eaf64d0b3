package oms.mmc.adlib.coroutine

/**
 * 错误异常
 * @property code Int
 * @property msg String?
 */
data class ErrorException(
    val code: Int,
    val msg: String?
) : Exception(msg)
