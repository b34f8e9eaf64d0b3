/*
 * Drives WallpaperPreviewActivity under Robolectric, beginning with startUI. The intent that
 * startUI records is captured and used to build the activity, so the id "7" reaches the view model
 * as its default wallpaper id. The intro button is clicked twice. The first click, with no
 * wallpaper selected, must leave no dialog under its tag. The second, with a wallpaper selected,
 * opens the dialog, whose child text views carry the title and the content, and marks the button
 * selected. Dismissing the dialog unselects the button again.
 */
package com.velviria.almanac.feature.wallpaper.activity

import android.os.Looper
import android.widget.TextView
import app.testing.LoopbackScreens
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper
import com.velviria.almanac.feature.wallpaper.dialog.WallpaperIntroDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The wallpaper preview: the intro button shows the chosen wallpaper's text, and closing it clears the button. */
@RunWith(RobolectricTestRunner::class)
class WallpaperPreviewActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun introButtonShowsTheSelectedWallpaperText() {
        val app = RuntimeEnvironment.getApplication()
        WallpaperPreviewActivity.startUI(app, "7")
        // startUI does not run the activity; it only records the started intent in the shadow
        // application, so buildActivity gets the same extras a real launch would.
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("7", activity.viewModel.defaultWallpaperId)

        // With nothing selected the intro dialog does not open.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.viewBinding.btnIntro.performClick()
        // Idling the main looper runs the work the click posted, including any fragment
        // transaction, before the dialog is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("WallpaperIntroDialog"))

        activity.viewModel.selectWallpaper.value = Wallpaper(id = "7", title = "青龙", content = "东方七宿")
        // Each click comes one second of system clock after the one before it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.viewBinding.btnIntro.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("WallpaperIntroDialog") as WallpaperIntroDialog?
        assertNotNull(dialog)
        assertTrue(activity.viewBinding.btnIntro.isSelected)
        // Reads every direct child of the dialog's root view in order, casting each to TextView;
        // the assertion needs exactly two children, the title and then the content.
        val texts = (0 until (dialog!!.requireView() as android.view.ViewGroup).childCount)
            .map { ((dialog.requireView() as android.view.ViewGroup).getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("青龙", "东方七宿"), texts)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the dialog, once the looper has run, must clear the button's selected state.
        assertFalse(activity.viewBinding.btnIntro.isSelected)
        controller.destroy()
    }
}
