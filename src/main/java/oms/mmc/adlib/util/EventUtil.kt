/*
 * Sends ad statistics events through MobclickAgent, each with one fixed event id and a label built
 * from the ad kind and platform values joined by underscores.
 */
package oms.mmc.adlib.util

import android.content.Context

import com.umeng.analytics.MobclickAgent

/**
 * 广告请求、失败、换平台的统计事件。adKind: 0 开屏, 1 信息流, 2 视频
 */
object EventUtil {

    private const val EVENT_REQUEST = "ad_lib_request"
    private const val EVENT_FAILED = "ad_lib_failed"
    private const val EVENT_ALL_FAILED = "ad_lib_all_failed"
    private const val EVENT_CHANGE_PLATFORM = "ad_lib_change_platform"
    private const val EVENT_FINAL_REQUEST = "ad_lib_final_request"
    private const val EVENT_FINAL_SHOW = "ad_lib_final_show"
    private const val EVENT_SHOWED = "ad_lib_showed"

    fun splashAdRequest(context: Context, adType: Int, adKind: Int) {
        // Example: adKind 1 and adType 3 give the label 1_3.
        MobclickAgent.onEvent(context, EVENT_REQUEST, "${adKind}_$adType")
    }

    fun splashAdFailed(context: Context, adType: Int, error: String, adKind: Int) {
        // The error text goes last, so adKind 0, adType 2 and error timeout give 0_2_timeout.
        MobclickAgent.onEvent(context, EVENT_FAILED, "${adKind}_${adType}_$error")
    }

    fun splashAdAllFailed(context: Context, adKind: Int) {
        MobclickAgent.onEvent(context, EVENT_ALL_FAILED, adKind.toString())
    }

    fun splashChangePlatform(context: Context, fromType: Int, toType: Int, adKind: Int) {
        // Label order is kind, from, to: adKind 2 switching from 4 to 1 gives 2_4_1.
        MobclickAgent.onEvent(context, EVENT_CHANGE_PLATFORM, "${adKind}_${fromType}_$toType")
    }

    fun splashAdFinalRequest(context: Context, adTypes: String, adKind: Int) {
        // adTypes is passed as given, after the kind and an underscore.
        MobclickAgent.onEvent(context, EVENT_FINAL_REQUEST, "${adKind}_$adTypes")
    }

    fun splashAdFinalShow(context: Context, adKind: Int) {
        MobclickAgent.onEvent(context, EVENT_FINAL_SHOW, adKind.toString())
    }

    fun splashAdShowed(context: Context, adType: Int, adKind: Int) {
        MobclickAgent.onEvent(context, EVENT_SHOWED, "${adKind}_$adType")
    }

    fun onEvent(context: Context, eventKey: String) {
        // Sends any event id with no label.
        MobclickAgent.onEvent(context, eventKey)
    }
}
