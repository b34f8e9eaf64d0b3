package com.velviria.almanac.note.activity

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jishi.JishiDao
import app.note.nav.NoteRouter
import app.provider.ModuleRegistry
import app.testing.awaitStarted
import app.testing.setUpScreens
import callback.DailyDataCallback
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType
import com.velviria.almanac.note.NotesMainActivity
import com.velviria.almanac.note.R
import com.velviria.almanac.note.api.NoteSyncApiManager
import com.velviria.almanac.note.bean.JishiResultList
import com.velviria.almanac.note.fragment.BianQianFragment
import com.velviria.almanac.note.util.JishiDBUtils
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * A note written from the notes screen: 新建 on the 便签 tab opens /note/act/addbianqian; saving an empty
 * text is refused (the screen stays), a text is stored and shows first in the 便签 list; a tap opens its
 * detail, whose 删除 removes it from the store and the list, and marks it deleted for the upload.
 */
@RunWith(RobolectricTestRunner::class)
class BianQianAddActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The note stores keep the database of the test that made them.
        JishiDBUtils.instance = null
        JishiDao.instance = null
        // The application registers the module paths at its start; the note screens open only when the
        // note module is there, and the 便签 page listens for sign-ins when the user module is.
        ModuleRegistry.addModule(NOTE_MODULE, NOTE_MODULE)
        ModuleRegistry.addModule(USER_MODULE, USER_MODULE)
        setUpScreens()
    }

    @After
    fun tearDown() {
        ModuleRegistry.modules?.remove(NOTE_MODULE)
        ModuleRegistry.modules?.remove(USER_MODULE)
        JishiDBUtils.instance = null
        JishiDao.instance = null
    }

    private companion object {
        const val NOTE_MODULE = "/note/service/main"
        const val USER_MODULE = "/user/service/main"
    }

    /** The notes screen opened on its 便签 tab, as the router starts it. */
    private fun openNotes(): ActivityController<NotesMainActivity> {
        NoteRouter.launchNoteMain(app, 1)
        val notes = Robolectric.buildActivity(NotesMainActivity::class.java, awaitStarted(app)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return notes
    }

    private fun bianQian(notes: ActivityController<NotesMainActivity>) = notes.get().supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<BianQianFragment>().single()

    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<TextView>(R.id.alc_note_bianqian_content_tv).text.toString()
        }
    }

    @Test
    fun aNoteIsAddedListedAndDeletedAndAnEmptyOneIsRefused() {
        val notes = openNotes()
        val fragment = bianQian(notes)
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.alc_note_recycleview)
        assertEquals(emptyList<String>(), rows(list))

        // 新建 on the 便签 tab.
        shadowOf(notes.get()).clickMenuItem(R.id.alc_menu_note_add)
        val addIntent = awaitStarted(app)
        assertEquals(BianQianAddActivity::class.java.name, addIntent.component!!.className)
        val add = Robolectric.buildActivity(BianQianAddActivity::class.java, addIntent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(add.get()).clickMenuItem(R.id.alc_note_menu_add))
        assertFalse(add.get().isFinishing)
        assertTrue(JishiDBUtils.getInstance(app).queryBianQian(Long.MAX_VALUE).isEmpty())

        // Two seconds after the last tap a save counts again.
        Thread.sleep(2100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        add.get().inputEdit.setText("周六去买菜")
        assertTrue(shadowOf(add.get()).clickMenuItem(R.id.alc_note_menu_add))
        assertTrue(add.get().isFinishing)
        add.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val stored = JishiDBUtils.getInstance(app).queryBianQian(Long.MAX_VALUE)
        assertEquals(listOf("周六去买菜"), stored.map { it.content })
        assertEquals(listOf("周六去买菜"), rows(list))

        // A tap opens the detail; 删除 removes the note.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = awaitStarted(app)
        assertEquals(BianQianDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(BianQianDetailActivity::class.java, detailIntent).setup()
        assertEquals("周六去买菜", detail.get().inputEdit.text.toString())
        assertTrue(shadowOf(detail.get()).clickMenuItem(R.id.alc_note_menu_del))
        assertTrue(detail.get().isFinishing)
        detail.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(JishiDBUtils.getInstance(app).queryBianQian(Long.MAX_VALUE).isEmpty())
        assertEquals(emptyList<String>(), rows(list))
        assertEquals(View.VISIBLE, fragment.view!!.findViewById<View>(R.id.alc_note_empty_view).visibility)
        notes.pause().stop().destroy()
    }

    @Test
    fun aDeletedNoteOfASyncedPageIsNotListed() {
        val kept = JishiDBUtils.newDefaultMap().apply { type = NoteType.JISHI.ordinal; content = "周六去买菜" }
        val deleted = JishiDBUtils.newDefaultMap().apply {
            type = NoteType.JISHI.ordinal; content = "周日去游泳"; status = NoteStatus.DELETE.ordinal
        }
        // The synced page carries the deleted note too, marked with its status.
        val sync = NoteSyncApiManager::class.java.getDeclaredField("instance").apply { isAccessible = true }
        sync.set(null, object : NoteSyncApiManager() {
            override fun getSyncNote(context: Context?, callback: DailyDataCallback<JishiResultList>, path: String?,
                                     type: NoteType?, lastId: Int, tag: String?) {
                callback.onSuccess(JishiResultList(mutableListOf(kept, deleted), false))
                callback.onFinish()
            }
        })
        try {
            val notes = openNotes()
            assertEquals(listOf("周六去买菜"), rows(bianQian(notes).view!!.findViewById<RecyclerView>(R.id.alc_note_recycleview)))
            notes.pause().stop().destroy()
        } finally {
            sync.set(null, null)
        }
    }

    @Test
    fun aDeletedNoteIsMarkedDeletedForTheUpload() {
        val dao = JishiDao.getInstance(app)
        val note = JishiDBUtils.newDefaultMap().apply { type = NoteType.JISHI.ordinal; content = "周六去买菜" }
        dao.insert(note)

        dao.delete(note)
        assertEquals(listOf(NoteStatus.DELETE.ordinal), dao.queryUnUpload(NoteType.JISHI).map { it.status })
    }

    @Test
    fun aDeletedSubscriptionIsNotListed() {
        val db = JishiDBUtils.getInstance(app)
        val kept = JishiDBUtils.newDefaultMap().apply { type = NoteType.DINGYUE.ordinal; content = "每日宜忌" }
        val dropped = JishiDBUtils.newDefaultMap().apply { type = NoteType.DINGYUE.ordinal; content = "节气提醒" }
        db.insert(kept)
        db.insert(dropped)

        db.deleteByCId(dropped.cId)
        assertEquals(listOf("每日宜忌"), db.queryWithJishi(3).map { it.content })
    }
}
