/*
 * Turns ad-block clicks into analytics events and an open action. getListener builds a listener
 * that first lets an optional interceptor consume the click. Otherwise it passes either the whole
 * block (position -1) or the clicked content to dispatchClickAction. dispatchClickAction reports
 * the model's trackPoint under eventId through trackClick and reportEvent, then invokes
 * openAction.
 */
package oms.mmc.bcpage.util

import android.app.Activity
import android.text.TextUtils
import app.analytics2.AnalyticsHelper
import ad.block.AdBlockClickListener
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

object AdClickHelper {

    /**
     * 广告点击监听器
     * @block 广告位置信息
     * @position 点击的位置，当=-1时，按广告位置信息处理点击
     * @content 广告具体信息
     */
    @JvmStatic
    @JvmOverloads
    fun getListener(
        activity: Activity?,
        eventId: String = BCPageConfig.AD_PAGE,
        interceptor: ((AdBlockModel, Int, AdContentModel?) -> Boolean)? = null,
        openAction: ((Activity?, AdClickModel?) -> Unit)? = BCPageConfig.globalOpenAction
    ): AdBlockClickListener {
        // openAction defaults to BCPageConfig.globalOpenAction as it is when getListener is
        // called, so set the global before building listeners.
        return AdBlockClickListener { block, position, content ->
            if (interceptor?.invoke(block, position, content) == true) {
                return@AdBlockClickListener
            }
            if (position == -1) {
                dispatchClickAction(activity, eventId, block, openAction)
            } else {
                dispatchClickAction(activity, eventId, content, openAction)
            }
        }
    }

    fun trackClick(eventId: String, model: AdClickModel) {
        if (TextUtils.isEmpty(eventId)) {
            return
        }
        // 上报统一的点击事件
        model.trackPoint?.let {
            reportEvent(it, eventId)
        }
    }

    fun reportEvent(trackPoint: String, eventId: String) {
        if (trackPoint.isNotEmpty()) {
            AnalyticsHelper.onEvent(eventId, trackPoint)
            // A non-empty trackPoint yields two events under one eventId, one with the raw value
            // and one prefixed with an underscore, e.g. "banner" and "_banner".
            AnalyticsHelper.onEvent(eventId, null as String?, "_$trackPoint")
        }
    }

    fun dispatchClickAction(activity: Activity?, eventId: String, model: AdClickModel?, openAction: ((Activity?, AdClickModel?) -> Unit)?) {
        if (!TextUtils.isEmpty(eventId) && model != null) {
            trackClick(eventId, model)
        }
        // Runs even when eventId is empty or model is null, so skipped tracking never blocks the
        // open action.
        openAction?.invoke(activity, model)
    }

}
