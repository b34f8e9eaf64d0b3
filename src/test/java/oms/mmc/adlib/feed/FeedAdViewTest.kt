/*
 * Checks that a FeedAdView started without a code id reports one failure to its listener, with a
 * failed count of 0.
 */
package oms.mmc.adlib.feed

import android.app.Activity
import oms.mmc.adlib.BaseAdView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedAdViewTest {

    @Test
    fun startWithNoCodeIdReportsAFailureWithNothingTried() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failures = mutableListOf<Int>()
        val view = FeedAdView(activity)
        // The listener records each failure count it is given.
        view.mAdViewListener = object : BaseAdView.Companion.AdViewListener() {
            override fun onAdFailed(failedCount: Int) {
                failures.add(failedCount)
            }
        }

        view.start()

        assertEquals(listOf(0), failures)
    }
}
