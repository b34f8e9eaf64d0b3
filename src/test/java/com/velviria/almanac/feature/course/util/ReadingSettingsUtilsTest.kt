/*
 * Round-trips the reading settings of ReadingSettingsUtils through MmkvSettings. Every test starts
 * with the three reading keys removed, so each getter falls back to its default. Each test then
 * writes through a setter or straight into storage and reads back through a getter.
 */
package com.velviria.almanac.feature.course.util

import app.almanac.util2.MmkvSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReadingSettingsUtilsTest {

    /**
     * The storage keys for font size, theme index and language, removed around every test.
     */
    private val keys = listOf("reading_font_size", "reading_theme_index", "reading_language_type")

    @Before
    fun setUp() {
        // MmkvSettings is initialised with the application before any key is removed or read.
        MmkvSettings.init(RuntimeEnvironment.getApplication())
        keys.forEach { MmkvSettings.removeValueForKey(it) }
    }

    @After
    fun tearDown() {
        keys.forEach { MmkvSettings.removeValueForKey(it) }
    }

    @Test
    fun readingSettingsAreSavedAndReadBack() {
        // With its key removed the font size reads as the default 14.
        assertEquals(14f, ReadingSettingsUtils.getCurrentFontSize())

        ReadingSettingsUtils.setFontSize(18f)
        ReadingSettingsUtils.setTheme(ReadingSettingsUtils.ThemeType.DARK)
        ReadingSettingsUtils.setLanguage(ReadingSettingsUtils.LanguageType.TRADITIONAL)

        assertEquals(18f, ReadingSettingsUtils.getCurrentFontSize())
        assertTrue(ReadingSettingsUtils.isDarkTheme())
        // Once the language is TRADITIONAL, getLocalizedText returns its second argument, the
        // traditional text.
        assertEquals("繁", ReadingSettingsUtils.getLocalizedText("简", "繁"))
    }

    @Test
    fun fontSizeOutsideTheRangeIsClamped() {
        ReadingSettingsUtils.setFontSize(30f)
        // Sizes are kept within 12 to 24: 30 is saved as 24.
        assertEquals(24f, ReadingSettingsUtils.getCurrentFontSize())
        ReadingSettingsUtils.setFontSize(8f)
        // And 8 is saved as 12.
        assertEquals(12f, ReadingSettingsUtils.getCurrentFontSize())
    }

    @Test
    fun anUnknownSavedThemeFallsBackToLight() {
        // Writes a theme index with no matching ThemeType directly into storage, bypassing
        // setTheme, so the getter has to fall back to LIGHT.
        MmkvSettings.saveData("reading_theme_index", 9)
        assertEquals(ReadingSettingsUtils.ThemeType.LIGHT, ReadingSettingsUtils.getCurrentTheme())
    }
}
