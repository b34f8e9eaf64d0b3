/*
 * Reads typed values out of a JSON string by key. It picks the JSONObject opt method that matches
 * the reified type T, and falls back to the raw value for any other type.
 */
package extend

import android.text.TextUtils
import org.json.JSONObject

class ExtendJsonHelper {

    /**
     * Caches the parsed object. Once it is set, later calls reuse it and ignore the extend string
     * they are given.
     */
    var extendJson: JSONObject? = null

    inline fun <reified T> getJsonValue(extend: String?, key: String): T? {
        // A null or empty string returns null before any parsing.
        if (TextUtils.isEmpty(extend)) return null
        try {
            if (extendJson == null) {
                extendJson = JSONObject(extend)
            }
            // The checks compare T with each type
            return when {
                // Missing keys give the opt defaults, not null; for example
                // getJsonValue<Int>(json, "n") with no "n" yields 0 from optInt.
                T::class == String::class -> extendJson?.optString(key)
                T::class == Int::class -> extendJson?.optInt(key)
                T::class == Double::class -> extendJson?.optDouble(key)
                T::class == Long::class -> extendJson?.optLong(key)
                T::class == Boolean::class -> extendJson?.optBoolean(key)
                else -> extendJson?.opt(key)
            } as T?
        } catch (e: Exception) {
            // Malformed JSON or a failing cast to T ends here, and the method then returns null.
            e.message
        }
        return null
    }

    /**
     * Uses the same type dispatch on a given object, with no caching. A null receiver gives null.
     */
    inline fun <reified T> JSONObject?.optValue(key: String): T? {
        if (this == null) return null
        return when {
            T::class == String::class -> this.optString(key)
            T::class == Int::class -> this.optInt(key)
            T::class == Double::class -> this.optDouble(key)
            T::class == Long::class -> this.optLong(key)
            T::class == Boolean::class -> this.optBoolean(key)
            else -> this.opt(key)
        } as T?
    }
}
