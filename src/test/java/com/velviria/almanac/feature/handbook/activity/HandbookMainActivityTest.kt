package com.velviria.almanac.feature.handbook.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import almanac.alc.push.AlmanacRouter
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHolder
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import com.velviria.almanac.utils.Utils
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The handbook module push opens the handbook: its categories and the first one's essays; another
 * category shows its own; a VIP essay sends an unpaid user to the VIP intro, a free one opens its text.
 */
@RunWith(RobolectricTestRunner::class)
class HandbookMainActivityTest {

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

    private fun shown(view: View) = texts(view).map { it.text.toString() }

    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    private fun click(root: View, text: String) {
        var row: View = texts(root).first { it.text.toString() == text }
        while (row.parent !is RecyclerView) row = row.parent as View
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHandbookShowsEachCategorysEssaysAndOpensAFreeOne() {
        AlmanacRouter.moduleStart(app, Module.Handbook.moduleName, null, false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HandbookMainActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(HandbookMainActivity::class.java, intent).setup()
        val root = controller.get().window.decorView
        idleUntil { shown(root).contains("宜忌的用法") }
        assertTrue(shown(root).toString(), shown(root).containsAll(listOf("宜忌", "节气", "什么是宜忌", "宜忌的用法")))

        click(root, "宜忌的用法")
        assertEquals(VipIntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        click(root, "节气")
        idleUntil { shown(root).contains("二十四节气") }
        assertFalse(shown(root).contains("什么是宜忌"))
        click(root, "二十四节气")
        val essay = shadowOf(app).nextStartedActivity
        assertEquals(HandbookDetailsActivity::class.java.name, essay.component?.className)
        assertEquals("201", essay.getStringExtra("ID"))
        controller.pause().stop().destroy()

        val details = Robolectric.buildActivity(HandbookDetailsActivity::class.java, essay).setup()
        val page = details.get().window.decorView
        idleUntil { shown(page).contains("二十四节气的第一个，春季的开始。") }
        assertTrue(shown(page).toString(), shown(page).containsAll(listOf("立春", "二十四节气的第一个，春季的开始。")))
        details.pause().stop().destroy()
    }
}
