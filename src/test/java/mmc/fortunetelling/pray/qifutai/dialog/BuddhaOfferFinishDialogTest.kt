/*
 * Robolectric test of the dialog shown after an offering, hosted by a bare FragmentActivity. The
 * dialog is given the user god, 20, 0 and the god's name. It reports an Int through a callback
 * when the next button is pressed.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.qifu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The popup after an offering: the streak text, the lamp/treasure rows still to offer, and the next button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class BuddhaOfferFinishDialogTest {

    @Test
    fun showsTheStreakAndOnlyTheTreasureNotYetOffered() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val userGod = UserGod().apply {
            continue_days = 10
            // The lamp entry carries r_id 3 and the treasure entry r_id 0. The expected rows below
            // hide the lamp row and show the treasure row.
            treasure = """{"lamp":{"r_id":3,"r_name":"lamp"},"treasure":{"r_id":0}}"""
        }
        var shown: Int? = null
        // The lambda records what the dialog passes on; it stays null until the next button is
        // clicked.
        val dialog = BuddhaOfferFinishDialog(activity, userGod, 20, 0, "观音") { shown = it }
        dialog.showNow()

        // A 10-day streak, with 20 given to the dialog, yields text naming 4 more days to earn 20
        // fude.
        assertEquals("您已为观音连续供奉10天，再供奉4天可获得20福德值！",
            dialog.findViewById<TextView>(R.id.vTvContent).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.vRlMD).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.vRlCbg).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.vLlQF).visibility)

        assertNull(shown)
        dialog.findViewById<View>(R.id.vTvNext).performClick()
        assertEquals(3, shown)
        // After the click the dialog view has no parent, so it has removed itself.
        assertNull(dialog.parent)
        controller.destroy()
    }
}
