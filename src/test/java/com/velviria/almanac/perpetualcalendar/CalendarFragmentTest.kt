/*
 * Opens the home activity on its calendar tab and checks the CalendarFragment it hosts. The
 * toolbar must show the current month, and after a detach and attach the fragment must build its
 * view again with the same month. Each test initialises the settings store and ARouter, then puts
 * proxies for the almanac and home providers into ProviderRegistry. The almanac proxy answers the
 * zeri labels, the 宜忌 array and a blank fragment, and the home proxy returns null for every call.
 * tearDown clears both of these and the calendar provider, so no test sees another's providers.
 */
package com.velviria.almanac.perpetualcalendar

import android.os.Looper
import app.almanac.util2.MmkvSettings
import app.home.HomeProvider
import androidx.fragment.app.Fragment
import app.almanac.nav.AlmanacNavigator
import almanac.zeri2.ZeriGroups
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.main.HomeCopyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.velviria.almanac.base.AlmanacApplication
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.lang.reflect.Proxy

// the app's base Application (LaunchApplication, which extends it, is not in the build yet)
@Config(application = AlmanacApplication::class)
@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {

    @Test
    fun calendarTabShowsTheMonthOfTodayAndItsCards() {
        val app = RuntimeEnvironment.getApplication()
        // Settings and the router are initialised before anything reads the registry or starts a
        // screen.
        MmkvSettings.init(app)
        ARouter.init(app)
        val registry = ProviderRegistry.getInstance()
        // the registry's own lookup of "/calendar/service/main" (its fields are only filled by the getters)
        assertNotNull(registry.getCalendarProvider())
        // the main module's provider (MainServiceImpl) is not in the build yet: one that does nothing
        // nor the almanac module's (AlmanacServiceImpl): its zeri labels, as that provider answers them
        registry.almanacProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlmanacNavigator::class.java)) { _, method, args ->
            when (method.name) {
                "getZeRiLabel" -> ZeriGroups.getYiZeRiType(args[0] as Int, args[1] as Int)
                // the 宜忌 table indexed by zeri id (up to 78), as that provider answers it
                "getYiJiArray" -> app.resources.getStringArray(oms.mmc.app.almanac_inland.R.array.almanac_yiji_list)
                "newInstance" -> Fragment()
                else -> null
            }
        } as AlmanacNavigator
        // Every call returns null, so only methods with object or void returns can be called on
        // this proxy; a primitive return type makes the proxy throw a NullPointerException when it
        // unboxes null.
        registry.homeProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeProvider::class.java)) { _, _, _ -> null } as HomeProvider

        // startUI only sends an intent; the next started activity is taken from the shadow
        // application and built through setup to the resumed state.
        HomeCopyActivity.startUI(app, HomeCopyActivity.TAB_CALENDAR)
        val controller = Robolectric.buildActivity(HomeCopyActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one CalendarFragment is attached to the activity.
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()

        // Today formatted with a four-digit year and a zero-padded two-digit month, matching the
        // toolbar's text.
        val month = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Calendar.getInstance().time)
        assertEquals(month, fragment.viewBinding.toolbar.tvDate.text.toString())
        // the month block and the lunar-day card lead the list
        assertTrue(fragment.viewBinding.rvContent.adapter!!.itemCount >= 2)
        // The activity is taken down before tearDown clears the providers it was using.
        controller.pause().stop().destroy()
    }

    @Test
    fun calendarTabBuildsItsViewAgainAfterItWasDetached() {
        val app = RuntimeEnvironment.getApplication()
        MmkvSettings.init(app)
        ARouter.init(app)
        val registry = ProviderRegistry.getInstance()
        // The same almanac proxy as in the first test, but this test does not call
        // getCalendarProvider first.
        registry.almanacProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlmanacNavigator::class.java)) { _, method, args ->
            when (method.name) {
                "getZeRiLabel" -> ZeriGroups.getYiZeRiType(args[0] as Int, args[1] as Int)
                "getYiJiArray" -> app.resources.getStringArray(oms.mmc.app.almanac_inland.R.array.almanac_yiji_list)
                "newInstance" -> Fragment()
                else -> null
            }
        } as AlmanacNavigator
        registry.homeProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeProvider::class.java)) { _, _, _ -> null } as HomeProvider

        HomeCopyActivity.startUI(app, HomeCopyActivity.TAB_CALENDAR)
        val controller = Robolectric.buildActivity(HomeCopyActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = controller.get().supportFragmentManager
        val fragment = fragments.fragments.filterIsInstance<CalendarFragment>().single()

        // the fragment stays while its view is destroyed and built again
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        // Drains the work posted while the view was rebuilt.
        shadowOf(Looper.getMainLooper()).idle()

        val month = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Calendar.getInstance().time)
        // The rebuilt toolbar must show the current month again, so the view state comes from the
        // fragment rather than from the destroyed view.
        assertEquals(month, fragment.viewBinding.toolbar.tvDate.text.toString())
        controller.pause().stop().destroy()
    }

    @After
    fun tearDown() {
        // Nulling the fields lets the registry's getters supply fresh providers to the next test.
        ProviderRegistry.getInstance().homeProvider = null
        ProviderRegistry.getInstance().almanacProvider = null
        ProviderRegistry.getInstance().calendarProvider = null
    }
}
