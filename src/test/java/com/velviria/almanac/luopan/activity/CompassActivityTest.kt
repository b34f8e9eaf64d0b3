/*
 * Exercises CompassActivity through two entry points, startUI with a day and a direction, and
 * AlmanacRouter.openCompassUi. One test checks the title date and that tapping a direction check
 * selects it and clears the other. Another feeds orientation events and checks the heading text,
 * the mountain character and the level readings, and that the lock holds the last reading. The
 * third points ApiClient at a LoopbackServer and checks that the FM block and the compass dish are
 * filled from it. setUpScreens prepares the application before each test.
 */
package com.velviria.almanac.luopan.activity

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import almanac.alc.push.AlmanacRouter
import app.almanac.util2.MmkvSettings
import app.testing.waitUntil
import com.velviria.almanac.base.api.ApiClient
import loopback.LoopbackServer
import oms.mmc.app.almanac_inland.R
import com.velviria.almanac.base.bean.DirectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import app.testing.setUpScreens
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theCompassOpensOnTheGivenDirectionAndSwitchesOnTap() {
        // clear wipes every field, including seconds and milliseconds, so the instant is exactly
        // 10:00 on 8 March 2025 in the default time zone; the title shows it as 2025年03月08日.
        val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 8, 10, 0) }.timeInMillis
        CompassActivity.startUI(app, day, DirectionType.Xi.ordinal)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CompassActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(CompassActivity::class.java, started).setup()
        val binding = controller.get().viewBinding
        // The direction selection arrives asynchronously, so the test waits for it before reading
        // the title.
        waitUntil({}) { binding.checkXi.isSelected }
        assertEquals("2025年03月08日", binding.titleBar.fullBinding.titleText.text.toString())
        assertTrue(binding.checkXi.isSelected)
        assertFalse(binding.checkCai.isSelected)

        binding.checkCai.performClick()
        waitUntil({}) { binding.checkCai.isSelected }
        assertTrue(binding.checkCai.isSelected)
        assertFalse(binding.checkXi.isSelected)
        controller.pause().stop().destroy()
    }

    @Test
    fun theCompassReadsTheHeadingAndTiltFromTheSensorUntilLocked() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        @Suppress("DEPRECATION")
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensorManager).addSensor(sensor)
        // Delivers one event to every listener registered with the sensor manager, so the views
        // can be read right after the call.
        fun turn(azimuth: Float, slant: Float, rotation: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(azimuth, slant, rotation)).build()
        )

        // as the almanac card's compass entry opens it
        AlmanacRouter.openCompassUi(app)
        val started = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(CompassActivity::class.java, started).setup()
        val binding = controller.get().viewBinding

        // facing east, held level front to back, tilted sideways
        turn(90f, 5f, -20f)
        // An azimuth of 90 shows as east with its degrees and maps to the mountain 卯.
        assertEquals("东 90°", binding.tvCompassDirection.text.toString())
        assertEquals("卯", binding.tvCompassPosition.text.toString())
        // With pitch 5 and roll -20, the page reports one level reading as normal and the other as
        // tilted.
        assertEquals("水平:正常", binding.tvLevelHorizontal.text.toString())
        assertEquals("垂直:倾斜", binding.tvLevelVertical.text.toString())

        // 350° is north (壬 of the 24 mountains); the legacy sensor's -10° is the same heading
        turn(350f, 0f, 0f)
        assertEquals("北 350°", binding.tvCompassDirection.text.toString())
        assertEquals("壬", binding.tvCompassPosition.text.toString())
        // A negative azimuth is normalised: -10 plus 360 gives 350, so the heading and label are
        // the same as before.
        turn(-10f, 0f, 0f)
        assertEquals("北 350°", binding.tvCompassDirection.text.toString())
        // south-west stays south-west up to 247.5°
        turn(240f, 0f, 0f)
        // 247.5 is 225 plus half of a 45° sector, so 240 still falls in the south-west sector,
        // whose mountain here is 申.
        assertEquals("西南 240°", binding.tvCompassDirection.text.toString())
        assertEquals("申", binding.tvCompassPosition.text.toString())

        // locked, the page keeps the last reading
        binding.ivLock.performClick()
        // Tapping the lock relabels the button to 解锁 and freezes the readings, so the later event
        // with azimuth 90 and pitch 30 changes neither label.
        assertEquals("解锁", binding.ivLock.text.toString())
        turn(90f, 30f, 0f)
        assertEquals("西南 240°", binding.tvCompassDirection.text.toString())
        assertEquals("水平:正常", binding.tvLevelHorizontal.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theCompassShowsTheSkinsDishAndTheFmAudiosWhereTheOnlineConfigOpensThem() {
        // the FM list, the compass list (after which the FM list is asked for) and the skin's picture come from the loopback
        val server = LoopbackServer.start()
        // Setting API_BASE_SETTING before the page starts sends its requests to the loopback
        // server. The finally block clears the setting and stops the server so later tests are
        // unaffected.
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        try {
            // the online config leaves the compass off the FM black list, and the app is not under review
            app.getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
                .putString("black_fm_audio", "[{\"luopan\":[],\"version\":0}]")
                .putString("in_app_review", "[{\"inAppReview\":[],\"version\":0}]").commit()
            AlmanacRouter.openCompassUi(app)
            val controller = Robolectric.buildActivity(CompassActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            val fm = controller.get().viewBinding.blockFmData
            // Returns the name in the view the FM block is currently showing, or an empty string
            // while there is no view or no text.
            fun title() = fm.currentView?.findViewById<TextView>(R.id.tvFmName)?.text?.toString().orEmpty()
            // Polls until audiosLiveData holds a value; only then is the block checked as visible.
            waitUntil({}) { controller.get().viewModel.audiosLiveData.value != null }
            assertEquals(View.VISIBLE, fm.visibility)
            // the block's timer shows the first audio
            waitUntil({}) { title().isNotEmpty() }
            // an audio of the loopback's FM list (stubs/loopback/fm.json)
            assertTrue(title(), title() in listOf("阴阳", "五行", "立春"))
            // the dish is the first skin's picture, which Glide loads from the loopback (stubs/loopback/luopan/)
            waitUntil({}) { controller.get().viewBinding.compassView.compassBitmap != null }
            assertNotNull(controller.get().viewBinding.compassView.compassBitmap)
            controller.pause().stop().destroy()
        } finally {
            // Resets COMPASS_THEME to an empty string so a theme stored during this test does not
            // reach later ones.
            MmkvSettings.saveData("COMPASS_THEME", "")
            server.stop()
            System.clearProperty(ApiClient.API_BASE_SETTING)
        }
    }
}
