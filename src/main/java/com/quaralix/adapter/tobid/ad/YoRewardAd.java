/*
 * Wraps a rewarded video ad from the ad SDK so the mediation SDK can drive it as a custom reward
 * adapter. loadAd requests one ad for the server-configured placement. On success the listener
 * stores the first result in rewardVideoAd, sets adLoaded, reports a bid price when in bidding
 * mode, and then reports load success. notifyBiddingResult forwards the auction outcome to the
 * stored ad. showAd connects the ad's playback and reward events to the mediation's video
 * callbacks before showing it. All of this shared state comes from onLoaded, so loadAd has to
 * complete successfully before bidding results or show calls can act.
 */
package com.quaralix.adapter.tobid.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomRewardAdapter;
import com.velrilio.sdk.models.BidPrice;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.RewardInteractionListenerSimple;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.RewardVideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YoRewardAd extends WMCustomRewardAdapter {
    /**
     * Becomes true only after a non-null ad is stored in onLoaded, and no shown code resets it.
     */
    public boolean     adLoaded = false;
    /**
     * Null until a load succeeds; read by notifyBiddingResult and showAd.
     */
    public RewardVideoAd rewardVideoAd;

    @Override
    public void destroyAd() {
    }

    @Override
    public boolean isReady() {
        return adLoaded;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> info, Map<String, Object> serverInfo) {
        if (context == null) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "context is null"));
            return;
        }
        // The placement ID comes from the server config map; an absent key yields null, which goes
        // into the builder unchanged.
        final String adId = (String) serverInfo.get("placementId");
        if(AdUtils.debug) AdUtils.log("YoRewardAd: adId=" + adId + ", bidType=" + getBiddingType());

        // The request is asynchronous, so the load outcome is reported only later from the
        // listener.
        YoMoreAd.loadRewardVideoAd(
                context,
                AdParams.newBuilder().
                        setAdId(adId).
                        setAdCount(1).
                        setUserId(WindMillAd.getUserId()).
                        build(),
                new RewardLoadListener() {
                    @Override
                    public void onLoaded(List<RewardVideoAd> ads) {
                        if (ads != null && !ads.isEmpty()) {
                            // Only the first ad is kept, since one ad was requested; a null first
                            // element is reported as a load failure.
                            rewardVideoAd = ads.get(0);
                            if (rewardVideoAd == null) {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk RewardVideoAd is null"));
                                return;
                            }
                            adLoaded = true;
                            // bidding type 1: report the ad's own price to the mediation
                            if(getBiddingType() == 1) {
                                // The bid price is reported ahead of callLoadSuccess, so the price
                                // is known when the success arrives.
                                callLoadBiddingSuccess(new BidPrice(String.valueOf(rewardVideoAd.getPrice())));
                            }
                            callLoadSuccess();
                        } else {
                            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk RewardVideoAd is null"));
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        callLoadFail(new WMAdapterError(errorCode, message));
                    }
                });
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String winnerPrice, Map<String, Object> map) {
        super.notifyBiddingResult(isWin, winnerPrice, map);
        if(AdUtils.debug) AdUtils.log("YoRewardAd: notifyBiddingResult isWin=" + isWin + " price="+winnerPrice +", info=" + map);
        // Without a stored ad there is nothing to notify, so the method returns after the base
        // class call.
        if(rewardVideoAd == null) return;
        // The value remains -1 if winnerPrice is null or non-numeric. Otherwise it is truncated,
        // so "8.5" becomes 8, and oversized values clamp to Integer.MAX_VALUE.
        int price = -1;
        try {
            price = (int) Double.parseDouble(winnerPrice);
        } catch (Throwable ignored) {}

        // Both branches send the parsed price; a loss adds the fixed code 10001.
        if(isWin) rewardVideoAd.bidWin("ToBid", price);
        else rewardVideoAd.bidLoss(10001, "ToBid", price);
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> rewardMap, Map<String, Object> map) {
        // A missing ad or activity is reported through the play-error callback, and no show is
        // attempted.
        if (rewardVideoAd == null || activity==null){
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "yoSdk RewardVideoAd activity or ad is null"));
            return;
        }
        // A stored ad may still report that it cannot be shown, which is also a play error.
        if(!rewardVideoAd.isCanShow()){
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "yoSdk YoBannerAd no available ads"));
            return;
        }
        // The listener goes on before show so that playback events reach the mediation.
        rewardVideoAd.setInteractionListener(new RewardInteractionListenerSimple() {
            @Override
            public void onAdShowFail(int errorCode, String message) {
                callVideoAdPlayError(new WMAdapterError(errorCode, message));
            }

            @Override
            public void onAdShowed() {
                callVideoAdShow();
            }

            @Override
            public void onRewardVerify(boolean success, Bundle rewardData) {
                // Only the success flag reaches the mediation; the rewardData bundle is not passed
                // on.
                callVideoAdReward(success);
            }

            @Override
            public void onAdClicked() {
                callVideoAdClick();
            }

            @Override
            public void onAdClosed() {
                callVideoAdClosed();
            }

            @Override
            public void onVideoComplete() {
                callVideoAdPlayComplete();
            }

            @Override
            public void onVideoSkipped() {
                callVideoAdSkipped();
            }
        });
        rewardVideoAd.show(activity);
    }
}
