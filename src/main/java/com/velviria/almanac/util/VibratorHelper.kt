/*
 * Vibrates the device for a given number of milliseconds through the system vibrator service.
 */
package com.velviria.almanac.util

import android.app.Activity
import android.content.Context
import android.os.Vibrator

object VibratorHelper {

    fun vibrate(activity: Activity, milliseconds: Long) {
        val vib = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vib.vibrate(milliseconds)
    }

}
