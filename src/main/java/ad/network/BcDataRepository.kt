/*
 * Fetches popup data for a channel and trigger timing from a hard-coded test or production host.
 * The request carries an optional token header and an optional two-hour cache, and every cache,
 * success or error body goes to one lambda.
 */
package ad.network

import com.lzy.okgo.cache.CacheMode
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import http.HttpClient
import oms.mmc.repository.dto.model.BCModel
import java.util.concurrent.TimeUnit

/**
 * 获取广告相关数据的仓库
 */
@Suppress("unused")
object BcDataRepository {

    fun baseUrl(isTest: Boolean): String {
        // Test mode uses plain http and production uses https; ApiClient is not involved here.
        return if (isTest) {
            "http://sandbox-api.example"
        } else {
            "https://api.example"
        }
    }

    fun bcUrl(isTest: Boolean): String {
        return "${baseUrl(isTest)}/calravio-ad/modal"
    }


    /**
     * 获取弹窗信息
     *
     * @param isTest      是否是测试环境
     * @param channel     渠道号：渠道号
     * @param timing      时机：弹窗触发时机
     * @param accessToken 存在于header的access-token中
     * @param useCache    是否使用缓存
     * @param cacheMode   当useCache为true时配置生效，指定引流广告使用的缓存策略，默认为读缓存，没有的话访问网络
     */
    @JvmStatic
    fun getBCData(
        isTest: Boolean,
        channel: String,
        timing: String,
        accessToken: String?,
        useCache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        callback: (BCModel?) -> Unit
    ) {
        // Only timing is checked: an empty timing ends the call with no request and no callback,
        // while an empty channel is still sent.
        if (timing.isEmpty()) return
        HttpClient.get<BCModel?>(bcUrl(isTest))
            .params("channel", channel)
            .params("timing", timing)
            .apply {
                // Same test as isNullOrEmpty: no header for a null or empty token.
                if (accessToken != null && accessToken.isNotEmpty()) {
                    headers("access-token", accessToken)
                }
            }
            .apply {
                if (useCache) {
                    cacheMode(cacheMode)
                    // There is no cacheKey argument, so the key is always built here; for a null
                    // token it reads ".../calravio-ad/modal?channel=c1,timing=t,accessToken=null".
                    cacheKey(bcUrl(isTest) + "?channel=${channel},timing=${timing},accessToken=${accessToken}")
                    cacheTime(TimeUnit.HOURS.toMillis(2))
                }
            }
            .execute(object : JsonCallback<BCModel?>() {
                override fun onCacheSuccess(response: ApiResult<BCModel?>?) {
                    callback.invoke(response?.body())
                }

                override fun onError(response: ApiResult<BCModel?>?) {
                    super.onError(response)
                    callback.invoke(response?.body())
                }

                override fun onSuccess(response: ApiResult<*>?) {
                    // The parameter is star-projected, so the body is cast back to BCModel.
                    callback.invoke(response?.body() as BCModel?)
                }
            })
    }
}
