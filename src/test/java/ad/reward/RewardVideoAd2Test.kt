/*
 * Checks one reward video ad that has no ad to load, through the full cycle of load, drain, show
 * and drain. A recording listener keeps every callback in order. The expected list allows only the
 * loading and error events, so a show after the failure must grant no reward and raise no show or
 * finish event.
 */
package ad.reward

import android.app.Activity
import android.app.Application
import app.ad3.AdListener2
import app.reward.RewardConfig
import oms.mmc.cn_ad.AdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardVideoAd2Test {

    /**
     * Stores one string per callback in arrival order. onFinish also records its completed flag,
     * so a finish event would say whether the video ran to its end.
     */
    private class Recorder : AdListener2 {
        val events = mutableListOf<String>()
        override fun onRewardVerify(item: AdItem, hasRevenue: Boolean) { events += "reward" }
        override fun onRewardVideoCached(item: AdItem) { events += "cached" }
        override fun onLoadSuccess(item: AdItem, data: String?) { events += "success" }
        override fun onLoadError(item: AdItem, code: Int, message: String) { events += "error:$code" }
        override fun onAdLoading(item: AdItem) { events += "loading" }
        override fun onAdShow(item: AdItem) { events += "show" }
        override fun onAdClicked(item: AdItem) { events += "clicked" }
        override fun onAdDismiss(item: AdItem) { events += "dismiss" }
        override fun onVideoError(item: AdItem) { events += "videoError" }
        override fun onFinish(item: AdItem, completed: Boolean) { events += "finish:$completed" }
    }

    @Test
    fun rewardVideoWithNoAdIsNeverReadyAndShowingItGrantsNoReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A reward name and amount are set, so the missing reward event cannot be put down to an
        // empty reward.
        val ad = RewardVideoAd2("reward-1", RewardConfig().apply { rewardName = "coins"; rewardAmount = 10 })
        val listener = Recorder()

        ad.loadAd(activity, listener)
        // The load's error arrives through the main looper, so it is drained before showing.
        ShadowLooper.idleMainLooper()
        ad.showAd(activity)
        // Drained again so that anything showAd posts would also show up in the events before the
        // check.
        ShadowLooper.idleMainLooper()

        // Exactly two events are expected, loading and then error code 20001. The list has no
        // reward, show or finish entry.
        assertEquals(listOf("loading", "error:20001"), listener.events)
        assertFalse(ad.adIsReady())
    }
}
