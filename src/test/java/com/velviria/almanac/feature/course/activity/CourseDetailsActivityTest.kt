package com.velviria.almanac.feature.course.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import app.context.ContextHolder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.utils.Utils
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The course details page: opened with a course id; a course the server does not know leaves no tabs. */
@RunWith(RobolectricTestRunner::class)
class CourseDetailsActivityTest {

    private val server = LoopbackServer.start()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ContextHolder.instance.context = app
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun unknownCourseShowsNoTabs() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        CourseDetailsActivity.startUI(app, "17")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("17", intent.getStringExtra("ID"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val controller = Robolectric.buildActivity(CourseDetailsActivity::class.java, intent).setup()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        assertEquals(0, activity.viewBinding.tabLayout.tabCount)
        assertEquals(View.VISIBLE, activity.viewBinding.stateView.visibility)
        controller.destroy()
    }
}
