/*
 * Navigates ARouter to the setting service's message path and confirms that MessageAcitivty is the
 * started screen. It then builds that screen from the intent and keeps laying out its window until
 * the expected message texts appear among its text views.
 */
package com.velviria.almanac.settings

import app.setting.SettingService
import app.testing.LoopbackScreens
import app.testing.awaitStarted
import app.testing.texts
import app.testing.waitUntil
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The setting module's system message path opens the system messages under a title bar. */
@RunWith(RobolectricTestRunner::class)
class MessageAcitivtyTest {

    @get:Rule
    val loopback = LoopbackScreens()

    @Test
    fun theSystemMessagePathListsTheMessages() {
        ARouter.getInstance().build(SettingService.SETTING_ACT_MESSAGE).navigation(loopback.app)

        val intent = awaitStarted(loopback.app)
        assertEquals(MessageAcitivty::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MessageAcitivty::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Reads every shown text again on each call, so rows bound after setup are seen and one
        // early snapshot is not relied on.
        val shown = { texts(root).map { it.text.toString() } }
        // Each poll measures and lays out the decor view at 1080 by 1920, so newly bound rows
        // exist as views before their texts are read.
        waitUntil({ root.measure(0, 0); root.layout(0, 0, 1080, 1920) }) { "冬至将至" in shown() }

        assertTrue(shown().containsAll(listOf("系统消息", "冬至将至", "新版本说明", "欢迎使用万年历黄历")))
    }
}
