/*
 * Builds GET requests for ad data against a test or production host and passes the parsed model to
 * a caller's lambda. Each fetch adds query parameters, an access-token header when a token is
 * given, and optional caching, then executes through a JsonCallback. Its cache, success and error
 * overrides all forward the body to that one lambda, so callers get a nullable model without
 * knowing which path produced it. getPrivacyLikeData always caches, and trims the shared mmc_appid
 * common parameter on every callback.
 */
package ad.network

import com.lzy.okgo.cache.CacheMode
import com.velviria.almanac.base.api.ApiClient
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import http.HttpClient
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.AdSectionModel
import java.util.concurrent.TimeUnit

/**
 * 获取广告相关数据的仓库
 */
@Suppress("unused")
object AdDataRepository {

    /**
     * Test mode passes a fixed sandbox host to ApiClient.getApi; otherwise the host comes from
     * ApiClient.fxzHost.
     */
    fun baseUrl(isTest: Boolean): String {
        return ApiClient.getApi(if (isTest) "sandbox-api.example" else ApiClient.fxzHost)
    }

    fun adUrl(isTest: Boolean): String {
        // Shared by getBCData and getPrivacyLikeData, and also the prefix of their default cache
        // keys.
        return "${baseUrl(isTest)}/calravio-ad/ad"
    }

    fun sectionAdUrl(isTest: Boolean): String {
        // Same base as adUrl, with a /section segment before /ad.
        return "${baseUrl(isTest)}/calravio-ad/section/ad"
    }


    /**
     * 获取广告信息
     *
     * @param isTest      是否是测试环境
     * @param pageId      广告id，对应广告的id
     * @param accessToken 存在于header的access-token中
     * @param useCache    是否使用缓存
     * @param cacheMode   当useCache为true时配置生效，指定引流广告使用的缓存策略，默认为读缓存，没有的话访问网络
     * @param cacheKey    当useCache为true时配置生效，缓存的KEY，不传默认使用adUrl+page_id+access-token
     */
    @JvmStatic
    @JvmOverloads
    fun getBCData(
        isTest: Boolean,
        pageId: String,
        accessToken: String?,
        useCache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        cacheKey: String? = null,
        callback: (AdDataModel?) -> Unit
    ) {
        // An empty page id ends the call with no request and no callback, so a caller waiting on
        // the lambda never hears back.
        if (pageId.isEmpty()) return
        HttpClient.get<AdDataModel?>(adUrl(isTest))
            .params("page_id", pageId)
            .apply {
                // The header is sent only for a non-null, non-empty token; otherwise the request
                // goes out without it.
                if (!accessToken.isNullOrEmpty()) {
                    headers("access-token", accessToken)
                }
            }
            .apply {
                // Cache mode, key and lifetime are set only when useCache is true; otherwise the
                // cacheMode and cacheKey arguments are ignored.
                if (useCache) {
                    cacheMode(cacheMode)
                    cacheKey(
                        if (cacheKey.isNullOrEmpty()) {
                            // The default key mixes in the token, so each user gets a separate
                            // entry; a null token yields e.g.
                            // ".../calravio-ad/ad?page_id=12,access-token=null".
                            adUrl(isTest) + "?page_id=$pageId" + ",access-token=${accessToken}"
                        } else {
                            // A caller-supplied key replaces the default, so one entry can be
                            // shared across tokens or page ids.
                            cacheKey
                        }
                    )
                    // Cached entries last two hours, that is 7,200,000 milliseconds.
                    cacheTime(TimeUnit.HOURS.toMillis(2))
                }
            }
            .execute(object : JsonCallback<AdDataModel?>() {
                override fun onCacheSuccess(response: ApiResult<AdDataModel?>?) {
                    callback.invoke(response?.body())
                }

                override fun onError(response: ApiResult<AdDataModel?>?) {
                    // The base class runs first, then the caller still receives whatever body the
                    // error response carries, null when the response itself is null.
                    super.onError(response)
                    callback.invoke(response?.body())

                }

                override fun onSuccess(response: ApiResult<*>?) {
                    // The parameter is star-projected, so the body is cast back to the model type
                    // before it is handed on.
                    callback.invoke(response?.body() as AdDataModel?)
                }
            })
    }

    /**
     * 获取分区广告信息
     */
    @JvmStatic
    @JvmOverloads
    fun getBCSectionData(
        isTest: Boolean,
        pageId: String,
        flag: String,
        accessToken: String?,
        useCache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        cacheKey: String? = null,
        callback: (AdSectionModel?) -> Unit
    ) {
        // Same early return as getBCData: an empty page id means no request and no callback, while
        // an empty flag is still sent.
        if (pageId.isEmpty()) return
        val get = HttpClient.get<AdSectionModel?>(sectionAdUrl(isTest))
            .params("page_id", pageId).params("flag", flag)
            .apply {
                if (!accessToken.isNullOrEmpty()) {
                    headers("access-token", accessToken)
                }
            }
            .apply {
                if (useCache) {
                    cacheMode(cacheMode)
                    cacheKey(
                        if (cacheKey.isNullOrEmpty()) {
                            // The default key adds the flag; for page 12, flag a and no token it
                            // is ".../calravio-ad/section/ad?page_id=12,flag=a,access-token=null".
                            sectionAdUrl(isTest) + "?page_id=$pageId" + ",flag=$flag" + ",access-token=${accessToken}"
                        } else {
                            cacheKey
                        }
                    )
                    cacheTime(TimeUnit.HOURS.toMillis(2))
                }
            }

            get.execute(object : JsonCallback<AdSectionModel?>() {
                    override fun onCacheSuccess(response: ApiResult<AdSectionModel?>?) {
                        callback.invoke(response?.body())
                    }

                    override fun onError(response: ApiResult<AdSectionModel?>?) {
                        super.onError(response)
                        callback.invoke(response?.body())

                    }

                    override fun onSuccess(response: ApiResult<*>?) {
                        callback.invoke(response?.body() as AdSectionModel?)
                    }
                })
    }


    /**
     * Unlike the other fetches, there is no useCache switch, no token header and no empty check,
     * and pageId is an Int.
     */
    @JvmStatic
    fun getPrivacyLikeData(isTest: Boolean, pageId: Int, appId:String, callback: (AdDataModel?) -> Unit) {
        val get = HttpClient.get<AdDataModel?>(adUrl(isTest))
            .params("page_id", pageId).params("mmc_appid", appId, false)
            .apply {

                    // Caching is always on, reading the cache first and going to the network only
                    // when no entry exists.
                    cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    // The key holds only the page id, e.g. ".../calravio-ad/ad?page_id=5".
                    cacheKey(
                        adUrl(isTest) + "?page_id=$pageId"
                    )
                    cacheTime(TimeUnit.HOURS.toMillis(2))

            }


        // 每次回调后移除公共参数中最后一个 mmc_appid
        get.execute(object : JsonCallback<AdDataModel?>() {
            override fun onCacheSuccess(response: ApiResult<AdDataModel?>?) {
                // Removal happens before the lambda runs; the ?. skips a missing key, and
                // removeLastOrNull leaves an empty list unchanged.
                val headers = HttpClient.getInstance().commonParams.urlParamsMap
                headers.get("mmc_appid")?.apply {
                    this.removeLastOrNull()
                }
                callback.invoke(response?.body())
            }

            override fun onError(response: ApiResult<AdDataModel?>?) {
                val headers = HttpClient.getInstance().commonParams.urlParamsMap
                headers.get("mmc_appid")?.apply {
                    this.removeLastOrNull()
                }
                // The trim runs before super.onError and then the lambda, so every override
                // removes one value before reporting.
                super.onError(response)
                callback.invoke(response?.body())

            }

            override fun onSuccess(response: ApiResult<*>?) {
                val headers = HttpClient.getInstance().commonParams.urlParamsMap
                headers.get("mmc_appid")?.apply {
                    this.removeLastOrNull()
                }
                callback.invoke(response?.body() as AdDataModel?)
            }
        })
    }
}
