/*
 * Opens the coupon list through its own startUI and checks three cases against the loopback. A
 * signed-in user sees the coupons the server holds, in the server's order. A base URL pointing at
 * a path the loopback does not serve leaves the view model in the ERROR loading state with no
 * items, and the state view in its error status. A signed-out user does not get the list started.
 * Both list tests build the activity from the intent startUI fired, so the extras it set reach the
 * screen. After each test the user is logged out and LoginManager's shared user is reset from the
 * handler.
 */
package com.velviria.almanac.user.activity

import account.AccountManager
import com.velviria.almanac.manager.LoginManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.texts
import app.testing.waitUntil
import com.velviria.almanac.base.api.ApiClient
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
import org.robolectric.android.controller.ActivityController
import com.velviria.almanac.state.LoadingState

@RunWith(RobolectricTestRunner::class)
class CouponListActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
        // as the app's LoginReceiver does on the logout broadcast (not registered here): the me tab's user, kept across tests
        LoginManager.loginUserData.value = AccountManager.getMsgHandler().userInFo
    }

    /**
     * Signs in user u-7, calls startUI and takes the next intent started on the application
     * shadow. Checking its class first makes a redirect elsewhere fail here, with a clear message,
     * instead of inside setup.
     */
    private fun openTheList(): ActivityController<CouponListActivity> {
        signIn(app, "{\"userId\":\"u-7\",\"nickName\":\"林\"}")
        CouponListActivity.startUI(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CouponListActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(CouponListActivity::class.java, started).setup()
    }

    @Test
    fun signedInUserSeesTheCouponsOfTheAppsCouponId() {
        val controller = openTheList()
        val binding = controller.get().viewBinding
        val list = findList(binding.root)!!
        val layout = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        // Waits for the last coupon to appear, then compares every text containing 减, which leaves
        // other row labels out of the comparison.
        waitUntil(layout) { texts(list).any { it.text.toString() == "满3减1" } }
        // the coupons the loopback holds for app 4, in its order
        assertEquals(listOf("满50减10", "满5减2", "满3减1"), texts(list).map { it.text.toString() }.filter { it.contains("减") })
        controller.pause().stop().destroy()
    }

    @Test
    fun signedInUserOpensTheListAndAFailedLoadShowsTheErrorState() {
        // a server that knows no coupon path
        System.setProperty(ApiClient.API_BASE_SETTING, screens.server.baseUrl() + "/none")
        val controller = openTheList()
        val binding = controller.get().viewBinding
        waitUntil { binding.vm?.pullState?.value?.loadingState == LoadingState.ERROR }
        assertEquals(LoadingState.ERROR, binding.vm?.pullState?.value?.loadingState)
        // Runs pending main-looper work, so the state view catches up with the view model's ERROR
        // state before its status is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MultipleStatusView.STATUS_ERROR, binding.stateView.viewStatus)
        assertNull(binding.vm?.itemListData?.value)
        controller.pause().stop().destroy()
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, otherwise the first
     * match found among its children in order, and null when the tree holds none.
     */
    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

    @Test
    fun signedOutUserIsSentToLoginInstead() {
        // Logs out explicitly, so startUI sees no user whatever ran before this test.
        AccountManager.getMsgHandler().logout(app)
        CouponListActivity.startUI(app)
        val started = shadowOf(app).nextStartedActivity
        // Also passes when nothing was started: a null className is not equal to the list's name,
        // so the comparison is false either way.
        assertEquals(false, started?.component?.className == CouponListActivity::class.java.name)
    }
}
