/*
 * Opens VideoPlayerActivity through the course chapter binder's openVideo and builds the intent it
 * starts. setUp first initialises MMKV, Utils and ContextHolder with the test application, before
 * any activity is built. With a path, the chapter title shows on the player and the full-screen
 * button asks for landscape. With a null path, the page only shows a toast and leaves the title
 * empty.
 */
package com.velviria.almanac.feature.player.activity

import android.content.pm.ActivityInfo
import android.os.Looper
import app.context.ContextHolder
import app.course.binder.CourseClassBinder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The video page as a course chapter opens it: the chapter's title on the player, full screen turns it landscape. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ContextHolder.instance.context = app
    }

    @Test
    fun chapterOpensThePlayerWithItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        // openVideo only records a started intent here, and nextStartedActivity hands it over to
        // be built.
        CourseClassBinder().CourseChapterBinder().openVideo(app, "file:///sdcard/course/1.mp4", "第一课 入门")
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        val player = activity.viewBinding.videoPlayer
        assertEquals("第一课 入门", player.titleTextView.text.toString())
        player.fullscreenButton.performClick()
        // The orientation request must come from the player's full-screen button, not from the
        // launch.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        controller.destroy()
    }

    @Test
    fun missingPathOnlyToasts() {
        val app = RuntimeEnvironment.getApplication()
        // A null path still starts the page; the toast below shows the check happens in the
        // activity.
        CourseClassBinder().CourseChapterBinder().openVideo(app, null, "第二课")
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("视屏文件路径异常", ShadowToast.getTextOfLatestToast())
        // With no path the title is never set, so it stays empty.
        assertEquals("", controller.get().viewBinding.videoPlayer.titleTextView.text.toString())
        controller.destroy()
    }
}
