package com.velviria.almanac.note.activity

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.context.ContextHolder
import app.note.nav.NoteRouter
import app.provider.ModuleRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.note.R
import com.velviria.almanac.utils.Utils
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

/**
 * The 择日 screens add a schedule for a lucky day through NoteRouter.launchAddRicheng(ctx, bundle):
 * /note/act/addricheng opens the 日程 form filled with "<事项>吉日" and the 事项 label; the 生日 tab
 * swaps in the birthday form.
 */
@RunWith(RobolectricTestRunner::class)
class RichengAddActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val NOTE_SERVICE = "/note/service/main"

    @Before
    fun setUp() {
        MMKV.initialize(app)
        Utils.init(app)
        ContextHolder.instance.context = app
        ARouter.init(app)
        // ARouter keeps the Application it was first given; an earlier test's is gone.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter")
            .getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // As LaunchApplication.registerModules does once the privacy terms are agreed.
        ModuleRegistry.addModule(NOTE_SERVICE, NOTE_SERVICE)
    }

    @After
    fun tearDown() {
        ModuleRegistry.modules.remove(NOTE_SERVICE)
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
    fun luckyDayScheduleIsPrefilledAndTheBirthTabSwapsForms() {
        val day = System.currentTimeMillis() + 3 * 86_400_000L
        NoteRouter.launchAddRicheng(app, Bundle().apply {
            putBoolean("ext_data_1", true)
            putLong("ext_data_2", day)
            putString("ext_data_3", "嫁娶")
        })
        val intent = awaitStarted()
        assertEquals(RichengAddActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RichengAddActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("嫁娶吉日", activity.findViewById<EditText>(R.id.alc_note_rc_content_edit).text.toString())
        assertEquals("#嫁娶# ", activity.findViewById<TextView>(R.id.alc_note_rc_label_tv).text.toString())

        activity.findViewById<RadioButton>(R.id.alc_note_birth).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fm = activity.supportFragmentManager
        assertTrue(fm.findFragmentByTag(RichengAddActivity.TAG_BIRTH)!!.isVisible)
        assertFalse(fm.findFragmentByTag(RichengAddActivity.TAG_RICHENG)!!.isVisible)
    }
}
