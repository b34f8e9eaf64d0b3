/*
 * A single Robolectric test that follows a weather push from payload to notification. It first
 * writes the city's cache entries and turns the weather-notification preference on, then hands the
 * payload to PushActionRouter and drains the main looper. It then reads the posted notification's
 * expanded view and the intents of the services that were started.
 */
package com.velviria.almanac.weather.service

import android.app.NotificationManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import almanac.alc.push.PushActionRouter
import app.testing.WeatherModule
import com.velviria.almanac.base.R
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.weather.util.WeatherCacheUtils
import oms.mmc.app.MMCApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The weather push (module 15), with the weather notification switched on, puts up the sticky weather
 * notification of the first city from the day's cache and starts the weather update service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class WeatherUpateServiceTest {

    private val app = RuntimeEnvironment.getApplication() as MMCApplication

    @get:Rule
    val weather = WeatherModule()

    @Test
    fun theWeatherPushShowsTheStickyWeatherAndStartsItsUpdate() {
        // The notification shows the temperature as the bare "23", without the °C the detail page
        // adds.
        WeatherCacheUtils.saveDataCache(app, "北京", "{\"data\":[{\"now\":{\"text\":\"晴\",\"code\":\"0\",\"temperature\":\"23\"}}]}", "weather_now")
        WeatherCacheUtils.saveDataCache(app, "北京", "{\"data\":[{\"air\":{\"city\":{\"aqi\":\"42\",\"quality\":\"优\"}}}]}", "air_now")
        // The notification is enabled before the push arrives, because the push is handled at once
        // in dealWithModule.
        AlmanacPreferences.setNotifyWeather(app, true)

        PushActionRouter.dealWithModule(app, "{\"modulename\":\"15\"}")
        // Runs the work the push handling posted to the main thread, so the notification is posted
        // and the service is started before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // The notification is fetched by its id, 1031, from the shadow of the system
        // NotificationManager.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1031)
        // bigContentView is a RemoteViews. apply inflates it into a real view tree under a
        // throwaway FrameLayout, so its texts can be read by id.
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
