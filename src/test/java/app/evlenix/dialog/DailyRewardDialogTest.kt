/*
 * Shows DailyRewardDialog signed out and checks the button and tip texts against the signed-out
 * string resources. It then sets mIsLogin, calls refreshContent, and checks the signed-in tip. A
 * click on the close view must leave the dialog not showing.
 */
package app.evlenix.dialog

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily gift dialog words its offer by sign-in state and closes from its close button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class DailyRewardDialogTest {

    @Test
    fun signInStateChoosesTheTextsAndCloseDismisses() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val dialog = DailyRewardDialog(activity, false)
        dialog.show()
        assertEquals(activity.getString(R.string.qifu_get_reward_nologin), dialog.findViewById<Button>(R.id.qifu_get_rewardbtn).text.toString())
        assertEquals(activity.getString(R.string.qifu_text1_reward_nologin), dialog.findViewById<TextView>(R.id.qifu_tip_reward).text.toString())

        // The login flag is set directly and refreshContent is called after it, so the assert
        // reads the text that refreshContent chooses for the new state.
        dialog.mIsLogin = true
        dialog.refreshContent()
        assertEquals(activity.getString(R.string.qifu_text1_reward_login), dialog.findViewById<TextView>(R.id.qifu_tip_reward).text.toString())

        dialog.findViewById<android.view.View>(R.id.qifu_close_reward).performClick()
        assertFalse(dialog.isShowing)
        controller.pause().stop().destroy()
    }
}
