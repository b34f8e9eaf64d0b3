/*
 * Builds one SiZhuDateSingleZhuPickerView from an attribute set that carries its title, then walks
 * it through its states. The default gan shows in the hint colour while nothing is selected, and a
 * chosen gan shows in the normal colour. Taps on the gan and zhi labels are reported as true and
 * false, and a reset returns the view to the default.
 */
package oms.mmc.widget

import android.widget.TextView
import oms.mmc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SiZhuDateSingleZhuPickerViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheDefaultAsAHintUntilAGanIsChosenAndReportsWhichHalfWasTapped() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.zhu_title, "年柱").build()
        // setupDefaultGanZhi returns the view, so it chains off the constructor; the default is
        // shown but is not selected.
        val picker = SiZhuDateSingleZhuPickerView(context, attrs).setupDefaultGanZhi("丙", "午")
        val gan = picker.findViewById<TextView>(R.id.SiZhuTimePickerSingleTvGan)
        val hint = context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_hint)
        val normal = context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_normal)

        assertEquals("年柱", picker.findViewById<TextView>(R.id.SiZhuTimePickerSingleTvTitle).text.toString())
        assertEquals("丙", gan.text.toString())
        assertEquals(hint, gan.currentTextColor)
        // Showing the default does not count as a selection, so selectedGan stays empty.
        assertEquals("", picker.selectedGan)

        picker.selectedGan = "甲"
        assertEquals("甲", gan.text.toString())
        assertEquals(normal, gan.currentTextColor)

        val taps = mutableListOf<Boolean>()
        // Each tap appends the Boolean the picker passes: true for the gan label, false for the
        // zhi label.
        picker.setClickCallback { taps += it }
        gan.performClick()
        picker.findViewById<TextView>(R.id.SiZhuTimePickerSingleTvZhi).performClick()
        assertEquals(listOf(true, false), taps)

        // A reset clears the selection and puts the default text back.
        picker.resetGanZhi()
        assertTrue(picker.selectedGan.isEmpty())
        assertEquals("丙", gan.text.toString())
    }
}
