/*
 * Builds the HTTP headers and the one request this app sends to its backend. addCommonParams makes
 * a new header set from the channel, app id, device locale, device id, version name and package
 * name, all read through the plugin manager's application. addTokenParams adds an access-token
 * header only when getAccessToken finds a logged-in user with a token. getChannel tries the app
 * properties, then the metadata lookup, then a fixed default. changeServiceParam posts a JSON
 * string to an order-specific path, and it switches to a sandbox host when the config is in test
 * mode.
 */
package app.http

import account.AccountManager
import android.os.LocaleList
import app.util4.ChannelHelper as ChannelUtil
import com.velviria.almanac.base.api.ApiClient
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import net.melsatia.StringCallback
import oms.mmc.util.AlbumUtils
import oms.mmc.util.AndroidVersionUtils
import oms.mmc.util.AppVersionUtil
import app.fu.constant.DadePluginManager as PluginManager

object ApiRequestHelper {
    /**
     * 添加一些公参
     */
    fun addCommonParams(): HttpHeaders {
        val headers = HttpHeaders()
        val channel = ChannelUtil.getChannel()
        headers.put("mmc-channel", channel)
        headers.put("mmc-appid", PluginManager.getInstance().appConfig.appIdV3)


        // The !! throws if the default list gives no first locale.
        val locale = LocaleList.getDefault()[0]!!
        val mCurrentLanguage =
            "${locale.language}_${locale.country}"
        // For example, a Chinese locale for China gives "zh_CN", which is sent in lower case as
        // "zh_cn". Any other locale, such as "en_US", is sent unchanged.
        if ("zh_CN" == mCurrentLanguage) {
            headers.put("mmc-lang", "zh_cn")
        } else {
            headers.put("mmc-lang", mCurrentLanguage)
        }
        headers.put("mmc-platform", "Android") // 平台
        headers.put(
            "mmc-devicesn", AndroidVersionUtils.getUUID(
                PluginManager.getInstance().application
            )
        ) // 设备号标示
        headers.put(
            "mmc-code-tag", AppVersionUtil.getVersionName(
                PluginManager.getInstance().application
            )
        )
        // Both version tags carry the same version name.
        headers.put(
            "mmc-operate-tag", AppVersionUtil.getVersionName(
                PluginManager.getInstance().application
            )
        )
        headers.put("mmc-package", PluginManager.getInstance().application.packageName)    // 包名
        //公参添加结束
        return headers
    }

    /**
     * Returns null instead of empty headers when there is no token, so callers must handle null.
     */
    fun addTokenParams(): HttpHeaders? {
        if (getAccessToken().isNotEmpty()) {
            val headers = HttpHeaders()
            headers.put("access-token", getAccessToken())
            return headers
        }
        return null
    }

    /**
     * 获取token
     */
    fun getAccessToken(): String {
        // The token is returned only when login is true and the token is non-null. Otherwise the
        // empty string marks it as absent.
        val login = AccountManager.getMsgHandler().isLogin
        val token = AccountManager.getMsgHandler().token
        return if (login && token != null) {
            token
        } else ""
    }


    fun getChannel(): String {
        var channel =
            AlbumUtils.getAppProperties(PluginManager.getInstance().application, "LINGJI_CHANNEL")
        if (channel != null) {
            return channel
        }
        channel =
            AlbumUtils.getMetaData(PluginManager.getInstance().application, "LINGJI_CHANNEL")
        return channel ?: "lingjimiaosuan"
    }

    fun <T> changeServiceParam(orderId: String, json: String, callback: StringCallback) {
        val params = HttpParams()
        params.put("params", json)
        var baseUrl = ApiClient.getApi(ApiClient.fxzHost)
        // The safe call together with == true keeps the default host when appConfig is null.
        if (PluginManager.getInstance().appConfig?.isTestUrl == true) {
            baseUrl = ApiClient.getApi("sandbox-api.example")
        }
        // The signed headers use the method POST and the path without the base URL. That path must
        // match the path appended to baseUrl.
        HttpClient.post<String>("$baseUrl/order_app/records/service/$orderId")
            .headers(
                HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    "POST", "/order_app/records/service/$orderId"
                )
            )
            .params(params)
            .execute(callback)
    }

}
