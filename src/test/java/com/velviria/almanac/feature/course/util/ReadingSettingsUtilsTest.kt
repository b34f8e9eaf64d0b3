package com.velviria.almanac.feature.course.util

import android.app.Application
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.util.alc.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reader's settings as the settings screen saves them and the chapter screen reads them back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingSettingsUtilsTest {

    private val languageCode = LocaleManager.LANGUAGECODE

    @Before
    fun clearSettings() {
        MmkvSettings.init(RuntimeEnvironment.getApplication())
        listOf("reading_font_size", "reading_theme_index", "reading_language_type")
            .forEach { MmkvSettings.removeValueForKey(it) }
    }

    @After
    fun restoreLocale() {
        LocaleManager.LANGUAGECODE = languageCode
    }

    @Test
    fun fontSizeIsKeptInsideTwelveToTwentyFour() {
        assertEquals(14f, ReadingSettingsUtils.getCurrentFontSize())
        ReadingSettingsUtils.setFontSize(30f)
        assertEquals(24f, ReadingSettingsUtils.getCurrentFontSize())
        ReadingSettingsUtils.setFontSize(8f)
        assertEquals(12f, ReadingSettingsUtils.getCurrentFontSize())
        ReadingSettingsUtils.setFontSize(18f)
        assertEquals(18f, ReadingSettingsUtils.getCurrentFontSize())
    }

    @Test
    fun savedThemeReadsBackAndAnUnknownIndexFallsBackToLight() {
        ReadingSettingsUtils.setTheme(ReadingSettingsUtils.ThemeType.DARK)
        assertEquals(ReadingSettingsUtils.ThemeType.DARK, ReadingSettingsUtils.getCurrentTheme())
        assertEquals(true, ReadingSettingsUtils.isDarkTheme())

        MmkvSettings.saveData("reading_theme_index", 9)
        assertEquals(ReadingSettingsUtils.ThemeType.LIGHT, ReadingSettingsUtils.getCurrentTheme())
    }

    @Test
    fun languageFollowsTheLocaleUntilOneIsSaved() {
        LocaleManager.LANGUAGECODE = 1
        assertEquals("道德经", ReadingSettingsUtils.getLocalizedText("道德经", "道德經"))
        LocaleManager.LANGUAGECODE = 2
        assertEquals("道德經", ReadingSettingsUtils.getLocalizedText("道德经", "道德經"))

        ReadingSettingsUtils.setLanguage(ReadingSettingsUtils.LanguageType.SIMPLIFIED)
        assertEquals(true, ReadingSettingsUtils.isSimplifiedChinese())
    }
}
