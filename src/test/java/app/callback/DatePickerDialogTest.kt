/*
 * Shows DatePickerDialog on a plain activity and taps its confirm button to check what reaches
 * OnDateSetListener. The first test seeds a solar date and expects the listener to get type 1 with
 * a one-based month. The second builds the dialog with two extra long arguments and expects the
 * lunar button to be checked and type 2 to be delivered. Utils is initialized with the Robolectric
 * application before each test.
 */
package app.callback

import android.app.Activity
import com.velviria.almanac.utils.Utils
import oms.mmc.widget.DatePickerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DatePickerDialogTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun confirmHandsTheShownDateToTheListener() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        var picked: IntArray? = null
        val dialog = DatePickerDialog(controller.get(), object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(picker: DatePickerView?, type: Int, year: Int, monthOfYear: Int,
                                   dayOfMonth: Int, hour: Int, minute: Int, date: String?) {
                picked = intArrayOf(type, year, monthOfYear, dayOfMonth, hour, minute)
            }
        })
        // Calendar.FEBRUARY is the zero-based month 1, while the listener receives month 2 below,
        // so the dialog hands over one-based months.
        val calendar = Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 29, 13, 5) }
        dialog.show(calendar)
        // February of a leap year offers 29 days.
        assertEquals(29, dialog.binding.pickerView.getDayOfMonth())

        dialog.binding.btnConfirm.performClick()
        assertArrayEquals(intArrayOf(1, 2024, 2, 29, 13, 5), picked)
        // Confirming both delivers the date and dismisses the dialog.
        assertFalse(dialog.isShowing)
        controller.destroy()
    }

    @Test
    fun aLunarOnlyDialogHandsALunarDate() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // Starts at 0 so the assert below fails if the callback never runs.
        var pickedType = 0
        val dialog = DatePickerDialog(controller.get(), 1048320L, 2L, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(picker: DatePickerView?, type: Int, year: Int, monthOfYear: Int,
                                   dayOfMonth: Int, hour: Int, minute: Int, date: String?) {
                pickedType = type
            }
        })
        dialog.show()
        assertTrue(dialog.binding.btnLunar.isChecked)

        dialog.binding.btnConfirm.performClick()
        assertEquals(2, pickedType)
        controller.destroy()
    }
}
