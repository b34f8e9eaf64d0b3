/*
 * Sends the user's first saved weather city to a remote endpoint, but only when a logged-in user
 * exists. uploadWeatherStatus reads the city list, checks the login, then posts the city and user
 * id with signed default headers; UploadCallback only logs failures.
 */
package com.velviria.almanac.util

import com.lzy.okgo.model.HttpMethod
import com.talvavan.pay.http.HttpHeaderFactory
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import account.AccountManager as UserSession
import http.HttpClient
import app.weather.WeatherFacade
import net.melsatia.StringCallback as StringResultCallback
import net.garberix.ApiResult
import oms.mmc.util.LogUtil

object WeatherUploader {
    val base: String
        get() = "api.weather-service.example"
    /**
     * host is base with the https scheme in front, so a request URL is host plus an endpoint path
     * such as API_UPLOAD_WEATHER.
     */
    val host: String
        get() = "https://" + base

    const val API_UPLOAD_WEATHER = "/fees/app/user/address"


    /**
     * 上传用户选取的天气城市
     */
    fun uploadWeatherStatus() {

        val list: List<*> = WeatherFacade.getAllCity(AlmanacApplication.mApplication)
        // Only the first city is sent, so an empty list ends the call before any login check.
        if (list.size == 0) return
        //若无用户信息
        if (!UserSession.getMsgHandler().isLogin()) {
            return
        }

        // The headers are built from base, the method name and the same path that is posted, so
        // these three must stay in step.
        HttpClient.post<String>(host + API_UPLOAD_WEATHER)
                .headers(HttpHeaderFactory.genDefaultHeads(base,
                        HttpMethod.POST.toString(),
                        API_UPLOAD_WEATHER))
                .params("address", (list[0] as CityInfo).city)
                .params("user_center_id", UserSession.getMsgHandler().getUserId())
                .execute(UploadCallback())


    }

    class UploadCallback : StringResultCallback() {
        override fun onError(result: ApiResult<String>?) {
            super.onError(result)
            LogUtil.e("日志", "天气数据上传失败")
        }

        /**
         * Success replies are ignored.
         */
        override fun onSuccess(data: ApiResult<String>?) {

        }

    }
}
