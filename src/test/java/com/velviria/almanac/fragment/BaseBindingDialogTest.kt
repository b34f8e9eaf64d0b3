/*
 * Shows a BaseBindingDialog subclass in a bare activity. The checks are that initViews receives
 * the generated data binding implementation, that the base class's viewBinding carries what
 * initViews wrote, and that dismissing the dialog sets viewBinding back to null.
 */
package com.velviria.almanac.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.base.databinding.BaseDialogTipsBinding
import com.velviria.almanac.base.databinding.BaseDialogTipsBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseBindingDialogTest {

    class TipsDialog : BaseBindingDialog<BaseDialogTipsBinding>() {
        /**
         * Keeps the binding handed to initViews so the test can check its concrete class
         * afterwards.
         */
        var bound: BaseDialogTipsBinding? = null

        override fun initViews(binding: BaseDialogTipsBinding) {
            bound = binding
            binding.tvMessage.text = "message"
        }
    }

    @Test
    fun theDialogShowsItsDataBindingAndDropsItWhenDismissed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TipsDialog()
        dialog.show(activity.supportFragmentManager, "tips")
        // show commits the fragment transaction asynchronously; idling the main looper creates the
        // dialog's view, and so runs initViews, before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.bound is BaseDialogTipsBindingImpl)
        assertEquals("message", dialog.viewBinding!!.tvMessage.text.toString())

        dialog.dismiss()
        // The dismissal is committed asynchronously too; viewBinding is read only after the looper
        // has run it.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialog.viewBinding)
    }
}
