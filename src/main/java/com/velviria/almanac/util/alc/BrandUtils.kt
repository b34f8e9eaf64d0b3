package com.velviria.almanac.util.alc

import android.content.Context
import com.velviria.almanac.manager.AppManager

/**
 * Channel and brand checks of the app build.
 */
object BrandUtils {

    /**
     * The build's channel, the same value AppManager reads from the manifest.
     */
    @JvmStatic
    fun getChannel(context: Context): String = AppManager.getChannel(context)
}
