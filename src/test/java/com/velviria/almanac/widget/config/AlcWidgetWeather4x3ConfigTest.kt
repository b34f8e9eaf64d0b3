/*
 * Drives the 天气 4x3 widget's configure page as a home-screen host would reach it, through the
 * android:configure class named in the provider's XML. The saving test checks the widget list's
 * alpha is stored and the widget id is returned with RESULT_OK. The two location tests set a fixed
 * place through a system property read by LocationClient, then wait for WeatherFacade to cache a
 * located city. One test grants the permission up front; the other answers the page's own
 * permission request. AlmanacManager is reset before each test and AlmanacDataProvider released
 * after it.
 */
package com.velviria.almanac.widget.config

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.SeekBar
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.WeatherModule
import app.testing.waitUntil
import app.weather.WeatherFacade
import com.baidu.location.LocationClient
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.AlmanacManager
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.weather.lbs.bd.MmcBDLocation
import com.velviria.almanac.widget.AlcWidgetWeather4x3
import com.velviria.almanac.widget.R
import oms.mmc.app.MMCApplication
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.xmlpull.v1.XmlPullParser

/** The 天气 4x3 widget's configure page, opened as the host opens it when the widget is placed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class AlcWidgetWeather4x3ConfigTest {

    private val app = RuntimeEnvironment.getApplication() as MMCApplication

    @get:Rule
    val weather = WeatherModule()

    @get:Rule
    val loopback = LoopbackScreens()

    // AlmanacManager keeps its first caller's context (perhaps an earlier test's plain application);
    // the widget's almanac day asks the weather module, which needs this test's MMCApplication
    @Before
    fun setUp() {
        AlmanacManager.instance = null
    }

    @After
    fun tearDown() {
        AlmanacDataProvider.release(app)
    }

    /** android:configure of the provider's appwidget-provider xml. */
    private fun configurePage(): String {
        val parser = app.resources.getXml(oms.mmc.app.almanac_inland.R.xml.almanac_alc_wdt_weth_4x3_info)
        // Skips the document start and any preceding events until the root element, the
        // appwidget-provider tag, whose attributes hold the configure class.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        // The attribute is looked up in the Android namespace because it is written as
        // android:configure.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", "configure")
    }

    @Test
    fun savesTheAlphaAndAddsTheWidget() {
        // The shadow places a widget of this provider and returns its id, which the configure
        // intent carries.
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AlcWidgetWeather4x3::class.java, R.layout.alc_wdt_weth_4x3)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setClassName(app, configurePage())
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Resolution succeeds only if the manifest declares an activity for the configure class
        // under this action.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val controller = Robolectric.buildActivity(AlcWidgetWeather4x3Config::class.java, intent).setup()
        val page = controller.get()

        // Setting progress directly stands in for dragging the bar. 40 is then expected in
        // preferences under the page's PRE_KEY.
        page.findViewById<SeekBar>(R.id.alc_weth_widget_alpha_bar).progress = 40
        page.findViewById<Button>(R.id.alc_weth_save_btn).performClick()

        assertEquals(40, AlmanacPreferences.getWidgetAlpha(app, AlcWidgetWeather4x3Config.PRE_KEY))
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The result intent must echo the same widget id, with -1 as the default so a missing
        // extra fails the test.
        assertEquals(widgetId, shadowOf(page).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertTrue(page.isFinishing)
        controller.destroy()
    }

    /** On a phone with a fix at the host's place, the page's location request finds that city. */
    @Test
    fun locatesTheCityWhereThePhoneIs() {
        // The value gives province, city, latitude and longitude. The test expects the city
        // reported as 广州, with 市 dropped. The finally block clears it so other tests are not
        // located.
        System.setProperty(LocationClient.PLACE_SETTING, "广东省,广州市,23.1291,113.2644")
        try {
            // Granted before setup, so the page can locate without first asking for the
            // permission.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            // ARouter keeps the weather provider of the first test that asked for it, with that test's application
            ProviderRegistry.getInstance().getWeatherProvider().init(app)
            val controller = Robolectric.buildActivity(AlcWidgetWeather4x3Config::class.java).setup()
            // Location arrives asynchronously, so the test waits until WeatherFacade reports a
            // cached result.
            waitUntil { WeatherFacade.isCached() }

            val located = WeatherFacade.getCachedLocation() as MmcBDLocation
            assertEquals("广州", located.city)
            // A delta of 0.0 requires the latitude to come through unchanged from the property.
            assertEquals(23.1291, located.latitude, 0.0)
            controller.destroy()
        } finally {
            System.clearProperty(LocationClient.PLACE_SETTING)
        }
    }

    /** Without the permission the page asks for it; once the user grants it, the city is located. */
    @Test
    fun locatesTheCityOnceThePermissionIsGranted() {
        System.setProperty(LocationClient.PLACE_SETTING, "广东省,广州市,23.1291,113.2644")
        try {
            ProviderRegistry.getInstance().getWeatherProvider().init(app)
            val controller = Robolectric.buildActivity(AlcWidgetWeather4x3Config::class.java).setup()
            // No permission was granted beforehand, so the page must have requested one. This
            // reads that request's code and permissions.
            val request = shadowOf(controller.get()).lastRequestedPermission

            shadowOf(app).grantPermissions(*request.requestedPermissions)
            // Grants the permissions and then calls the result callback with every entry granted,
            // as the system would after the user accepts.
            controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            waitUntil { WeatherFacade.isCached() }

            assertEquals("广州", (WeatherFacade.getCachedLocation() as MmcBDLocation).city)
            controller.destroy()
        } finally {
            System.clearProperty(LocationClient.PLACE_SETTING)
        }
    }
}
