/*
 * Posts to QIFU_GONGPING_LIST with fixed key fields, the given type and the common headers, then
 * has the response body parsed into a BuddhaPropBean by a JSON converter. Every outcome comes back
 * as a CoroutineResultBean. A null response, an unsuccessful or empty-bodied response, and any
 * Exception all give isSuccess = false. A null or failed response and an Exception carry errorCode
 * -1 with the data-error string, and the rest carry the parsed error info.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import app.common.ext.getStringForResExt

import mmc.fortunetelling.pray.qifutai.http.PlusNetManager

import app.base.service.AppConstants.QIFU_GONGPING_LIST

import http.HttpClient

import net.garberix.ErrorInfoParser

import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropBean

suspend fun fetchPropBean(type:Int): CoroutineResultBean<BuddhaPropBean> {
    val params = HttpParams()
    params.put("ak", "YOUR_APP_KEY")
    params.put("ar", "YOUR_AR")
    params.put("as", "YOUR_APP_SECRET")
    // This still reads the Int parameter, because the local val type declared below shadows it
    // only from that line on.
    params.put("type", type)
    params.put("flag", "v8")
    params.put("app_type", "1")

    val headers = PlusNetManager.addCommonParams()
    //请求接口和参数
    val req = HttpClient.post<BuddhaPropBean>(QIFU_GONGPING_LIST)
    // The runtime type token lets JsonResponseConverter know the exact target class to deserialize
    // into.
    val type = object : TypeToken<BuddhaPropBean>() {
    }.type
    //添加公共参数
    req.params(params)
    // If addCommonParams returns null, the request is sent without extra headers.
    headers?.let {
        req.headers(headers)
    }
    req.converter(JsonResponseConverter<BuddhaPropBean>(type))
    return try {
        val response= req.adapt().execute()
        // A null response has no status or body to inspect, so it is mapped to the generic data
        // error.
        if (response == null) {
            CoroutineResultBean(
                bean = null,
                isSuccess = false,
                msg = getStringForResExt(R.string.alc_data_error),
                errorCode = -1
            )
        } else {
                // Success needs both a successful status and a non-null body, so a successful
                // status with an empty body falls through to the error branch.
                if (response.isSuccessful && response.body() != null) {
                    CoroutineResultBean(
                        bean = response.body(),
                        isSuccess = true,
                    )
                } else {
                    // The code and message are taken from the response itself instead of the
                    // generic -1 fallback.
                    val errorInfo = ErrorInfoParser.getErrorInfo(response)
                    CoroutineResultBean<BuddhaPropBean>(
                        bean = null,
                        isSuccess = false,
                        msg = errorInfo.msg,
                        errorCode = errorInfo.code,
                    )
                }
        }
    } catch (e: Exception) {
        // A thrown Exception is logged and turned into the same -1 result as a null response, so
        // callers never see it raised.
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            isSuccess = false,
            msg = getStringForResExt(R.string.alc_data_error),
            errorCode = -1
        )
    }
}
