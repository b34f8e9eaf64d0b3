package com.velviria.almanac.widget

import android.appwidget.AppWidgetManager
import android.widget.TextView
import app.context.ContextHolder
import app.location.LocationManager2
import app.provider.ModuleRegistry
import app.provider.ProviderRegistry
import app.unlock.AppContextHolder
import app.weather6.WeatherDataManager
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.weather.util.WeatherCacheUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import oms.mmc.app.MMCApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weather.lbs.BaiduLocationProvider
import java.util.Calendar

/** The weather 4x2 widget draws today's date, 宜忌 and the first city's weather through the weather module. */
@RunWith(RobolectricTestRunner::class)
// the weather module asks the MMC application for its version helper
@Config(application = MMCApplication::class)
class AlcWidgetWeather4x2Test {

    private val app = RuntimeEnvironment.getApplication() as MMCApplication

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
        ContextHolder.instance.context = app
        AppContextHolder.me().init(app)
        ARouter.init(app)
        // ARouter keeps the Application it was first given; an earlier test's is gone.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter")
            .getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // LaunchApplication registers the module the same way.
        ModuleRegistry.addModule("/weather/service/main", "/weather/service/main")
        app.getMMCVersionHelper().putVersionManager("alc_key_lbs_client", BaiduLocationProvider::class.java)
        LocationManager2.instance = null
        WeatherDataManager.instance = null
    }

    @After
    fun tearDown() {
        ModuleRegistry.modules?.remove("/weather/service/main")
        ProviderRegistry.getInstance().weatherProvider = null
        WeatherDataManager.instance = null
        LocationManager2.instance = null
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
