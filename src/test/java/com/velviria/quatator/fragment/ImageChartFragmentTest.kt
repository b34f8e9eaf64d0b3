/*
 * Attaches ImageChartFragment to a FragmentActivity and feeds its view model chart data directly
 * instead of loading it. The data holds two 大运 of ten years each, starting fifteen and five years
 * before the current year. After onDaYunPicker selects the result of findCurrentDaYun and
 * loadingSuccess is called, rvLiuNian must list the picked 大运's ten years with the current year
 * selected. Tapping the following year must move the selection to it and set pickerLiuYearData.
 */
package com.velviria.quatator.fragment

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.testing.clickRow
import app.testing.setUpScreens
import app.testing.texts
import app.testing.waitUntil
import com.velviria.quatator.R
import com.velviria.quatator.bean.BzppDaYun
import com.velviria.quatator.bean.BzppData
import com.velviria.quatator.bean.BzppLiuNian
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The chart's 流年 cells show their years, the current year picked, and a tapped year becomes the
 * picked one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageChartFragmentTest {

    @Test
    fun liuNianCellsShowTheirYearsAndATappedYearIsPicked() {
        setUpScreens()
        val year = Calendar.getInstance()[Calendar.YEAR]
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ImageChartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // what loadData publishes once the chart is read: two 大运 of ten years, the second holding this year
        val data = BzppData(taiYuan = "丙申", mingGong = "戊寅", riKong = "戌亥", daYun = listOf(year - 15, year - 5).map { start ->
            BzppDaYun((start until start + 10).map { BzppLiuNian(it.toString()) })
        })
        // With Y the current year, the two 大运 cover Y-15 to Y-6 and Y-5 to Y+4, so Y falls only in
        // the second.
        val vm = fragment.viewModel
        vm.getBzppData().value = data
        // findCurrentDaYun is given the data just published, and its result is what onDaYunPicker
        // selects; loadingSuccess comes after both.
        vm.onDaYunPicker(vm.findCurrentDaYun(data))
        vm.loadingSuccess()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvLiuNian)
        val layout = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
        }
        // Collects the single text of each selected row; single() throws if a selected row holds
        // anything other than exactly one text.
        val picked = { (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isSelected }.map { texts(it).single().text.toString() } }
        // Each year row holds one text, so ten texts means all rows of the picked 大运 are attached;
        // the AT_MOST height of 1920 leaves room for them.
        waitUntil(layout) { texts(list).size == 10 }

        // The list must read Y-5 through Y+4, the ten years of the second 大运, in order.
        assertEquals((year - 5 until year + 5).map { it.toString() }, texts(list).map { it.text.toString() })
        assertEquals(listOf(year.toString()), picked())
        clickRow(list, (year + 1).toString())
        // The list is laid out again on each pass until the selected row follows the tap.
        waitUntil(layout) { picked() == listOf((year + 1).toString()) }
        assertEquals(listOf((year + 1).toString()), picked())
        // The tap also reaches the view model, where pickerLiuYearData carries the tapped year as
        // liuNianYear.
        assertEquals((year + 1).toString(), vm.pickerLiuYearData.value?.liuNianYear)
    }
}
