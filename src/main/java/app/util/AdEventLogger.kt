/*
 * Records ad display and click events through EventTracker, tagging each with the event type's
 * module and element, the ad code and platform ids, and user labels read from an optional shared
 * config. Every method returns early when the ad code id is null or empty, and request logging
 * does nothing beyond that check. Exceptions thrown while building or sending an event are caught
 * and dropped, so a failed log does not reach the caller.
 */
package app.util

import com.velviria.lamandys.liba_datapick.EventTracker
import android.text.TextUtils
import oms.mmc.pangle.type.EventType

object AdEventLogger {

    interface AdLoggerConfig {
        fun getUserLabel(): String?
        fun getAdvertConfig(): String?
    }

    /**
     * Shared by all calls; while it is null, $key is sent empty and the userLabel default becomes
     * an empty string.
     */
    var loggerConfig: AdLoggerConfig? = null

    /**
     * The userLabel default comes from getAdvertConfig, not getUserLabel; getUserLabel fills $key
     * instead.
     */
    fun logRequestAd(type: EventType, name: String?, page: String?, adCodeId: String?, platformId : Int, userLabel: String? = loggerConfig?.getAdvertConfig() ?: ""){
        if(TextUtils.isEmpty(adCodeId))return
    }

    fun logDisplayAd(type: EventType, name: String?, page: String?, adCodeId: String?, platformId: Int, userLabel: String? = loggerConfig?.getAdvertConfig() ?: "") {
        if (TextUtils.isEmpty(adCodeId))
            return

        // $scan_time is sent as a fixed "0"; click events leave it out.
        try {
            EventTracker.getInstance()
                .addEventCustom("DisplayAd")
                .putCustomProperty("\$module", type.module + "_display")
                .putCustomProperty("\$title", "展示广告")
                .putCustomProperty("\$scan_time", "0")
                .putCustomProperty("adCodeId", adCodeId)
                .putCustomProperty("platformId", platformId.toString())
                .putCustomProperty("\$element_type", type.element.toString())
                .putCustomProperty("\$key", loggerConfig?.getUserLabel() ?: "")
                .putCustomProperty("\$keyValue", userLabel ?: "")
                .putCustomProperty("name", if (name.isNullOrEmpty()) "" else name)
                .putCustomProperty("page", page ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {

        }
    }

    /**
     * Sends the same fields as logDisplayAd, with a _click module suffix and no $scan_time.
     */
    fun logClickAd(type: EventType, name: String?, page: String?, adCodeId: String?, platformId: Int, userLabel: String? = loggerConfig?.getAdvertConfig() ?: "") {
        if (TextUtils.isEmpty(adCodeId)) {
            return
        }

        try {
            EventTracker.getInstance().addEventCustom("ClickAd")
                .putCustomProperty("\$module", type.module + "_click")
                .putCustomProperty("\$title", "点击广告")
                .putCustomProperty("adCodeId", adCodeId)
                .putCustomProperty("platformId", platformId.toString())
                .putCustomProperty("\$element_type", type.element.toString())
                .putCustomProperty("\$key", loggerConfig?.getUserLabel() ?: "")
                .putCustomProperty("\$keyValue", userLabel ?: "")
                .putCustomProperty("name", if (name.isNullOrEmpty()) "" else name)
                .putCustomProperty("page", page ?: "")
                .build()
                .logConvertJson()
        } catch (e: Exception) {

        }
    }

}
