package com.velviria.almanac.torranix.activity

import android.view.View
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.torranix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FangShengActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun thePondOpensItsRecordsWhichStopLoadingWhenTheServiceFails() {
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
    }
}
