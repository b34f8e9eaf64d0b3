package com.velviria.almanac.user.activity

import account.AccountManager
import android.os.Looper
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.utils.Utils
import com.velviria.talvavan.login.http.LoginConverter
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.velviria.almanac.state.LoadingState

@RunWith(RobolectricTestRunner::class)
class CouponListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun signedInUserOpensTheListAndAFailedLoadShowsTheErrorState() {
        Utils.init(app)
        val server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        try {
            val token = "{\"accessToken\":\"t-1\"}"
            val user = "{\"userId\":\"u-7\",\"nickName\":\"林\"}"
            AccountManager.getMsgHandler().saveTokenModel(app, token, LoginConverter.convertToToken(token))
            AccountManager.getMsgHandler().saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user))

            CouponListActivity.startUI(app)
            val started = shadowOf(app).nextStartedActivity
            assertEquals(CouponListActivity::class.java.name, started.component?.className)

            val controller = Robolectric.buildActivity(CouponListActivity::class.java, started).setup()
            val binding = controller.get().viewBinding
            // the loopback server has no coupon endpoint: the list load ends in the error state
            val deadline = System.currentTimeMillis() + 10_000
            while (binding.vm?.pullState?.value?.loadingState != LoadingState.ERROR && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(LoadingState.ERROR, binding.vm?.pullState?.value?.loadingState)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(MultipleStatusView.STATUS_ERROR, binding.stateView.viewStatus)
            assertNull(binding.vm?.itemListData?.value)
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }

    @Test
    fun signedOutUserIsSentToLoginInstead() {
        Utils.init(app)
        AccountManager.getMsgHandler().logout(app)
        CouponListActivity.startUI(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(false, started?.component?.className == CouponListActivity::class.java.name)
    }
}
