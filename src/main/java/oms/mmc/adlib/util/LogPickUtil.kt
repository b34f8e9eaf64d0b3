/*
 * Records ad request, display and click events through EventTracker, each as a custom event that
 * carries the module, the title, the ad code id and the platform id. All three public methods
 * share one guard, extracted, and log nothing when it reports a missing value. Any Exception
 * thrown while building or logging the event is caught and dropped, so tracking problems do not
 * propagate to the ad callbacks that call these methods.
 */
package oms.mmc.adlib.util

import android.text.TextUtils

import com.velviria.lamandys.liba_datapick.EventTracker

/**
 * 描述：广告请求、展示和点击日志记录
 */
object LogPickUtil {
    fun logDisplayAd(moduleName: String?, pageName: String?, adId: String?, platformId: Int) {
        try {
            if (extracted(moduleName, pageName, adId)) return
            // The platform type is sent as its decimal string, for example 24 becomes "24"; the
            // other three values are already known to be non-empty at this point.
            EventTracker.getInstance().addEventCustom("DisplayAd")
                    .putCustomProperty("\$module", moduleName)
                    .putCustomProperty("\$title", pageName)
                    .putCustomProperty("adCodeId", adId)
                    .putCustomProperty("platformId", platformId.toString())
                    .build()
                    .logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true when any of the three strings is null or "", because TextUtils.isEmpty treats
     * null as empty; for example adId "" skips the event. platformId is never checked.
     */
    private fun extracted(moduleName: String?, pageName: String?, adId: String?): Boolean {
        return TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(pageName) || TextUtils.isEmpty(adId)
    }

    fun logClickAd(moduleName: String?, pageName: String?, adId: String?, platformId: Int) {
        try {
            if (extracted(moduleName, pageName, adId)) return
            EventTracker.getInstance().addEventCustom("ClickAd")
                    .putCustomProperty("\$module", moduleName)
                    .putCustomProperty("\$title", pageName)
                    .putCustomProperty("adCodeId", adId)
                    .putCustomProperty("platformId", platformId.toString())
                    .build()
                    .logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun logRequestAd(moduleName: String?, pageName: String?, adId: String?, platformId: Int) {
        try {
            if (extracted(moduleName, pageName, adId)) return
            EventTracker.getInstance().addEventCustom("RequestAd")
                    .putCustomProperty("\$module", moduleName)
                    .putCustomProperty("\$title", pageName)
                    .putCustomProperty("adCodeId", adId)
                    .putCustomProperty("platformId", platformId.toString())
                    .build()
                    .logConvertJson()
        } catch (e: Exception) {
        }
    }
}
