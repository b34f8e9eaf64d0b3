/*
 * Receives rewarded-video callbacks for BaiduAdManager.loadReward and settles the load through the
 * manager's shared latch, floor price and fail reason, as the other ad types do inline. Show and
 * click are reported with the manager's current price and source tag. The reward is reported on
 * one of two paths chosen by reportEnabled: a delayed ReportTask when the ad shows, or at once
 * when the reward is verified. Both need a non-empty source tag.
 */
package ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import common.AdConfig;
import common.AdUtils;
import common.LoadListener;
import common.Logger;
import common.Reporter;
import listener.RewardVideoListener;

class RewardListener implements RewardVideoAd.RewardVideoAdListener {
    private final LoadListener loadListener;
    /**
     * Package-visible, like the fields below, so ReportTask can read them.
     */
    final BaiduAdManager adManager;
    final Context context;
    /**
     * The adm string from loadReward, reported as the scene and signed into reward reports.
     */
    final String scene;
    final String placementId;
    final String requestId;
    final RewardVideoListener listener;

    RewardListener(BaiduAdManager adManager, Context context, String scene, String placementId, String requestId, RewardVideoListener listener, LoadListener loadListener) {
        this.adManager = adManager;
        this.context = context;
        this.scene = scene;
        this.placementId = placementId;
        this.requestId = requestId;
        this.listener = listener;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShow() {
        Reporter.reportShow(context, scene, "", placementId, adManager.getFloorPrice(), adManager.getDiscountRate(), adManager.getSourceTag(), requestId, "", "", "");
        if (listener != null) {
            listener.onShow();
            listener.onVideoStart(); // 视频开始播放
        }
        // With reporting enabled, the reward is reported when the ad shows, whether or not the
        // reward is later verified.
        if (adManager.isReportEnabled() && adManager.getSourceTag() != null && !adManager.getSourceTag().equals(""))
            new Thread(new ReportTask(this)).start();
    }

    @Override
    public void onAdClose(float v) {
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onAdClick() {
        Reporter.reportClick(context, scene, "", placementId, adManager.getFloorPrice(), adManager.getDiscountRate(), adManager.getSourceTag(), requestId);
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onRewardVerify(boolean b) {
        // An unverified reward is only logged: no report and no onReward.
        if (!b) {
            Logger.log(adManager.getAdTypeName(), placementId + "-onRewardVerify=false");
            return;
        }
        // The reportEnabled test is the inverse of the one in onAdShow, so a reward is never
        // reported by both paths.
        if (!adManager.isReportEnabled() && adManager.getSourceTag() != null && !adManager.getSourceTag().equals("")) {
            long timeStamp = System.currentTimeMillis() / 1000;
            long uTimeStamp = timeStamp;
            String compareSign = AdUtils.hash(scene + requestId + uTimeStamp + adManager.getSourceTag() + AdConfig.getSignKey());
            new Reporter()
                    .reportReward(context,
                            timeStamp,
                            scene,
                            adManager.getSourceTag(),
                            adManager.getSourceId(),
                            requestId,
                            compareSign);
        }
        if (listener != null) {
            // The caller gets a hash of request id plus sign key rather than the raw id.
            listener.onReward(AdUtils.hash(requestId + AdConfig.getSignKey()));
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
        Logger.log(adManager.getAdTypeName(), placementId + "-onVideoDownloadSuccess");
    }

    @Override
    public void onVideoDownloadFailed() {
        Logger.log(adManager.getAdTypeName(), placementId + "-onVideoDownloadFailed");
    }

    @Override
    public void playCompletion() {
        if (listener != null) {
            listener.onVideoEnd();
        }
    }

    @Override
    public void onAdFailed(String s) {
        Logger.log(adManager.getAdTypeName(), placementId + "-" + s);
        // Logged first; ignored if the timeout or onAdLoaded has already settled the request.
        if (adManager.getAdLoaded())
            return;
        adManager.setAdLoaded(true);
        adManager.setFailReason("");
        Reporter.reportError("", placementId, requestId, s);
        if (loadListener != null)
            loadListener.onError("", placementId);
    }

    @Override
    public void onAdLoaded() {
        if (adManager.getAdLoaded())
            return;
        adManager.setAdLoaded(true);
        if (adManager.getRewardVideoAd() == null) {
            Reporter.reportError("", placementId, requestId, "AD=null");
            Logger.log(adManager.getAdTypeName(), placementId + "-AD=null");
            if (loadListener != null)
                loadListener.onError("", placementId);
            return;
        }
        // An empty eCPM level keeps the floor, a lower price fails with an error, and a higher one
        // replaces the floor.
        if (adManager.isBidding()) {
            if (adManager.getRewardVideoAd().getECPMLevel() == null || adManager.getRewardVideoAd().getECPMLevel().equals("")) {
            } else {
                int baiduPrice = Integer.parseInt(adManager.getRewardVideoAd().getECPMLevel());
                if (baiduPrice < adManager.getFloorPrice()) {
                    adManager.setFailReason("");
                    Reporter.reportError("", placementId, requestId, "");
                    Logger.log("reward", "" + placementId + "");
                    if (loadListener != null)
                        loadListener.onError("", placementId);
                    return;
                }
                adManager.setFloorPriceValue(baiduPrice);
            }
        }

        // Example: floor 950 with discount rate 2000 gives 950 × 0.8 = 760, which onLoad receives.
        adManager.setFloorPriceValue((int) (adManager.getFloorPrice() * ((10000 - adManager.getDiscountRate()) / 10000.0)));
        Reporter.reportLoad("", adManager.getFloorPrice(), adManager.getDiscountRate(), placementId, requestId, "", "");
        if (loadListener != null) {
            loadListener.onLoad("", placementId, adManager.getFloorPrice());
        }
    }

    @Override
    public void onAdSkip(float v) {

    }
}
