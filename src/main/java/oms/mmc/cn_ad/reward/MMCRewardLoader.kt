/*
 * Loads a rewarded video by reading the online source config for the code id, building an ordered
 * list of platform ad controllers and trying them one at a time through a QueueListener. The
 * isLoading flag blocks a second load while one is running, and QueueListener clears it. On
 * success QueueListener also stores the winning controller in rewardAd, which adIsReady and showAd
 * then use. The activity is held weakly, so load and show quietly return once it is gone or
 * onDestroy has cleared it.
 */
package oms.mmc.cn_ad.reward

import android.app.Activity
import android.content.Context
import app.ad3.AdController
import app.obratia.CombineLog
import app.reward.RewardConfig
import app.reward.RewardListenerDelegate
import ad.reward.RewardVideoAd2
import java.lang.ref.WeakReference
import oms.mmc.adlib.ErrorStatus
import oms.mmc.adlib.util.OnLineParamsUtils
import oms.mmc.cn_ad.MMCBaseAdLoader
import oms.mmc.cn_ad.bean.AdResourceBean
import oms.mmc.cn_ad.bean.PlatformConfig
import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.reward.RewardAdLoader
import oms.mmc.pangle.type.EventType
import ad.reward2.GdtRewardAd

internal class MMCRewardLoader constructor(activity: Activity) : MMCBaseAdLoader<AdController, RewardConfig>(), RewardAdLoader {

    @JvmField
    val activityRef = WeakReference(activity)
    @JvmField
    var isLoading = false
    @JvmField
    var rewardAd: AdController? = null

    override fun adIsReady(): Boolean {
        return rewardAd?.adIsReady() ?: false
    }

    override fun loadAd(config: RewardConfig, listener: RewardListenerDelegate?) {
        val mmcCodeId = config.mmcCodeId

        // A null or empty code id fails at once with MMCCodeError, before isLoading is checked or
        // changed.
        if (mmcCodeId.isNullOrEmpty()) {
            listener?.onLoadError(ErrorStatus.MMCCodeError.code, ErrorStatus.MMCCodeError.msg)
            CombineLog.e(ErrorStatus.MMCCodeError.msg)
            return
        }

        // A call made during a load is dropped with only a log line, so its listener gets no
        // callback at all.
        if (isLoading) {
            CombineLog.e("广告正在加载中，请勿重复加载")
            return
        }

        // If the activity is already gone, the call returns without telling the listener.
        val activity = activityRef.get() ?: return

        // 读取广告源配置
        val resourceConfig = OnLineParamsUtils.getSourceConfig(EventType.Reward, mmcCodeId)
        // 构建广告队列
        val mmcAdQueue = createMMCAdList(activity, resourceConfig, config)

        if (!mmcAdQueue.isNullOrEmpty()) {
            isLoading = true
            listener?.onLoading()

            // Loading starts at the first entry; QueueListener moves on to the next entries itself
            // on each failure.
            var index = 0
            val queueListener = QueueListener(mmcAdQueue, index, resourceConfig, config, this, listener, activity)
            mmcAdQueue[index].loadAd(activity, queueListener)
        } else {
            val error = ErrorStatus.MMC_NO_AD

            val errorMsg = "RewardVideo: onLoadError() -> ${resourceConfig?.resourceName}:${config.mmcCodeId} --- ${error.msg}"
            CombineLog.e(errorMsg)

            listener?.onLoadError(error.code, error.msg)
        }
    }

    override fun loadAndShowAd(config: RewardConfig, listener: RewardListenerDelegate?) {
        // Wraps the caller's listener so that showAd runs as soon as the video reports it is
        // cached.
        loadAd(config, ShowOnCacheCallback(listener, this))
    }

    override fun showAd() {
        val activity = activityRef.get() ?: return
        rewardAd?.showAd(activity)
    }

    override fun onDestroy() {
        activityRef.clear()
        super<MMCBaseAdLoader>.onDestroy()
    }

    override fun createMMCAd(context: Context, resourceConfig: AdResourceBean, platform: PlatformConfig, config: RewardConfig): AdController? {
        // Only these two platform names map to a controller; any other name yields null, and a
        // null adCodeId makes the !! throw.
        return when (platform.name) {
            PlatformType.TouTiao.type -> RewardVideoAd2(platform.adCodeId!!, config)
            PlatformType.Gdt.type -> GdtRewardAd(platform.adCodeId!!, config)
            else -> {
                null
            }
        }
    }

}
