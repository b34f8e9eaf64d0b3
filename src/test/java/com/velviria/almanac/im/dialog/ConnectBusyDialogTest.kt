/*
 * Shows ConnectBusyDialog on a bare FragmentActivity and checks that its cancel button calls the
 * result callback exactly once and removes the dialog.
 */
package com.velviria.almanac.im.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class ConnectBusyDialogTest {

    @Test
    fun cancelClosesTheDialogAndHandsBackOneResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ConnectBusyDialog()
        var results = 0
        // As DialingActivity shows it: the result ends the call screen.
        dialog.showNow(activity, activity.supportFragmentManager) { _, _ -> results++ }

        dialog.viewBinding!!.btnCancel.performClick()
        // Idling the main looper runs pending main-thread work before the count and isAdded are
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, results)
        assertFalse(dialog.isAdded)
    }
}
