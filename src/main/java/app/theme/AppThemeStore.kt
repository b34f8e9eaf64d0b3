/*
 * Stores the chosen app theme as JSON in MMKV under a single key and reads it back. Every read
 * falls back to the default theme, and a VIP-only theme is hidden from users who are not VIP.
 */
package app.theme

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.bean.AppThemeData
import com.velviria.almanac.manager.ServicePayManager
import app.almanac.util2.MmkvSettings

internal object AppThemeStore {

    private const val APP_THEME_KEY = "APP_THEME_KEY"

    /**
     * Each access reads and parses the stored string again. If the value is missing, empty or
     * fails to parse, the default theme is returned. A stored VIP theme also yields the default
     * for a non-VIP user, but the saved value is left in place.
     */
    val currentAppTheme: AppThemeData
        get() {
            val s = MmkvSettings.getStringData(APP_THEME_KEY)
            val data: AppThemeData? = if (!s.isNullOrEmpty()) {
                try {
                    val type = object : TypeToken<AppThemeData>() {}.type
                    Gson().fromJson(s, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            val t = data ?: AppThemeData.defaultTheme()
            return if (t.isVip && !ServicePayManager.isVip()) {
                AppThemeData.defaultTheme()
            } else {
                t
            }
        }

    /**
     * Saving does no VIP check, so gating happens only when the theme is read.
     */
    fun saveAppTheme(data: AppThemeData) {
        MmkvSettings.saveData(APP_THEME_KEY, data.beanToJson())
    }

}
