package com.velviria.almanac.widget

import android.appwidget.AppWidgetManager
import android.widget.TextView
import app.testing.WeatherModule
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.weather.util.WeatherCacheUtils
import org.junit.After
import org.junit.Assert.assertEquals
import oms.mmc.app.MMCApplication
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The weather 4x2 widget draws today's date, 宜忌 and the first city's weather through the weather module. */
@RunWith(RobolectricTestRunner::class)
// the weather module asks the MMC application for its version helper
@Config(application = MMCApplication::class)
class AlcWidgetWeather4x2Test {

    private val app = RuntimeEnvironment.getApplication() as MMCApplication

    @get:Rule
    val weather = WeatherModule()

    @After
    fun tearDown() {
        AlmanacDataProvider.release(app)
    }

    @Test
    fun showsTodayAndTheFirstCitysWeather() {
        // today's weather of the default city, as the weather request stores it
        WeatherCacheUtils.saveDataCache(app, "北京", "{\"data\":[{\"now\":{\"text\":\"小雪\",\"code\":\"13\",\"temperature\":\"-3\"}}]}", "weather_now")

        val host = shadowOf(AppWidgetManager.getInstance(app))
        val view = host.getViewFor(host.createWidget(AlcWidgetWeather4x2::class.java, R.layout.alc_wdt_weth_4x2))
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

        val today = AlmanacDataProvider.getFullData(app, Calendar.getInstance())
        assertEquals(today.solarDay.toString(), text(R.id.alc_widget_weth_date_day))
        assertEquals(ResStringUtil.optString(today.yidata.toString()), text(R.id.alc_widget_weth_yi_text))
        assertEquals("北京", text(R.id.alc_widget_weth_city_text))
        assertEquals("小雪", text(R.id.alc_widget_weth_wethname_text))
        assertEquals("-3°", text(R.id.alc_widget_weth_temp_text))
    }
}
