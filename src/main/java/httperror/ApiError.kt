/*
 * Carries a failed request's code, message and detail; code starts at zero.
 */
package httperror

/**
 * 请求失败：服务端的错误码与提示，或本地失败的说明
 */
class ApiError {
    var code: Int = 0
    var msg: String? = null
    var detail: String? = null
}
