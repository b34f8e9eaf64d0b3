/*
 * Wraps a Huawei rewarded ad so it fits the library's BaseVideoAd contract. A RewardAd for the
 * given code id is created when the object is built. requestAd loads it, and showVideo displays
 * it. Each SDK event is forwarded to mCallback when one is set: load success, load or show
 * failure, opening, reward and closing. onDestroy releases the SDK ad, and after that both request
 * and show do nothing.
 */
package oms.mmc.adlib.video

import android.app.Activity
import android.content.Context

import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdLoadListener
import com.huawei.hms.ads.reward.RewardAdStatusListener

import oms.mmc.adlib.BaseAdInfo
import oms.mmc.adlib.type.PlatformType

/**
 * 华为激励广告
 */
class VideoHwAd(private val mContext: Context, private val mCodeId: String) : BaseVideoAd() {
    private var rewardAd: RewardAd? = null

    init {
        // Because the ad is created here, requestAd needs no setup step; it is only null after
        // onDestroy.
        rewardAd = RewardAd(mContext, mCodeId)
    }

    override fun getAdCodeId(): String? {
        return mCodeId
    }

    override fun getCurrentPlatform(): PlatformType {
        return PlatformType.HuaWei
    }

    override fun onDestroy() {
        if (rewardAd != null) {
            rewardAd!!.destroy()
        }
        rewardAd = null
    }

    override fun requestAd() {
        //创建监听器
        val adLoadListener: RewardAdLoadListener = object : RewardAdLoadListener() {
            //激励广告加载失败
            override fun onRewardAdFailedToLoad(errorCode: Int) {
                if (mCallback != null) {
                    // Load failures carry getCurrentType() and the raw Huawei error code, so the
                    // listener can go on to another platform.
                    mCallback!!.onAdLoadFailed(this@VideoHwAd, currentType, errorCode, "根据错误码查找对应的具体错误内容：https://developer.huawei.com/consumer/cn/doc/development/HMSCore-Guides-V5/error-code-0000001051073340-V5")
                }
            }

            //激励广告加载成功
            override fun onRewardedLoaded() {
                if (mCallback != null) {
                    mCallback!!.onLoadSuccess(this@VideoHwAd)
                }
            }
        }
        if (rewardAd != null) {
            // An empty AdParam is used, so no targeting options are sent with the load.
            rewardAd!!.loadAd(AdParam.Builder().build(), adLoadListener)
        }
    }

    override fun showVideo() {
        if (rewardAd != null) {
            // The constructor's context must be an Activity here, or the cast throws.
            rewardAd!!.show(mContext as Activity, object : RewardAdStatusListener() {
                override fun onRewardAdClosed() {
                    if (mCallback != null) {
                        mCallback!!.onClickClose(this@VideoHwAd)
                    }
                }

                override fun onRewardAdFailedToShow(errorCode: Int) {
                    if (mCallback != null) {
                        // Show failures are reported through the same onAdLoadFailed path as load
                        // failures, with the same type and message.
                        mCallback!!.onAdLoadFailed(this@VideoHwAd, currentType, errorCode, "根据错误码查找对应的具体错误内容：https://developer.huawei.com/consumer/cn/doc/development/HMSCore-Guides-V5/error-code-0000001051073340-V5")
                    }
                }

                override fun onRewardAdOpened() {
                    if (mCallback != null) {
                        mCallback!!.onAdShow(this@VideoHwAd)
                    }
                }

                override fun onRewarded(reward: Reward) {
                    if (mCallback != null) {
                        mCallback!!.onGetVideoReward(this@VideoHwAd)
                    }
                }
            })
        }
    }

    /**
     * There is nothing to cancel: this override is empty.
     */
    override fun cancelVideo() {
    }

    override fun getCurrentType(): Int {
        // This fixed type code is what failure callbacks receive as currentType.
        return 31
    }
}
