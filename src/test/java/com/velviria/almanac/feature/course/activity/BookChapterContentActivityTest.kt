/*
 * Opens a chapter through BookChapterContentActivity.startUI and checks its text, the last-read
 * record in LastReadBookStore, and the continue row of BookChapterListActivity. A second test
 * follows the title bar to BookReadingSettingsActivity, switches to traditional characters, and
 * resumes the chapter to see it reload. Four MMKV keys are removed before and after each test, and
 * the language is reset to simplified, so the last-read book and reading settings of one test do
 * not reach another. While settings are open the chapter activity is stopped but not destroyed; it
 * is restarted and resumed afterwards, and that is when the new language shows.
 */
package com.velviria.almanac.feature.course.activity

import android.view.View
import app.almanac.history.LastReadBookStore
import app.almanac.util2.MmkvSettings
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.feature.course.util.ReadingSettingsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A chapter opened as a chapter row opens it: its text shows and it becomes the last-read chapter,
 * which the book's chapter list then offers to continue. The reading settings (from the title bar)
 * switched to traditional characters make the chapter come again in traditional text.
 */
@RunWith(RobolectricTestRunner::class)
class BookChapterContentActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The keys cleared around each test: the last-read book and three reading settings for font
     * size, theme and language.
     */
    private val keys = listOf("key_last_read_book", "reading_font_size", "reading_theme_index", "reading_language_type")

    @get:Rule
    val screens = LoopbackScreens()

    @Before
    fun setUp() {
        keys.forEach { MmkvSettings.removeValueForKey(it) }
        // Set explicitly after clearing, so the settings screen later opens with simplified
        // checked.
        ReadingSettingsUtils.setLanguage(ReadingSettingsUtils.LanguageType.SIMPLIFIED)
    }

    @After
    fun tearDown() {
        keys.forEach { MmkvSettings.removeValueForKey(it) }
    }

    @Test
    fun aChapterShowsItsTextAndIsKeptAsLastRead() {
        // Chapter id b1-1 is opened as part of book b1, which the last-read record is checked
        // against below.
        BookChapterContentActivity.startUI(app, "b1-1", "道德经")
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(BookChapterContentActivity::class.java, intent).setup()
        val content = controller.get().viewBinding.tvContent
        waitUntil { content.text.isNotEmpty() }
        // The text loads after setup, so it is checked only once the wait sees it filled.
        assertTrue(content.text.toString(), content.text.startsWith("道可道，非常道。"))

        // Opening the chapter is enough to keep it as last read; the !! fails if nothing was kept.
        val last = LastReadBookStore.instance.lastReadBook!!
        assertEquals("b1-1", last.chapterId)
        assertEquals("b1", last.bookId)
        assertEquals("第一章", last.chapterName)
        controller.pause().stop().destroy()

        // the book's chapter list now offers to go on with that chapter
        BookChapterListActivity.startUI(app, "b1")
        val list = Robolectric.buildActivity(BookChapterListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The continue row is visible and names the book and chapter kept by the first half of the
        // test.
        assertEquals(View.VISIBLE, list.get().viewBinding.clLast.visibility)
        assertEquals("道德经", list.get().viewBinding.tvBookName.text.toString())
        assertEquals("第一章", list.get().viewBinding.tvChapter.text.toString())
        list.pause().stop().destroy()
    }

    @Test
    fun traditionalCharactersChosenInTheSettingsReloadTheChapter() {
        BookChapterContentActivity.startUI(app, "b1-1", "道德经")
        val controller = Robolectric.buildActivity(BookChapterContentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        waitUntil { activity.viewBinding.tvContent.text.isNotEmpty() }

        // The right image of the title bar opens the reading settings.
        activity.viewBinding.titleBar.fullBinding.rightImage.performClick()
        val settingsIntent = shadowOf(activity).nextStartedActivity
        assertEquals(BookReadingSettingsActivity::class.java.name, settingsIntent.component?.className)
        // Paused and stopped but not destroyed, as when another screen covers it, so restart() can
        // bring this same instance back.
        controller.pause().stop()
        val settings = Robolectric.buildActivity(BookReadingSettingsActivity::class.java, settingsIntent).setup()
        // setUp chose simplified, so that option starts checked.
        assertTrue(settings.get().viewBinding.languageSimplified.isChecked)
        settings.get().viewBinding.languageTraditional.performClick()
        // The language setting is already written at the click, before the settings screen closes.
        assertTrue(ReadingSettingsUtils.isTraditionalChinese())
        // The preview title follows the language at once: 道德经 becomes 道德經.
        assertEquals("道德經", settings.get().viewBinding.previewTitle.text.toString())
        settings.pause().stop().destroy()

        // Restart and resume bring the chapter back to the front, and that is when it reloads; the
        // wait looks for 無名, written with the traditional 無.
        controller.restart().resume()
        waitUntil { activity.viewBinding.tvContent.text.contains("無名") }
        assertTrue(activity.viewBinding.tvContent.text.toString(), activity.viewBinding.tvContent.text.contains("無名天地之始"))
        controller.pause().stop().destroy()
    }
}
