/*
 * Robolectric tests of the ranking intro screen. Both tests store 88 under gongdezhi_number, build
 * the screen, and read the merit text from its single RankHeartsStateFragment page. Only the
 * signed-in case shows the title followed by that number. The account is logged out after each
 * test so a sign-in never carries into the next.
 */
package mmc.gongdebang.rankintro

import account.AccountManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import com.velviria.talvavan.login.http.LoginConverter
import mmc.fortunetelling.pray.qifutai.util.PrefsUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The ranking intro screen pages one merit tab; its number shows only for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class RankIntroActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
    }

    /**
     * Asserts that the pager has exactly one page, then returns the merit TextView's text from the
     * one state fragment.
     */
    private fun meritText(activity: FragmentActivity): String {
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        assertEquals(1, pager.adapter!!.count)
        val page = activity.supportFragmentManager.fragments.single { it is RankHeartsStateFragment }
        return page.requireView().findViewById<TextView>(R.id.fojing_gongde_heart_tv).text.toString()
    }

    @Test
    fun signedInUserSeesStoredMerit() {
        // The stored merit is a string and is appended to the title as it is.
        PrefsUtil.put(app, "gongdezhi_number", "88")
        val user = "{\"userId\":\"u-9\"}"
        // The user JSON is saved both raw and converted by LoginConverter, which signs the account
        // in for the screen.
        AccountManager.getMsgHandler().saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user))

        val controller = Robolectric.buildActivity(RankIntroActivity::class.java).setup()
        assertEquals(app.getString(R.string.gongdebang_gongde_intro_title) + "88", meritText(controller.get()))
        controller.pause().stop().destroy()
    }

    @Test
    fun signedOutUserSeesNoNumber() {
        PrefsUtil.put(app, "gongdezhi_number", "88")
        val controller = Robolectric.buildActivity(RankIntroActivity::class.java).setup()
        // When signed out, the text is empty rather than the title with no number.
        assertEquals("", meritText(controller.get()))
        controller.pause().stop().destroy()
    }
}
