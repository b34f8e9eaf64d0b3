/*
 * Stores a current-weather answer for 北京 in the weather cache under the "weather_now" key. It then
 * has Robolectric's AppWidgetManager shadow create and update the 4x3 weather widget and reads its
 * text views. The WeatherModule rule sets up the weather module around each test, and the almanac
 * data provider is released afterwards.
 */
package com.velviria.almanac.widget

import android.appwidget.AppWidgetManager
import android.widget.TextView
import app.testing.WeatherModule
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.weather.util.WeatherCacheUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import oms.mmc.app.MMCApplication
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The weather 4x3 widget draws today's lunar date and the first city's current weather through the weather module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class AlcWidgetWeather4x3Test {

    private val app = RuntimeEnvironment.getApplication() as MMCApplication

    @get:Rule
    val weather = WeatherModule()

    @After
    fun tearDown() {
        AlmanacDataProvider.release(app)
    }

    @Test
    fun showsTheFirstCitysWeather() {
        // The cached JSON gives 小雪 at temperature -3. The widget must show the city 北京, the name
        // 小雪, and "-3°" with a degree sign appended.
        WeatherCacheUtils.saveDataCache(app, "北京", "{\"data\":[{\"now\":{\"text\":\"小雪\",\"code\":\"13\",\"temperature\":\"-3\"}}]}", "weather_now")

        val host = shadowOf(AppWidgetManager.getInstance(app))
        val view = host.getViewFor(host.createWidget(AlcWidgetWeather4x3::class.java, R.layout.alc_wdt_weth_4x3))
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

        // Only the ending is checked, so the lunar text may carry more before today's lunar day
        // string from the provider.
        assertTrue(text(R.id.alc_widget_weth_lunar_text).endsWith(AlmanacDataProvider.getFullData(app, java.util.Calendar.getInstance()).lunarDayStr))
        assertEquals("北京", text(R.id.alc_widget_weth_city_text))
        assertEquals("小雪", text(R.id.alc_widget_weth_wethname_text))
        assertEquals("-3°", text(R.id.alc_widget_weth_temp_text))
    }
}
