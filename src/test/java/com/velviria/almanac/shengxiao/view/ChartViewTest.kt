/*
 * Measures a ChartView at a fixed width with an unspecified height and records its height, then
 * switches on vertical column labels. It measures and lays out again and expects a taller view, so
 * the label setting must feed into measuring even after a first layout.
 */
package com.velviria.almanac.shengxiao.view

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The fortune curve of the zodiac pages, with its score rows and its labels under the curve. */
@RunWith(RobolectricTestRunner::class)
class ChartViewTest {

    @Test
    fun switchingToVerticalLabelsAfterLayoutMakesTheChartTaller() {
        val view = ChartView(RuntimeEnvironment.getApplication())
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets the view pick its own height, so any change in height comes from the
        // view's content alone.
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(width, height)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val flatHeight = view.height

        view.setColumnVertical(true)
        view.measure(width, height)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        assertTrue(view.height > flatHeight)
    }
}
