/*
 * Reads the phone's heading, pitch and roll from one of several Android sensor setups and reports
 * them in degrees to the callbacks a caller assigns. The lifecycle drives it in order. onCreate
 * runs checkIsSupportSensor, which picks sensors from the stored choice or remote config. onResume
 * registers the chosen sensors and onPause unregisters them. onSensorChanged sends each event to
 * updateOrientation or handleOrientationEvent; both store the mLast* fields and invoke the
 * callbacks. The companion object keeps the user's sensor choice in persistent storage and offers
 * a bottom list popup for changing it.
 */
package oms.mmc.fortunetelling.independent.base.utils

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.SensorManager.SENSOR_DELAY_GAME
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.impl.BottomListPopupView
import oms.mmc.fortunetelling.independent.base.utils.BaseCompassSensorManager.SensorType.ACCELEROMETER_MAGNETIC_SENSOR_TYPE
import oms.mmc.fortunetelling.independent.base.utils.BaseCompassSensorManager.SensorType.DEFAULT_SENSOR_TYPE
import oms.mmc.fortunetelling.independent.base.utils.BaseCompassSensorManager.SensorType.ORIENTATION_SENSOR_TYPE
import oms.mmc.fortunetelling.independent.base.utils.BaseCompassSensorManager.SensorType.ROTATION_VECTOR_SENSOR_TYPE
import org.json.JSONObject
import pay.ToastUtils
import app.config3.RemoteConfigKeys
import oms.mmc.util.MmkvPrefs as ApiResponse
import config.ConfigStore
import kotlin.math.sin

/**
 * 基础罗盘方向传感器监听，实现[DefaultLifecycleObserver]，在生命周期中注册和注销传感器
 */
open class BaseCompassSensorManager(private var activity: Activity) : SensorEventListener,
    DefaultLifecycleObserver {

    companion object {
        /**
         * 获取使用的传感器类型
         */
        @JvmStatic
        fun getUseSensorType(): Int {
            // The default of -1 equals DEFAULT_SENSOR_TYPE.type, so when nothing has been stored
            // the automatic selection is used.
            return ApiResponse.getData("use_sensor_type", -1)
        }

        /**
         * 设置使用的传感器类型
         */
        @JvmStatic
        fun setUseSensorType(useSensorType: Int) {
            // checkIsSupportSensor reads this value only when it runs in onCreate, so a new choice
            // takes effect the next time this class is created.
            ApiResponse.saveData("use_sensor_type", useSensorType)
        }

        /**
         * 选择罗盘的方向传感器，在弹窗中选择
         */
        @JvmStatic
        fun showUseSensorTypeDialog(context: Context) {
            // The list order here must match each SensorType.position, because the checked row is
            // found by position.
            BottomListPopupView(context, 0, 0).apply {
                setStringData(
                    "选择传感器类型", arrayOf(
                        DEFAULT_SENSOR_TYPE.sName,
                        ORIENTATION_SENSOR_TYPE.sName,
                        ROTATION_VECTOR_SENSOR_TYPE.sName,
                        ACCELEROMETER_MAGNETIC_SENSOR_TYPE.sName
                    ), intArrayOf()
                )
                setOnSelectListener { position, name ->
                    run {
                        // The selected label is mapped back to a SensorType; the position argument
                        // is not used.
                        val sensorTypeByName = getSensorTypeByName(name)
                        setUseSensorType(sensorTypeByName.type)
                        ToastUtils.show(context, "切换传感器类型成功，将会在重启软件之后生效")
                    }

                }
            }.apply { setCheckedPosition(
                getPositionForType(getUseSensorType())
            )}.showNow()
        }

        /**
         * Maps a stored sensor type to its list row; an unknown value falls back to row 0, the
         * default entry.
         */
        private fun getPositionForType(type: Int): Int {
            SensorType.values().forEach {
                if (type == it.type) {
                    return it.position
                }
            }
            return DEFAULT_SENSOR_TYPE.position
        }

        /**
         * Compares the label with every enum entry; if nothing matches, DEFAULT_SENSOR_TYPE is
         * returned.
         */
        private fun getSensorTypeByName(name: String): SensorType {
            var newSensorType = DEFAULT_SENSOR_TYPE

            SensorType.values().forEach {
                if (name.equals(it.sName)) {
                    newSensorType = it
                }
            }
            return newSensorType
        }

    }

    /**
     * 传感器是否支持
     */
    var mIsSupportSensor = false

    /**
     * 当前计算出来的方向值
     */
    var mLastDegree = 0f
    /**
     * Pitch and roll in degrees, taken from the last computed orientation.
     */
    var mLastSlant = 0f
    var mLastRotation = 0f

    /**
     * 传感器相关
     */
    private var sensorManager: SensorManager? = null
    private var rotationVectorSensor: Sensor? = null
    private var orientationSensor: Sensor? = null
    private var accelerometerSensor: Sensor? = null
    private var magneticSensor: Sensor? = null

    /**
     * 数据变化回调
     *
     * 参数：方位角(0~360度)、俯仰角、翻滚角
     */
    @JvmField
    var sensorChangeCallback: ((Float, Float, Float) -> Unit)? = null

    /**
     * 位置变化回调
     *
     * 参数1：方位角(0~360度)
     * 参数2：底盘位置，为 sin 值，[0]为翻滚角的正弦值，[1]为俯仰角的正弦值
     */
    @JvmField
    var sensorPosChangeCallback: ((Float, DoubleArray) -> Unit)? = null

    /**
     * This is not the time of the last update. It is a deadline: accelerometer and magnetic events
     * that arrive before it recompute the orientation.
     */
    private var lastUpdateTime: Long = 0
    private val UPDATE_INTERVAL = 50 // 计时间隔，毫秒
    /**
     * Stays null until the first rotation-vector event; updateOrientation uses it to choose
     * between the rotation-vector path and the accelerometer-plus-magnetic path.
     */
    private var rotationVectorValues: FloatArray? = null
    /**
     * Both start as zeros and are smoothed in place by lowPassFilter, so the first readings rise
     * toward the real values over several events.
     */
    private var accelerometerValues = FloatArray(3)
    private var magneticValues = FloatArray(3)
    private val orientationAngles = FloatArray(3)
    private val eventValuesBuffer = FloatArray(4)
    private val rotationMatrix = FloatArray(9)

    /**
     * 主线程 Handler
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 使用的传感器类型
     */
    private var sensorType = -1

    /**
     * 检查设备是否支持传感器
     * 默认优先使用 TYPE_ROTATION_VECTOR，不支持时使用 TYPE_ACCELEROMETER + TYPE_MAGNETIC_FIELD；
     * 配置了使用旧版传感器时使用 TYPE_ORIENTATION
     */
    fun checkIsSupportSensor(): Boolean {
        // Must run before onResume, because it sets sensorManager and the sensor fields that
        // registration depends on.
        var supportSensor = true
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorType = getUseSensorType()

        // Default mode: use the legacy orientation sensor if remote config asks for it; otherwise
        // use the rotation vector, and fall back to accelerometer plus magnetic field only when no
        // rotation vector sensor exists.
        if (sensorType == DEFAULT_SENSOR_TYPE.type) {
            // 这部分逻辑，为了兼容老版本，手动配置是否使用老版本的传感器
            if (isOldSensorConfigured()) {
                orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            } else {
                rotationVectorSensor =
                    sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
                if (rotationVectorSensor == null) {
                    accelerometerSensor =
                        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                }
            }
        } else {
            // 根据配置的参数，手动配置传感器
            configureSensors(sensorType)
        }

        // Support is reported if a rotation vector or orientation sensor was found, or both the
        // accelerometer and magnetic sensors, as onResume needs both to register that pair.
        if (rotationVectorSensor == null && orientationSensor == null && (accelerometerSensor == null || magneticSensor == null)) {
            supportSensor = false

            // 延迟1.5秒弹出提示
            scheduleUnsupportedCheck()
        }
        return supportSensor
    }

    private fun configureSensors(sensorType: Int) {
        // Loads only the sensors for the stored type; a type that matches no branch leaves every
        // sensor null, so support is reported as false.
        when (sensorType) {
            ROTATION_VECTOR_SENSOR_TYPE.type -> rotationVectorSensor =
                sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

            ORIENTATION_SENSOR_TYPE.type -> orientationSensor =
                sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)

            // This branch also accepts the raw magnetic-field type value, loading the same
            // accelerometer and magnetic pair.
            ACCELEROMETER_MAGNETIC_SENSOR_TYPE.type, Sensor.TYPE_MAGNETIC_FIELD -> {
                accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            }
        }
    }

    /**
     * 判断是否使用老版本的传感器
     */
    private fun isOldSensorConfigured(): Boolean {
        // The remote config value is expected to be a JSON object string, with the constant given
        // as the default.
        val key = ConfigStore
            .getInstance()
            .getKey(RemoteConfigKeys.COMPASS_SENSOR_CONFIG, RemoteConfigKeys.COMPASS_SENSOR_CONFIG_VALUE)
        // A missing key or malformed JSON gives false, so parse errors select the rotation-vector
        // path.
        return try {
            JSONObject(key).optBoolean("isOldSensor", false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 延迟提示传感器不支持，在主线程的消息队列中添加处理
     */
    private fun scheduleUnsupportedCheck() {
        // Delays 1500 ms on the main looper, and skips the message if the activity is already
        // finishing by then.
        mainHandler.postDelayed({
            if (!activity.isFinishing) {
                activity.runOnUiThread { showUnsupportedDialog() }
            }
        }, 1500)
    }

    /**
     * 重新计算传感器变化后方向角，改变指针角度
     */
    private fun updateOrientation() {
        // 获取方向角（方位角）
        rotationVectorValues?.let {
            // The rotation vector takes priority; the accelerometer and magnetic arrays are used
            // only when no rotation-vector event has arrived.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, it)
        } ?: SensorManager.getRotationMatrix(
            rotationMatrix,
            null,
            accelerometerValues,
            magneticValues
        )
        // getOrientation fills azimuth, pitch and roll in radians, with azimuth in the range -π to
        // π.
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        val degree = orientationAngles[0]
        val slant = orientationAngles[1]
        val rotation = orientationAngles[2]

        var finalDegree = Math.toDegrees(degree.toDouble()).toFloat()
        val finalSlant = Math.toDegrees(slant.toDouble()).toFloat()
        val finalRotation = Math.toDegrees(rotation.toDouble()).toFloat()
        // Shifts the negative half of the azimuth into 0 to 360; for example, -90° becomes 270°.
        if (finalDegree < 0) {
            finalDegree += 360
        }
        mLastDegree = finalDegree
        mLastSlant = finalSlant
        mLastRotation = finalRotation
        notifyCallbacks()
    }

    /**
     * 处理旧版方向传感器（TYPE_ORIENTATION）的数值变化
     */
    private fun handleOrientationEvent(event: SensorEvent) {
        // The legacy sensor already reports degrees; this wraps the azimuth in place in the
        // event's own array, so -10 becomes 350.
        if (event.values[0] < 0) {
            event.values[0] += 360
        }
        if (event.values[0] > 360) {
            event.values[0] -= 360
        }
        val degree = event.values[0]
        mLastDegree = degree

        // Pitch and roll are passed on as the sensor reports them, without conversion.
        mLastSlant = event.values[1]
        mLastRotation = event.values[2]
        sensorChangeCallback?.invoke(mLastDegree, mLastSlant, mLastRotation)
        // 把角度转换成弧度，计算正弦值
        sensorPosChangeCallback?.invoke(
            mLastDegree, doubleArrayOf(
                sin(Math.toRadians(mLastRotation.toDouble())),
                sin(Math.toRadians(mLastSlant.toDouble()))
            )
        )
    }

    /**
     * 进行回调
     */
    private fun notifyCallbacks() {
        // The second callback receives the sines of roll and pitch; a roll of 30° gives 0.5, and a
        // level device gives 0 for both.
        sensorChangeCallback?.invoke(mLastDegree, mLastSlant, mLastRotation)
        // 把角度转换成弧度，计算正弦值
        sensorPosChangeCallback?.invoke(
            mLastDegree, doubleArrayOf(
                sin(Math.toRadians(mLastRotation.toDouble())),
                sin(Math.toRadians(mLastSlant.toDouble()))
            )
        )
    }

    /**
     * 复制传感器数组的数值，最多取前4个
     */
    private fun copyEventValues(event: SensorEvent): FloatArray {
        // Arrays of up to four values are returned as they are, without copying. Longer arrays
        // have their first four values copied into one shared buffer, which is overwritten by the
        // next long event.
        var values = event.values
        if (values.size > 4) {
            System.arraycopy(values, 0, eventValuesBuffer, 0, 4)
            values = eventValuesBuffer
        }
        return values
    }

    /**
     * 低通滤波器（有一滞后，但是不会短时间抖动）
     *
     * @param input 传感器新输入数据
     * @param output 输出数据
     */
    private fun lowPassFilter(input: FloatArray, output: FloatArray?): FloatArray {
        // A null previous value means there is no history yet, so the raw input is returned.
        if (output == null) {
            return input
        }
        val alpha = 0.2f
        for (i in input.indices) {
            // Exponential smoothing: each step moves 20% toward the new reading. Starting at 0
            // with a steady input of 10, the output goes 2, 3.6, 4.88.
            output[i] += alpha * (input[i] - output[i])
        }
        return output
    }

    /**
     * 显示提示弹窗，声明为open函数用于扩展自定义弹窗
     */
    protected open fun showUnsupportedDialog() {
        // Subclasses may override this; it runs on the main thread through
        // scheduleUnsupportedCheck.
        ToastUtils.show(
            activity,
            "您的设备不支持陀螺仪无法使用该功能，您可以用家人或者朋友的手机试试。"
        )
    }

    /**
     * Support is decided once per creation; later resumes reuse this result and the chosen
     * sensors.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 初始化传感器
        mIsSupportSensor = checkIsSupportSensor()
    }

    /**
     * Registration priority matches the selection: the orientation sensor, then the rotation
     * vector, then the accelerometer and magnetic pair, which are registered together.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 注册传感器
        if (mIsSupportSensor) {
            sensorManager?.let {
                if (orientationSensor != null) {
                    it.registerListener(this, this.orientationSensor, SENSOR_DELAY_GAME)
                } else if (rotationVectorSensor != null) {
                    it.registerListener(this, this.rotationVectorSensor, SENSOR_DELAY_GAME)
                } else if (accelerometerSensor != null && magneticSensor != null) {
                    it.registerListener(this, this.accelerometerSensor, SENSOR_DELAY_GAME)
                    it.registerListener(this, this.magneticSensor, SENSOR_DELAY_GAME)
                }
            }
        }
    }

    /**
     * Unregisters every sensor bound to this listener, so nothing keeps reporting while the screen
     * is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (mIsSupportSensor) {
            sensorManager?.unregisterListener(this)
        }
    }

    /**
     * Dispatches by sensor type. Rotation-vector events recompute on every event; the
     * accelerometer and magnetic pair is throttled; legacy orientation events are handled
     * directly.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            rotationVectorValues = copyEventValues(event)
            updateOrientation()
        } else if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = lowPassFilter(copyEventValues(event), accelerometerValues)
            // 在计时点之前到达的数据更新方向值，超过计时点则重新计时 UPDATE_INTERVAL
            val currentTime = SystemClock.elapsedRealtime()
            // Example with a 50 ms interval: an event after the deadline at t=1000 only sets the
            // deadline to 1050 and does not recompute. Events at 1010 to 1049 recompute, and an
            // event at 1060 resets the deadline to 1110.
            if (currentTime < lastUpdateTime) {
                updateOrientation()
            } else {
                lastUpdateTime = currentTime + UPDATE_INTERVAL
            }
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            // Uses the same deadline as the accelerometer branch, so events from either sensor can
            // open or use the shared window.
            magneticValues = lowPassFilter(copyEventValues(event), magneticValues)
            // 在计时点之前到达的数据更新方向值，超过计时点则重新计时 UPDATE_INTERVAL
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime < lastUpdateTime) {
                updateOrientation()
            } else {
                lastUpdateTime = currentTime + UPDATE_INTERVAL
            }
        } else if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            handleOrientationEvent(event)
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * type is the value stored in persistent storage and compared against Sensor constants;
     * position is the row index in the selection popup.
     */
    enum class SensorType(val sName: String, val type: Int, val position: Int) {
        /**
         * -1 means no explicit choice, and makes checkIsSupportSensor choose sensors
         * automatically.
         */
        DEFAULT_SENSOR_TYPE("默认传感器类型", -1, 0),
        ORIENTATION_SENSOR_TYPE("水平传感器类型（旧版API）", Sensor.TYPE_ORIENTATION, 1),
        ROTATION_VECTOR_SENSOR_TYPE("旋转向量传感器类型", Sensor.TYPE_ROTATION_VECTOR, 2),
        ACCELEROMETER_MAGNETIC_SENSOR_TYPE("加速度和磁场传感器类型", Sensor.TYPE_ACCELEROMETER, 3),
    }
}
