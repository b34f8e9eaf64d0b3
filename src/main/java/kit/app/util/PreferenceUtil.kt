/*
 * Reads and writes single values in one private SharedPreferences file. The typed getter or putter
 * is chosen from the runtime type of the default or of the value.
 */
package kit.app.util

import android.content.Context

/**
 * SharedPreferences 存取, 读取时按默认值的类型取值
 */
object PreferenceUtil {

    private const val FILE_NAME = "kit_app_preference"

    @JvmStatic
    fun get(context: Context, key: String, defaultValue: Any): Any? {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // Other types are read as strings, so a Double default of 1.5 returns "1.5". A default
        // whose type differs from the stored value's type makes SharedPreferences throw
        // ClassCastException.
        return when (defaultValue) {
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            else -> sp.getString(key, defaultValue.toString())
        }
    }

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply saves asynchronously and returns at once.
        editor.apply()
    }
}
