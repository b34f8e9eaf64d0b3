/*
 * Opens TuiaAdWebActivity with a page URL in the ext_data extra, advances the main looper just
 * past five seconds, then presses back and reads the result code. The second test first writes a
 * reward time into the reward_record preferences, and the result turns into RESULT_CANCELED.
 */
package com.velviria.makemoney.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The 推啊 ad page: it shows the page it is given and, five seconds in, checks the reward record of
 * "0_tuia_advert_rewards" (RewardRecordStore); leaving then returns RESULT_OK unless that reward was got
 * within the last five seconds.
 */
@RunWith(RobolectricTestRunner::class)
class TuiaAdWebActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(): TuiaAdWebActivity {
        val intent = Intent(app, TuiaAdWebActivity::class.java).putExtra("ext_data", "https://tuia.example/activity?id=7")
        val activity = Robolectric.buildActivity(TuiaAdWebActivity::class.java, intent).setup().get()
        // 5001 ms is one millisecond past the five-second check, so that check has run before back
        // is pressed.
        ShadowLooper.idleMainLooper(5001, TimeUnit.MILLISECONDS)
        return activity
    }

    @Test
    fun showsItsPageAndAfterFiveSecondsBackReturnsOk() {
        val activity = open()
        // The WebView loads exactly the URL from the extra.
        assertEquals("https://tuia.example/activity?id=7", shadowOf(activity.webView).lastLoadedUrl)

        activity.onBackPressed()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aRewardGotWithinFiveSecondsKeepsBackFromReturningOk() {
        // commit() writes synchronously, so the record is in place before the activity reads it;
        // its time is now, well inside five seconds.
        app.getSharedPreferences("reward_record", Context.MODE_PRIVATE).edit()
                .putLong("0_tuia_advert_rewards", System.currentTimeMillis()).commit()
        val activity = open()

        activity.onBackPressed()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
