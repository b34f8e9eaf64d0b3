/*
 * Maps any Throwable from a network call onto an ErrorInfo with a code and message. Exception
 * types are checked in a fixed order, so the first matching branch wins. Unrecognised errors get
 * code 1002 with the unknown-error text. Every call logs the throwable before returning.
 */
package http.error

import android.util.MalformedJsonException
import com.google.gson.JsonParseException
import com.lzy.okgo.exception.HttpException
import com.velviria.almanac.base.R
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.utils.Utils
import net.garberix.ErrorInfoParser
import oms.mmc.util.LogUtil
import org.json.JSONException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException

object HttpErrorParser {

@JvmStatic
fun parse(e: Throwable?): ErrorInfo {
    val errorInfo = ErrorInfo()
    // Cancellation gets code 999 and an empty message.
    if (e is CancellationException) {
        errorInfo.errorMsg = ""
        errorInfo.errorCode = 999
    } else if (e is DataCheckException) {
        // Keeps the exception's own message when it is non-empty.
        errorInfo.errorMsg = if (e.message.isNullOrEmpty()) Utils.getApp().getString(R.string.base_http_server_error) else e.message!!
        errorInfo.errorCode = 1005
    } else if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
        errorInfo.errorMsg = Utils.getApp().getString(R.string.base_http_net_work_error)
        errorInfo.errorCode = 1003
    } else if (e is HttpException) {
        // The server body is parsed only when the response, raw response and body are all present.
        // Otherwise the result is code 1004 with the server-error text.
        if (null != e.response() && null != e.response().rawResponse && null != e.response().rawResponse.body()) {
            val info = ErrorInfoParser.getErrorInfo(e.response())
            val code = info.code
            val msg = info.msg
            // A message containing HMAC is replaced by a fixed prompt to set the phone clock to
            // automatic, with code 1004. Any other parsed code and message pass through unchanged.
            if (msg.contains("HMAC")) {
                errorInfo.errorMsg = "请将手机系统时间设置为自动获取"
                errorInfo.errorCode = 1004
            } else {
                errorInfo.errorMsg = info.msg
                errorInfo.errorCode = info.code
            }
        } else {
            errorInfo.errorMsg = Utils.getApp().getString(R.string.base_http_server_error)
            errorInfo.errorCode = 1004
        }
    } else if (e is JsonParseException || e is JSONException || e is ParseException || e is MalformedJsonException) {
        errorInfo.errorMsg = Utils.getApp().getString(R.string.base_http_server_error)
        errorInfo.errorCode = 1005
    } else if (e is SocketException || e is IOException) {
        if (e.message?.contains("Socket closed") == true) {
            errorInfo.errorMsg = "任务取消"
            errorInfo.errorCode = 999
        } else if (e.message?.contains("Canceled") == true) {
            errorInfo.errorMsg = "任务取消"
            errorInfo.errorCode = 999
        }
    } else {
        errorInfo.errorMsg = Utils.getApp().getString(R.string.base_http_unknow_error)
        errorInfo.errorCode = 1002
    }


    // A null throwable is logged with an empty NullPointerException, so the log call always
    // receives a throwable.
    LogUtil.e("HttpError", "parse:" + e?.toString(), e ?: NullPointerException(""))

    return errorInfo
}
}
