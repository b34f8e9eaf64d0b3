/*
 * Turns sensor readings into compass angles (azimuth from 0 to 360 degrees, plus pitch and roll)
 * and hands them to a single OrientationCallback. The chosen SensorType is held in a LiveData
 * shared by every instance and saved in MmkvSettings. Each instance observes that LiveData and
 * re-registers its listeners when it changes. Registration follows the owner's lifecycle,
 * registering on resume and unregistering on pause. Accelerometer and magnetic readings are
 * smoothed and combined into a rotation matrix, and rotation-vector readings produce one directly;
 * legacy orientation values pass through after their azimuth is wrapped.
 */
package com.velviria.almanac.luopan

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.lxj.xpopup.impl.BottomListPopupView
import com.velviria.almanac.utils.Utils
import app.almanac.util2.MmkvSettings

class CompassSensorManager(lifecycleOwner: LifecycleOwner) : SensorEventListener {
    companion object {
        /**
         * Lives in the companion, so all instances share one selection; a saved integer matching
         * no type falls back to the default.
         */
        private val sensorTypeLiveData = MutableLiveData<SensorType>().apply {
            val savedType = MmkvSettings.getIntData(
                "use_sensor_type", SensorType.DEFAULT_SENSOR_TYPE.type
            )
            value = SensorType.values().find {
                savedType == it.type
            } ?: SensorType.DEFAULT_SENSOR_TYPE
        }

        /**
         * Returns the same mutable instance, so writes through it are not saved to MmkvSettings.
         */
        val sensorTypeObserver: MutableLiveData<SensorType>
            get() = sensorTypeLiveData

        /**
         * 创建传感器管理器
         */
        private fun createSensorManager(): SensorManager? {
            // Uses the application context; the result is nullable, and register and unregister
            // both handle a null manager.
            return ContextCompat.getSystemService(Utils.getApp(), SensorManager::class.java)
        }
    }

    /**
     * sName is shown in the dialog and matched back on selection, type is the saved integer and
     * the sensor constant, and position is the dialog row. The combined type stores only the
     * accelerometer constant.
     */
    enum class SensorType(val sName: String, val type: Int, val position: Int) {
        DEFAULT_SENSOR_TYPE("默认传感器类型", -1, 0),
        ORIENTATION_SENSOR_TYPE("水平传感器（旧版API）",
            @Suppress("DEPRECATION") Sensor.TYPE_ORIENTATION, 1),
        ROTATION_VECTOR_SENSOR_TYPE("旋转向量传感器",
            Sensor.TYPE_ROTATION_VECTOR, 2),
        ACCELEROMETER_MAGNETIC_SENSOR_TYPE("加速度和磁场传感器",
            Sensor.TYPE_ACCELEROMETER, 3),
    }

    fun interface OrientationCallback {
        fun onResult(orientation: Float, slant: Float, rotation: Float)
    }

    /**
     * Set by unregister and cleared by register; while it is true, type changes are ignored, and
     * the next resume registers whatever type is current.
     */
    private var paused = false

    private var orientationCallback: OrientationCallback? = null

    // 传感器管理
    private val sensorManager by lazy { createSensorManager() }

    /**
     * 低通滤波参数
     */
    private val filterAlpha = 0.15f

    /**
     * Smoothed readings that start at zeros and move toward real values by 15 percent per event.
     */
    private var accelValues = FloatArray(3)
    private var magnetValues = FloatArray(3)
    private val orientationAngles = FloatArray(3)

    // 四元数数组，用于姿态数据复制。
    private val quaternionValues = FloatArray(4)
    /**
     * Shared output of getRotationMatrix and getRotationMatrixFromVector, read by
     * computeOrientation.
     */
    private val rotationMatrix = FloatArray(9)

    /**
     * 传感器变化回调
     */
    @Suppress("DEPRECATION")
    override fun onSensorChanged(event: SensorEvent) {
        val type = event.sensor.type
        when (type) {
            Sensor.TYPE_ORIENTATION -> {
                val values = event.values
                // Wraps the legacy azimuth into 0 to 360, so -30 becomes 330 and 370 becomes 10,
                // editing event.values in place; pitch and roll pass through unchanged.
                if (values[0] < 0) {
                    values[0] = 360 + values[0]
                }
                if (values[0] > 360) {
                    values[0] -= 360
                }
                orientationCallback?.onResult(values[0],
                    values[1],
                    values[2])
            }
            Sensor.TYPE_ACCELEROMETER -> {
                // Each accelerometer or magnetic event rebuilds the matrix from the latest
                // filtered values of both sensors, so output follows whichever sensor reports.
                accelValues = lowPassFilter(copyEventValues(event), accelValues)
                SensorManager.getRotationMatrix(rotationMatrix,
                    null,
                    accelValues,
                    magnetValues)
                computeOrientation()
            }
            Sensor.TYPE_ROTATION_VECTOR -> {
                val rotation = copyEventValues(event)
                // Rotation vector yields the matrix directly, with no filtering.
                SensorManager.getRotationMatrixFromVector(rotationMatrix, rotation)
                computeOrientation()
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                magnetValues = lowPassFilter(copyEventValues(event), magnetValues)
                SensorManager.getRotationMatrix(rotationMatrix,
                    null,
                    accelValues,
                    magnetValues)
                computeOrientation()
            }
            else -> {
                return
            }
        }
    }

    /**
     * 某些设备上的传感器报告大于四个值的姿态数据。仅从姿态数据复制前四个值。
     */
    private fun copyEventValues(event: SensorEvent): FloatArray {
        // With more than four values, the first four go into the shared quaternionValues buffer,
        // so the returned array is reused by the next such event.
        return if (event.values.size > 4) {
            System.arraycopy(event.values, 0, quaternionValues, 0, 4)
            quaternionValues
        } else event.values
    }

    /**
     * 精度变化回调
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Exponential smoothing: each component moves 15% of the way from the cached value to the
     * input, so cache 10 and input 20 give 11.5. The cache is updated in place and returned, and a
     * null cache returns the input unchanged.
     */
    private fun lowPassFilter(input: FloatArray, cache: FloatArray?): FloatArray {
        if (cache == null) {
            return input
        }
        val size = input.size
        for (i in 0 until size) {
            cache[i] = cache[i] + filterAlpha * (input[i] - cache[i])
        }
        return cache
    }

    init {
        // The LiveData delivers its current value when the owner becomes active, which runs
        // onSensorTypeChanged; the observer below then handles resume and pause.
        sensorTypeLiveData.observe(lifecycleOwner, this::onSensorTypeChanged)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        register()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        unregister()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Swaps listeners for the new type by unregistering first; skipped while paused, because the
     * register call on resume reads the current value anyway.
     */
    private fun onSensorTypeChanged(sensorType: SensorType) {
        if (paused) {
            return
        }
        unregister()
        register()
    }

    /**
     * Matches dialog row text against sName; null, empty or unmatched text gives the default type.
     */
    private fun sensorTypeByName(name: String?): SensorType {
        if (name.isNullOrEmpty()) {
            return SensorType.DEFAULT_SENSOR_TYPE
        }
        for (type in SensorType.values()) {
            if (name == type.sName) {
                return type
            }
        }
        return SensorType.DEFAULT_SENSOR_TYPE
    }

    /**
     * 取消传感器监听
     */
    private fun unregister() {
        // Set before the call so the instance reads as paused even if unregistering throws.
        paused = true
        try {
            sensorManager?.unregisterListener(this)
        } catch (ignore: Throwable) {
        }
    }

    /**
     * 注册传感器
     */
    @Suppress("DEPRECATION")
    private fun register() {
        paused = false
        // paused is cleared before this check, so a missing SensorManager still leaves the
        // instance marked active.
        val sensorManager = sensorManager ?: return

        val sensorType = sensorTypeLiveData.value
        // An explicitly chosen type registers only that sensor and does nothing if it is absent;
        // the combined type needs both accelerometer and magnetometer.
        when (sensorType) {
            SensorType.ORIENTATION_SENSOR_TYPE -> {
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.apply {
                    sensorManager.registerListener(this@CompassSensorManager,
                        this, SensorManager.SENSOR_DELAY_GAME)
                }
            }
            SensorType.ROTATION_VECTOR_SENSOR_TYPE -> {
                sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.apply {
                    sensorManager.registerListener(this@CompassSensorManager,
                        this, SensorManager.SENSOR_DELAY_GAME)
                }
            }
            SensorType.ACCELEROMETER_MAGNETIC_SENSOR_TYPE -> {
                val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                val magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                if (accelerometer != null && magneticField != null) {
                    sensorManager.registerListener(this@CompassSensorManager,
                        accelerometer,
                        SensorManager.SENSOR_DELAY_GAME)
                    sensorManager.registerListener(this@CompassSensorManager,
                        magneticField,
                        SensorManager.SENSOR_DELAY_GAME)
                }
            }
            else -> {
                // The default type tries rotation vector, then legacy orientation, then
                // accelerometer with magnetometer, registering the first that is available.
                var sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
                if (sensor != null) {
                    sensorManager.registerListener(this,
                        sensor,
                        SensorManager.SENSOR_DELAY_GAME)
                    return
                }

                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
                if (sensor != null) {
                    sensorManager.registerListener(this,
                        sensor,
                        SensorManager.SENSOR_DELAY_GAME)
                    return
                }

                val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                val magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                if (accelerometerSensor != null && magneticFieldSensor != null) {
                    sensorManager.registerListener(this,
                        accelerometerSensor,
                        SensorManager.SENSOR_DELAY_GAME)
                    sensorManager.registerListener(this,
                        magneticFieldSensor,
                        SensorManager.SENSOR_DELAY_GAME)
                }
            }
        }
    }

    private fun computeOrientation() {
        // getOrientation writes azimuth, pitch and roll in radians into orientationAngles, and
        // each is converted to degrees below.
        val orientations = SensorManager.getOrientation(rotationMatrix, orientationAngles)
        var tempOrientations = Math.toDegrees(orientations[0].toDouble()).toFloat()
        val tempSlant = Math.toDegrees(orientations[1].toDouble()).toFloat()
        val tempRotation = Math.toDegrees(orientations[2].toDouble()).toFloat()

        // 将方位角转换到 0~360 范围
        if (tempOrientations < 0) {
            // Azimuth from getOrientation lies in -180 to 180 degrees, so -90 becomes 270; pitch
            // and roll stay signed.
            tempOrientations += 360
        }
        orientationCallback?.onResult(tempOrientations, tempSlant, tempRotation)
    }

    fun registerSensorListener(callback: OrientationCallback) {
        // Only one callback is kept, and each call replaces the previous one; readings computed
        // before any callback is set are dropped.
        this.orientationCallback = callback
    }

    /**
     * 选择使用的传感器类型的对话框
     */
    fun showUseSensorTypeDialog(context: Context) {
        val selectView = BottomListPopupView(context, 0, 0)
        selectView.setStringData(
            "选择传感器类型", arrayOf(
                SensorType.DEFAULT_SENSOR_TYPE.sName,
                SensorType.ORIENTATION_SENSOR_TYPE.sName,
                SensorType.ROTATION_VECTOR_SENSOR_TYPE.sName,
                SensorType.ACCELEROMETER_MAGNETIC_SENSOR_TYPE.sName
            ), IntArray(0)
        )
        selectView.setOnSelectListener { position, text ->
            onSensorTypeSelected(position, text)
        }
        // position matches the order of the names passed above, so the current type's row is the
        // one checked.
        selectView.setCheckedPosition(sensorTypeLiveData.value!!.position)
        selectView.showNow()
    }

    private fun onSensorTypeSelected(position: Int, item: String) {
        val sensorType = sensorTypeByName(item)
        // The saved integer is what the companion reads on the next start. Setting the LiveData
        // then notifies every observing instance, and each one re-registers its sensors.
        MmkvSettings.saveData("use_sensor_type", sensorType.type)
        sensorTypeLiveData.value = sensorType
    }
}
