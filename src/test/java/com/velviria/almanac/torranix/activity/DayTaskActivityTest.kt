/*
 * Signs in a user with a score of 30 before each test and logs out afterwards, then opens
 * DayTaskActivity on INDEX 1. It waits first for the task list and then, separately, for the
 * user's FuBi value. It checks the pager page, the two task titles, and that tvFuBi shows the
 * slg_fubi label followed by the score.
 */
package com.velviria.almanac.torranix.activity

import account.AccountManager
import android.content.Intent
import android.view.View
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.waitUntil
import com.velviria.almanac.torranix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DayTaskActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Before
    fun signIn() {
        // The score of 30 in this JSON is the number expected in tvFuBi at the end of the test.
        signIn(app, "{\"userId\":\"u-9\",\"nickName\":\"林\",\"score\":30}")
    }

    @After
    fun signOut() {
        // Logging out keeps the signed-in user from carrying over into later tests.
        AccountManager.getMsgHandler().logout(app)
    }

    @Test
    fun theRewardTabOpensWithTheDayTasksAndTheUsersFuBi() {
        // INDEX 1 selects the second pager page, which is checked after the tasks load.
        val intent = Intent(app, DayTaskActivity::class.java).putExtra("INDEX", 1)
        val controller = Robolectric.buildActivity(DayTaskActivity::class.java, intent).setup()
        val activity = controller.get()

        waitUntil { activity.taskViewModel.taskList.value != null }

        assertEquals(1, activity.viewBinding.vVp2Content.currentItem)
        assertEquals(listOf("每日签到", "看视频"), activity.taskViewModel.taskList.value?.map { it.title })
        // the score comes back from the user info of the sign-in
        waitUntil { activity.torraNixVm.userFuBi.value != null }
        assertEquals(View.VISIBLE, activity.viewBinding.tvFuBi.visibility)
        // The text is the slg_fubi string, one space, then the score 30.
        assertEquals("${activity.getString(R.string.slg_fubi)} 30", activity.viewBinding.tvFuBi.text.toString())
        controller.pause().stop().destroy()
    }
}
