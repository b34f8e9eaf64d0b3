/*
 * Sets up the TouTiao ad SDK. initSdk is the only public entry and does nothing unless SdkCheck
 * reports the SDK is present. When it is present, it clears a logging flag on TTAdSdk by
 * reflection and then builds a TTAdConfig from the app name, app id and log switch held by the
 * AdManager singleton. It then initializes the SDK with the application context.
 */
package oms.mmc.adlib.util

import android.content.Context

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

import oms.mmc.adlib.AdManager
import oms.mmc.adlib.SdkCheck

object TTAdUtil {
    private fun initTTSdk(context: Context) {
        val appName = AdManager.getInstance().appName
        val ttAppId = AdManager.getInstance().ttAppId
        val logOn = AdManager.getInstance().isLogOn
        val builder = TTAdConfig.Builder()
        builder.appId(ttAppId) // 初始化广告SDK的app ID
                .useTextureView(true) // 使用TextureView控件播放视频
                .appName(appName)// 应用名
                .titleBarTheme(1) // 落地页主题
                .allowShowNotify(true) // 是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) // 是否在锁屏场景支持展示广告落地页
                .debug(logOn) // 可以通过日志排查问题
                .supportMultiProcess(false) // 是否支持多进程
                .directDownloadNetworkType(4, 5, 3) // 允许直接下载的网络状态集合
        // The application context is passed so the SDK does not hold the caller's Activity.
        TTAdSdk.init(context.applicationContext, builder.build())
    }

    /**
     * 反射修改值，达到关闭日志显示功能
     */
    private fun disableTtLogFlag() {
        try {
            // Passing null as the target writes a static field; any failure is only printed, so
            // initialization still goes ahead.
            ReflectHelper.setField(TTAdSdk::class.java, null, "a", false)// 屏蔽头条带日志
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 初始化头条sdk
     * @param context Context
     */
    fun initSdk(context: Context) {
        if (!SdkCheck.hasJrttSdk()) {
            return
        }
        // The reflective write runs before TTAdSdk.init, so the flag is already false when the SDK
        // starts.
        disableTtLogFlag()
        initTTSdk(context)
    }
}
