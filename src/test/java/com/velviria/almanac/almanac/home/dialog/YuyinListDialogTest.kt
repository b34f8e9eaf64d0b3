/*
 * Drives YuyinListDialog in a bare FragmentActivity against the LoopbackScreens server. The voice
 * files the list will play are first registered with Robolectric's ShadowMediaPlayer. The dialog
 * is then shown with a callback that counts plays. Its root is measured and laid out on each poll
 * so the list rows exist for clickRow and texts.
 */
package com.velviria.almanac.almanac.home.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.clickRow
import app.testing.texts
import app.testing.waitUntil
import com.google.gson.Gson
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.model.DailyVoiceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The daily voices' list: the first page comes from the loopback's voice list, a tap plays that
 * voice, and a tap on another row moves the playing mark to it.
 */
@RunWith(RobolectricTestRunner::class)
class YuyinListDialogTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun firstPageLoadsAndATapPlaysThatVoice() {
        val base = screens.server.baseUrl()
        listOf("yiji", "chongsha").forEach {
            // Each voice URL gets media info with a 60 000 ms length and no preparation delay, so
            // the shadow player can prepare and play it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$base/voice/$it.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Only the title is set. It matches the first row, which is what the first tap aims at.
        val model = Gson().fromJson("{\"voice\":{\"title\":\"今日宜忌怎么看\"}}", DailyVoiceModel::class.java)
        val dialog = YuyinListDialog.newInstance(model)
        var played = 0
        dialog.show(controller.get().supportFragmentManager) { played++ }
        val root = dialog.requireView()
        val layout = {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1000, 1600)
        }
        // The layout lambda is passed as the action so rows can appear while the test waits for
        // page one's five items.
        waitUntil(layout) { dialog.voiceItems.size == 5 }

        // Page 1 of 2: five voices, the list shown and the reload view hidden.
        assertEquals(5, dialog.voiceItems.size)
        assertEquals(2, dialog.totalPage)
        assertEquals(View.GONE, root.findViewById<View>(R.id.almanac_yuyin_load_more_reload_lay).visibility)
        val list = root.findViewById<RecyclerView>(R.id.almanac_yuyin_load_more_recyclerview)
        assertTrue(texts(list).any { it.text.toString() == "冲煞的意思" })

        clickRow(root, "今日宜忌怎么看")
        layout()
        assertEquals(1, played)
        assertEquals(0, dialog.playingPosition)
        assertTrue((dialog.voiceItems[0] as DailyVoiceModel.VoiceBean).isPlaying)

        clickRow(root, "冲煞的意思")
        layout()
        // Still 1: the callback counted the first tap but not the second, while the playing mark
        // moved to position 1.
        assertEquals(1, played)
        assertEquals(1, dialog.playingPosition)
        assertFalse((dialog.voiceItems[0] as DailyVoiceModel.VoiceBean).isPlaying)
        assertTrue((dialog.voiceItems[1] as DailyVoiceModel.VoiceBean).isPlaying)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // After dismissal and an idle main looper, hasPlayed must read false.
        assertFalse(dialog.hasPlayed)
        controller.pause().stop().destroy()
    }
}
