/*
 * Robolectric tests that build DayForecastView in code with the module's application, as the
 * view's icons need the MMC application. Each test passes it a list from hours and then reads its
 * state: icons, labelItems, columnWidth, maxTemp, minTemp or isLayoutRequested. Two tests call
 * setTempList, or measure and layout, in sequence to check that state follows the latest list.
 */
package com.velviria.almanac.weather.view

import app.testing.WeatherModule
import app.weather4.HourlyWeather
import oms.mmc.app.MMCApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hourly forecast chart of the weather card: its icons and labels follow the hours last set. */
@RunWith(RobolectricTestRunner::class)
// the weather icons come from the weather module, which asks the MMC application for its version helper
@Config(application = MMCApplication::class)
class DayForecastViewTest {

    @get:Rule
    val weather = WeatherModule()

    /**
     * The hour is "1" followed by the index, so entry i is at 1i:00 with temperature 10+i. For
     * example, hours("晴", "多云") gives 10:00 at 10 and 11:00 at 11. The time stays a valid hour
     * only for up to ten entries.
     */
    private fun hours(vararg texts: String) = texts.mapIndexed { i, text ->
        HourlyWeather().apply { time = "2026-12-15T1$i:00:00+08:00"; this.text = text; code = "0"; temperature = "${10 + i}" }
    }

    @Test
    fun newHoursReplaceTheIconsAndLabelsOfTheOldOnes() {
        // The (context, null) constructor is the one inflation uses; the next test uses the
        // one-argument constructor.
        val view = DayForecastView(weather.app, null)
        view.setTempList(hours("晴", "晴", "多云"), "")
        view.setTempList(hours("小雨", "阴"), "")

        // Two icons for the two hours of the second list, none left over from the three of the
        // first.
        assertEquals(2, view.icons.size)
        assertEquals(setOf(0), view.labelItems.keys)
    }

    @Test
    fun aViewMadeInCodeMeasuresItsHours() {
        val view = DayForecastView(weather.app)
        view.setTempList(hours("晴", "多云"), "")
        // Zero specs are UNSPECIFIED in both directions, so the width is whatever the view asks
        // for.
        view.measure(0, 0)

        assertEquals(view.columnWidth, view.measuredWidth)
    }

    @Test
    fun hoursSetAfterAnEmptyLayoutAskForANewOne() {
        val view = DayForecastView(weather.app, null)
        view.measure(0, 0)
        // A layout with zero width and a height of 400.
        view.layout(0, 0, 0, 400)
        view.setTempList(hours("晴", "多云", "阴"), "")

        assertTrue(view.isLayoutRequested)
    }

    @Test
    fun anHourAtMinusOneDegreeStaysTheColdest() {
        val view = DayForecastView(weather.app, null)
        // The temperatures are replaced with 5, -1 and 3, so a negative value has to win the
        // minimum.
        view.setTempList(hours("晴", "晴", "晴").zip(listOf("5", "-1", "3")) { hour, t -> hour.apply { temperature = t } }, "")

        assertEquals(5, view.maxTemp)
        assertEquals(-1, view.minTemp)
    }
}
