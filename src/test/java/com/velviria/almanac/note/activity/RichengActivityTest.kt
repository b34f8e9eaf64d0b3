/*
 * Opens a stored schedule through NoteRouter.launchRicheng and works the edit menu item. The first
 * press enables editing and later presses save. The test registers itself on the default EventBus
 * only around the saves, so onEvent collects just what those saves post. It unregisters in finally
 * so a failed assertion does not leave it subscribed. Results are checked by reading the row back
 * from the store by cId.
 */
package com.velviria.almanac.note.activity

import android.widget.EditText
import app.note.nav.NoteRouter
import app.testing.awaitStarted
import app.testing.setUpScreens
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType
import com.velviria.almanac.module.db.jishi.JishiMap
import com.velviria.almanac.note.R
import com.velviria.almanac.note.util.JishiDBUtils
import common.model.ActionMessage
import de.greenrobot.event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/**
 * A schedule row opens /note/act/richeng (NoteRouter.launchRicheng, here without edit mode), and
 * 编辑 makes it editable. 保存 writes the changed schedule to the store, tells the lists (action 2)
 * and closes; empty content is not saved.
 */
@RunWith(RobolectricTestRunner::class)
class RichengActivityTest {

    private val app = setUpScreens()
    /**
     * Filled by onEvent only while this test object is registered on EventBus.
     */
    private val events = mutableListOf<ActionMessage>()

    /**
     * The greenrobot EventBus finds this handler by its onEvent name when the object registers,
     * which is why nothing in the code calls it.
     */
    @Suppress("unused")
    fun onEvent(message: ActionMessage) {
        events.add(message)
    }

    @Test
    fun saveWritesTheEditedScheduleAndCloses() {
        val now = System.currentTimeMillis() / 1000
        val note = JishiMap().apply {
            type = NoteType.RICHENG.ordinal
            content = "交水电费"
            createTime = now
            // Start and alert are one hour ahead, in seconds like the creation time.
            startTime = now + 3600
            alertTime = now + 3600
        }
        val db = JishiDBUtils.getInstance(app)
        db.insert(note)

        // The router takes the start time in milliseconds. With these two false flags the screen
        // opens read-only, as the disabled content field below confirms.
        NoteRouter.launchRicheng(app, note, note.startTime * 1000, false, false)
        val intent = awaitStarted(app)
        assertEquals(RichengActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RichengActivity::class.java, intent).setup().get()

        val content = activity.findViewById<EditText>(R.id.alc_note_rc_content_edit)
        assertEquals("交水电费", content.text.toString())
        assertFalse(content.isEnabled)
        // The same menu id serves both steps: this first press only makes the content editable.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.alc_note_menu_edit))
        assertTrue(content.isEnabled)

        EventBus.getDefault().register(this)
        try {
            // Blank content is refused: the screen must stay open, and no message may be posted.
            content.setText("  ")
            activity.onOptionsItemSelected(RoboMenuItem(R.id.alc_note_menu_edit))
            assertFalse(activity.isFinishing)
            content.setText("交燃气费")
            activity.onOptionsItemSelected(RoboMenuItem(R.id.alc_note_menu_edit))
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // After the one accepted save the row holds the new text and is still NO_COMPLETE.
        // events.single() fails unless exactly one message, with action 2, was posted.
        val stored = db.queryByCId(note.cId)
        assertEquals("交燃气费", stored.content)
        assertEquals(NoteStatus.NO_COMPLETE.ordinal, stored.status)
        assertEquals(2, events.single().action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun savingAScheduleWithATitleKeepsItsText() {
        val now = System.currentTimeMillis() / 1000
        val db = JishiDBUtils.getInstance(app)
        val stored = JishiMap().apply {
            type = NoteType.RICHENG.ordinal
            title = "开会"
            content = "三楼"
            createTime = now
            startTime = now + 3600
            alertTime = now + 3600
        }
        db.insert(stored)
        // the list hands the row as the store reads it
        val note = db.queryByCId(stored.cId)
        // A titled row reads back as title, colon, content, so the screen receives 开会:三楼 as its
        // content.
        assertEquals("开会:三楼", note.content)

        // The first flag is true here, and a single press of the edit item below is expected to
        // save.
        NoteRouter.launchRicheng(app, note, note.startTime * 1000, true, false)
        val activity = Robolectric.buildActivity(RichengActivity::class.java, awaitStarted(app)).setup().get()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.alc_note_menu_edit))

        // Saving must store the text as it was read back and must not add the title in front a
        // second time.
        assertEquals("开会:三楼", db.queryByCId(note.cId).content)
    }
}
