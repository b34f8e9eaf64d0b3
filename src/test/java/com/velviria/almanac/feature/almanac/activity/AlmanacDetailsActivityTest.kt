/*
 * Calls AlmanacDetailsActivity.startUI with the application context and reads the started intent
 * from the application shadow. It checks the target class, the new-task flag and the two extras.
 */
package com.velviria.almanac.feature.almanac.activity

import android.content.Intent
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlmanacDetailsActivityTest {

    @Test
    fun startUiFromTheApplicationSendsTheDayAndCardInANewTask() {
        val app = RuntimeEnvironment.getApplication()
        // Seconds are set but milliseconds keep their value from getInstance(); the check compares
        // this same Calendar's timeInMillis, so the leftover milliseconds do not matter.
        val day = Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, 9, 0, 0) }

        AlmanacDetailsActivity.startUI(app, day, "yiji")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlmanacDetailsActivity::class.java.name, started.component?.className)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. The bit
        // is tested with and because other flags may be set too.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // onCreate reads the day back under "Data" and the card under "TYPE".
        assertEquals(day.timeInMillis, started.getLongExtra("Data", 0L))
        assertEquals("yiji", started.getStringExtra("TYPE"))
    }
}
