/*
 * Opens the audio player page through the player provider and checks how it behaves with and
 * without a reachable AudioService. In the first test the service is created directly and its
 * binder is registered with the shadow application, so the page's media browser connects to it.
 * ShadowMediaPlayer is given durations for both media URLs. The test waits for the content block,
 * then inspects the playing-list dialog. The second test marks the service unbindable and checks
 * that a tap on play keeps the page open. tearDown clears the provider and ShadowMediaPlayer's
 * static media info between tests.
 */
package com.velviria.almanac.player.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.player.R
import androidx.media.MediaBrowserServiceCompat
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.player.enum_.AlbumEnum
import com.velviria.almanac.player.service.AudioService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AudioPlayerUITest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        ProviderRegistry.getInstance().playerProvider = null
        ShadowMediaPlayer.resetStaticState()
    }

    @Test
    fun thePlayerShowsTheAlbumOnceTheAudioServiceHoldsItsAudios() {
        val app = screens.app
        // the audio files of the album, as the media engine knows them (185 s and 240 s)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screens.server.baseUrl() + "/fees/fm/media/m1.mp3"), ShadowMediaPlayer.MediaInfo(185000, 0))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screens.server.baseUrl() + "/fees/fm/media/m2.mp3"), ShadowMediaPlayer.MediaInfo(240000, 0))
        // the system binds the player page's media browser to the app's AudioService
        val bindIntent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)
        // create() runs the service's onCreate; the binder from onBind is then registered for
        // AudioService's component, so a bind from the page reaches this instance.
        val service = Robolectric.buildService(AudioService::class.java, bindIntent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), service.onBind(bindIntent))
        // MediaBrowserServiceCompat checks that a connecting package belongs to the caller's uid,
        // so the app's package is mapped to this process's uid here.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)

        // opened from a page of the app, as the audio cards do
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ProviderRegistry.getInstance().getPlayerProvider().openAudioPlayerUI(host.get(), AlbumEnum.Default, "a1", "m2", "desc")
        val controller = Robolectric.buildActivity(AudioPlayerUI::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        val activity = controller.get()
        val content = activity.findViewById<View>(com.velviria.almanac.player.R.id.blockContent)

        // the page shows once the service has taken the album's audios as its list
        waitUntil { content.visibility == View.VISIBLE }
        // A visible content block shows that the page got the album's audios through the service.
        assertEquals(View.VISIBLE, content.visibility)

        // the playing list holds the album's audios, newest first, under the album's name
        activity.showPlayingList()
        // showPlayingList adds a dialog fragment; idling the main looper commits that transaction
        // so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PlayingListDialog") as DialogFragment
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rvList)
        // The dialog's list gets no layout pass here, so it is measured and laid out by hand (1080
        // wide, up to 1920 high) to create the child rows read below.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 1920)
        assertEquals("易学入门", dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        // The rows are read in on-screen order, so "五行" must come before "阴阳".
        assertEquals(listOf("五行", "阴阳"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() })
        controller.pause().stop().destroy()
        host.destroy()
        // Only the service instance was kept, not its controller, so its onDestroy is called
        // directly.
        service.onDestroy()
    }

    @Test
    fun aTapOnPlayBeforeTheAudioServiceAnswersLeavesThePageOpen() {
        // the page's media browser cannot reach the audio service yet
        shadowOf(screens.app).declareComponentUnbindable(ComponentName(screens.app, AudioService::class.java))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ProviderRegistry.getInstance().getPlayerProvider().openAudioPlayerUI(host.get(), AlbumEnum.Default, "a1", "m2", "desc")
        val controller = Robolectric.buildActivity(AudioPlayerUI::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        val activity = controller.get()

        // The tap on play comes while the media browser cannot connect to the service.
        activity.findViewById<View>(R.id.ivPlayer).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // isFinishing is false, so the page stayed open after the tap.
        assertFalse(activity.isFinishing)
        controller.pause().stop().destroy()
        host.destroy()
    }
}
