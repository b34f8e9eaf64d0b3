package com.velviria.almanac.util.alc

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The app's display language, chosen in the settings and applied to the resources.
 * Language codes: 1 simplified Chinese, 2 traditional Chinese (Taiwan), 3 traditional Chinese
 * (Hong Kong), 4 English, anything else follows the system.
 */
object LocaleManager {

    /**
     * The chosen language code, set from the stored setting when the application starts.
     */
    @JvmField
    var LANGUAGECODE = 0

    /**
     * The chosen region: 0 mainland, 1 Hong Kong, 2 Taiwan.
     */
    @JvmField
    var REGION = 0

    /**
     * The locale the resources use for the chosen language.
     */
    @JvmStatic
    fun getResLocal(context: Context): Locale = when (LANGUAGECODE) {
        1 -> Locale.SIMPLIFIED_CHINESE
        2 -> Locale.TRADITIONAL_CHINESE
        3 -> Locale("zh", "HK")
        4 -> Locale.ENGLISH
        else -> Resources.getSystem().configuration.locales[0]
    }

    @JvmStatic
    fun updateResConfig(context: Context, locale: Locale) {
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * The base context with the chosen language applied, for attachBaseContext.
     */
    @JvmStatic
    fun attachBaseContext(base: Context): Context {
        val config = Configuration(base.resources.configuration)
        config.setLocale(getResLocal(base))
        return base.createConfigurationContext(config)
    }

    /**
     * The language of the context's resources: 0 simplified Chinese, 1 traditional Chinese,
     * 2 any other language.
     */
    @JvmStatic
    fun getResConfigCode(context: Context): Int {
        val locale = context.resources.configuration.locales[0]
        if (locale.language != "zh") return 2
        return when {
            locale.script == "Hans" -> 0
            locale.script == "Hant" -> 1
            locale.country == "CN" || locale.country == "SG" || locale.country.isEmpty() -> 0
            else -> 1
        }
    }

    @JvmStatic
    fun isEn(context: Context): Boolean = context.resources.configuration.locales[0].language == "en"

    /**
     * 接口的语言参数：zh_cn 简体中文，zh_tw 繁体中文，en 其他语言
     */
    @JvmStatic
    fun getLocaleParam(context: Context): String = when (getResConfigCode(context)) {
        0 -> "zh_cn"
        1 -> "zh_tw"
        else -> "en"
    }

    /**
     * 接口的平台参数：国内版为 cn
     */
    @JvmStatic
    fun getPlatformParam(context: Context): String = "cn"

    /**
     * 接口的地区参数：0 内地 cn，1 香港 hk，2 台湾 tw，其他为 null
     */
    @JvmStatic
    fun getRegion(region: Int): String? = when (region) {
        0 -> "cn"
        1 -> "hk"
        2 -> "tw"
        else -> null
    }

    /**
     * 系统的语言：0 简体中文，1 繁体中文，2 其他语言（与 getResConfigCode 同一编号）
     */
    @JvmStatic
    fun getLanguageCodeDefautl(context: Context): Int {
        val locale = Resources.getSystem().configuration.locales[0]
        if (locale.language != "zh") return 2
        return when {
            locale.script == "Hans" -> 0
            locale.script == "Hant" -> 1
            locale.country == "CN" || locale.country == "SG" || locale.country.isEmpty() -> 0
            else -> 1
        }
    }

    /**
     * 接口的语言参数：按 LANGUAGECODE 的编号，2、3 繁体为 zh_tw，4 英文为 en，其余为 zh_cn
     */
    @JvmStatic
    fun getLanguage(code: Int): String = when (code) {
        2, 3 -> "zh_tw"
        4 -> "en"
        else -> "zh_cn"
    }
}
