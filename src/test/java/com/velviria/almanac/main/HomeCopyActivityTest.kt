package com.velviria.almanac.main

import android.net.http.HttpResponseCache
import android.view.View
import androidx.startup.InitializationProvider
import app.provider.ModuleRegistry
import app.habit.HabitProvider
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.base.algorithmic.AlmanacManager
import oms.mmc.app.almanac_inland.LaunchApplication
import oms.mmc.widget.DatePickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The home runs on the app's own Application: it sets up MMKV, ARouter and the managers at its start.
@Config(application = LaunchApplication::class)
@RunWith(RobolectricTestRunner::class)
class HomeCopyActivityTest {

    /** The application's onCreate sets these process-wide; later tests start without them. */
    @After
    fun tearDown() {
        ModuleRegistry.modules = null
        DatePickerView.YEAR_START = 1901
        HttpResponseCache.getInstalled()?.close()
    }

    @Test
    fun homeStartsWithATabForEachModuleProviderFound() {
        val app = RuntimeEnvironment.getApplication()
        // Android starts the manifest's startup provider with the app; its initializers hold the app's context.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        // The registry's provider fields as ARouter fills them when it is made (another test may have cleared one).
        ARouter.getInstance().inject(ProviderRegistry.getInstance())
        // The almanac manager keeps the first caller's context; an earlier test's plain Application is no MMCApplication.
        AlmanacManager.getInstance(app).release()

        HomeCopyActivity.startUI(app, HomeCopyActivity.TAB_CALENDAR)
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        val controller = Robolectric.buildActivity(HomeCopyActivity::class.java, started).setup()
        val home = controller.get()

        // A module whose provider is not in the build offers no tab; each one that is gives a page.
        val registry = ProviderRegistry.getInstance()
        val offered = listOfNotNull(registry.almanacProvider, registry.calendarProvider, registry.discoverProvider, registry.userProvider).size
        assertEquals(4, offered)
        assertEquals(offered, home.viewBinding.mainContentVp2.adapter?.itemCount)
        assertEquals(View.VISIBLE, home.viewBinding.bottomTab.visibility)
        // Utils keeps every live activity in a static list; destroy it so later tests start clean.
        controller.pause().stop().destroy()
    }

    @Test
    fun homeHandsTheSubscriptionSyncToTheHabitModule() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        ARouter.getInstance().inject(ProviderRegistry.getInstance())
        AlmanacManager.getInstance(app).release()
        // the habit module as a recorder of what it is handed
        val synced = mutableListOf<Any?>()
        ProviderRegistry.getInstance().habitProvider = Proxy.newProxyInstance(HabitProvider::class.java.classLoader, arrayOf(HabitProvider::class.java)) { _, method, args ->
            if (method.name == "syncSubscriberDatatoNet") synced.add(args[1])
            null
        } as HabitProvider

        val controller = Robolectric.buildActivity(HomeCopyActivity::class.java).setup()
        assertEquals(listOf("HomeCopyActivity"), synced)
        ProviderRegistry.getInstance().habitProvider = null
        controller.pause().stop().destroy()
    }
}
