package com.velviria.almanac.ask.activity

import almanac.alc.push.AlmanacRouter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.clickRow
import app.testing.texts
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.user.activity.UserChatActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The teacher list push opens the teacher list: the server's teachers, a tap opening the chat with one; when the
 * server gives no teachers the page says so with its error state (and the retry).
 */
@RunWith(RobolectricTestRunner::class)
class AskAnchorListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    private fun openTheList(): ActivityController<AskAnchorListActivity> {
        // the Java getter looks the provider up (the field stays null until it has run)
        ProviderRegistry.getInstance().getAskImProvider()
        AlmanacRouter.moduleStart(app, Module.AskAnchorList.moduleName, null, false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AskAnchorListActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AskAnchorListActivity::class.java, intent).setup()
    }

    @Test
    fun theTeacherListPushListsTheTeachersAndATapOpensTheChatWithOne() {
        val controller = openTheList()
        val teachers = controller.get().vm.getItemListData()
        waitUntil { teachers.value?.isNotEmpty() == true }
        assertEquals(listOf("李老师", "王老师"), teachers.value!!.map { it.nickname })
        // the list laid out as on a phone's screen (after the binding's next frame): the first teacher's row with the price
        // per minute fills it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = findList(controller.get().window.decorView)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("¥3/分钟 | 帮助56人", texts(list).map { it.text.toString() }.first { it.startsWith("¥") })

        clickRow(list, "¥3/分钟 | 帮助56人")
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(UserChatActivity::class.java.name, chat.component!!.className)
        assertEquals("teacher-1", chat.getStringExtra("ID"))
        controller.pause().stop().destroy()
    }

    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

    @Test
    fun theTeacherListPushOpensTheListAndAFailedLoadShowsTheError() {
        // a server that knows none of the ask paths
        System.setProperty(ApiClient.API_BASE_SETTING, screens.server.baseUrl() + "/none")
        val controller = openTheList()
        val stateView = controller.get().viewBinding.stateView
        waitUntil { stateView.viewStatus == MultipleStatusView.STATUS_ERROR }
        assertEquals(MultipleStatusView.STATUS_ERROR, stateView.viewStatus)
        controller.pause().stop().destroy()
    }
}
