/*
 * Binds a LoadingViewModel's default dialog to a FullUI activity. It checks that showing the
 * dialog displays the given tip, that cancelling the dialog cancels the Job handed in, and that
 * dismissing the dialog hides it. The main looper is idled after each call so posted UI work runs
 * before the asserts.
 */
package com.velviria.almanac.base.activity

import android.app.Application
import android.view.View
import android.widget.TextView
import com.velviria.almanac.mvvm.LoadingViewModel
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUILoadingTest {

    @Test
    fun screenShowsTheModelsLoadingDialogAndCancellingItStopsTheJob() {
        val activity = Robolectric.buildActivity(FullUI::class.java).setup().get()
        val vm = LoadingViewModel()
        vm.bindDefaultDialog(activity, activity)
        val job = Job()

        vm.showLoadingDialog(job, true, "loading")
        ShadowLooper.idleMainLooper()

        val dialog = activity.loadingDialog!!
        assertTrue(dialog.isShowing)
        val tip = dialog.findViewById<TextView>(oms.mmc.app.almanac_inland.R.id.tvTip)
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals("loading", tip.text.toString())

        // Cancelling the dialog, not the view model, is what reaches the Job.
        dialog.cancel()
        ShadowLooper.idleMainLooper()
        assertTrue(job.isCancelled)

        // Show then dismiss in a row; after idling the dialog is hidden, so the later dismiss
        // wins.
        vm.showLoadingDialog()
        vm.dismissLoadingDialog()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }
}
