/*
 * Base layer for scene helpers. init and update are final: each runs the base step first and then
 * onCreate or onUpdate, which subclasses override. The layer can also listen to one sensor. It
 * keeps the chosen type and rate, so pause stops listening, resume starts it again, and destroy
 * stops it and forgets the type.
 */
package draw;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import sprite.BaseLayer;

/**
 * 协助层：在 onCreate 里把 Draw 放到画面上，在 onUpdate 里每帧改动它们；可以监听传感器。
 */
public class DrawGuide extends BaseLayer implements SensorEventListener {

    /**
     * 注册的传感器类型与速率，-1 表示没有注册
     */
    public int sensorType = -1;
    public int sensorRate;
    /**
     * True only when the last registerListener call succeeded; it keeps startSensor from
     * registering twice.
     */
    public boolean sensorListening = false;

    public ApiCallback getCanvas() {
        return getManager();
    }

    public Context getContext() {
        return getManager().getContext();
    }

    @Override
    public final void init() {
        super.init();
        onCreate();
    }

    @Override
    public final void update() {
        super.update();
        onUpdate();
    }

    public void onCreate() {
    }

    public void onUpdate() {
    }

    /**
     * 监听一种传感器（Sensor.TYPE_*），rate 为 SensorManager.SENSOR_DELAY_*；暂停时停止监听，恢复时再监听
     */
    public void registerSensor(int type, int rate) {
        // If the layer is already listening, only the stored type and rate change here, because
        // startSensor returns early; they apply after a stop and a start.
        sensorType = type;
        sensorRate = rate;
        startSensor();
    }

    public final void startSensor() {
        if (sensorType == -1 || sensorListening) {
            return;
        }
        SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(sensorType);
        if (sensor != null) {
            // Stays false when the device has no default sensor of this type or registration is
            // refused.
            sensorListening = sm.registerListener(this, sensor, sensorRate);
        }
    }

    public final void stopSensor() {
        if (!sensorListening) {
            return;
        }
        SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        sm.unregisterListener(this);
        sensorListening = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopSensor();
    }

    @Override
    public void onResume() {
        super.onResume();
        startSensor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSensor();
        // Reset to -1 so a later onResume does not start listening again.
        sensorType = -1;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
