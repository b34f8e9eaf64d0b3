package com.velviria.almanac.util

import account.AccountManager
import android.app.Application
import com.velviria.almanac.utils.Utils
import com.velviria.talvavan.login.http.LoginConverter
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A day task finished by the signed-in user is read back from the mission database as done for today. */
@RunWith(RobolectricTestRunner::class)
class MissionManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
    }

    @Test
    fun finishedDayTaskIsCompletedOnceForToday() {
        Utils.init(app)
        // The mission database is one for the process: an earlier screen may have finished a task.
        MissionManager.database.clearAllTables()
        val user = "{\"userId\":\"u-7\"}"
        AccountManager.getMsgHandler().saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user))

        assertFalse(MissionManager.isMissionCompleted("jrhl"))
        // false: this call recorded the finish; true: it was already done today
        assertFalse(MissionManager.setFinishMission(MissionManager.getMission("jrhl")))
        assertTrue(MissionManager.isMissionCompleted("jrhl"))
        assertTrue(MissionManager.setFinishMission(MissionManager.getMission("jrhl")))
        assertFalse(MissionManager.isMissionCompleted("gqlf"))
    }
}
