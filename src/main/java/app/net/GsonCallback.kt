/*
 * Adapts a string HTTP callback to a typed ResponseCallback by parsing the response body with Gson
 * into the given class. Errors become an ApiError that carries the exception message, and
 * onComplete is sent when the request finishes.
 */
package app.net

import com.google.gson.Gson

import net.melsatia.StringCallback
import net.garberix.ApiResult

import httperror.ApiError
import apidata.ResponseCallback

/**
 * 网络请求回调方法
 */
class GsonCallback<T : Any>(dataCallBack: ResponseCallback<T>, cls: Class<T>) : StringCallback() {

    @JvmField
    val callback = dataCallBack
    @JvmField
    val clazz = cls

    override fun onError(result: ApiResult<String>?) {
        super.onError(result)
        val apiError = ApiError()
        // The detail is null when either the result or its exception is null.
        apiError.detail = result?.getException()?.message
        callback.onError(apiError)
    }

    override fun onFinish() {
        super.onFinish()
        callback.onComplete()
    }

    override fun onSuccess(result: ApiResult<String>?) {
        if (result?.isSuccessful == true) {
            val body = result.body()
            val gson = Gson()
            val fromJson = gson.fromJson<T>(body, clazz)
            callback.onSuccess(fromJson)
        }
    }
}
