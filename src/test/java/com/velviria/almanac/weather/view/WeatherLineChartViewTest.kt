/*
 * Robolectric tests that give WeatherLineChartView a list of WeatherDaliy through setData and then
 * draw it onto a 400x800 ARGB_8888 bitmap. The checks read fields that drawing fills in:
 * highBaseY, lowPath and highPath. Each test feeds one irregular value, such as an empty night
 * code, a high with a degree sign or a low of zero, to show that drawing still completes and
 * produces output.
 */
package com.velviria.almanac.weather.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import app.testing.WeatherModule
import oms.mmc.app.MMCApplication
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The 15-day chart of the weather page, drawn from the days' forecasts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class WeatherLineChartViewTest {

    @get:Rule
    val weather = WeatherModule()

    @Test
    fun aDayWithoutANightCodeIsDrawn() {
        val view = WeatherLineChartView(weather.app, null)
        view.setData(listOf(WeatherDaliy().apply {
            // code_night is empty while every other field is filled.
            date = "2026-12-15"; text_day = "晴"; code_day = "0"; text_night = "多云"; code_night = ""; high = "9"; low = "-2"
        }))

        // draw runs the view's own drawing on the bitmap canvas, which is where highBaseY is set.
        view.draw(Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)))

        // the chart band is laid out below the night icon
        assertTrue(view.highBaseY != 0f)
    }

    @Test
    fun aDayWhoseHighIsNotANumberIsDrawn() {
        val view = WeatherLineChartView(weather.app, null)
        view.setData(listOf(WeatherDaliy().apply {
            // high "9°" holds a degree sign, so it does not parse as an integer; low "-2" still
            // does.
            date = "2026-12-15"; text_day = "晴"; code_day = "0"; text_night = "多云"; code_night = "1"; high = "9°"; low = "-2"
        }))

        view.draw(Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)))

        // The low line still has points, so the unparsable high did not stop the drawing.
        assertFalse(view.lowPath.isEmpty)
    }

    @Test
    fun aWeekWhoseLowestIsZeroDegreesSpreadsItsHighs() {
        val view = WeatherLineChartView(weather.app, null)
        // The pairs are (high, low): (5, 0) and (8, 3). The dates come out as 2026-12-10 and
        // 2026-12-11, and the lowest low is exactly 0.
        view.setData(listOf("5" to "0", "8" to "3").mapIndexed { i, (high, low) ->
            WeatherDaliy().apply {
                date = "2026-12-1$i"; text_day = "晴"; code_day = "0"; text_night = "多云"; code_night = "1"; this.high = high; this.low = low
            }
        })

        view.draw(Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)))

        val bounds = RectF()
        // With exact bounds, a height above zero means the highs 5 and 8 were drawn at different
        // heights rather than flattened to one line.
        view.highPath.computeBounds(bounds, true)
        assertTrue(bounds.height() > 0f)
    }
}
