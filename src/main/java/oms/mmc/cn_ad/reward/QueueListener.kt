/*
 * Passes events from each queued ad controller to the caller's listener, logging each step and
 * recording request, display and click events. On a load error it advances index and starts the
 * next controller with this same listener instance, so one object follows the whole queue. Only
 * when the list is used up does it report MMC_NO_AD. Success and final failure both clear the
 * loader's isLoading, and success hands the reporting controller to the loader as rewardAd.
 */
package oms.mmc.cn_ad.reward

import android.app.Activity
import app.ad3.AdController
import app.ad3.AdListener2
import app.obratia.CombineLog
import app.reward.RewardConfig
import app.reward.RewardListenerDelegate
import app.util.AdEventLogger
import oms.mmc.adlib.ErrorStatus
import oms.mmc.cn_ad.AdItem
import oms.mmc.cn_ad.bean.AdResourceBean
import oms.mmc.cn_ad.getLogInfo
import oms.mmc.pangle.type.EventType

internal class QueueListener(private val queue: List<AdController>,
                    private var index: Int,
                    private val resourceConfig: AdResourceBean?,
                    private val config: RewardConfig,
                    private val loader: MMCRewardLoader,
                    private val listener: RewardListenerDelegate?,
                    private val activity: Activity) : AdListener2 {

    override fun onLoadSuccess(mmcAd: AdItem, extra: String?) {
        loader.isLoading = false
        // The cast needs the reported AdItem to be an AdController, or it throws
        // ClassCastException.
        loader.rewardAd = mmcAd as AdController

        val msg = "RewardVideo: onLoadSuccess() -> 广告加载成功，${getLogInfo(mmcAd, queue, index)}"
        CombineLog.i(msg)

        listener?.onLoadSuccess(extra)
    }

    override fun onLoadError(mmcAd: AdItem, code: Int, errorMessage: String) {
        val msg = "RewardVideo: onLoadError() -> 广告加载失败，${getLogInfo(mmcAd, queue, index)} >>> (code: $code, msg: $errorMessage)"
        CombineLog.e(msg)

        // With three controllers, failures at index 0 and 1 start entries 1 and 2; a failure at 2
        // makes index 3, equal to the size, so the queue ends.
        index++
        if (index < queue.size) {
            val mmcAd = queue[index]
            mmcAd.loadAd(activity, this)
        } else {
            loader.isLoading = false
            CombineLog.e("RewardVideo: onLoadError() -> 广告加载失败，广告队列已请求完毕")
            listener?.onLoadError(ErrorStatus.MMC_NO_AD.code, "加载失败，广告队列请求完毕")
        }
    }

    override fun onFinish(mmcAd: AdItem, isSkipped: Boolean) {
        val videoFinishStatus = if (isSkipped) "跳过播放" else "播放完成"
        CombineLog.i("RewardVideo: onFinish() -> $videoFinishStatus，${getLogInfo(mmcAd, queue)}")

        listener?.onVideoFinish(isSkipped)
    }

    override fun onAdShow(mmcAd: AdItem) {
        CombineLog.i("RewardVideo: onAdShow() -> 广告展示，${getLogInfo(mmcAd, queue)}")

        // Needs a non-null resourceConfig, since the !! throws otherwise; onAdClicked and
        // onAdLoading rely on the same.
        AdEventLogger.logDisplayAd(EventType.Reward, resourceConfig!!.resourceName,
                config.pageId, mmcAd.codeId, mmcAd.logEventID, resourceConfig.toJson())
        listener?.onAdShow()
    }

    override fun onVideoError(mmcAd: AdItem) {
        CombineLog.e("RewardVideo: onVideoError() -> 视屏出错，${getLogInfo(mmcAd, queue)}")

        listener?.onVideoError()
    }

    override fun onAdClicked(mmcAd: AdItem) {
        CombineLog.i("RewardVideo: onAdClicked() -> 广告点击，${getLogInfo(mmcAd, queue)}")

        AdEventLogger.logClickAd(EventType.Reward, resourceConfig!!.resourceName, config.pageId,
                mmcAd.codeId, mmcAd.logEventID, resourceConfig.toJson())
        listener?.onAdClicked()
    }

    override fun onAdDismiss(mmcAd: AdItem) {
        CombineLog.i("RewardVideo: onAdDismiss() -> 广告关闭，${getLogInfo(mmcAd, queue)}")

        listener?.onAdDismiss()
    }

    override fun onRewardVerify(mmcAd: AdItem, verify: Boolean) {
        CombineLog.i("RewardVideo: onRewardVerify()")

        // The verify flag is not passed on; the listener always receives null here.
        listener?.onRewardVerify(null)
    }

    override fun onRewardVideoCached(mmcAd: AdItem) {
        CombineLog.i("RewardVideo: onRewardVideoCached() -> 缓存完成，${getLogInfo(mmcAd, queue)}")

        listener?.onRewardVideoCached()
    }

    override fun onAdLoading(mmcAd: AdItem) {
        val msg = "RewardVideo: onLoading() -> 广告加载中...，${getLogInfo(mmcAd, queue, index)}"
        CombineLog.d(msg)

        // Records a request event on each loading callback, so each queue entry that is tried can
        // log its own request.
        AdEventLogger.logRequestAd(EventType.Reward, resourceConfig!!.resourceName, config.pageId,
                mmcAd.codeId, mmcAd.logEventID, resourceConfig.toJson())
    }

}
