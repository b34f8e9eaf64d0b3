/*
 * Sends the ad-config request for one user and, on success, saves the returned config and label
 * through AdvertConfig.
 */
package oms.mmc.adlib.http

import com.google.gson.JsonParser
import com.velviria.almanac.base.api.ApiClient
import http.HttpClient
import net.garberix.ApiResult
import net.melsatia.StringCallback
import oms.mmc.adlib.AdManager
import oms.mmc.adlib.config.AdvertConfig

/**
 * 广告配置接口
 */
object HttpApiClient {

    private const val HOST = "ad.example"
    private const val TEST_HOST = "ad-test.example"
    private const val USER_CONFIG_PATH = "/cn_ad/user_config"

    /**
     * 请求用户自定义id对应的广告配置，成功时保存返回的配置与标签；失败或没有配置时保留原来保存的
     */
    fun updateRemoteConfig(userCenterId: String) {
        val manager = AdManager.getInstance()
        val host = if (manager.isTestUrl()) TEST_HOST else HOST
        // Query parameters are the id, channel and version saved by AdManager.init, plus the given
        // user id.
        HttpClient.get<String>(ApiClient.getApi(host) + USER_CONFIG_PATH)
            .params("app_id", manager.appId)
            .params("channel", manager.channel)
            .params("version", manager.appVersion)
            .params("user_id", userCenterId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: ApiResult<String>) {
                    // A body that is not a JSON object, or that lacks a data object, yields null
                    // and the callback returns without saving.
                    val data = try {
                        JsonParser.parseString(response.body()).asJsonObject.getAsJsonObject("data")
                    } catch (e: Exception) {
                        null
                    } ?: return
                    val config = data.get("config")
                    if (config == null || config.isJsonNull) {
                        return
                    }
                    // A config sent as a JSON string is saved as its text; an object or array is
                    // saved as its serialized JSON.
                    AdvertConfig.saveSpAdvertConfig(if (config.isJsonPrimitive) config.asString else config.toString())
                    val label = data.get("label")
                    // The label is saved only after a config was saved, and a missing label is
                    // stored as an empty string, replacing an older one.
                    AdvertConfig.saveSpAdvertLabel(if (label == null || label.isJsonNull) "" else label.asString)
                }
            })
    }
}
