package com.velviria.almanac.note.activity

import android.os.Looper
import android.widget.EditText
import app.context.ContextHolder
import app.note.nav.NoteRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType
import com.velviria.almanac.module.db.jishi.JishiMap
import com.velviria.almanac.note.R
import com.velviria.almanac.note.util.JishiDBUtils
import com.velviria.almanac.utils.Utils
import common.model.ActionMessage
import de.greenrobot.event.EventBus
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
import org.robolectric.fakes.RoboMenuItem

/**
 * A schedule row opens /note/act/richeng (NoteRouter.launchRicheng, which always asks for edit
 * mode). 保存 writes the changed schedule to the store, tells the lists (action 2) and closes;
 * empty content is not saved.
 */
@RunWith(RobolectricTestRunner::class)
class RichengActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<ActionMessage>()

    @Suppress("unused")
    fun onEvent(message: ActionMessage) {
        events.add(message)
    }

    @Before
    fun setUp() {
        MMKV.initialize(app)
        Utils.init(app)
        ContextHolder.instance.context = app
        ARouter.init(app)
        // ARouter keeps the Application it was first given; an earlier test's is gone.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter")
            .getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
    }

    private fun awaitStarted(): android.content.Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no activity started")
    }

    @Test
    fun saveWritesTheEditedScheduleAndCloses() {
        val now = System.currentTimeMillis() / 1000
        val note = JishiMap().apply {
            type = NoteType.RICHENG.ordinal
            content = "交水电费"
            createTime = now
            startTime = now + 3600
            alertTime = now + 3600
        }
        val db = JishiDBUtils.getInstance(app)
        db.insert(note)

        NoteRouter.launchRicheng(app, note, note.startTime * 1000, false, false)
        val intent = awaitStarted()
        assertEquals(RichengActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RichengActivity::class.java, intent).setup().get()

        val content = activity.findViewById<EditText>(R.id.alc_note_rc_content_edit)
        assertEquals("交水电费", content.text.toString())
        assertTrue(content.isEnabled)

        EventBus.getDefault().register(this)
        try {
            content.setText("  ")
            activity.onOptionsItemSelected(RoboMenuItem(R.id.alc_note_menu_edit))
            assertFalse(activity.isFinishing)
            content.setText("交燃气费")
            activity.onOptionsItemSelected(RoboMenuItem(R.id.alc_note_menu_edit))
        } finally {
            EventBus.getDefault().unregister(this)
        }
        val stored = db.queryByCId(note.cId)
        assertEquals("交燃气费", stored.content)
        assertEquals(NoteStatus.NO_COMPLETE.ordinal, stored.status)
        assertEquals(2, events.single().action)
        assertTrue(activity.isFinishing)
    }
}
