package extend

import android.text.TextUtils
import org.json.JSONObject

class ExtendJsonHelper {

    var extendJson: JSONObject? = null

    /**
     * Returns null for a null or empty extend string or a parse failure. Once parsed, extendJson
     * is kept, so later calls ignore their extend argument.
     */
    inline fun <reified T> getJsonValue(extend: String?, key: String): T? {
        if (TextUtils.isEmpty(extend)) return null
        try {
            if (extendJson == null) {
                extendJson = JSONObject(extend)
            }
            // The checks test the type's companion object against T
            return when {
                // Missing keys give the opt* defaults, not null.
                String is T -> extendJson?.optString(key)
                Int is T -> extendJson?.optInt(key)
                Double is T -> extendJson?.optDouble(key)
                Long is T -> extendJson?.optLong(key)
                Boolean is T -> extendJson?.optBoolean(key)
                else -> extendJson?.opt(key)
            } as T?
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    /**
     * A null receiver yields null instead of throwing.
     */
    inline fun <reified T> JSONObject?.optValue(key: String): T? {
        if (this == null) return null
        return when {
            String is T -> this.optString(key)
            Int is T -> this.optInt(key)
            Double is T -> this.optDouble(key)
            Long is T -> this.optLong(key)
            Boolean is T -> this.optBoolean(key)
            else -> this.opt(key)
        } as T?
    }
}
