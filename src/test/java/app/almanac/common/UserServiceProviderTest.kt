package app.almanac.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import account.AccountManager
import com.velviria.almanac.manager.LoginManager
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.texts
import app.testing.waitUntil
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.user.activity.OrderListActivity
import com.velviria.almanac.user.fragment.OrderAskFragment
import com.velviria.almanac.user.fragment.OrderCommonFragment
import com.velviria.almanac.user.fragment.OrderRechargeFragment
import app.user.UserService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserServiceProviderTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
        // as the app's LoginReceiver does on the logout broadcast (not registered here): the me tab's user, kept across tests
        LoginManager.loginUserData.value = AccountManager.getMsgHandler().userInFo
    }

    @Test
    fun theUserRouteOpensTheSignedInUsersPaidOrdersAskOrdersAndRecharges() {
        signIn(app, """{"userId":"u-9","userCenterId":"uc-9","nickName":"林"}""")
        val provider = ARouter.getInstance().build("/user/service/main").navigation() as UserService
        provider.openOrderListUi(app, "ptdd")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(OrderListActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertEquals(4, activity.viewBinding.tabLayout.tabCount)
        assertEquals(0, activity.viewBinding.tabLayout.selectedTabPosition)
        // the common tab asks for the paid orders only: the unpaid 黄历会员 is not listed
        assertEquals(listOf("八字精批", "祈福台 供品"), rows(activity.supportFragmentManager.fragments.first { it is OrderCommonFragment }, "八字精批"))
        // the ask tab lists the ask orders of the user's token: order number, amount in 元, paid time, questions used of all
        activity.viewBinding.tabLayout.getTabAt(1)!!.select()
        waitUntil { activity.supportFragmentManager.fragments.any { it is OrderAskFragment } }
        assertEquals(askRows, rows(activity.supportFragmentManager.fragments.first { it is OrderAskFragment }, "W4002"))
        // the recharge tab (a signed-in user stays on it) lists the recharges of the user's token
        activity.viewBinding.tabLayout.getTabAt(2)!!.select()
        waitUntil { activity.supportFragmentManager.fragments.any { it is OrderRechargeFragment } }
        assertEquals(2, activity.viewBinding.tabLayout.selectedTabPosition)
        assertEquals(listOf("充值 60 币", "充值 30 币"), rows(activity.supportFragmentManager.fragments.first { it is OrderRechargeFragment }, "充值 60 币"))
        controller.pause().stop().destroy()
    }

    /** The texts of [names] shown by the rows of the fragment's list, once the row showing [first] is there. */
    private fun rows(fragment: Fragment, first: String): List<String> {
        val list = findList(fragment.requireView())!!
        val layout = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        waitUntil(layout) { texts(list).any { it.text.toString() == first } }
        layout() // the page under the tabs holds fewer rows than the 1920px the rows are read at
        return texts(list).map { it.text.toString() }.filter { it in names }
    }

    private val askRows = listOf("W4002", "9.9元", "2024-03-11 20:00:00", "已使用1/3", "W4001", "19.9元", "2024-03-08 12:00:00", "已使用5/5")
    private val names = listOf("八字精批", "黄历会员", "祈福台 供品", "充值 60 币", "充值 30 币") + askRows

    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
}
