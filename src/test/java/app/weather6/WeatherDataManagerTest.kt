/*
 * Seeds today's weather_daily cache for 北京 and replaces OkGo's client with one whose interceptor
 * counts calls and answers 404. It then asks WeatherDataManager for the 15-day forecast and counts
 * the callbacks. The WeatherModule rule sets the weather module up before the test and drops it
 * after.
 */
package app.weather6

import app.testing.WeatherModule
import app.testing.idleFor
import com.lzy.okgo.OkGo
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy
import com.velviria.almanac.weather.util.WeatherCacheUtils
import com.velviria.almanac.weather.util.WeatherUtils
import httperror.ApiError
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import oms.mmc.app.MMCApplication
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weather.callback.DailyWeatherCallback
import java.util.concurrent.atomic.AtomicInteger

/** The weather requests and their day's cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class WeatherDataManagerTest {

    @get:Rule
    val weather = WeatherModule()

    @Test
    fun theForecastCachedTodayIsAnsweredOnceWithoutAskingTheServer() {
        WeatherCacheUtils.saveDataCache(weather.app, "北京", "{\"data\":[{\"daily\":[" +
                "{\"date\":\"2026-12-15\",\"text_day\":\"晴\",\"high\":\"9\",\"low\":\"-2\"}]}]}", "weather_daily")
        val requests = AtomicInteger()
        val client = OkGo.getInstance().okHttpClient
        // The interceptor answers every call itself with a 404, so nothing leaves the test and
        // each call adds one to the count.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            requests.incrementAndGet()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                .body(ResponseBody.create(null, "")).build()
        }.build())
        try {
            // onSuccess and onFail both count, so a cached answer followed by a failed request
            // would give 2, not 1.
            var answers = 0
            WeatherDataManager.getIntance(weather.app).getWeatherDaily15Data(false, "北京",
                WeatherUtils.WeatherPageName.WEATHER_DATAIL, object : DailyWeatherCallback {
                    override fun onSuccess(result: List<WeatherDaliy>, yesterdayDialy: YesterdayDialy?) { answers++ }
                    override fun onFail(error: ApiError?) { answers++ }
                })
            // Runs the main looper for half a second of real time, so callbacks posted from other
            // threads arrive before the counts are read.
            idleFor(500)

            assertEquals(0, requests.get())
            assertEquals(1, answers)
        } finally {
            // The original client is put back in finally so later tests see OkGo as it was.
            OkGo.getInstance().setOkHttpClient(client)
        }
    }
}
