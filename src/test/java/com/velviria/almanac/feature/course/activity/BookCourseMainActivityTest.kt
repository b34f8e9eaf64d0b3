package com.velviria.almanac.feature.course.activity

import android.content.Intent
import android.os.Looper
import com.velviria.almanac.base.api.ApiClient
import loopback.LoopbackServer
import app.context.ContextHolder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The course main page: two tabs (handbook, class); the page asked for is shown, an out-of-range one is clamped. */
@RunWith(RobolectricTestRunner::class)
class BookCourseMainActivityTest {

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
    fun opensTheAskedPageAndClampsAnOutOfRangeOne() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        BookCourseMainActivity.startUI(app, 1)
        val intent = shadowOf(app).nextStartedActivity
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val controller = Robolectric.buildActivity(BookCourseMainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        assertEquals(2, activity.viewBinding.tabLayout.tabCount)
        assertEquals(1, activity.viewBinding.viewPager.currentItem)

        controller.newIntent(Intent().putExtra("INDEX", 5))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.viewBinding.viewPager.currentItem)
        controller.newIntent(Intent().putExtra("INDEX", -1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.viewBinding.viewPager.currentItem)
        controller.destroy()
    }
}
