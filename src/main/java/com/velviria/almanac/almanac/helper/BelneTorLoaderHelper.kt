/*
 * Fetches remote configuration through MissionApi under this helper's tag, parses the JSON body
 * and stores four keyed array values through CacheHelper. The helper must be registered as a
 * lifecycle observer for the destroy hook to cancel its tagged requests.
 */
package com.velviria.almanac.almanac.helper

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import almanac.cache.CacheHelper

import com.velviria.almanac.base.api.MissionApi
import com.velviria.almanac.utils.Utils

import net.melsatia.StringCallback

import net.garberix.ApiResult

import org.json.JSONException
import org.json.JSONObject

class BelneTorLoaderHelper(val tag: String) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        // Requests sent by requestData carry this same tag, which is how this call targets them.
        MissionApi.getInstance().cancel(Utils.getApp(), tag)
    }

    /**
     * Caches the array stored under [key]: the whole array for the notify window,
     * otherwise only its first element; a single space when the array is missing or empty.
     */
    @Throws(JSONException::class)
    fun cacheJsonValue(context: Context, jsonObject: JSONObject, key: String) {
        val jsonArray = jsonObject.optJSONArray(key)
        if (jsonArray != null && jsonArray.length() > 0) {
            val results = if (key == "local_notify_window") {
                jsonArray.toString()
            } else jsonArray[0].toString()
            CacheHelper.saveCache(context, key, results)
        } else {
            CacheHelper.saveCache(context, key, " ")
        }
    }

    fun requestData(c: Context) {
        MissionApi.getInstance()
                .getData(c, tag, object : StringCallback() {
                    override fun onCacheSuccess(response: ApiResult<String>) {
                        // Cached responses go through the same parsing as network ones.
                        super.onCacheSuccess(response)
                        onSuccess(response)
                    }

                    override fun onSuccess(response: ApiResult<String>) {
                        try {
                            // A null or empty body returns early, leaving previously cached values
                            // unchanged.
                            if (response.body().isNullOrEmpty()) {
                                return
                            }
                            val jsonObject = JSONObject(response.body())
                            // Each key is cached independently, so a missing key only resets that
                            // key to a space.
                            cacheJsonValue(c, jsonObject, "zeri_top_ad")
                            cacheJsonValue(c, jsonObject, "local_notify_window")
                            cacheJsonValue(c, jsonObject, "zeri_detail_other")
                            cacheJsonValue(c, jsonObject, "hl_register_window")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If the body is not valid JSON, none of the four keys is written by
                            // the parsing path, and only hl_register_window is reset to a space
                            // here.
                            CacheHelper.saveCache(c, "hl_register_window", " ")
                        }
                    }
                })
    }
}
