/*
 * Triggers a short warning vibration through the system Vibrator and can cancel it, and a missing
 * Vibrator service makes both calls do nothing.
 */
package com.velviria.almanac.im

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.velviria.almanac.utils.Utils

class VibrateHelper {
    private val vibrator = ContextCompat.getSystemService(Utils.getApp(), Vibrator::class.java)
    fun startTimeWarnVibrate() {
        try {
            val pattern = longArrayOf(500, 300, 500)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect: VibrationEffect = VibrationEffect.createOneShot(500, 255)
                vibrator?.vibrate(effect)
            }else{
                // Legacy pattern: waits 500 ms, vibrates 300 ms, pauses 500 ms, and -1 means no
                // repeat.
                vibrator?.vibrate(pattern, -1)
            }
        } catch (e: Throwable) { }
    }

    fun stopVibrate() {
        vibrator?.cancel()
    }
}
