package com.velviria.almanac.widget.activity

import android.content.Intent
import android.widget.TextView
import app.testing.LoopbackScreens
import app.testing.WeatherModule
import app.testing.waitUntil
import app.weather3.WeatherApi
import com.velviria.almanac.base.algorithmic.AlmanacManager
import com.lzy.okgo.OkGo
import com.velviria.almanac.widget.R
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import oms.mmc.app.MMCApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The weather widget's config screen, opened as the widget list opens it, previews the first city's weather. */
@RunWith(RobolectricTestRunner::class)
// the weather module asks the MMC application for its version helper
@Config(application = MMCApplication::class)
class WeatherConfigActivityTest {

    @get:Rule
    val weather = WeatherModule()

    @get:Rule
    val screens = LoopbackScreens()

    private lateinit var client: OkHttpClient

    // WeatherApi fixes its base URL when the class is first loaded (perhaps in an earlier test, against
    // another loopback or none), so the test's HTTP client sends that URL's requests to this test's loopback
    @Before
    fun sendTheWeatherRequestsToTheLoopback() {
        // AlmanacManager keeps its first caller's context (perhaps an earlier test's plain application);
        // the preview's almanac day asks the weather module, which needs this test's MMCApplication
        AlmanacManager.instance = null
        val weatherBase = HttpUrl.parse(WeatherApi.baseUrl)!!
        val loopback = HttpUrl.parse(screens.server.baseUrl())!!
        client = OkGo.getInstance().okHttpClient
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            var url = chain.request().url()
            if (url.host() == weatherBase.host() && url.port() == weatherBase.port()) {
                url = url.newBuilder().scheme("http").host(loopback.host()).port(loopback.port()).build()
            }
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build())
    }

    @After
    fun putTheClientBack() {
        OkGo.getInstance().setOkHttpClient(client)
    }

    @Test
    fun thePreviewShowsTheDefaultCitysWeatherNow() {
        val intent = Intent(weather.app, WeatherConfigActivity::class.java).putExtra("from", 0).putExtra("TYPE", "rl_hltq_m")
        val activity = Robolectric.buildActivity(WeatherConfigActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        waitUntil { text(R.id.alc_widget_weth_temp_text) == "23°" }

        // 北京 in stubs/loopback/weather.json
        assertEquals("北京", text(R.id.alc_widget_weth_city_text))
        assertEquals("晴", text(R.id.alc_widget_weth_wethname_text))
        assertEquals("23°", text(R.id.alc_widget_weth_temp_text))
    }
}
