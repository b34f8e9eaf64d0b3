package com.velviria.almanac.weather.activity

import android.Manifest
import android.os.Looper
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.testing.WeatherModule
import app.weather.WeatherNavigator
import app.weather3.WeatherCityStore
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.weather.R
import dialog.CitySearchDialog
import oms.mmc.app.MMCApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * 选择城市, opened from the city manager's add tile: the hot cities with the locate item first; an
 * empty search asks for nothing; locating with no fix says so, and its OK only closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class CityChoiceActivityTest {

    private val app = RuntimeEnvironment.getApplication() as MMCApplication

    @get:Rule
    val weather = WeatherModule()

    @Test
    fun theAddTileOpensTheCityChoiceAndLocatingWithoutAFixSaysSo() {
        WeatherCityStore.addCity(app, CityInfo().apply { city = "北京"; cityId = "WX4FBXXFKE4F" })
        val manager = Robolectric.buildActivity(CityManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = manager.findViewById<GridView>(R.id.dragGridView)
        val add = grid.adapter.count - 1
        grid.performItemClick(grid.adapter.getView(add, null, grid), add, add.toLong())
        // ARouter starts it from its own thread
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(manager).nextStartedActivityForResult
            if (started != null) break
            Thread.sleep(20)
        }
        assertEquals(CityChoiceActivity::class.java.name, started!!.intent.component!!.className)
        assertEquals(WeatherNavigator.REQ_CODE_CITY_CHOICE, started!!.requestCode)

        val controller = Robolectric.buildActivity(CityChoiceActivity::class.java, started!!.intent).setup()
        val activity = controller.get()
        val hot = activity.findViewById<GridView>(R.id.alc_city_hot_grid)
        val names = app.resources.getStringArray(R.array.alc_weather_hots)
        assertEquals(names.size, hot.adapter.count)
        val locate = hot.adapter.getView(0, null, hot)
        assertEquals(names[0], locate.findViewById<TextView>(R.id.alc_hot_item_name).text.toString())
        assertNotNull(locate.findViewById<TextView>(R.id.alc_hot_item_name).compoundDrawables[0])

        // an empty search asks for nothing and lists nothing
        activity.findViewById<android.view.View>(R.id.alc_city_search_layout).performClick()
        val search = ShadowDialog.getLatestDialog() as CitySearchDialog
        search.searchView.setQuery("", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, search.cityList.adapter.count)
        search.dismiss()

        // the location stand-in gets no fix
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        hot.performItemClick(locate, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.alc_city_local_fail), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        assertEquals(listOf("北京"), WeatherCityStore.getAllCity(app).map { it.city })
        controller.pause().stop().destroy()
    }
}
