/*
 * Forwards the SDK's reward video playback callbacks to an optional AdListener2, each tagged with
 * the owning RewardVideoAd2. A null listener turns every callback into a no-op.
 */
package ad.reward

import android.os.Bundle
import app.ad3.AdListener2
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

internal class RewardInteractionListener(
    private val listener: AdListener2?,
    private val ad: RewardVideoAd2,
) : TTRewardVideoAd.RewardAdInteractionListener {

    //激励视频曝光回调
    override fun onAdShow() {
        listener?.onAdShow(ad)
    }

    //激励视频点击回调
    override fun onAdVideoBarClick() {
        listener?.onAdClicked(ad)
    }

    //激励视频关闭回调
    override fun onAdClose() {
        listener?.onAdDismiss(ad)
    }

    //激励视频播放完成回调
    override fun onVideoComplete() {
        // Natural completion passes false as the second argument, while a skip passes true.
        listener?.onFinish(ad, false)
    }

    override fun onVideoError() {
        // A playback error is reported through the load-error callback with code 0.
        listener?.onLoadError(ad, 0, "视屏播放出错")
    }

    //视频播放完成后奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称,errorCode:错误码
    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        // Only validity is forwarded; rewardType and extraInfo are dropped.
        listener?.onRewardVerify(ad, isRewardValid)
    }

    //激励视频跳过回调
    override fun onSkippedVideo() {
        listener?.onFinish(ad, true)
    }
}
