/*
 * Drives the video task screen under Robolectric. Each test builds an ad with ad(), starts the
 * screen with open(), then moves playback on with playTo(). The tests then check several outcomes:
 * the panel, the recorded watch, the coin or login dialog, the result handed back on back press,
 * and where the panel's tap leads. Sign-in state lives in AccountManager and outlasts a single
 * test, so signOut runs after each one. A test is therefore signed out unless it calls signIn
 * itself.
 */
package com.velviria.makemoney.task

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import app.evlenix.dialog.LoginPromptDialog
import app.testing.LoopbackScreens
import app.testing.awaitStarted
import app.testing.idleFor
import app.testing.signIn
import app.testing.waitUntil
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity
import com.velviria.makemoney.model.StyleAdEntityModule
import androidx.fragment.app.DialogFragment
import shared.app.earn.core.manager.AdDownloadManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import account.AccountManager
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView
import java.time.Duration

/**
 * The earn list's H5 ad opens its video screen: the video plays, its watch time is recorded, after 11 s the ad's
 * panel shows and the watched video earns the task, for a signed-in user only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class VideoTaskActivityTest {

    /**
     * The rule supplies the application as loopback.app. open(), the start assertions and signOut
     * all use it.
     */
    @get:Rule
    val loopback = LoopbackScreens()

    @After
    fun signOut() {
        // Logs out after every test so the sign-in done by signedInTheWatchedVideoEarnsItsCoins
        // cannot carry into tests that expect the login tip.
        AccountManager.getMsgHandler().logout(loopback.app)
    }

    /**
     * Fixes the icon, both texts, the video url, the package and the order id "o-7". Only the jump
     * and download urls vary, and both default to empty, so a bare ad() has neither.
     */
    private fun ad(jumpUrl: String = "", downloadUrl: String = "") =
        StyleAdEntityModule("http://127.0.0.1:9/icon.png", "每天领金币", "看视频赚钱", jumpUrl, downloadUrl, VIDEO, "com.example.game", "o-7")

    /**
     * Starts the screen with the intent newInstance builds from the video url, the ad and the
     * order id. setup() then runs it through create, start and resume.
     */
    private fun open(ad: StyleAdEntityModule): ActivityController<VideoTaskActivity> =
        Robolectric.buildActivity(VideoTaskActivity::class.java, VideoTaskActivity.newInstance(loopback.app, VIDEO, ad, "o-7")).setup()

    /** The video, [durationMs] long, has played to [positionMs]; the next progress tick (a second on) reports it. */
    private fun playTo(activity: VideoTaskActivity, positionMs: Int, durationMs: Int) {
        // Duration is set before the seek so the position has a known length to fall in. Seeking
        // to 8_000 of 8_000 reaches the end, while 11_000 of 30_000 does not.
        shadowOf(activity.videoView).setDuration(durationMs)
        activity.videoView.seekTo(positionMs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theAdVideoOpensPlaysAndRecordsItsWatchTime() {
        // A download url is given so the panel's action shows the download label asserted below.
        val activity = open(ad(downloadUrl = "http://127.0.0.1:9/game.apk")).get()

        assertEquals("看视频赚钱", activity.title.toString())
        // The video url reaches the player exactly as passed to newInstance.
        assertEquals(VIDEO, shadowOf(activity.videoView).videoURIString)
        assertEquals(ShadowVideoView.START, shadowOf(activity.videoView).currentVideoState)
        // The record id arrives asynchronously from the loopback. The test waits for it because
        // the later watch is recorded under that id.
        waitUntil { activity.videoRecordId != null }
        assertNotNull(activity.videoRecordId)

        // This is 11 s of a 30 s video: the panel threshold is met without reaching the end. The
        // panel and the completion therefore come from the 11 s mark alone.
        playTo(activity, 11_000, 30_000)
        assertEquals(View.VISIBLE, activity.downloadLayout.visibility)
        assertEquals("看视频赚钱", activity.titleView.text.toString())
        assertEquals("每天领金币", activity.contentView.text.toString())
        assertEquals("去下载", activity.actionView.text.toString())
        // the 11 s watch is recorded under the record's id, which completes the video
        waitUntil { activity.videoCompleted }
        assertTrue(activity.videoCompleted)
    }

    @Test
    fun signedOutTheWatchedVideoOnlyShowsTheLoginTipAndBackReturnsTheOrder() {
        // The ad has neither url, and no signIn is called, so the user is signed out.
        val activity = open(ad()).get()

        // an 8 s video ends at 8 s: the task counts as done, but a signed-out user gets the login tip, no coins
        playTo(activity, 8_000, 8_000)
        assertTrue(activity.videoCompleted)
        assertTrue(ShadowDialog.getLatestDialog() is LoginPromptDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleFor(500)
        // The looper is idled half a second first so that a coin dialog posted late would already
        // be present. Its absence then means none was shown.
        assertNull(activity.supportFragmentManager.findFragmentByTag("CoinsGetDialog"))

        // Back after the video has ended finishes at once. It sets RESULT_OK and returns the order
        // id, unlike the early back in leavingBeforeTheEndAsksAndThenCancelsTheTask.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("o-7", shadowOf(activity).resultIntent.getStringExtra("orderId"))
    }

    @Test
    fun aVideoOfTenAndAHalfSecondsPlayedToItsEndCountsAsWatched() {
        val activity = open(ad()).get()

        // it ends before the panel's 11 s, so its end completes the task
        playTo(activity, 10_500, 10_500)
        assertTrue(activity.videoCompleted)
        // Reaching the end also submits the task, not only marks the video complete.
        assertTrue(activity.taskSubmitted)
    }

    @Test
    fun signedInTheWatchedVideoEarnsItsCoins() {
        // Signing in before opening makes the completed video lead to the coin dialog instead of
        // the login tip.
        signIn(loopback.app)
        val activity = open(ad()).get()

        playTo(activity, 8_000, 8_000)
        // The coin dialog is a fragment added after a loopback round trip. The test waits for its
        // tag before reading its title.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("CoinsGetDialog") != null }
        val coins = activity.supportFragmentManager.findFragmentByTag("CoinsGetDialog") as DialogFragment
        assertEquals("恭喜获得10金币", shadowOf(coins.dialog as android.app.Dialog).title.toString())
        assertFalse(ShadowDialog.getLatestDialog() is LoginPromptDialog)
    }

    @Test
    fun leavingBeforeTheEndAsksAndThenCancelsTheTask() {
        val activity = open(ad()).get()

        // Back before any playback does not finish the screen. It pauses the video and asks for
        // confirmation instead.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(ShadowVideoView.PAUSE, shadowOf(activity.videoView).currentVideoState)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("现在退出将不能领取奖励，继续退出？", shadowOf(dialog).message.toString())

        // The positive button confirms leaving. The looper is then idled so the posted finish
        // runs, and the screen ends with RESULT_CANCELED.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun thePanelDownloadsTheAppWhenThereIsADownloadElseOpensTheJumpPage() {
        // a download url comes before the jump url
        val both = open(ad(jumpUrl = "http://127.0.0.1:9/landing", downloadUrl = "http://127.0.0.1:9/game.apk")).get()
        playTo(both, 11_000, 30_000)
        // With both urls set, the tap starts a download, shown by the progress bar and tip, and
        // starts no activity.
        both.downloadLayout.performClick()
        assertEquals(View.VISIBLE, both.progressBar.visibility)
        assertEquals("正在下载", both.progressTipView.text.toString())
        assertNull(shadowOf(loopback.app).nextStartedActivity)
        // Clears the download manager singleton so the download begun here does not carry into the
        // next screen or test.
        AdDownloadManager.getInstance().clear()

        // With only a jump url, the action label changes and the tap opens the web browser screen,
        // passing the url as ext_data.
        val jump = open(ad(jumpUrl = "http://127.0.0.1:9/landing")).get()
        playTo(jump, 11_000, 30_000)
        assertEquals("去查看", jump.actionView.text.toString())
        jump.downloadLayout.performClick()
        // Waits until the application records the started activity, then returns its intent.
        val web = awaitStarted(loopback.app)
        assertEquals(AlcWebBrowserActivity::class.java.name, web.component?.className)
        assertEquals("http://127.0.0.1:9/landing", web.getStringExtra("ext_data"))
    }

    companion object {
        private const val VIDEO = "http://127.0.0.1:9/ad/game.mp4"
    }
}
