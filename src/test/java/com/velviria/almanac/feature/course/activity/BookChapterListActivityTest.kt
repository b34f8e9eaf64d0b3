package com.velviria.almanac.feature.course.activity

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import almanac.alc.push.AlmanacRouter
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.MmkvSettings
import app.context.ContextHolder
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.galravan.widget.multiple.MultipleStatusView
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * A book opened as the books list opens it (the feature provider's openBookUI): its chapters come from
 * the book's catalog, a tap on a chapter opens its text, and an unknown book shows the error state.
 */
@RunWith(RobolectricTestRunner::class)
class BookChapterListActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = LoopbackServer.start()

    @Before
    fun setUp() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ContextHolder.instance.context = app
        MmkvSettings.init(app)
        MmkvSettings.removeValueForKey("key_last_read_book")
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
        MmkvSettings.removeValueForKey("key_last_read_book")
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

    @Test
    fun aBookListsItsChaptersAndAChapterOpensItsText() {
        AlmanacRouter.openBookUi(app, "b1")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BookChapterListActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(BookChapterListActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { texts(activity.viewBinding.rvList).any { it.text.toString() == "第二章" } }

        val shown = texts(activity.viewBinding.rvList).map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("道德经", "第一章", "第二章")))
        // nothing read yet: no "continue reading" banner
        assertEquals(View.GONE, activity.viewBinding.clLast.visibility)

        var row: View = texts(activity.viewBinding.rvList).first { it.text.toString() == "第一章" }
        while (row.parent !is RecyclerView) row = row.parent as View
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row.performClick()
        val chapter = shadowOf(activity).nextStartedActivity
        assertEquals(BookChapterContentActivity::class.java.name, chapter.component?.className)
        assertEquals("b1-1", chapter.getStringExtra("ID"))
        assertEquals("道德经", chapter.getStringExtra("EXTRA1"))
        controller.pause().stop().destroy()
    }

    @Test
    fun anUnknownBookShowsTheError() {
        AlmanacRouter.openBookUi(app, "b9")
        val controller = Robolectric.buildActivity(BookChapterListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val stateView = controller.get().viewBinding.stateView
        idleUntil { stateView.viewStatus == MultipleStatusView.STATUS_ERROR }
        assertEquals(MultipleStatusView.STATUS_ERROR, stateView.viewStatus)
        controller.pause().stop().destroy()
    }
}
