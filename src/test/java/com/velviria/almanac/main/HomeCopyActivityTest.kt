package com.velviria.almanac.main

import android.view.View
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeCopyActivityTest {

    @Test
    fun homeStartsWithATabForEachModuleProviderFound() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // What LaunchApplication does before any screen: the tab providers are found through ARouter.
        ARouter.init(app)

        HomeCopyActivity.startUI(app, HomeCopyActivity.TAB_CALENDAR)
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        val controller = Robolectric.buildActivity(HomeCopyActivity::class.java, started).setup()
        val home = controller.get()

        // A module whose provider is not in the build offers no tab; each one that is gives a page.
        val registry = ProviderRegistry.getInstance()
        val offered = listOfNotNull(registry.almanacProvider, registry.calendarProvider, registry.userProvider).size
        assertEquals(offered, home.viewBinding.mainContentVp2.adapter?.itemCount)
        assertEquals(View.VISIBLE, home.viewBinding.bottomTab.visibility)
        // Utils keeps every live activity in a static list; destroy it so later tests start clean.
        controller.pause().stop().destroy()
    }
}
