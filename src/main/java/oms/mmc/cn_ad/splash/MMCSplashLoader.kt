/*
 * Loads a splash ad by trying a server-configured list of ad network placements one after another,
 * stopping at the first that loads, and relays their events to one ChainedAdListener. loadAd
 * checks the code id and reentry, starts a countdown that ends the splash if nothing succeeds in
 * time, optionally starts the Toutiao SDK in a main-thread coroutine, then hands off to
 * loadAdSequence. createMMCAd maps each platform entry to a concrete loader. The callback, timer,
 * loading and clicked fields are shared by these steps and by onResume and onDestroy, which end
 * the splash after a click and release the timer, tracked activities and coroutines.
 */
package oms.mmc.cn_ad.splash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import app.ad.csj.CsjFullScreenVideoLoader
import app.ad.csj.CsjSplashLoader
import app.ad.splash.GdtInterstitialSplashAd
import app.ad.splash.GdtSplashAd
import app.ad2.KsFullScreenVideoAdLoader
import app.ad2.KsSplashAd
import app.splash.ChainedAdListener
import app.splash.SplashAdConfig
import app.util.AdEventLogger
import adapter.windmill.WindMillSplashAd
import app.ad.beizi.BeiziSplashAd
import app.obratia.CombineLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import oms.mmc.adlib.ErrorStatus
import oms.mmc.adlib.SdkCheck
import oms.mmc.adlib.util.OnLineParamsUtils
import oms.mmc.adlib.util.ToutiaoUtils
import oms.mmc.cn_ad.AdItem
import oms.mmc.cn_ad.MMCBaseAdLoader
import oms.mmc.cn_ad.bean.AdResourceBean
import oms.mmc.cn_ad.bean.PlatformConfig
import oms.mmc.cn_ad.getLogInfo
import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.splash.SplashLoader
import oms.mmc.pangle.type.EventType

internal class MMCSplashLoader : MMCBaseAdLoader<SplashAd2, SplashAdConfig>(), SplashLoader {

    /**
     * With a SupervisorJob, a failed init coroutine fails alone. onDestroy cancels only its
     * children, so later launches on scope still run.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob)

    /**
     * Non-null only while a countdown is running; cancelTimer nulls it so the next loadAd starts a
     * fresh one.
     */
    private var timer: SplashTimer? = null
    /**
     * Guards against a second loadAd while one is in progress; it is cleared when the ad list is
     * empty or when the coroutine exception handler runs.
     */
    private var loading = false
    private var callback: ChainedAdListener? = null
    /**
     * Set when the user clicks an ad, so that onResume, on returning to this screen, ends the
     * splash. It is reset on the next successful load.
     */
    private var clicked = false

    private var application: Application? = null
    private var lifecycleCallbacks: ActivityCallbacks? = null

    /**
     * Registered once per loader on the Application. destroy finishes each activity held in its
     * list and empties it, and destroyed activities are dropped from the list.
     */
    private inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        private val activities = mutableListOf<Activity>()

        fun destroy() {
            activities.forEach {
                it.finish()
            }

            activities.clear()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activities.contains(activity)) {
                activities.remove(activity)
            }
        }

    }

    override fun loadAd(splashContainer: ViewGroup, config: SplashAdConfig, callback: ChainedAdListener?) {
        // A missing or empty code id fails at once with MMCCodeError and onFinish, before any
        // timer or lifecycle registration.
        if (config.mmcCodeId.isNullOrEmpty()) {
            val status = ErrorStatus.MMCCodeError
            CombineLog.e(status.msg)
            callback?.onLoadError(status.code, status.msg)
            callback?.onFinish()
            return
        }

        // A repeat call while loading only logs; the earlier callback stays in place and the new
        // one gets no events.
        if (loading) {
            CombineLog.e("广告正在加载中，请勿重复加载")
            return
        }

        // Registration happens once; onDestroy unregisters and nulls lifecycleCallbacks, so a
        // later loadAd registers again.
        if (lifecycleCallbacks == null) {
            application = splashContainer.context.applicationContext as Application
            lifecycleCallbacks = ActivityCallbacks()
            application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }

        this.callback = callback

        // 广告超时控制
        OnLineParamsUtils.getTypeConfig(EventType.Splash)?.let {
            // The online waitTime is in seconds: a waitTime of 5 gives 5000 ms. A value of 0 or a
            // missing config keeps the value already in config.
            if (it.waitTime > 0) {
                config.maxSplashTime = it.waitTime * 1000
            }
        }
        if (timer == null) {
            // The countdown has a floor of 3000 ms and ticks every 1000 ms, so a configured 2000
            // runs as 3000. If it expires before cancelTimer, SplashTimer.onFinish ends the splash
            // through the callback.
            timer = SplashTimer(config.maxSplashTime.coerceAtLeast(3000), 1000).apply {
                start()
            }
        }

        // Set before the Toutiao init branch, so a call made while init is still pending is
        // rejected.
        loading = true

        // When the Toutiao SDK is present but not configured, it is started first in a main-thread
        // coroutine. A start failure is logged, and loading still goes on with the ad list.
        if (!ToutiaoUtils.isConfigSuccess() && SdkCheck.hasJrttSdk()) {
            scope.launch(Dispatchers.Main + ExceptionHandler(this)) {
                try {
                    ToutiaoUtils.start()
                } catch (t: Throwable) {
                    CombineLog.e("头条初始化失败:" + t.stackTraceToString())
                }
                loadAdSequence(splashContainer, config, callback)
            }
        } else {
            loadAdSequence(splashContainer, config, callback)
        }
    }

    private fun loadAdSequence(splashContainer: ViewGroup, config: SplashAdConfig, callback: ChainedAdListener?) {
        // mmcCodeId is non-null here because loadAd returned early on null or empty.
        val resourceConfig: AdResourceBean? = OnLineParamsUtils.getSourceConfig(EventType.Splash, config.mmcCodeId!!)
        val adList = createMMCAdList(splashContainer.context, resourceConfig, config)
        // No placements: reset loading and stop the timer, so the caller's onFinish is not
        // followed by a second one from the countdown.
        if (adList.isNullOrEmpty()) {
            loading = false
            cancelTimer()
            val status = ErrorStatus.MMC_NO_AD
            CombineLog.e("Splash: onLoadError() -> ${resourceConfig?.resourceName}:${config.mmcCodeId} --- ${status.msg}")
            callback?.onLoadError(status.code, status.msg)
            callback?.onFinish()
            return
        }

        callback?.onLoading()

        // index points at the placement that is currently loading. Every callback below shares it,
        // and only onLoadError advances it.
        var index = 0
        // One listener object is passed to each placement in turn, so events from any of them go
        // through the same handlers.
        adList[index].loadAd(splashContainer, object : SplashListener {
            override fun onLoadSuccess(splashAd: AdItem, message: String?) {
                clicked = false
                CombineLog.i("Splash: onLoadSuccess() -> 广告加载成功，${getLogInfo(splashAd, adList, index)}")
                // Once the timer is stopped, the countdown no longer ends the splash; the ad's own
                // dismiss or skip ends it.
                cancelTimer()
                callback?.onLoadSuccess(message)
            }

            override fun onAdClicked(splashAd: AdItem) {
                clicked = true
                CombineLog.i("Splash: onAdClicked() -> 广告点击，${getLogInfo(splashAd, adList)}")
                AdEventLogger.logClickAd(EventType.Splash,
                        resourceConfig!!.resourceName,
                        config.pageId,
                        splashAd.codeId,
                        splashAd.logEventID,
                        resourceConfig.toJson()
                )
                callback?.onAdClicked()
            }

            override fun onAdLoading(splashAd: AdItem) {
                CombineLog.d("Splash: onLoading() -> 广告加载中...，${getLogInfo(splashAd, adList, index)}")
                AdEventLogger.logRequestAd(EventType.Splash,
                        resourceConfig!!.resourceName,
                        config.pageId,
                        splashAd.codeId,
                        splashAd.logEventID,
                        resourceConfig.toJson()
                )
            }

            override fun onAdDismiss(splashAd: AdItem) {
                CombineLog.i("Splash: onAdDismiss() -> 广告关闭，${getLogInfo(splashAd, adList)}")
                callback?.onAdDismiss()
                callback?.onFinish()
            }

            override fun onAdShow(splashAd: AdItem) {
                CombineLog.i("Splash: onAdShow() -> 广告展示，${getLogInfo(splashAd, adList)}")
                AdEventLogger.logDisplayAd(EventType.Splash,
                        resourceConfig!!.resourceName,
                        config.pageId,
                        splashAd.codeId,
                        splashAd.logEventID,
                        resourceConfig.toJson()
                )
                callback?.onAdShow()
            }

            override fun onAdSkip(splashAd: AdItem, isClick: Boolean) {
                CombineLog.i("Splash: onAdSkip() -> 跳过广告(click:$isClick)，${getLogInfo(splashAd, adList)}")
                callback?.onAdSkip()
                callback?.onFinish()
            }

            override fun onLoadError(splashAd: AdItem, code: Int, errorMessage: String) {
                CombineLog.e("Splash: onLoadError() -> 广告加载失败，${getLogInfo(splashAd, adList, index)} >>> (code: $code, msg: $errorMessage)")
                // Waterfall step: with three placements, failures at 0 and 1 move on to index 2. A
                // failure there makes index 3, equal to the size, and the whole chain reports
                // MMC_NO_AD.
                index++
                if (index < adList.size) {
                    adList[index].loadAd(splashContainer, this)
                } else {
                    CombineLog.e("Splash: onLoadError() -> 广告加载失败，广告队列已请求完毕")
                    cancelTimer()
                    callback?.onLoadError(ErrorStatus.MMC_NO_AD.code, "加载失败，广告队列请求完毕")
                    callback?.onFinish()
                }
            }

            // This timeout is reported by a placement itself. It is separate from SplashTimer
            // expiring, which only calls onFinish.
            override fun onTimeOut() {
                CombineLog.e("Splash: onTimeOut() -> 广告链路请求超时}")
                cancelTimer()
                callback?.onTimeOut()
                callback?.onFinish()
            }
        })
    }

    /**
     * Chooses the loader from the platform name. For TouTiao, Gdt and KS it also uses splashType,
     * "image" or "video", and any other splashType gives null. BEIZI and TOBID ignore splashType,
     * and an unknown platform gives null. adCodeId!! throws if the entry has no code id.
     */
    override fun createMMCAd(context: Context, resourceConfig: AdResourceBean, platform: PlatformConfig, config: SplashAdConfig): SplashAd2? {
        return when (platform.name) {
            PlatformType.TouTiao.type -> {
                when (platform.splashType) {
                    "image" -> CsjSplashLoader(
                            platform.adCodeId!!,
                            config
                    )
                    "video" -> CsjFullScreenVideoLoader(
                            platform.adCodeId!!,
                            config
                    )
                    else -> null
                }
            }
            PlatformType.Gdt.type -> {
                when (platform.splashType) {
                    "image" -> GdtSplashAd(
                            platform.adCodeId!!,
                            config
                    )
                    "video" -> GdtInterstitialSplashAd(
                            platform.adCodeId!!,
                            config
                    )
                    else -> null
                }
            }
            PlatformType.BEIZI.type -> {
                BeiziSplashAd(
                        platform.adCodeId!!,
                        config
                )
            }
            PlatformType.KS.type -> {
                when (platform.splashType) {
                    "image" -> KsSplashAd(
                            platform.adCodeId!!,
                            config
                    )
                    "video" -> KsFullScreenVideoAdLoader(
                            platform.adCodeId!!,
                            config
                    )
                    else -> null
                }
            }
            PlatformType.TOBID.type -> {
                WindMillSplashAd(
                        platform.adCodeId!!,
                        config
                )
            }
            else -> null
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Order: stop the countdown, finish tracked activities, unregister, then cancel pending
     * coroutines such as the Toutiao init. A throw from destroy or unregister is printed, and the
     * remaining steps still run.
     */
    override fun onDestroy() {
        cancelTimer()
        lifecycleCallbacks?.let {
            try {
                it.destroy()
                application?.unregisterActivityLifecycleCallbacks(it)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        lifecycleCallbacks = null
        supervisorJob.cancelChildren()
        super.onDestroy()
    }

    override fun onResume() {
        // Only after a click: coming back to this screen from the ad's target ends the splash.
        if(clicked) {
            callback?.onFinish()
        }
        super.onResume()
    }

    private inner class SplashTimer(maxTime: Int, interval: Int) : CountDownTimer(maxTime.toLong(), interval.toLong()) {

        /**
         * Ticks are ignored; only expiry matters.
         */
        override fun onTick(millisUntilFinished: Long) {

        }

        /**
         * Expiry ends the splash through onFinish alone, without onLoadError or onTimeOut.
         */
        override fun onFinish() {
            callback?.onFinish()
        }
    }

    /**
     * Attached to the init coroutine. Exceptions outside the inner try, such as those from
     * loadAdSequence, reset loading so loadAd can be retried, and are then printed.
     */
    private class ExceptionHandler(private val loader: MMCSplashLoader) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            loader.loading = false
            exception.printStackTrace()
        }
    }
}
