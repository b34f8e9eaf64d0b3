/*
 * Opens the pond page FangShengActivity and waits until its bottom list has animals, expecting
 * five. It taps tvRecords and builds FangShengRecordActivity from the intent that tap started. It
 * checks the record page's title, waits for its total list, and checks that the loading dialog has
 * closed. It then checks five totals and the empty-log state: no record rows, tvEmpty shown, and
 * the record list gone.
 */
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
    fun thePondListsItsAnimalsAndOpensItsRecordsWhichLoadEachAnimalsTotalAndTheEmptyLog() {
        val pond = Robolectric.buildActivity(FangShengActivity::class.java).setup()
        // the loopback's animals fill the bottom list
        waitUntil { (pond.get().viewBinding.rvBottom.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, pond.get().viewBinding.rvBottom.adapter?.itemCount)
        pond.get().viewBinding.tvRecords.performClick()
        // The intent comes from the pond activity's shadow, since the records page is started from
        // it.
        val started = shadowOf(pond.get()).nextStartedActivity
        assertEquals(FangShengRecordActivity::class.java.name, started.component?.className)

        val records = Robolectric.buildActivity(FangShengRecordActivity::class.java, started).setup()
        val activity = records.get()
        assertEquals(activity.getString(R.string.slg_fangsheng_record), activity.viewBinding.actionBar.fullBinding.titleText.text.toString())
        // the records load: each animal's total (none released, since nothing is paid here) and an empty log
        waitUntil { (activity.viewBinding.rvTotal.adapter?.itemCount ?: 0) > 0 }
        // Comparing with == true counts a dialog that was never created as not showing.
        assertFalse(activity.loadingDialog?.isShowing == true)
        assertEquals(5, activity.viewBinding.rvTotal.adapter?.itemCount)
        assertEquals(View.VISIBLE, activity.viewBinding.rvTotal.visibility)
        // An empty log shows as zero rows, the empty notice visible and the list hidden, all three
        // checked together.
        assertEquals(0, activity.viewBinding.rvRecords.adapter?.itemCount)
        assertEquals(View.VISIBLE, activity.viewBinding.tvEmpty.visibility)
        assertEquals(View.GONE, activity.viewBinding.rvRecords.visibility)
        // Records, opened last, is torn down first, then the pond beneath it.
        records.pause().stop().destroy()
        pond.pause().stop().destroy()
    }
}
