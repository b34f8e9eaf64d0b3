/*
 * Drives the advisory message screen against the loopback with a signed-in user. It first checks
 * the chat rows on the default tab. It then selects the second tab and checks the question rows,
 * one of which shows the expired status. Last, it taps a remind label and expects exactly one
 * reminded label in its place. Visible text is read from the pager after each measure-and-layout
 * pass, so only views currently shown are counted.
 */
package com.velviria.almanac.user.activity

import account.AccountManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.texts
import app.testing.waitUntil
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** 咨询消息 (AdvisoryMessageUI): the 聊天 tab lists the user's chats, the 服务 tab its questions (loopback). */
@RunWith(RobolectricTestRunner::class)
class AdvisoryMessageUITest {

    @get:Rule
    val loopback = LoopbackScreens()

    private var controller: ActivityController<AdvisoryMessageUI>? = null

    @After
    fun tearDown() {
        // The ?. chain skips the lifecycle steps when the test failed before the controller was
        // assigned; the logout below runs either way, because the account handler outlives the
        // test.
        controller?.pause()?.stop()?.destroy()
        AccountManager.getMsgHandler().logout(loopback.app)
    }

    @Test
    fun chatsThenQuestionsAndAReminder() {
        signIn(loopback.app)
        controller = Robolectric.buildActivity(AdvisoryMessageUI::class.java).setup()
        val activity = controller!!.get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Measures the pager at an exact 1080×1920 and lays it out, since ViewPager creates and
        // positions its pages during these passes; the lambda is handed to each waitUntil along
        // with its condition.
        val layout = { pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); pager.layout(0, 0, 1080, 1920) }
        fun shown() = texts(pager).filter { it.isShown }.map { it.text.toString() }

        // Waits on one chat text first, then asserts the rest, so the assertion message lists
        // everything that was shown.
        waitUntil(layout) { "您好，请把八字发我看看" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("李老师", "王老师", "名字已经发您了")))

        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitUntil(layout) { "今年换工作合适吗？" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("孩子起名用哪个字好？", "下月搬家哪天好？", activity.getString(R.string.user_ask_status_expired))))

        val remind = texts(pager).first { it.isShown && it.text.toString() == activity.getString(R.string.user_ask_operating_remind) }
        // The shadow clock moves one second before the tap, and the main looper is idled after it,
        // so the work the click queued runs before the reminded label is awaited.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        remind.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil(layout) { activity.getString(R.string.user_ask_operating_reminded) in shown() }
        // Exactly one reminded label, so the tap changed only the row that was clicked and not
        // every remind label on the page.
        assertEquals(1, texts(pager).count { it.isShown && it.text.toString() == activity.getString(R.string.user_ask_operating_reminded) })
    }
}
