/*
 * Abstract ConstraintLayout base that passes orientation-sensor events to subclasses through
 * sensorChanged. init() looks up the default TYPE_ORIENTATION sensor, records whether it exists,
 * wraps sensorChanged in a listener and registers it. Attaching to and detaching from the window
 * then register and unregister the listener through registerListener. Until init has found a
 * sensor, these calls do nothing. Subclasses must call init themselves and implement
 * sensorChanged.
 */
package com.velviria.almanac.almanac.view

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.almanac.base.bean.black.ChannelLuoPanResource

/** 黄历中几个旋转的圆盘
 */
abstract class BaseBelneTorContainer(context: Context) : ConstraintLayout(context) {

    var mSensorEventListener: SensorEventListener? = null
    var mSensorManager: SensorManager? = null
    var mSensor: Sensor? = null
    var mIsSupportSensor: Boolean = false
    var mTemp = 0f

    var luopanConfig: ChannelLuoPanResource? = null              // 罗盘的对立配置



    /**
     * Both entries are sines of angles given in degrees. Index 0 comes from temperature and index
     * 1 from degree, so degree 90 with temperature 30 gives [0.5, 1.0].
     */
    fun sinPair(degree: Float, temperature: Float): DoubleArray {
        val sinAng = Math.sin(Math.toRadians(temperature.toDouble()))
        val cosAng = Math.sin(Math.toRadians(degree.toDouble()))
        return doubleArrayOf(sinAng, cosAng)
    }


    fun registerSensor() {
        if (mIsSupportSensor) {
            val manager = mSensorManager
            val listener = mSensorEventListener
            val sensor = mSensor
            // All three fields are set only after init found a sensor, so earlier calls return
            // quietly.
            if (manager == null || listener == null || sensor == null) return
            manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun unregisterSensor() {
        try {
            if (mIsSupportSensor) {
                val manager = mSensorManager
                val listener = mSensorEventListener
                if (manager == null || listener == null) return
                manager.unregisterListener(listener)
            }
        } catch (e: Exception) {
            // Exceptions are swallowed so that detaching carries on.
            e.localizedMessage
        }
    }

    abstract fun sensorChanged(event: SensorEvent)
    open fun init() {
        // A missing service gives a null manager, so the sensor is null and the view takes the
        // unsupported path.
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        mSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)

        if (mSensor == null) {
            mIsSupportSensor = false
            // The listener is never created here, so register and unregister stay no-ops.
            return
        }
        mIsSupportSensor = true

        mSensorEventListener = object : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
            override fun onSensorChanged(event: SensorEvent) {
                sensorChanged(event)
            }
        }


        // The listener is registered at once, and onAttachedToWindow registers it again later.
        registerSensor()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerListener(true)
    }

    public override fun onDetachedFromWindow() {
        // The listener is removed before super runs, so no sensor events reach a detached view.
        registerListener(false)
        super.onDetachedFromWindow()
    }

    /**
     * 是否注册方向传感器的监听
     *
     * @param isRegister true 为注册，false 取消注册
     */
    fun registerListener(isRegister: Boolean) {
        try {
            if (isRegister) {
                registerSensor()
            } else {
                unregisterSensor()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }

    }
}
