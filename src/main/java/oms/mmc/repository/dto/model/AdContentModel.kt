/*
 * Holds one ad item from a block's content list, with image, size, title and login flags, and
 * click data passed up to AdClickModel. Extra settings come from the extend JSON string through
 * getExtendValue. That method parses the string once into a lazily created ExtendJsonHelper stored
 * in json and returns a typed value or null.
 */
package oms.mmc.repository.dto.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import extend.ExtendJsonHelper

open class AdContentModel(
        var id: Int,

        @SerializedName("app_id")
        var appId: Int,

        var version: String,

        @SerializedName("section_id")
        var sectionId: Int,
        var img: String?,
        var width: Int,
        var height: Int,
        var title: String,
        var sort: Int,
        var status: Int, //状态
        @SerializedName("version_tag")
        var versionTag: String, //版本标签

        var extend: String,
        @SerializedName("show_title")
        var showTitle: Int,//是否显示标题，1 是
        contentType: String?,
        content: String?,
        trackPoint: String?,
        @SerializedName("login_hidden")
        var loginHidden: Int, //是否需要登录，2 是
) : AdClickModel(contentType, content, trackPoint) {

    /**
     * Null until the first getExtendValue call, which creates it and caches the parsed JSONObject
     * for reuse.
     */
    var json: ExtendJsonHelper? = null

    fun showTitle(): Boolean {
        return showTitle == 1
    }

    /**
     * An empty or unparsable extend gives null. Missing keys give JSONObject defaults such as ""
     * or 0, except in the fallback branch, which gives null.
     */
    inline fun <reified T> getExtendValue(key: String): T? {
        // 从 extend 的 JSON 中按 T 取出 key 对应的值
        if (json == null) {
            json = ExtendJsonHelper()
        }
        json?.let {
            if (TextUtils.isEmpty(extend)) return null
            try {
                if (it.extendJson == null) {
                    // A parse failure throws into the catch and leaves extendJson null, so the
                    // next call tries again.
                    it.extendJson = JSONObject(extend)
                }
                it.extendJson?.let { json ->
                    return when {
                        T::class == String::class -> {
                            val value = json.optString(key)
                            value as T?
                        }
                        T::class == Int::class -> {
                            val value = json.optInt(key)
                            value as T?
                        }
                        T::class == Double::class -> {
                            val value = json.optDouble(key)
                            value as T?
                        }
                        T::class == Long::class -> {
                            val value = json.optLong(key)
                            value as T?
                        }
                        T::class == Boolean::class -> {
                            val value = json.optBoolean(key)
                            value as T?
                        }
                        else -> {
                            val value = json.opt(key)
                            value as T?
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.message
                return null
            }
        }
        return null
    }

    /**
     * 是否需要登录
     */
    fun isNeedLogin(): Boolean {
        // Only the value 2 requires login; 0, 1 or any other value does not.
        return loginHidden == 2
    }
}
