package com.velviria.almanac.user.activity

import account.AccountManager
import android.os.Looper
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.velviria.almanac.state.LoadingState

@RunWith(RobolectricTestRunner::class)
class CouponListActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
    }

    @Test
    fun signedInUserOpensTheListAndAFailedLoadShowsTheErrorState() {
        signIn(app, "{\"userId\":\"u-7\",\"nickName\":\"林\"}")

        CouponListActivity.startUI(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CouponListActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(CouponListActivity::class.java, started).setup()
        val binding = controller.get().viewBinding
        // the loopback's /fees/coupons answers the pay page's form ({"list"} by app_id); this request (getCouponReq, a guess)
        // sends its "4" as status, not app_id, and reads a bare list, so the load ends in the error state
        waitUntil { binding.vm?.pullState?.value?.loadingState == LoadingState.ERROR }
        assertEquals(LoadingState.ERROR, binding.vm?.pullState?.value?.loadingState)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MultipleStatusView.STATUS_ERROR, binding.stateView.viewStatus)
        assertNull(binding.vm?.itemListData?.value)
        controller.pause().stop().destroy()
    }

    @Test
    fun signedOutUserIsSentToLoginInstead() {
        AccountManager.getMsgHandler().logout(app)
        CouponListActivity.startUI(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(false, started?.component?.className == CouponListActivity::class.java.name)
    }
}
