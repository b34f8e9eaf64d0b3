/*
 * Shows an RCenterPopupView subclass, typed to BaseContainerBinding, over a plain activity and
 * checks the whole show and dismiss cycle. After showNow, the popup sits in the window's content
 * frame, its binding root is in centerPopupContainer with CENTER gravity, and the status is Show.
 * After dismiss, the popup is detached, the dismiss listener has run, and the status is Dismiss.
 */
package oms.mmc.fastdialog.core

import android.app.Activity
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import com.lxj.xpopup.enums.PopupStatus
import oms.mmc.fast.databinding.BaseContainerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RCenterPopupViewTest {

    /**
     * Has no body: the binding type argument alone is enough for the base class to provide
     * viewBinding, as the asserts below rely on.
     */
    class ContainerPopup(activity: Activity) : RCenterPopupView<BaseContainerBinding>(activity)

    @Test
    fun showInflatesTheBindingCentredOverTheActivityAndDismissRemovesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = ContainerPopup(activity)
        var dismissed = false
        popup.setOnDismissListener { dismissed = true }

        popup.showNow()

        /**
         * Window.ID_ANDROID_CONTENT is the activity's content frame, so the popup is attached
         * inside the activity's own view tree.
         */
        val content = activity.findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT)
        assertSame(content, popup.parent)
        assertSame(popup.centerPopupContainer, popup.viewBinding.root.parent)
        assertEquals(Gravity.CENTER, (popup.viewBinding.root.layoutParams as FrameLayout.LayoutParams).gravity)
        assertEquals(PopupStatus.Show, popup.popupStatus)

        popup.dismiss()

        /**
         * A null parent after dismiss shows the popup removed itself from the content frame, not
         * merely hid itself.
         */
        assertNull(popup.parent)
        assertTrue(dismissed)
        assertEquals(PopupStatus.Dismiss, popup.popupStatus)
    }
}
