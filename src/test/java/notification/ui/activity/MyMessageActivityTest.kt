/*
 * Robolectric tests of the message centre screens, reached through their ARouter paths with
 * LoopbackScreens in place as a rule. Each test routes to a screen, takes the intent that ARouter
 * started and builds that activity from it, then checks the list it shows. RecyclerView rows exist
 * only after a measure and layout pass. So the tests lay the list out before reading its children,
 * and repeat the layout while they wait for data that loads off the main thread.
 */
package notification.ui.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notification.NotificationProvider
import app.testing.LoopbackScreens
import app.testing.awaitStarted
import app.testing.texts
import app.testing.waitUntil
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.notification.R
import oms.mmc.fastlist.view.FastListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The message centre: /notification/my_message lists the three message kinds; the system row
 * opens /notification/system_message, whose 全部已读 asks before it marks the messages read.
 */
@RunWith(RobolectricTestRunner::class)
class MyMessageActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Building from the captured intent keeps the extras that ARouter put on it, and the class
     * check fails early if the path leads elsewhere.
     */
    private fun <T : android.app.Activity> routed(path: String, type: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        val intent = awaitStarted(app)
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun myMessagesListTheThreeKindsAndTheSystemRowOpensSystemMessages() {
        val activity = routed(NotificationProvider.NOTIFICATION_MY_MESSAGE, MyMessageActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.vMessageRv)
        // Without a layout pass the RecyclerView has no child views, and the titles below would be
        // empty.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.vMsgTitle).text.toString() }
        assertEquals(listOf("系统消息", "闪测消息", "悬赏消息"), titles)

        // The system row (type 0) leads on.
        list.getChildAt(0).performClick()
        val next = awaitStarted(app)
        assertEquals(SystemMessageActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theSystemRowShowsTheLatestSystemMessage() {
        val activity = routed(NotificationProvider.NOTIFICATION_MY_MESSAGE, MyMessageActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.vMessageRv)
        // A missing row or text turns into the string "null", so the check simply fails until the
        // row is bound.
        val desc = { list.getChildAt(0)?.findViewById<TextView>(R.id.vMsgDesc)?.text.toString() }
        // the newest of the loopback's system messages (messages.json)
        waitUntil({ list.measure(0, 0); list.layout(0, 0, 1080, 1920) }) { desc() == "冬至将至" }
        assertEquals("冬至将至", desc())
    }

    @Test
    fun readAllOnTheSystemListAsksBeforeMarkingRead() {
        val activity = routed(NotificationProvider.NOTIFICATION_SYSTEM_MESSAGE, SystemMessageActivity::class.java)
        val listView = activity.findViewById<FastListView>(oms.mmc.fastlist.R.id.vFastListView)
        assertEquals("系统消息", activity.listView!!.vTopBarView!!.let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().first().text.toString()
        })
        // the loopback's system messages (messages.json), loaded off the main thread
        waitUntil { listView.items.isNotEmpty() }
        // The first child on the right side of the top bar is the read-all button.
        val readAll = listView.vTopBarView!!.rightContainer.getChildAt(0)
        readAll.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No toast means the click asked instead of marking the messages at once, and the prompt's
        // text must then be on screen.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(texts(activity.window.decorView).any { it.text.toString() == "全部标记为已读后，红点提示将不再显示" })
    }
}
