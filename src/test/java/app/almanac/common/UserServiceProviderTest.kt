package app.almanac.common

import android.os.Looper
import app.testing.LoopbackScreens
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.user.activity.OrderListActivity
import com.velviria.almanac.user.fragment.OrderCommonFragment
import app.user.UserService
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

    @Test
    fun theUserRouteOpensTheOrderListOnTheCommonOrdersTab() {
        val provider = ARouter.getInstance().build("/user/service/main").navigation() as UserService
        provider.openOrderListUi(app, "ptdd")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(OrderListActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertEquals(4, activity.viewBinding.tabLayout.tabCount)
        assertEquals(0, activity.viewBinding.tabLayout.selectedTabPosition)
        assertTrue(activity.supportFragmentManager.fragments.any { it is OrderCommonFragment })
        controller.pause().stop().destroy()
    }
}
