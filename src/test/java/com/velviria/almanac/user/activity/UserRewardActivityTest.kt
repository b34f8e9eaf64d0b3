/*
 * Starts the reward screen through UserPageLauncher.launchReward with a bundle carrying 1 under
 * ext_data and sign-7 under ext_data_1, and checks that the started intent targets
 * UserRewardActivity. The list must hold exactly one row, showing the prize name and a source text
 * ending in the sign-in label, and the screen's result must be RESULT_OK. The user is signed in
 * and the user module registered before the call, and the teardown undoes both.
 */
package com.velviria.almanac.user.activity

import account.AccountManager
import android.app.Activity
import android.os.Bundle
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
import org.robolectric.Shadows.shadowOf

/** The sign card's accept (UserPageLauncher.launchReward): the reward page obtains the activity's prize and lists it. */
@RunWith(RobolectricTestRunner::class)
class UserRewardActivityTest {

    @get:Rule
    val loopback = LoopbackScreens()

    private val module = "/user/service/main"

    @After
    fun tearDown() {
        ModuleRegistry.modules?.remove(module)
        AccountManager.getMsgHandler().logout(loopback.app)
    }

    @Test
    fun acceptingTheSignPrizeListsIt() {
        signIn(loopback.app)
        ModuleRegistry.addModule(module, module)
        val card = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        UserPageLauncher.launchReward(card, Bundle().apply {
            putInt("ext_data", 1)
            putString("ext_data_1", "sign-7")
        })

        val intent = awaitStarted(loopback.app)
        assertEquals(UserRewardActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(UserRewardActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.alc_user_reward_list)
        // Measure specs of 0 are UNSPECIFIED, so every row is laid out and position 0 has a view
        // holder for the row checks below.
        waitUntil({ list.measure(0, 0); list.layout(0, 0, 1080, 1920) }) { list.adapter!!.itemCount > 0 }

        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The name view holds the prize and its count on two lines, joined by a newline.
        assertEquals("祈福檀香\n3炷", row.findViewById<TextView>(R.id.alc_reward_name).text.toString())
        assertEquals(true, row.findViewById<TextView>(R.id.alc_reward_text).text.toString().endsWith("来自七日签到"))
        // The result code is read from the reward screen itself, which has set RESULT_OK by the
        // time its row is listed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
