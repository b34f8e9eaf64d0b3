/*
 * Vibrates the device once for the given number of milliseconds through the system vibrator
 * service.
 */
package app.geometry

import android.app.Activity
import android.content.Context
import android.os.Vibrator

internal object VibratorHelper {
    fun vibrate(activity: Activity, milliseconds: Long) {
        val service = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        service.vibrate(milliseconds)
    }
}
