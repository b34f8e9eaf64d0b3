/*
 * Opens the wallpaper preview the way a host activity would, then checks that it shows the picture
 * file and offers lock-screen and desktop choices. A 36×64 PNG is written to the cache directory
 * and passed in a WallPaper to startUI on a plain host activity. The intent that call starts is
 * used to build the preview activity. The picture loads off the main thread, so the test polls
 * until the ImageView has a drawable. A click on the settings button should then show a bottom
 * sheet.
 */
package com.velviria.almanac.widget.activity

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velviria.almanac.base.bean.WallPaper
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * A wallpaper tapped in the widget centre opens its preview, which shows its picture; 设置 offers it for the
 * lock screen and the desktop. (Robolectric's WallpaperManager shadow does not load on SDK 35, so the setting
 * itself is not run here.)
 */
@RunWith(RobolectricTestRunner::class)
class WallPaperPreviewActivityTest {

    private val app = RuntimeEnvironment.getApplication() as Application

    @Test
    fun thePreviewShowsTheWallpaperAndOffersToSetIt() {
        Utils.init(app)
        // The size 36×64 is checked again on the shown bitmap, so any scaling or cropping by the
        // loader would fail the test.
        val picture = File(app.cacheDir, "wallpaper_7.png")
        FileOutputStream(picture).use {
            Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // the wallpaper list's adapter opens the preview from the widget centre's page
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        // startUI only issues an intent from the host. Robolectric does not launch it, so the next
        // line takes that intent back from the host's shadow.
        WallPaperPreviewActivity.startUI(host.get(), WallPaper(7, picture.absolutePath))
        val started = shadowOf(host.get()).nextStartedActivity
        // Building the preview from the captured intent gives it exactly the extras startUI
        // packed.
        val controller = Robolectric.buildActivity(WallPaperPreviewActivity::class.java, started).setup()
        val activity = controller.get()
        val preview = activity.findViewById<ImageView>(R.id.ivPreview)
        // Every 50 ms pass sleeps and then drains the main looper, so results posted back from
        // background loading get delivered. The loop gives up after 8 s and lets the assertNotNull
        // report the failure.
        val deadline = System.currentTimeMillis() + 8000
        while (preview.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(preview.drawable)
        val shown = (preview.drawable as BitmapDrawable).bitmap
        assertEquals(36, shown.width)
        assertEquals(64, shown.height)

        // Idling the looper after the click lets the dialog finish showing before ShadowDialog is
        // asked for the latest one.
        activity.findViewById<View>(R.id.btnSetting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(View.VISIBLE, sheet.findViewById<TextView>(R.id.tvSetLock)!!.visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<TextView>(R.id.tvSetDesk)!!.visibility)
        assertTrue(sheet.isShowing)
        // Both activities are torn down so neither outlives the test.
        controller.pause().stop().destroy()
        host.pause().stop().destroy()
    }
}
