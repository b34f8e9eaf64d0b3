/*
 * Opens each ask/IM screen the way the app does, through ProviderRegistry or AlmanacRouter. It
 * takes the started Intent from the Robolectric application, builds the activity from that Intent,
 * and idles the main looper until the view model or fragment shows data. The LoopbackScreens rule
 * is in force for every test, and every activity controller is driven to destroyed so later tests
 * start without it. The last test binds the teacher introduction adapter directly, with no
 * activity.
 */
package app.ask

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import almanac.alc.push.AlmanacRouter
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.ask.activity.AskMainActivity
import com.velviria.almanac.ask.activity.AskTeacherDetailsActivity
import com.velviria.almanac.ask.bean.AnchorListData
import com.velviria.almanac.ask.bean.Evaluate
import com.velviria.almanac.ask.bean.Statement
import com.velviria.almanac.ask.vm.AskTeacherDetailsVm
import com.velviria.almanac.ask.fragment.AskTabMainFragment
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.im.activity.ConversationListActivity
import com.velviria.almanac.im.fragment.IMChatFragment
import com.velviria.almanac.im.utils.CanSendMessageManage
import com.velviria.almanac.R
import com.velviria.almanac.im.vm.ConversationVm
import com.velviria.almanac.user.activity.UserChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * The ask/IM module: /ask_im/service/main is its provider; the ask module push opens the ask home
 * with its tab and teachers, and the user centre's entry opens the conversation list, empty while IM is not
 * signed in; a teacher tap opens the chat with its message page, whose teacher block opens the teacher's sections and
 * evaluations; a message sent there ends in the IM stand-in's not-connected error.
 */
@RunWith(RobolectricTestRunner::class)
class AskServiceImplTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Runs all tasks queued on the main looper, so posted UI work and LiveData updates land before
     * the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theAskModuleOpensTheAskHomeWithItsTab() {
        // The provider registry must hand out this module's implementation and not another one.
        assertTrue(ProviderRegistry.getInstance().getAskImProvider() is AskServiceImpl)

        // The router starts the activity on the application. nextStartedActivity takes that Intent
        // off Robolectric's queue so it can be replayed with buildActivity.
        AlmanacRouter.moduleStart(app, Module.AskMain.moduleName, null, false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AskMainActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(AskMainActivity::class.java, intent).setup()
        idle()
        // The tab fragment is looked up by its class's simple name, which is the tag it is added
        // under.
        val tab = controller.get().supportFragmentManager.findFragmentByTag(AskTabMainFragment::class.simpleName)
        assertTrue(tab is AskTabMainFragment && tab.isAdded)
        assertNotNull(tab!!.view)
        // the ask home lists the teachers after its operations page's blocks (none here)
        val home = (tab as AskTabMainFragment).viewModel
        // The list fills after the screen is set up, so the check waits until an AnchorListData
        // block appears.
        waitUntil { home.itemListData.value?.any { it is AnchorListData } == true }
        // single() also asserts that there is exactly one teacher block.
        val teachers = home.itemListData.value!!.filterIsInstance<AnchorListData>().single()
        assertEquals(listOf("李老师", "王老师"), teachers.list!!.map { it.nickname })
        controller.pause().stop().destroy()
    }

    @Test
    fun theConversationListIsEmptyWhileImIsSignedOut() {
        ProviderRegistry.getInstance().getAskImProvider().openConversationListUi(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ConversationListActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(ConversationListActivity::class.java, intent).setup()
        val vm = ViewModelProvider(controller.get())[ConversationVm::class.java]
        // Up to 100 rounds of idling plus 20 ms sleeps, about two seconds in all, give work
        // running off the main thread time to post its result.
        for (i in 0 until 100) {
            idle()
            if (vm.itemListData.value != null) break
            Thread.sleep(20)
        }
        // An empty list rather than null shows that the load finished with no conversations.
        assertEquals(emptyList<Any>(), vm.itemListData.value)
        controller.pause().stop().destroy()
    }

    @Test
    fun aTeacherTapOpensTheChatWithItsMessagePage() {
        // The teacher id travels in the ID extra to the chat screen and from there on to the
        // teacher page.
        AlmanacRouter.openChatUI(app, "teacher-1")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UserChatActivity::class.java.name, intent.component!!.className)
        assertEquals("teacher-1", intent.getStringExtra("ID"))

        val controller = Robolectric.buildActivity(UserChatActivity::class.java, intent).setup()
        idle()
        // The chat fragment's tag carries the teacher id, so each conversation gets its own
        // fragment.
        val chat = controller.get().supportFragmentManager.findFragmentByTag("ChatFragment-teacher-1")
        assertTrue(chat is IMChatFragment && chat.isAdded)

        // the teacher block opens the teacher's page
        controller.get().viewBinding.blockUserInfo.performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(AskTeacherDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("teacher-1", details.getStringExtra("ID"))
        val detailsPage = Robolectric.buildActivity(AskTeacherDetailsActivity::class.java, details).setup()
        val teacher = ViewModelProvider(detailsPage.get())[AskTeacherDetailsVm::class.java]
        // tabsData turns non-null once the teacher's page has loaded.
        waitUntil { teacher.tabsData.value != null }
        // The page stays open after loading, which shows that the teacher id was accepted.
        assertFalse(detailsPage.get().isFinishing)
        // the teacher's sections in the server's order, then the users' evaluations
        assertEquals(listOf("擅长", "简介", "用户印象"), teacher.tabsData.value)
        assertEquals(listOf("张先生", "赵女士"), teacher.itemListData.value!!.filterIsInstance<Evaluate>().map { it.nickname })
        detailsPage.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun aMessageToTheTeacherEndsInTheNotConnectedErrorAndKeepsItsDraft() {
        AlmanacRouter.openChatUI(app, "teacher-1")
        val controller = Robolectric.buildActivity(UserChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The finally block destroys the activity and resets the send allowance even when an
        // assertion fails, because CanSendMessageManage is called statically and its count
        // outlives the activity.
        try {
            // the teacher's chat info: 3 messages for a user who does not follow
            for (i in 0 until 100) {
                idle()
                // The allowance reads zero until the chat info has loaded, then turns positive.
                if (CanSendMessageManage.getCanSendMessage("teacher-1") > 0) break
                Thread.sleep(20)
            }
            assertEquals(3, CanSendMessageManage.getCanSendMessage("teacher-1"))

            val chat = controller.get().supportFragmentManager.findFragmentByTag("ChatFragment-teacher-1")!!.requireView()
            val input = chat.findViewById<EditText>(R.id.vAEtInput)
            input.setText("老师好")
            // The send button is found by id inside the fragment's view, and the following idle
            // runs whatever the send attempt posts to the main thread.
            chat.findViewById<View>(R.id.vATvSend).performClick()
            idle()
            // IM never signs in here: the send fails, the draft stays and no message is used up
            assertEquals("IM is not connected", ShadowToast.getTextOfLatestToast())
            assertEquals("老师好", input.text.toString())
            assertEquals(3, CanSendMessageManage.getCanSendMessage("teacher-1"))
        } finally {
            controller.pause().stop().destroy()
            // Setting zero puts teacher-1 back to no messages for the tests that follow.
            CanSendMessageManage.refreshCanSendMessage("teacher-1", 0)
        }
    }

    @Test
    fun aTeacherStatementWithTwoPicturesShowsBoth() {
        // the 简介 section of a teacher's page, whose platform statement has two pictures
        val intro = AskTeacherDetailsActivity.IntroAdapter {}
        val binding = intro.onCreateBinding(LayoutInflater.from(app), FrameLayout(app))
        binding.data = AskTeacherDetailsActivity.IntroAdapter.IntroBlock("简介", "八字、择日",
            Statement("入驻说明", listOf("https://img.example/1.png", "https://img.example/2.png"), null, "平台认证"))
        // Applies the data-binding expressions immediately instead of at the next frame.
        binding.executePendingBindings()
        // The picture list's adapter holds one item for each URL in the statement.
        assertEquals(2, binding.rvPictures.adapter!!.itemCount)
        // The statement's fourth argument, not the block title, fills introTitle.
        assertEquals("平台认证", binding.introTitle.text.toString())
    }
}
