/*
 * Drives UserProfileEditDialog on a bare Activity. Editing a record must keep its id and birthday
 * string, take the new name and the sex chosen with btnMale, call the callback once and close the
 * dialog. For a new profile, a blank name, a future birthday and a missing birthday are each
 * refused with a toast, and the dialog stays open. A birthday picked in LunarDateTimePopup under
 * the lunar type is shown as lunar text but saved as its solar date. Each refusal is reached in
 * turn, since only the first failing check answers a submit.
 */
package com.velviria.quatator.dialog

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.talvavan.pay.model.RecordModel
import com.velviria.quatator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.tencent.mmkv.MMKV
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows
import oms.mmc.widget.LunarDateTimePopup
import oms.mmc.widget.LunarDateTimeView
import java.util.Calendar
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileEditDialogTest {

    /**
     * JUnit creates a new test instance for each method, so every test gets a fresh host activity
     * for its dialog.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() {
        MMKV.initialize(activity.application) // the app does this in its Application
    }

    @Test
    fun editingARecordKeepsItsIdAndBirthdayAndTakesTheNewNameAndSex() {
        val record = RecordModel().apply {
            id = "r1"
            name = "张三"
            gender = "female"
            // The birthday string is yyyyMMddHHmmss. The dialog shows it down to the hour, as 08时,
            // while saving keeps the whole string.
            birthday = "19900512083000"
        }
        val saved = mutableListOf<RecordModel>()
        // The last argument is the save callback; collecting into saved lets the test count how
        // often it ran.
        val dialog = UserProfileEditDialog(activity, record) { saved.add(it) }
        dialog.show()

        val name = dialog.findViewById<EditText>(R.id.etName)
        assertEquals("张三", name.text.toString())
        assertEquals("公历 1990年05月12日08时", dialog.findViewById<TextView>(R.id.tvBirthday).text.toString())
        name.setText("李四")
        // The record starts as female, so isMale can only be true if this click took effect.
        dialog.findViewById<TextView>(R.id.btnMale).performClick()
        dialog.findViewById<TextView>(R.id.btnSubmit).performClick()

        assertEquals(1, saved.size)
        assertEquals("r1", saved[0].id)
        assertEquals("李四", saved[0].name)
        assertTrue(saved[0].isMale)
        assertEquals("19900512083000", saved[0].birthday)
        // A successful submit also dismisses the dialog.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aBlankNameOrAMissingOrFutureBirthdayIsRefused() {
        val saved = mutableListOf<RecordModel>()
        // A null record opens the dialog for a new profile with no birthday set.
        val dialog = UserProfileEditDialog(activity, null) { saved.add(it) }
        dialog.show()

        // A name of spaces only is refused the same way as an empty one.
        dialog.findViewById<EditText>(R.id.etName).setText("   ")
        dialog.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        // a birthday after now is refused by the picker and none is taken
        dialog.findViewById<TextView>(R.id.tvBirthday).performClick()
        // The popup is fetched as the application shadow's latest popup window, because the dialog
        // opens it without returning it.
        val popup = Shadows.shadowOf(activity.application).latestPopupWindow as LunarDateTimePopup
        popup.dateTimeView.setDate(Calendar.getInstance().apply { add(Calendar.YEAR, 1) })
        ((popup.contentView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick() // 确定
        // The refused date leaves the birthday unset, which the later submit shows by asking for a
        // birth time.
        assertEquals("出生日期要早于当前日期哦", ShadowToast.getTextOfLatestToast())

        // the submit button takes one click per half second
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The clock was first moved a full second, past the half-second window, so this submit is
        // handled rather than dropped.
        dialog.findViewById<EditText>(R.id.etName).setText("王五")
        dialog.findViewById<TextView>(R.id.btnSubmit).performClick()
        // With a name now given, the missing birthday is the check that answers.
        assertEquals("请选择出生时间", ShadowToast.getTextOfLatestToast())

        assertTrue(saved.isEmpty())
        // Refused submits never call the callback and leave the dialog open.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun aBirthdayPickedInTheLunarCalendarIsSavedAsItsSolarDate() {
        val saved = mutableListOf<RecordModel>()
        val dialog = UserProfileEditDialog(activity, null) { saved.add(it) }
        dialog.show()
        dialog.findViewById<EditText>(R.id.etName).setText("王五")
        dialog.findViewById<TextView>(R.id.tvBirthday).performClick()

        val popup = Shadows.shadowOf(activity.application).latestPopupWindow as LunarDateTimePopup
        assertTrue(popup.isShowing)
        // 农历 1990 年五月十八, 辰时 (8 点) = 公历 1990-06-10 (1990 has a leap fifth month after it)
        popup.dateTimeView.setType(LunarDateTimeView.TYPE_LUNAR)
        // The date is given as its solar calendar value, the one the saved birthday must match;
        // the lunar type changes only how the pick is shown in tvBirthday.
        popup.dateTimeView.setDate(Calendar.getInstance().apply { set(1990, Calendar.JUNE, 10, 8, 0) })
        // The popup's first child is its button bar, and the bar's second child is the confirm
        // button.
        val bar = (popup.contentView as ViewGroup).getChildAt(0) as ViewGroup
        (bar.getChildAt(1) as TextView).performClick() // 确定

        assertEquals("农历 1990年五月十八 辰时", dialog.findViewById<TextView>(R.id.tvBirthday).text.toString())
        dialog.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertEquals(1, saved.size)
        // Only the first ten characters, yyyyMMddHH, are compared, so the minutes and seconds
        // stored are left unchecked.
        assertEquals("1990061008", saved[0].birthday!!.substring(0, 10))
    }
}
