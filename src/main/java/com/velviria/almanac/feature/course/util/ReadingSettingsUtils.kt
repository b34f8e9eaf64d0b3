/*
 * Stores and reads the reader's font size, color theme and Chinese script choice as key-value
 * entries through MmkvSettings. The object keeps no values in memory, so each getter calls
 * MmkvSettings again and a set call shows up on the next read. Themes and languages are saved by
 * their index and mapped back through the enums' fromIndex, which falls back to a default for
 * unknown values. The color, dark-theme and script helpers all derive from getCurrentTheme or
 * getCurrentLanguage.
 */
package com.velviria.almanac.feature.course.util

import android.graphics.Color
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.util.alc.LocaleManager

/**
 * 阅读器设置工具类
 * 用于管理阅读界面的字体大小、主题等设置
 */
object ReadingSettingsUtils {
    
    // 字体大小设置 (12-24)
    private const val FONT_SIZE_MIN = 12f // 最小字体大小12
    private const val FONT_SIZE_MAX = 24f // 最大字体大小24
    private const val FONT_SIZE_DEFAULT = 14f  // 默认字体大小14
    private const val KEY_FONT_SIZE = "reading_font_size"
    
    // 主题设置
    private const val KEY_THEME_MODE = "reading_theme_index"
    
    // 语言设置
    private const val KEY_LANGUAGE = "reading_language_type"

    /**
     * 获取当前字体大小
     */
    fun getCurrentFontSize(): Float {
        // Falls back to 14f when no size has been saved; the stored value is returned without
        // clamping it again.
        return MmkvSettings.getFloatData(KEY_FONT_SIZE, FONT_SIZE_DEFAULT)
    }

    /**
     * 设置字体大小，限制在最小值与最大值之间
     */
    fun setFontSize(fontSize: Float) {
        // Out-of-range input is clamped, not rejected: 30f is saved as 24f and 8f as 12f, so sizes
        // written here stay within 12 to 24.
        val clampedSize = fontSize.coerceIn(FONT_SIZE_MIN, FONT_SIZE_MAX)
        MmkvSettings.saveData(KEY_FONT_SIZE, clampedSize)
    }

    /**
     * 主题类型
     */
    enum class ThemeType(val index: Int, val backgroundColor: Int, val textColor: Int) {
        LIGHT(0, Color.WHITE, Color.BLACK),
        EYE_CARE(1, Color.parseColor("#F5F5DC"), Color.BLACK),  // 米色主题
        DARK(2, Color.parseColor("#2C2C2C"), Color.WHITE),
        SOFT(3, Color.parseColor("#FFF8E7"), Color.BLACK);
        
        companion object {
            fun fromIndex(index: Int): ThemeType {
                // An index with no matching constant, such as a stored 7, yields LIGHT rather than
                // failing.
                return values().find { it.index == index } ?: LIGHT
            }
        }
    }

    /**
     * 获取当前主题
     */
    fun getCurrentTheme(): ThemeType {
        val index = MmkvSettings.getIntData(KEY_THEME_MODE, 0)
        return ThemeType.fromIndex(index)
    }

    /**
     * 设置主题
     */
    fun setTheme(themeType: ThemeType) {
        // Only the index is saved, so renumbering the constants changes which theme a saved value
        // restores.
        MmkvSettings.saveData(KEY_THEME_MODE, themeType.index)
    }

    /**
     * 语言类型
     */
    enum class LanguageType(val index: Int, val languageName: String) {
        SIMPLIFIED(0, "简体中文"),
        TRADITIONAL(1, "繁体中文");
        
        companion object {
            fun fromIndex(index: Int): LanguageType {
                // Unknown indexes fall back to SIMPLIFIED.
                return values().find { it.index == index } ?: SIMPLIFIED
            }
        }
    }

    /**
     * 获取当前语言类型
     */
    fun getCurrentLanguage(): LanguageType {
        // With no saved choice, LANGUAGECODE 1 gives index 0 (SIMPLIFIED) and any other value
        // gives 1 (TRADITIONAL), so the default follows LocaleManager until setLanguage writes a
        // value.
        val defaultIndex = if (LocaleManager.LANGUAGECODE == 1) 0 else 1
        val index = MmkvSettings.getIntData(KEY_LANGUAGE, defaultIndex)
        return LanguageType.fromIndex(index)
    }

    /**
     * 设置语言类型
     */
    fun setLanguage(languageType: LanguageType) {
        MmkvSettings.saveData(KEY_LANGUAGE, languageType.index)
    }

    /**
     * 获取当前语言设置下的文本内容
     * @param simplifiedText 简体中文文本
     * @param traditionalText 繁体中文文本
     * @return 根据当前语言设置返回对应的文本
     */
    fun getLocalizedText(simplifiedText: String, traditionalText: String): String {
        // The when covers both constants with no else, so adding a LanguageType requires a new
        // branch here.
        return when (getCurrentLanguage()) {
            LanguageType.SIMPLIFIED -> simplifiedText
            LanguageType.TRADITIONAL -> traditionalText
        }
    }

    /**
     * 获取当前主题的背景颜色
     */
    fun getThemeBackgroundColor(): Int {
        return getCurrentTheme().backgroundColor
    }

    /**
     * 获取当前主题的文字颜色
     */
    fun getThemeTextColor(): Int {
        return getCurrentTheme().textColor
    }

    /**
     * 判断当前是否为深色主题
     */
    fun isDarkTheme(): Boolean {
        // Only DARK counts as dark; EYE_CARE and SOFT return false.
        return getCurrentTheme() == ThemeType.DARK
    }

    /**
     * 判断当前语言设置是否为简体中文
     */
    fun isSimplifiedChinese(): Boolean {
        return getCurrentLanguage() == LanguageType.SIMPLIFIED
    }

    /**
     * 判断当前语言设置是否为繁体中文
     */
    fun isTraditionalChinese(): Boolean {
        return getCurrentLanguage() == LanguageType.TRADITIONAL
    }
}
