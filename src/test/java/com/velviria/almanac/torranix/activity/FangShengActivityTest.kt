package com.velviria.almanac.torranix.activity

import android.view.View
import app.testing.setUpScreens
import app.testing.waitUntil
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.torranix.R
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FangShengActivityTest {

    @After
    fun tearDown() {
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun thePondOpensItsRecordsWhichStopLoadingWhenTheServiceFails() {
        setUpScreens()
        val server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        try {
            val pond = Robolectric.buildActivity(FangShengActivity::class.java).setup()
            pond.get().viewBinding.tvRecords.performClick()
            val started = shadowOf(pond.get()).nextStartedActivity
            assertEquals(FangShengRecordActivity::class.java.name, started.component?.className)

            val records = Robolectric.buildActivity(FangShengRecordActivity::class.java, started).setup()
            val activity = records.get()
            assertEquals(activity.getString(R.string.slg_fangsheng_record), activity.viewBinding.actionBar.fullBinding.titleText.text.toString())
            // the loopback server keeps no release log: the load fails and the loading dialog goes
            waitUntil { activity.loadingDialog?.isShowing != true }
            assertFalse(activity.loadingDialog?.isShowing == true)
            assertEquals(View.VISIBLE, activity.viewBinding.rvTotal.visibility)
            records.pause().stop().destroy()
            pond.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
