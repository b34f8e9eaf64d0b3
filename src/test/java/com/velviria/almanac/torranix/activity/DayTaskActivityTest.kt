package com.velviria.almanac.torranix.activity

import account.AccountManager
import android.content.Intent
import android.view.View
import app.testing.waitUntil
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.torranix.R
import com.velviria.almanac.utils.Utils
import com.velviria.talvavan.login.http.LoginConverter
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DayTaskActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LoopbackServer

    @Before
    fun signIn() {
        Utils.init(app)
        MMKV.initialize(app)
        server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val token = "{\"accessToken\":\"t-1\"}"
        val user = "{\"userId\":\"u-9\",\"nickName\":\"林\",\"score\":30}"
        AccountManager.getMsgHandler().saveTokenModel(app, token, LoginConverter.convertToToken(token))
        AccountManager.getMsgHandler().saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user))
    }

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
        System.clearProperty(ApiClient.API_BASE_SETTING)
        server.stop()
    }

    @Test
    fun theRewardTabOpensWithTheDayTasksAndTheUsersFuBi() {
        val intent = Intent(app, DayTaskActivity::class.java).putExtra("INDEX", 1)
        val controller = Robolectric.buildActivity(DayTaskActivity::class.java, intent).setup()
        val activity = controller.get()

        waitUntil { activity.taskViewModel.taskList.value != null }

        assertEquals(1, activity.viewBinding.vVp2Content.currentItem)
        assertEquals(listOf("每日签到", "看视频"), activity.taskViewModel.taskList.value?.map { it.title })
        // the score comes back from the user info of the sign-in
        waitUntil { activity.torraNixVm.userFuBi.value != null }
        assertEquals(View.VISIBLE, activity.viewBinding.tvFuBi.visibility)
        assertEquals("${activity.getString(R.string.slg_fubi)} 30", activity.viewBinding.tvFuBi.text.toString())
        controller.pause().stop().destroy()
    }
}
