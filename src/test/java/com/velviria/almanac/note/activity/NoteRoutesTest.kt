/*
 * Drives three note routes through NoteRouter and checks the screens they open: the schedule
 * history, the notes search and the label picker. Each test catches the started intent with
 * awaitStarted and builds the target activity from it, so the route's extras reach the screen as
 * in the app. Schedules are inserted through JishiDBUtils beforehand. tearDown removes the note
 * service module and drops the cached helper, so the next test opens its own database.
 */
package com.velviria.almanac.note.activity

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.note.nav.NoteRouter
import app.provider.ModuleRegistry
import app.testing.awaitStarted
import app.testing.ownAsyncTaskQueue
import app.testing.setUpScreens
import app.testing.waitUntil
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType
import com.velviria.almanac.module.db.jishi.JishiMap
import com.velviria.almanac.note.R
import com.velviria.almanac.note.util.JishiDBUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.util.Calendar
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The schedule page's history row (/note/act/richenghistroy), the notes screen's search (/note/act/notesearch) and
 * the schedule form's label picker (/note/act/label).
 */
@RunWith(RobolectricTestRunner::class)
class NoteRoutesTest {

    /**
     * setUpScreens prepares the screens and returns the application the routes launch from.
     */
    private val app = setUpScreens()
    private val module = "/note/service/main"

    @After
    fun tearDown() {
        ModuleRegistry.modules?.remove(module)
        // the next test's database is a new file: the helper must open it again
        JishiDBUtils.instance = null
    }

    /**
     * Builds a schedule created a day ago whose start and alert were an hour ago, so every row
     * already lies in the past and only the status tells rows apart.
     */
    private fun schedule(content: String, status: NoteStatus) = JishiMap().apply {
        val now = System.currentTimeMillis() / 1000
        type = NoteType.RICHENG.ordinal
        this.content = content
        this.status = status.ordinal
        // All times here are in seconds: 86400 is one day and 3600 is one hour.
        createTime = now - 86400
        startTime = now - 3600
        alertTime = now - 3600
    }

    @Test
    fun theHistoryListsTheFinishedSchedules() {
        ownAsyncTaskQueue()
        val db = JishiDBUtils.getInstance(app)
        db.insert(schedule("交房租", NoteStatus.COMPLETE))
        // One finished and one unfinished row: the history must list only 交房租.
        db.insert(schedule("看牙医", NoteStatus.NO_COMPLETE))

        NoteRouter.launchHistroy(app)

        val intent = awaitStarted(app)
        assertEquals(RiChengHistroyActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RiChengHistroyActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.alc_note_recycleview)
        // Each pass measures the list and lays it out at 1080 by 1920 so view holders get created.
        // The wait ends as soon as the adapter holds any item.
        waitUntil({ list.measure(0, 0); list.layout(0, 0, 1080, 1920) }) { list.adapter!!.itemCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("交房租", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.alc_note_richeng_content_tv).text.toString())
    }

    @Test
    fun theSearchFindsTheNotesThatHoldTheWords() {
        // The search route is taken with the note service module registered under its own path;
        // tearDown removes it again.
        ModuleRegistry.addModule(module, module)
        val db = JishiDBUtils.getInstance(app)
        db.insert(schedule("看牙医", NoteStatus.NO_COMPLETE))
        db.insert(schedule("交房租", NoteStatus.NO_COMPLETE))
        val notes = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        NoteRouter.launchYueLiNotesSearch(notes)

        val intent = awaitStarted(app)
        assertEquals(NotesSearchActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(NotesSearchActivity::class.java, intent).setup().get()
        // Typing 牙 matches only 看牙医. The main looper is then idled so the search result reaches
        // the list before layout.
        activity.findViewById<EditText>(R.id.alc_notes_search_edit).setText("牙")
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.alc_notes_search_list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("看牙医", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(android.R.id.text1).text.toString())
    }

    @Test
    fun aDayTagBecomesALabelOfTheSchedule() {
        val form = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // 体检 is handed over as a label the schedule already has, together with today's calendar.
        NoteRouter.launchAddLabel(form, arrayListOf("体检"), Calendar.getInstance())

        val intent = awaitStarted(app)
        assertEquals(LabelActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(LabelActivity::class.java, intent).setup().get()
        val labels = activity.findViewById<ViewGroup>(R.id.note_label_flow)
        // Existing labels are shown wrapped in # signs, so 体检 appears as #体检#.
        assertEquals("#体检#", (labels.getChildAt(0) as TextView).text.toString())
        val tags = activity.findViewById<ViewGroup>(R.id.note_label_tag_flow)
        assertTrue(tags.childCount > 0)
        val tag = (tags.getChildAt(0) as TextView).text.toString()
        // Clicking a suggested tag returns at once with LABEL_RET. The result list is the passed
        // labels followed by the clicked tag's text.
        tags.getChildAt(0).performClick()

        assertEquals(NoteRouter.LABEL_RET, shadowOf(activity).resultCode)
        assertEquals(arrayListOf("体检", tag), shadowOf(activity).resultIntent.getStringArrayListExtra("ext_data"))
    }
}
