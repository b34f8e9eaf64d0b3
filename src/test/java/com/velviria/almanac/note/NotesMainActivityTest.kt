/*
 * Robolectric tests of the notes screen opened through NoteRouter.launchNoteMain, whose second
 * argument picks the tab: 1 gives the 便签 page and 2 the 日程 page. Each test takes the started
 * intent with awaitStarted, builds the activity from it, and idles the main looper so posted
 * fragment work runs before any check. The tests cover the schedule list's order and rows, opening
 * and closing without the user module, a single sync prompt after a sign-in broadcast, and a
 * recreated screen keeping one NotesMainFragment. Registry entries a test adds are removed in
 * finally, because ModuleRegistry is shared.
 */
package com.velviria.almanac.note

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.callback.ConfirmDialog
import app.mission.UserServiceBridge
import app.note.nav.NoteRouter
import app.provider.ModuleRegistry
import app.testing.awaitStarted
import app.testing.setUpScreens
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType
import com.velviria.almanac.module.db.jishi.JishiMap
import com.velviria.almanac.note.fragment.BianQianFragment
import com.velviria.almanac.note.fragment.RiChengFragment
import com.velviria.almanac.note.util.JishiDBUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The notes screen: NoteRouter.launchNoteMain(ctx, 2) opens /note/act/notemain on the 日程 tab,
 * which lists the stored schedules newest first and ends with the history row.
 */
@RunWith(RobolectricTestRunner::class)
class NotesMainActivityTest {

    /**
     * setUpScreens returns the context the tests start screens and send broadcasts from.
     */
    private val app = setUpScreens()

    /**
     * Builds a 日程 entry created createdSecondsAgo seconds back, starting and alerting one day
     * (86,400 s) ahead. All times are in seconds, not milliseconds. With 7200 and 60, 看牙医 is newer
     * than 体检 by about two hours.
     */
    private fun schedule(content: String, createdSecondsAgo: Long) = JishiMap().apply {
        val now = System.currentTimeMillis() / 1000
        type = NoteType.RICHENG.ordinal
        this.content = content
        createTime = now - createdSecondsAgo
        startTime = now + 86400
        alertTime = now + 86400
    }

    @Test
    fun scheduleTabListsStoredSchedulesNewestFirst() {
        val db = JishiDBUtils.getInstance(app)
        // Inserted oldest first, so a newest-first list must show the reverse of the insert order.
        db.insert(schedule("体检", 7200))
        db.insert(schedule("看牙医", 60))

        NoteRouter.launchNoteMain(app, 2)
        val intent = awaitStarted(app)
        assertEquals(NotesMainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(NotesMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.alc_jishi_sliding_tabs)
        // Tab labels are in pager order, so pager item 1 is 日程, the tab that launch argument 2
        // selects.
        assertEquals(listOf("便签", "日程"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = activity.findViewById<ViewPager>(R.id.alc_yueli_notes_viewpager)
        assertEquals(1, pager.currentItem)
        assertEquals("key_note_richeng_fragment", activity.currentFragmentKey)

        // The pages sit in the child fragment manager of a top-level fragment, so the search goes
        // one level down. single fails if there is no RiChengFragment or more than one.
        val fragment = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RiChengFragment>().single()
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.alc_note_recycleview)
        // Measuring and laying out the list at 1080×1920 binds its view holders, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Two schedules, the trailing history row and the load-more footer.
        assertEquals(4, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("看牙医", first.findViewById<TextView>(R.id.alc_note_richeng_content_tv).text.toString())
        // Position 2 comes right after the two schedules, where the history row sits.
        val history = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(history.findViewById<TextView>(R.id.alc_note_richeng_histroy).isShown)
    }

    @Test
    fun theNotesPageOfASignedOutUserClosesWithoutTheUserModule() {
        // With no user module registered, the 便签 page must still appear and the screen must still
        // go through destroy.
        ModuleRegistry.modules?.remove("/user/service/main")
        NoteRouter.launchNoteMain(app, 1)
        val controller = Robolectric.buildActivity(NotesMainActivity::class.java, awaitStarted(app)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<BianQianFragment>().size)
        controller.pause().stop().destroy()
        assertTrue(controller.get().isDestroyed)
    }

    @Test
    fun aSignInWhileTheNotesPageIsAwayAsksOnceToSync() {
        // Registers the user module so the notes page reacts to sign-ins. The finally block
        // removes it even when an assertion fails.
        ModuleRegistry.addModule("/user/service/main", "/user/service/main")
        try {
            NoteRouter.launchNoteMain(app, 1)
            val controller = Robolectric.buildActivity(NotesMainActivity::class.java, awaitStarted(app)).setup()
            shadowOf(Looper.getMainLooper()).idle()

            // the sign-in page covers the notes, and the sign-in is announced meanwhile
            controller.pause()
            // setPackage keeps the broadcast to this app. It is sent while the screen is paused,
            // so the sign-in lands while the page is away.
            app.sendOrderedBroadcast(Intent(UserServiceBridge.login()).setPackage(app.packageName), null)
            shadowOf(Looper.getMainLooper()).idle()
            controller.resume()
            shadowOf(Looper.getMainLooper()).idle()
            // Counting ConfirmDialogs among every shown dialog checks that the prompt appeared
            // exactly once, not once per page or per resume.
            assertEquals(1, ShadowDialog.getShownDialogs().count { it is ConfirmDialog })
            controller.pause().stop().destroy()
        } finally {
            ModuleRegistry.modules?.remove("/user/service/main")
        }
    }

    @Test
    fun aRecreatedScreenKeepsOneNotesPage() {
        NoteRouter.launchNoteMain(app, 2)
        val intent = awaitStarted(app)
        val first = Robolectric.buildActivity(NotesMainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val state = Bundle()
        // Pausing before saving follows the order an activity goes through before it is recreated.
        // The bundle then carries the fragment state that setup(state) restores.
        first.pause().saveInstanceState(state)

        // the screen is made again from its saved state, as after a rotation
        val activity = Robolectric.buildActivity(NotesMainActivity::class.java, intent).setup(state).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Restored and newly made fragments together must add up to one NotesMainFragment.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<NotesMainFragment>().size)
        // The recreated screen keeps the 日程 page the launch chose.
        assertEquals("key_note_richeng_fragment", activity.currentFragmentKey)
    }
}
