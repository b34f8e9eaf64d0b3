/*
 * Exercises ArchivesPickerUI built from the intent getSinglePickerIntent returns. The first test
 * checks that the intent carries false under TYPE and that the activity binds its view model and
 * adapter. The second fills the entry row, taps male and then female, confirms the birthday popup,
 * saves, and reads the record from the result intent. The third uses the popup once, turns the
 * screen with recreate, and checks that a date confirmed in the new form's popup reaches that new
 * form. The popup is found as the application's latest PopupWindow, and its 确定 button is the
 * second child of the first child of its content view.
 */
package com.velviria.almanac.feature.archives.ui

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.google.gson.Gson
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.feature.databinding.ArchivesBinderEditableBinding
import oms.mmc.widget.LunarDateTimePopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The birth-record picker opens from the intent the app builds and binds its list; its entry row
 * keeps one gender, the one tapped last, and the record server (the loopback stand-in) keeps it so.
 */
@RunWith(RobolectricTestRunner::class)
class ArchivesPickerUITest {

    /**
     * Its app is the application whose latest PopupWindow the tests read.
     */
    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun singlePickerIntentOpensThePicker() {
        val intent = ArchivesPickerUI.getSinglePickerIntent(exampleEnable = false)
        // The default given here is true, so reading false shows the extra was written with the
        // exampleEnable value.
        assertEquals(false, intent.getBooleanExtra("TYPE", true))
        val controller = Robolectric.buildActivity(ArchivesPickerUI::class.java, intent).setup()
        val activity = controller.get()
        assertNotNull(activity.viewBinding.vm)
        assertNotNull(activity.viewBinding.adapter)
        controller.destroy()
    }

    @Test
    fun theRecordKeptTakesTheGenderTappedLast() {
        val intent = ArchivesPickerUI.getSinglePickerIntent(exampleEnable = false)
        val controller = Robolectric.buildActivity(ArchivesPickerUI::class.java, intent).setup()
        val picker = controller.get()
        val list = picker.viewBinding.rvItems
        // The list binds its rows after setup; the first child is the editable entry row.
        waitUntil { list.childCount > 0 }
        val form = ArchivesBinderEditableBinding.bind(list.getChildAt(0))

        form.etName.setText("李四")
        // Both boxes are tapped in turn. The assertions show that only the last one tapped stays
        // checked.
        form.checkMale.performClick()
        form.checkFemale.performClick()
        assertFalse(form.checkMale.isChecked)
        assertTrue(form.checkFemale.isChecked)

        // the birthday popup's 确定 takes the date it shows (in 1985)
        form.etBirthday.performClick()
        // The popup is shown through the main looper, so the looper is idled before
        // latestPopupWindow is read.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(screens.app).latestPopupWindow as LunarDateTimePopup
        val bar = (popup.contentView as ViewGroup).getChildAt(0) as ViewGroup
        (bar.getChildAt(1) as TextView).also { assertEquals("确定", it.text.toString()) }.performClick()
        // Lets posted work from the confirm tap run, and two seconds pass, before the save tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        form.btnSave.performClick()
        // Saving ends with the picker finishing; its result intent holds the kept record as JSON
        // under Data.
        waitUntil { picker.isFinishing }

        val kept = Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra("Data"), RecordModel::class.java)
        assertEquals("李四", kept.name)
        // The gender is kept as the string female, matching the last box tapped.
        assertEquals("female", kept.gender)
        controller.pause().stop().destroy()
    }

    @Test
    fun aBirthdayPickedAfterTheScreenTurnsShowsInTheNewForm() {
        val intent = ArchivesPickerUI.getSinglePickerIntent(exampleEnable = false)
        val controller = Robolectric.buildActivity(ArchivesPickerUI::class.java, intent).setup()
        // This is the list of the first activity instance; after recreate the list is read again
        // from the new instance.
        val before = controller.get().viewBinding.rvItems
        waitUntil { before.childCount > 0 }
        // the birthday popup is opened once and closed, then the screen turns
        ArchivesBinderEditableBinding.bind(before.getChildAt(0)).etBirthday.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (shadowOf(screens.app).latestPopupWindow as LunarDateTimePopup).dismiss()
        // recreate destroys this activity and builds a new one, as on a configuration change;
        // controller.get() then returns the new instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val list = controller.get().viewBinding.rvItems
        waitUntil { list.childCount > 0 }
        // The form is bound to the new list's first row, so the final assertion tests the form
        // that exists after the turn, not the old one.
        val form = ArchivesBinderEditableBinding.bind(list.getChildAt(0))
        form.etBirthday.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(screens.app).latestPopupWindow as LunarDateTimePopup
        val bar = (popup.contentView as ViewGroup).getChildAt(0) as ViewGroup
        (bar.getChildAt(1) as TextView).also { assertEquals("确定", it.text.toString()) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The popup's default date is in 1985, so 1985年 in the field shows the confirm reached
        // this form; the field text is the failure message.
        assertTrue(form.etBirthday.text.toString(), form.etBirthday.text.contains("1985年"))
        controller.pause().stop().destroy()
    }
}
