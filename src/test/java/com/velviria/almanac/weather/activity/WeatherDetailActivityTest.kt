/*
 * Robolectric tests that drive the weather module from its entry points to what its pages show.
 * Each test writes cache entries with cacheToday or cities with WeatherCityStore before building
 * an activity, because the asserted texts are the ones those writes produce. After building, each
 * test drains the main looper and reads views by id through text. The navigation tests start a
 * page through WeatherNavigator or ARouter, take the started intent from awaitStarted and build
 * the activity from it. The last test replaces OkGo's shared OkHttp client with one whose
 * interceptor answers every request, and restores the client in finally.
 */
package com.velviria.almanac.weather.activity

import android.content.Intent
import android.os.Looper
import android.widget.GridView
import android.widget.TextView
import app.testing.WeatherModule
import app.testing.awaitStarted
import app.testing.waitUntil
import app.weather.WeatherFacade
import app.weather.WeatherNavigator
import app.weather3.WeatherCityStore
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.weather.R
import com.velviria.almanac.weather.fragment.WeatherMainFragment
import com.velviria.almanac.weather.util.WeatherCacheUtils
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import oms.mmc.app.MMCApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The weather module through its provider (/weather/service/main) and its pages: the stored cities
 * (北京 on first use), the detail page of each city from the day's cache, and the city manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class WeatherDetailActivityTest {

    private val app = RuntimeEnvironment.getApplication() as MMCApplication

    /**
     * The get: target puts the annotation on the property's getter, which is where JUnit looks for
     * rules on a Kotlin property.
     */
    @get:Rule
    val weather = WeatherModule()

    /** Today's data of a city, as the weather requests store it. */
    private fun cacheToday(city: String) {
        // Each entry is keyed by city and by a kind name ("weather_now", "air_now",
        // "weather_daily"), and the JSON carries only the fields the pages are checked on. For
        // example, temperature "23" is expected to show as "23°C", and aqi "42" with quality "优"
        // as "空气质量 42 优".
        WeatherCacheUtils.saveDataCache(app, city, "{\"data\":[{\"now\":{\"text\":\"晴\",\"code\":\"0\",\"temperature\":\"23\"," +
                "\"feels_like\":\"25\",\"humidity\":\"40\",\"wind_direction\":\"东南\",\"wind_scale\":\"2\"}}]}", "weather_now")
        WeatherCacheUtils.saveDataCache(app, city, "{\"data\":[{\"air\":{\"city\":{\"aqi\":\"42\",\"quality\":\"优\"}}}]}", "air_now")
        // Two daily entries, so the detail page is expected to list two day rows; the first has
        // low -2 and high 9.
        WeatherCacheUtils.saveDataCache(app, city, "{\"data\":[{\"daily\":[" +
                "{\"date\":\"2026-12-15\",\"text_day\":\"晴\",\"high\":\"9\",\"low\":\"-2\"}," +
                "{\"date\":\"2026-12-16\",\"text_day\":\"多云\",\"high\":\"7\",\"low\":\"-3\"}]}]}", "weather_daily")
    }

    /**
     * findViewById returns a platform type here, so a missing id fails with a NullPointerException
     * on .text instead of yielding an empty string.
     */
    private fun text(root: android.view.View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun theProviderGivesBeijingUntilACityIsStored() {
        // No city has been stored yet, so the provider answers with a single default city.
        val first = WeatherFacade.getAllCity(app)
        assertEquals(listOf("北京"), first.map { it.city })
        assertEquals("WX4FBXXFKE4F", first[0].cityId)

        // The default is only handed out, never stored; the same id again is not stored twice.
        WeatherCityStore.addCity(app, CityInfo().apply { city = "上海"; cityId = "WTW3SJ5ZBJUY" })
        // The second add uses the same cityId, so it must not create a second entry.
        WeatherCityStore.addCity(app, CityInfo().apply { city = "上海"; cityId = "WTW3SJ5ZBJUY" })
        // 北京 is gone as soon as a real city is stored, which shows the default was never written
        // to the store.
        assertEquals(listOf("上海"), WeatherFacade.getAllCity(app).map { it.city })
    }

    @Test
    fun theDetailPageShowsTheCitysWeatherAndTheCityNameOpensTheCityManager() {
        cacheToday("北京")
        WeatherNavigator.launchWethDetail(app)
        // launchWethDetail starts the page from the application context, so the intent is taken
        // from what was started rather than built by hand.
        val intent = awaitStarted(app)
        assertEquals(WeatherDetailActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start and resume, and idle() then runs the work the page posted to
        // the main thread before any view is read.
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        assertEquals("北京", text(root, R.id.alcWeatherCityNameTv))
        assertEquals("23°C", text(root, R.id.alcWeatherDetailTempTv))
        assertEquals("晴", text(root, R.id.alcWeatherDetailWeatherTv))
        assertEquals("空气质量 42 优", text(root, R.id.alcWeatherDetailAirTv))
        val days = root.findViewById<android.widget.LinearLayout>(R.id.alcWeatherDetailDailyLl)
        assertEquals(2, days.childCount)
        // Row 0 comes from the first daily entry (low -2, high 9), with the low first: "-2°C~9°C".
        assertEquals("-2°C~9°C", text(days.getChildAt(0), R.id.alcWeatherDayTempTv))

        root.findViewById<TextView>(R.id.alcWeatherCityNameTv).performClick()
        // The click must have gone through startActivityForResult, because both the target class
        // and the request code 595 are checked.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CityManagerActivity::class.java.name, started.intent.component!!.className)
        assertEquals(595, started.requestCode)
    }

    @Test
    fun theDetailPageTurnedKeepsOneWeatherPage() {
        cacheToday("北京")
        // Built without an intent, so the page falls back to the stored or default city, 北京, whose
        // weather was cached above.
        val controller = Robolectric.buildActivity(WeatherDetailActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // a rotation: the restored page is the one shown, no second page is added over it
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Only WeatherMainFragment instances are counted, so other fragments the activity holds do
        // not affect the result.
        val pages = controller.get().supportFragmentManager.fragments.filterIsInstance<WeatherMainFragment>()
        assertEquals(1, pages.size)
    }

    /** The city manager over 北京 and 上海, each with today's weather cached. */
    private fun managerOfBeijingAndShanghai(): CityManagerActivity {
        cacheToday("北京")
        cacheToday("上海")
        // Added in this order, so 北京 is at position 0, the default, and 上海 is at position 1.
        WeatherCityStore.addCity(app, CityInfo().apply { city = "北京"; cityId = "WX4FBXXFKE4F" })
        WeatherCityStore.addCity(app, CityInfo().apply { city = "上海"; cityId = "WTW3SJ5ZBJUY" })
        val manager = Robolectric.buildActivity(CityManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return manager
    }

    @Test
    fun makingASecondCityTheDefaultPutsItFirstInTheStore() {
        val manager = managerOfBeijingAndShanghai()
        val grid = manager.findViewById<GridView>(R.id.dragGridView)
        // The two cities and the add tile.
        assertEquals(3, grid.adapter.count)

        // getView with a null convertView builds a fresh row for position 1 with the listeners the
        // adapter binds. Clicking that row runs the same code as a tap on screen.
        val second = grid.adapter.getView(1, null, grid)
        assertEquals("设为默认", text(second, R.id.alc_weather_defualt_text))
        second.findViewById<TextView>(R.id.alc_weather_defualt_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The store itself is reordered, not just the grid, so 上海 now comes first.
        assertEquals(listOf("上海", "北京"), WeatherCityStore.getAllCity(app).map { it.city })
        // A newly built view for position 0 now reads 默认, so the adapter's data follows the store.
        assertEquals("默认", text(grid.adapter.getView(0, null, grid), R.id.alc_weather_defualt_text))
    }

    @Test
    fun aCityRemovedInEditModeLeavesTheGridAndTheStore() {
        val manager = managerOfBeijingAndShanghai()
        // performIdentifierAction runs the edit menu item as if it were tapped, and edit mode is
        // what makes the delete icons visible.
        manager.toolbar.menu.performIdentifierAction(R.id.alc_weather_action_edit, 0)
        val grid = manager.findViewById<GridView>(R.id.dragGridView)

        // Position 1 is 上海, the second city added.
        val delete = grid.adapter.getView(1, null, grid).findViewById<android.view.View>(R.id.alc_weather_delete_image)
        assertEquals(android.view.View.VISIBLE, delete.visibility)
        delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // 北京 and the add tile; the weather provider lists only 北京.
        assertEquals(2, grid.adapter.count)
        // The provider reads through the store, so this confirms that 上海 was removed from storage
        // and not only from the grid.
        assertEquals(listOf("北京"), WeatherFacade.getAllCity(app).map { it.city })
    }

    @Test
    fun theDriveLimitPageWithoutACityAsksForNothing() {
        // Navigating by route path with no extras, so the page opens without a city.
        ARouter.getInstance().build("/weather/act/driveLimit").navigation()
        val intent = awaitStarted(app)
        assertEquals(DriveLimitActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(DriveLimitActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // No city extra: no request, so the location stays empty and no plates are listed.
        val root = activity.window.decorView
        assertEquals("", text(root, R.id.alcDriveLocationTv))
        assertEquals(0, root.findViewById<android.widget.LinearLayout>(R.id.alcDriveLimitCodeLl).childCount)
    }

    @Test
    fun theDriveLimitPageWithOnlyTodaysLimitShowsDashesForTheNextDays() {
        // the restriction service answers with today's limit alone
        val client = OkGo.getInstance().okHttpClient
        // The interceptor never calls chain.proceed, so no request reaches the network. Every call
        // gets this 200 answer, whose single limits entry holds plates "1" and "6".
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "{\"results\":[{\"restriction\":{\"region\":\"五环内\"," +
                        "\"limits\":[{\"date\":\"2026-12-15\",\"plates\":[\"1\",\"6\"],\"memo\":\"尾号\"}]}}]}")).build()
        }.build())
        // OkGo is a process-wide singleton, so the original client is put back in finally even
        // when an assertion fails.
        try {
            // The city is passed as the "city" extra with only its name set.
            val intent = Intent(app, DriveLimitActivity::class.java).putExtra("city", CityInfo().apply { city = "北京" })
            val root = Robolectric.buildActivity(DriveLimitActivity::class.java, intent).setup().get().window.decorView
            // The request completes off the main thread, so the test polls until the
            // after-tomorrow field has text, which here is the dash placeholder.
            waitUntil { text(root, R.id.alcDriveNumAfterTomorrowTv).isNotEmpty() }

            // One child per plate of today's limit: "1" and "6".
            assertEquals(2, root.findViewById<android.widget.LinearLayout>(R.id.alcDriveLimitCodeLl).childCount)
            assertEquals("— —", text(root, R.id.alcDriveNumTomorrowTv))
            assertEquals("— —", text(root, R.id.alcDriveNumAfterTomorrowTv))
        } finally {
            OkGo.getInstance().setOkHttpClient(client)
        }
    }
}
