package com.velviria.almanac.feature.tools.activity

import android.content.Intent
import com.velviria.almanac.base.api.ApiClient
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The all-tools screen, started from the application as the app does, binds its list and view model. */
@RunWith(RobolectricTestRunner::class)
class ToolsListActivityTest {

    private val server = LoopbackServer.start()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun startUiFromTheApplicationOpensTheToolsList() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        ToolsListActivity.startUI(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ToolsListActivity::class.java.name, intent.component?.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val activity = Robolectric.buildActivity(ToolsListActivity::class.java, intent).setup().get()
        assertNotNull(activity.viewBinding.vm)
        assertNotNull(activity.viewBinding.adapter)
    }
}
