/*
 * Launches the user message screen through UserPageLauncher from a plain FragmentActivity, with a
 * signed-in user and the user module registered. It checks that the started intent targets
 * UserMessageActivity and that the list shows three replies, the loopback's newest on top. The
 * teardown removes the module and logs out, because both outlive the test.
 */
package com.velviria.almanac.user.activity

import account.AccountManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.mission.UserPageLauncher
import app.provider.ModuleRegistry
import app.testing.LoopbackScreens
import app.testing.awaitStarted
import app.testing.signIn
import app.testing.waitUntil
import com.velviria.almanac.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 我的消息 (UserPageLauncher.launchUserMessage): the replies to the user's comments, newest first. */
@RunWith(RobolectricTestRunner::class)
class UserMessageActivityTest {

    @get:Rule
    val loopback = LoopbackScreens()

    /**
     * Route path passed as both arguments of addModule and removed again in the teardown.
     */
    private val module = "/user/service/main"

    @After
    fun tearDown() {
        ModuleRegistry.modules?.remove(module)
        AccountManager.getMsgHandler().logout(loopback.app)
    }

    @Test
    fun theRepliesAreListedNewestFirst() {
        signIn(loopback.app)
        ModuleRegistry.addModule(module, module)
        // The caller activity is only handed to the launcher; the screen's intent is read back
        // from the application through awaitStarted.
        val me = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        UserPageLauncher.launchUserMessage(me)

        val intent = awaitStarted(loopback.app)
        assertEquals(UserMessageActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(UserMessageActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.alc_user_message_list)
        // measure(0, 0) passes UNSPECIFIED specs, so the RecyclerView lays out every item it
        // holds. The layout step runs with each check, so position 0 has a view holder once items
        // arrive.
        waitUntil({ list.measure(0, 0); list.layout(0, 0, 1080, 1920) }) { list.adapter!!.itemCount > 0 }

        assertEquals(3, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("静心", first.findViewById<TextView>(R.id.alc_user_message_name).text.toString())
        assertEquals("吃了，白菜猪肉馅的。", first.findViewById<TextView>(R.id.alc_user_message_me).text.toString())
    }
}
