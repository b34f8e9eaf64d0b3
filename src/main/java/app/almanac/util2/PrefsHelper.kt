package app.almanac.util2

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Values kept in the app's preference file; objects are stored serialized.
 */
object PrefsHelper {

    /** the same file as SpUtil's (app.util4.PrefsHelper), so a value SpUtil clears is gone here too */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(app.util4.PrefsHelper.getPrefsName(context), Context.MODE_PRIVATE)

    @JvmStatic
    fun getPrefBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun setPrefBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getPrefInt(context: Context, key: String, defValue: Int): Int = prefs(context).getInt(key, defValue)

    @JvmStatic
    fun setPrefInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getPrefLong(context: Context, key: String, defValue: Long): Long = prefs(context).getLong(key, defValue)

    @JvmStatic
    fun getPrefString(context: Context, key: String, defValue: String?): String? =
        prefs(context).getString(key, defValue)

    @JvmStatic
    fun setPrefString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    /**
     * Stores a Serializable object; null removes the key.
     */
    @JvmStatic
    fun saveObject(context: Context, key: String, value: Any?) {
        if (value == null) {
            prefs(context).edit().remove(key).apply()
            return
        }
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        prefs(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply()
    }

    /**
     * The stored object, or null when none is stored or it can no longer be read.
     */
    @JvmStatic
    fun getObject(context: Context, key: String): Any? {
        val text = prefs(context).getString(key, null) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }
}
