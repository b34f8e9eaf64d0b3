/*
 * Stores the last build id, channel and ad marker in preferences. When any of them changes, it
 * clears the version name and code kept in the SP_AROUTER_CACHE preferences file.
 */
package app.router

import android.content.Context
import com.velviria.almanac.util.alc.BrandUtils
import app.almanac.util2.PrefsHelper

object RouterCacheManager {

    const val LastVersion = "arouter_cache_last_version"
    const val LastChannel = "arouter_cache_last_channel"
    const val LastAdvert = "arouter_cache_last_advert"

    const val buildId = "0"

    fun resetRouterCache(context: Context) {
        val lastVersion = PrefsHelper.getPrefString(context, LastVersion, null)
        val lastChannel = PrefsHelper.getPrefString(context, LastChannel, null)
        val lastAdvert = PrefsHelper.getPrefString(context, LastAdvert, null)
        val channel = BrandUtils.getChannel(context)
        // On first run all three reads are null, so the check passes and the markers are written;
        // later calls with the same channel change nothing.
        if (lastVersion != buildId
            || lastChannel != channel
            || lastAdvert != "mmcAd"
        ) {
            PrefsHelper.setPrefString(context, LastVersion, buildId)
            PrefsHelper.setPrefString(context, LastChannel, channel)
            PrefsHelper.setPrefString(context, LastAdvert, "mmcAd")

            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putString("LAST_VERSION_NAME", null)
                .putInt("LAST_VERSION_CODE", 0)
                .apply()
        }
    }
}
