package com.velviria.almanac.almanac

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velviria.almanac.almanac.mvvm.BelneTorViewModel
import com.velviria.almanac.base.api.ApiClient
import loopback.LoopbackServer
import com.velviria.almanac.main.vm.MainActivityVm
import app.context.ContextHolder
import com.velviria.almanac.utils.Utils
import app.almanac.util2.MmkvSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.base.AlmanacApplication
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.lang.reflect.Proxy
import app.home.HomeProvider
import app.provider.ProviderRegistry

@Config(application = AlmanacApplication::class)
@RunWith(RobolectricTestRunner::class)
class NewBelneTorFragmentTest {

    private lateinit var server: LoopbackServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MmkvSettings.init(app) // the app does these two in its Application
        ARouter.init(app)
        ContextHolder.instance.context = app
        Utils.init(app)
        // The tab asks the ad-channel service for its cached keys; the loopback stand-in answers.
        server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        // the main module's provider (MainServiceImpl) is not in the build yet: one that does nothing
        ProviderRegistry.getInstance().homeProvider =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeProvider::class.java)) { _, _, _ -> null } as HomeProvider
    }

    @After
    fun tearDown() {
        ProviderRegistry.getInstance().homeProvider = null
        System.clearProperty(ApiClient.API_BASE_SETTING)
        server.stop()
    }

    @Test
    fun theAlmanacTabOpensOnTheEntryDateWithTheDayCardsAndItsFloatingDate() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val entry = Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, 24) }
        // The home screen's almanac provider builds the tab this way.
        val fragment = NewBelneTorFragment.newInstance(entry.timeInMillis, 0, 0)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val tab = fragment.childFragmentManager.fragments.single() as TabBelneTorFm
        val mainVm = ViewModelProvider(activity)[MainActivityVm::class.java]
        assertEquals(entry.timeInMillis, mainVm.dateObserver.value!!.timeInMillis)
        // The day list is the day model's list, led by the almanac card of the chosen mode.
        val dayVm = ViewModelProvider(activity)[BelneTorViewModel::class.java]
        assertSame(dayVm.adapter, tab.viewBinding.rvContent.adapter)
        assertTrue(dayVm.adapter.items.first() is AlmanacMode)

        fragment.showFloatDate(true, false)
        assertEquals(View.VISIBLE, tab.viewBinding.llFloatDate.visibility)
        assertEquals("2024-02-24", tab.viewBinding.tvDate.text.toString())
        assertNotNull(tab.viewBinding.tvLunar.text)
        // Collapsed to the title bar, the floating date hides.
        fragment.showFloatDate(true, true)
        assertEquals(View.GONE, tab.viewBinding.llFloatDate.visibility)
        controller.destroy()
    }
}
