/*
 * Robolectric tests of the fubi charge screen and the record screen, each opened with a plain
 * intent that names only the activity. The LoopbackScreens rule runs around both tests. After each
 * action the main looper is idled so posted view changes apply before the assertions. One test
 * checks the signed-out, non-VIP charge layout and that a pay click shows no toast. The other
 * opens the record-type chooser and picks a row found by its text.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.testing.LoopbackScreens
import org.robolectric.RuntimeEnvironment
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The fubi charge and record pages, opened with the intents the qifu screens send. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class UserScoreActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun aSignedOutNonVipUserSeesTheVipOfferAndAPackIsNeverPaid() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(
            UserScoreActivity::class.java, Intent(app, UserScoreActivity::class.java)
        ).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        // With no account signed in, the VIP offer text and icon show and the coupon block stays
        // hidden.
        assertEquals(View.VISIBLE, activity.viewBinding.tvVip.visibility)
        assertEquals(View.VISIBLE, activity.viewBinding.ivVip.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_coupon).visibility)

        // the pay stand-in answers unpaid: no score is added and no success toast shows
        activity.findViewById<Button>(R.id.lingji_go_pay_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A null latest toast means the payment path ended without any success message.
        assertNull(ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }

    /**
     * Searches a view tree depth-first for the first TextView whose text equals the given string;
     * Buttons count too, since they are TextViews. Returns null when nothing matches, so callers
     * assert before clicking.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findText(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    @Test
    fun choosingTheChargeRecordsShowsThatTypeOnTheChooser() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(
            UserScoreRecordActivity::class.java, Intent(app, UserScoreRecordActivity::class.java)
        ).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Before any choice, the chooser shows the all-records label.
        assertEquals("所有记录", activity.viewBinding.vATvChooseRecord.text.toString())

        activity.viewBinding.vATvChooseRecord.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The chooser rows are looked up in the activity window's own view tree, so they must be
        // attached there once the looper has idled.
        val row = findText(activity.window.decorView, "充值记录")
        assertNotNull(row)
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("充值记录", activity.viewBinding.vATvChooseRecord.text.toString())
        // Picking 充值记录 also sets the view model's show type to 1, besides changing the label.
        assertEquals(1, activity.getRecordViewModel().mShowType)
        controller.pause().stop().destroy()
    }
}
