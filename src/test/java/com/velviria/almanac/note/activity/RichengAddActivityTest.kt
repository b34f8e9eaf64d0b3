/*
 * Sends a lucky-day bundle through NoteRouter.launchAddRicheng and checks the add-schedule screen
 * it opens. setUp prepares the screens and registers the note service module before each test, and
 * tearDown removes that module. The test reads the prefilled content and label of the schedule
 * form. It then clicks the birthday radio button and uses the fragment tags to confirm that the
 * birthday fragment is visible and the schedule fragment hidden.
 */
package com.velviria.almanac.note.activity

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.note.nav.NoteRouter
import app.provider.ModuleRegistry
import app.testing.awaitStarted
import app.testing.setUpScreens
import com.velviria.almanac.note.R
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
        setUpScreens()
        // As LaunchApplication.registerModules does once the privacy terms are agreed.
        ModuleRegistry.addModule(NOTE_SERVICE, NOTE_SERVICE)
    }

    @After
    fun tearDown() {
        ModuleRegistry.modules.remove(NOTE_SERVICE)
    }

    @Test
    fun luckyDayScheduleIsPrefilledAndTheBirthTabSwapsForms() {
        // Three days ahead, in milliseconds: 3 × 86,400,000 ms.
        val day = System.currentTimeMillis() + 3 * 86_400_000L
        // ext_data_3 carries the matter 嫁娶. It becomes the content 嫁娶吉日 and the label #嫁娶#
        // followed by one space.
        NoteRouter.launchAddRicheng(app, Bundle().apply {
            putBoolean("ext_data_1", true)
            putLong("ext_data_2", day)
            putString("ext_data_3", "嫁娶")
        })
        val intent = awaitStarted(app)
        assertEquals(RichengAddActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RichengAddActivity::class.java, intent).setup().get()
        // Drains queued main-thread work so the form is filled before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("嫁娶吉日", activity.findViewById<EditText>(R.id.alc_note_rc_content_edit).text.toString())
        assertEquals("#嫁娶# ", activity.findViewById<TextView>(R.id.alc_note_rc_label_tv).text.toString())

        activity.findViewById<RadioButton>(R.id.alc_note_birth).performClick()
        // The forms are swapped through the fragment manager, so the looper is drained before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val fm = activity.supportFragmentManager
        assertTrue(fm.findFragmentByTag(RichengAddActivity.TAG_BIRTH)!!.isVisible)
        assertFalse(fm.findFragmentByTag(RichengAddActivity.TAG_RICHENG)!!.isVisible)
    }
}
