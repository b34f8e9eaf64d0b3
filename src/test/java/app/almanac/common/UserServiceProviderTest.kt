package app.almanac.common

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.user.activity.OrderListActivity
import com.velviria.almanac.user.fragment.OrderCommonFragment
import com.velviria.almanac.utils.Utils
import app.user.UserService
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserServiceProviderTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun theUserRouteOpensTheOrderListOnTheCommonOrdersTab() {
        Utils.init(app)
        val server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        try {
            ARouter.init(app)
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
        } finally {
            server.stop()
        }
    }
}
