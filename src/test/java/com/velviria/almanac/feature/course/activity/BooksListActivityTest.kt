package com.velviria.almanac.feature.course.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHolder
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The books list as the course page's "more" opens it: one tab per book category, the first
 * category's books; a free book opens its chapters, a VIP book sends an unpaid user to the VIP intro.
 */
@RunWith(RobolectricTestRunner::class)
class BooksListActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = LoopbackServer.start()

    @Before
    fun setUp() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ContextHolder.instance.context = app
        ARouter.init(app)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter")
            .getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // the Java getter looks the provider up (the field stays null until it has run)
        ProviderRegistry.getInstance().getFeatureProvider()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    private fun click(activity: BooksListActivity, text: String) {
        var row: View = texts(activity.window.decorView).first { it.text.toString() == text }
        while (row.parent !is RecyclerView) row = row.parent as View
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row.performClick()
    }

    @Test
    fun theCategoriesShowTheirBooksAndAVipBookAsksForVip() {
        // the course page's "more" starts it from its own screen
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        BooksListActivity.startUI(host.get())
        val intent = shadowOf(host.get()).nextStartedActivity
        host.pause().stop().destroy()
        val controller = Robolectric.buildActivity(BooksListActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { texts(activity.window.decorView).any { it.text.toString() == "周易" } }

        assertEquals(2, activity.viewBinding.tabLayout.tabCount)
        val shown = texts(activity.window.decorView).map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("经部", "蒙学", "道德经", "周易")))

        click(activity, "周易")
        assertEquals(VipIntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        click(activity, "道德经")
        val book = shadowOf(app).nextStartedActivity
        assertEquals(BookChapterListActivity::class.java.name, book.component?.className)
        assertEquals("b1", book.getStringExtra("ID"))
        controller.pause().stop().destroy()
    }
}
