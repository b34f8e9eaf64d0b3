/*
 * Reads the "ljms_channel" meta-data string from the host application's manifest info and compares
 * it with fixed channel values. Each check re-reads it on every call.
 */
package app.util4

import android.content.pm.PackageManager
import app.fu.constant.DadePluginManager as PluginManager

object ChannelHelper {
    fun getChannel(): String {
        try {
            val ai = PluginManager.getInstance().application.packageManager
                .getApplicationInfo(PluginManager.getInstance().application.packageName, PackageManager.GET_META_DATA)
            // A missing meta-data bundle or a missing key both give "unKnow".
            return ai.metaData?.getString("ljms_channel") ?: "unKnow"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after the lookup throws.
        return "unKnow"
    }

    fun isOppoChannel(): Boolean {
        return getChannel() == "ljms_oppo"
    }

    fun isVivoChannel(): Boolean {
        return getChannel() == "ljms_bubugao"
    }
}
