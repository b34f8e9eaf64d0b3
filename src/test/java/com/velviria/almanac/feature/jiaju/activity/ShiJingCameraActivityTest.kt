/*
 * Drives ShiJingCameraActivity with a Robolectric orientation sensor. The door angle arrives as
 * the float extra "extra_data", and a sensor event carrying a bearing then sets the direction
 * texts and that bearing's star and verdict. The second test turns VIP_UNLOCK on and drains the
 * intents started during setup. It then checks that a room row starts JiajvResultActivity with the
 * door angle and the room's page index. The flag is reset in finally because it is shared by every
 * test.
 */
package com.velviria.almanac.feature.jiaju.activity

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import app.testing.LoopbackScreens
import app.testing.clickRow
import com.velviria.almanac.manager.ServicePayManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** 实景坐向：罗盘转到某个朝向时，按大门所定的宅卦显示该方位的八宅星与吉凶 */
@RunWith(RobolectricTestRunner::class)
class ShiJingCameraActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun compassHeadingShowsTheStarOfThatDirection() {
        val app = RuntimeEnvironment.getApplication()
        // The sensor is added to the manager before the activity is built, so it is present when
        // the activity is created.
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // For this sensor type, values[0] is the azimuth in degrees, which is why the event below
        // sends 90f first.
        @Suppress("DEPRECATION")
        val compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensorManager).addSensor(compass)

        // The intent AlmanacServiceImpl.openShijing builds: the door faces south (180°), a 坎 house
        val intent = Intent(app, ShiJingCameraActivity::class.java).putExtra("extra_data", 180f)
        val activity = Robolectric.buildActivity(ShiJingCameraActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The phone turns to face east
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(compass).setValues(floatArrayOf(90f, 0f, 0f)).build()
        )
        // Runs any UI updates the sensor callback posted before the labels are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The first label joins the sitting and facing names to the bearing as a float, so 90f
        // prints as "90.0".
        assertEquals("坐西向东:90.0", activity.viewBinding.fslpShijingTextFangxiang1.text.toString())
        assertEquals("坐酉向卯", activity.viewBinding.fslpShijingTextFangxiang2.text.toString())
        // 坎宅的东方为天医，吉
        assertEquals("天医", activity.viewBinding.ShiJingIvMingLiLocation.text.toString())
        assertEquals("吉", activity.viewBinding.ShiJingTvMingLiJiXiong.text.toString())
    }

    @Test
    fun aRoomOpensItsResultForTheDoorsAngle() {
        // A member's room row opens its result page for the door's angle (the intent's extra_data)
        ServicePayManager.VIP_UNLOCK.value = true
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, ShiJingCameraActivity::class.java).putExtra("extra_data", 180f)
            val activity = Robolectric.buildActivity(ShiJingCameraActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Drains every intent started during setup, so the next read gets only the one the row
            // click starts.
            while (shadowOf(app).nextStartedActivity != null) Unit

            clickRow(activity.viewBinding.ShiJingRvBottomLocations, "阳台")
            val result = shadowOf(app).nextStartedActivity
            assertEquals(JiajvResultActivity::class.java.name, result.component?.className)
            // The dress extra is the door's 180°, not the 90° compass bearing of the first test.
            assertEquals(180f, result.getFloatExtra("dress", 0f))
            // The 阳台 row opens page index 1 of the result pager.
            assertEquals(1, result.getIntExtra("pageIndex", -1))
        } finally {
            // VIP_UNLOCK is global and is restored even when an assertion fails, so later tests
            // see a non-member.
            ServicePayManager.VIP_UNLOCK.value = false
        }
    }
}
