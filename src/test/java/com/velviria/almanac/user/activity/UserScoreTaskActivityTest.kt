/*
 * Starts the score task screen through UserPageLauncher from a plain caller activity with the user
 * module registered. It checks that the task list, a LinearLayout with one child per task, shows
 * the two day tasks in the loopback's order, and that the first task is worth 10 points. The test
 * does not sign in. Both activities are destroyed and the module removed afterwards.
 */
package com.velviria.almanac.user.activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.mission.UserPageLauncher
import app.provider.ModuleRegistry
import app.testing.LoopbackScreens
import app.testing.awaitStarted
import app.testing.waitUntil
import com.velviria.almanac.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** UserPageLauncher.launchScoreTask opens 积分任务, the task centre's day tasks with the score each gives. */
@RunWith(RobolectricTestRunner::class)
class UserScoreTaskActivityTest {

    @get:Rule
    val loopback = LoopbackScreens()

    private val module = "/user/service/main"

    @After
    fun tearDown() {
        ModuleRegistry.modules?.remove(module)
    }

    @Test
    fun theScoreTasksListTheDayTasks() {
        ModuleRegistry.addModule(module, module)
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup()

        UserPageLauncher.launchScoreTask(caller.get())

        val intent = awaitStarted(loopback.app)
        assertEquals(UserScoreTaskActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(UserScoreTaskActivity::class.java, intent).setup()
        val list = controller.get().findViewById<LinearLayout>(R.id.alc_user_score_task_list)
        // The rows are children of the LinearLayout itself, so childCount counts tasks and no
        // layout pass is needed before the views are read.
        waitUntil { list.childCount > 0 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("每日签到", "看视频"), rows.map { it.findViewById<TextView>(R.id.alc_user_score_task_title).text.toString() })
        assertEquals("+10积分", rows[0].findViewById<TextView>(R.id.alc_user_score_task_score).text.toString())
        // The caller is destroyed as well, since this test built it.
        controller.pause().stop().destroy()
        caller.pause().stop().destroy()
    }
}
