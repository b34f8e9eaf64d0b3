/*
 * Runs the city choice screen under MMCApplication with the weather module and loopback rules. A
 * @Before step wraps OkGo's shared OkHttpClient with an interceptor that sends requests for
 * WeatherApi's host and port to the loopback and counts location searches. @After puts the
 * original client back, because the OkGo instance is process-wide. The four tests cover the add
 * tile's launch and a locate with no fix, a permission grant after a recreate, a hot city pick,
 * and a search-dialog pick. Each test reads the saved cities back through WeatherCityStore.
 */
package com.velviria.almanac.weather.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.testing.LoopbackScreens
import app.testing.WeatherModule
import app.testing.idleFor
import app.testing.waitUntil
import app.weather.WeatherNavigator
import app.weather3.WeatherApi
import app.weather3.WeatherCityStore
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.weather.R
import dialog.CitySearchDialog
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import oms.mmc.app.MMCApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.atomic.AtomicInteger

/**
 * 选择城市, opened from the city manager's add tile: the hot cities with the locate item first; an
 * empty search asks for nothing; locating with no fix says so, and its OK only closes the dialog.
 * A hot city, or a city picked from the search dialog, is looked up with the weather location search
 * (the loopback's stubs/loopback/cities.json), saved and handed back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class CityChoiceActivityTest {

    private val app = RuntimeEnvironment.getApplication() as MMCApplication

    @get:Rule
    val weather = WeatherModule()

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * The OkGo client in place before the test, restored in the teardown.
     */
    private lateinit var client: OkHttpClient

    /** the location searches the loopback has answered */
    private val searches = AtomicInteger()

    // WeatherApi fixes its base URL when the class is first loaded (perhaps in an earlier test, against
    // another loopback or none), so the test's HTTP client sends that URL's requests to this test's loopback
    @Before
    fun sendTheWeatherRequestsToTheLoopback() {
        // Both URLs are parsed once, outside the interceptor; a failed parse stops the test here
        // through !! rather than on a request.
        val weatherBase = HttpUrl.parse(WeatherApi.baseUrl)!!
        val loopback = HttpUrl.parse(screens.server.baseUrl())!!
        // Kept so the teardown can restore it; newBuilder makes a copy that carries the
        // interceptor, leaving the kept client as it was.
        client = OkGo.getInstance().okHttpClient
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            var url = chain.request().url()
            // Only host and port are compared. A request to the weather host keeps its path and
            // query but takes the loopback's http scheme, host and port, while requests to any
            // other host pass through unchanged.
            if (url.host() == weatherBase.host() && url.port() == weatherBase.port()) {
                url = url.newBuilder().scheme("http").host(loopback.host()).port(loopback.port()).build()
            }
            // The counter is bumped after proceed returns, so a search that throws is not counted;
            // endsWith matches the search path under any base path prefix.
            chain.proceed(chain.request().newBuilder().url(url).build())
                .also { if (url.encodedPath().endsWith("/location/search")) searches.incrementAndGet() }
        }.build())
    }

    @After
    fun putTheClientBack() {
        // Restores the shared client, so later tests do not keep an interceptor pointing at this
        // test's loopback.
        OkGo.getInstance().setOkHttpClient(client)
    }

    @Test
    fun theAddTileOpensTheCityChoiceAndLocatingWithoutAFixSaysSo() {
        // One city is saved first so the manager grid shows a city before its add tile; the end of
        // the test expects the store to be unchanged.
        WeatherCityStore.addCity(app, CityInfo().apply { city = "北京"; cityId = "WX4FBXXFKE4F" })
        val manager = Robolectric.buildActivity(CityManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = manager.findViewById<GridView>(R.id.dragGridView)
        // The add tile is taken as the last adapter position, count − 1.
        val add = grid.adapter.count - 1
        // getView builds a detached item view only to pass to performItemClick, which calls the
        // grid's item click listener.
        grid.performItemClick(grid.adapter.getView(add, null, grid), add, add.toLong())
        // ARouter starts it from its own thread
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls up to 100 times, idling the main looper and then sleeping 20 ms between tries
        // (about two seconds in all), until the manager's shadow records an activity started for
        // result.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(manager).nextStartedActivityForResult
            if (started != null) break
            Thread.sleep(20)
        }
        assertEquals(CityChoiceActivity::class.java.name, started!!.intent.component!!.className)
        // The launch is for a result with REQ_CODE_CITY_CHOICE, so the chosen city comes back to
        // the manager.
        assertEquals(WeatherNavigator.REQ_CODE_CITY_CHOICE, started!!.requestCode)

        val controller = Robolectric.buildActivity(CityChoiceActivity::class.java, started!!.intent).setup()
        val activity = controller.get()
        val hot = activity.findViewById<GridView>(R.id.alc_city_hot_grid)
        // The hot grid has one item per string in alc_weather_hots, and its first item is the
        // locate item.
        val names = app.resources.getStringArray(R.array.alc_weather_hots)
        assertEquals(names.size, hot.adapter.count)
        val locate = hot.adapter.getView(0, null, hot)
        assertEquals(names[0], locate.findViewById<TextView>(R.id.alc_hot_item_name).text.toString())
        // The locate item carries a left compound drawable, which is index 0.
        assertNotNull(locate.findViewById<TextView>(R.id.alc_hot_item_name).compoundDrawables[0])

        // an empty search asks for nothing and lists nothing
        activity.findViewById<android.view.View>(R.id.alc_city_search_layout).performClick()
        val search = ShadowDialog.getLatestDialog() as CitySearchDialog
        // setQuery with submit false only sets the text, and the search runs on that change.
        search.searchView.setQuery("", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, search.cityList.adapter.count)
        // The dialog is dismissed so that the next getLatestDialog returns the locate alert and
        // not this search dialog.
        search.dismiss()

        // the location stand-in gets no fix
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The permissions are granted first, so the tap goes straight to locating instead of
        // asking for them.
        hot.performItemClick(locate, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // With no fix, the latest dialog is an AlertDialog carrying the locate-failure message.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.alc_city_local_fail), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After OK the dialog is closed, the screen stays open and 北京 is still the only stored
        // city, so a failed locate saves nothing.
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        assertEquals(listOf("北京"), WeatherCityStore.getAllCity(app).map { it.city })
        controller.pause().stop().destroy()
    }

    @Test
    fun locatingGrantedAfterTheScreenTurnedStillLocates() {
        // Built with no intent from the manager. Tapping the locate item with no permission
        // granted makes the screen request permissions, and the shadow records that request.
        val controller = Robolectric.buildActivity(CityChoiceActivity::class.java).setup()
        val hot = controller.get().findViewById<GridView>(R.id.alc_city_hot_grid)
        hot.performItemClick(hot.adapter.getView(0, null, hot), 0, 0)
        val request = shadowOf(controller.get()).lastRequestedPermission

        // the screen turns while the prompt is open; the new screen gets the grant
        controller.recreate()
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The result is delivered by hand to the new instance with every permission granted, as
        // the system would deliver it after the prompt.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        // The new instance still goes on to locate, and without a fix it shows the same failure
        // dialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.alc_city_local_fail), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aHotCityIsSearchedSavedAndHandedBack() {
        // 北京 is saved beforehand, so the picked city is stored after it; 北京 has no path.
        WeatherCityStore.addCity(app, CityInfo().apply { city = "北京"; cityId = "WX4FBXXFKE4F" })
        val controller = Robolectric.buildActivity(CityChoiceActivity::class.java).setup()
        val activity = controller.get()
        val hot = activity.findViewById<GridView>(R.id.alc_city_hot_grid)
        // 上海, the second hot city after the locate item
        hot.performItemClick(hot.adapter.getView(2, null, hot), 2, 2)
        // The screen finishing marks the lookup, the save and the result as done.
        waitUntil { activity.isFinishing }

        // Each saved city is written as city, id and path; 北京's path is empty, which leaves the
        // trailing space in its entry.
        val saved = WeatherCityStore.getAllCity(app).map { "${it.city} ${it.cityId} ${it.path}" }
        assertEquals(listOf("北京 WX4FBXXFKE4F ", "上海 WTW3SJ5ZBJUY 中国,上海,上海"), saved)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The CityInfo handed back is read from the KEY_DATA serializable extra of the result
        // intent.
        val result = shadowOf(activity).resultIntent.getSerializableExtra(CityChoiceActivity.KEY_DATA) as CityInfo
        assertEquals("上海 WTW3SJ5ZBJUY", "${result.city} ${result.cityId}")
        controller.pause().stop().destroy()
    }

    @Test
    fun theSearchDialogListsTheMatchesAndThePickedOneIsSaved() {
        val controller = Robolectric.buildActivity(CityChoiceActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<android.view.View>(R.id.alc_city_search_layout).performClick()
        val search = ShadowDialog.getLatestDialog() as CitySearchDialog
        // Reads each row's text by building its view from the adapter, so the list needs no
        // layout.
        fun rows() = (0 until search.cityList.adapter.count).map {
            search.cityList.adapter.getView(it, null, search.cityList).findViewById<TextView>(R.id.list_item_select_textview).text.toString()
        }
        search.searchView.setQuery("京", false)
        // Waits for the loopback's reply to fill the list; 京 matches two cities, each shown by its
        // path.
        waitUntil { search.cityList.adapter.count > 0 }
        assertEquals(listOf("中国,北京,北京", "中国,江苏,南京"), rows())

        // a name no city has keeps the list and saves nothing
        search.searchView.setQuery("火星", false)
        // The counter reaching 2 means the loopback has also answered the 火星 search; idleFor(300)
        // runs next, so any list update from that empty reply would already be in place for the
        // check below.
        waitUntil { searches.get() == 2 }
        idleFor(300)
        assertEquals(listOf("中国,北京,北京", "中国,江苏,南京"), rows())
        assertFalse(activity.isFinishing)
        // city_cache_key in the weather preferences is still unset, so the empty search saved
        // nothing.
        assertEquals(null, WeatherCityStore.getWeatherSp(app).getString("city_cache_key", null))

        // Row 1 is 南京, picked through the list's item click.
        val nanjing = search.cityList.adapter.getView(1, null, search.cityList)
        search.cityList.performItemClick(nanjing, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Picking a row closes the dialog and finishes the screen; only 南京 is stored, because this
        // test saved no city beforehand.
        assertFalse(search.isShowing)
        assertTrue(activity.isFinishing)
        assertEquals(listOf("南京 WTSQQYHVQ973"), WeatherCityStore.getAllCity(app).map { "${it.city} ${it.cityId}" })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        controller.pause().stop().destroy()
    }
}
