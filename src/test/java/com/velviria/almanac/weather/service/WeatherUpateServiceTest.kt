package com.velviria.almanac.weather.service

import android.app.NotificationManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import almanac.alc.push.PushActionRouter
import app.context.ContextHolder
import app.location.LocationManager2
import app.provider.ModuleRegistry
import app.provider.ProviderRegistry
import app.unlock.AppContextHolder
import app.weather6.WeatherDataManager
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.R
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.weather.util.WeatherCacheUtils
import oms.mmc.app.MMCApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weather.lbs.BaiduLocationProvider

/**
 * The weather push (module 15), with the weather notification switched on, puts up the sticky weather
 * notification of the first city from the day's cache and starts the weather update service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class WeatherUpateServiceTest {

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
    }

    @Test
    fun theWeatherPushShowsTheStickyWeatherAndStartsItsUpdate() {
        WeatherCacheUtils.saveDataCache(app, "北京", "{\"data\":[{\"now\":{\"text\":\"晴\",\"code\":\"0\",\"temperature\":\"23\"}}]}", "weather_now")
        WeatherCacheUtils.saveDataCache(app, "北京", "{\"data\":[{\"air\":{\"city\":{\"aqi\":\"42\",\"quality\":\"优\"}}}]}", "air_now")
        AlmanacPreferences.setNotifyWeather(app, true)

        PushActionRouter.dealWithModule(app, "{\"modulename\":\"15\"}")
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1031)
        val big = notification.bigContentView.apply(app, FrameLayout(app))
        assertEquals("北京", big.findViewById<TextView>(R.id.alc_weth_notify_city).text.toString())
        assertEquals("23", big.findViewById<TextView>(R.id.alc_weth_notify_temp_tv).text.toString())
        assertEquals("晴", big.findViewById<TextView>(R.id.alc_weth_notify_wethername).text.toString())
        // the city's weather is cached, so only the update settings start the service
        val update = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == WeatherUpateService::class.java.name }
        assertEquals(WeatherUpateService::class.java.name, update.component!!.className)
        assertEquals("oms.mmc.almanac.ACTION_WETH_AUTO_UPDATE", update.action)
    }
}
