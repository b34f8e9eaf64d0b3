/*
 * Wraps an interstitial ad from the ad SDK so the mediation SDK can drive it as a custom reward
 * adapter. loadAd asks for one ad for the placement set in the server config. The listener keeps
 * the first result in interstitialAd, sets adLoaded and reports load success, plus a bid price in
 * bidding mode. notifyBiddingResult passes the mediation's win or loss and winning price on to the
 * stored ad. showAd maps the ad's display events onto the mediation's video callbacks and shows
 * it. Both of these depend on a finished load: before one, notifyBiddingResult does nothing and
 * showAd reports a play error.
 */
package com.quaralix.adapter.tobid.ad;

import android.app.Activity;
import android.content.Context;

import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomRewardAdapter;
import com.velrilio.sdk.models.BidPrice;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.InterstitialInteractionListenerSimple;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YoInterstitialAd extends WMCustomRewardAdapter {
    /**
     * Set to true only in onLoaded, once a non-null ad has been stored; the shown code never sets
     * it back to false.
     */
    public boolean     adLoaded = false;
    /**
     * Shared by the load listener, notifyBiddingResult and showAd, and null until a load delivers
     * an ad.
     */
    public InterstitialAd interstitialAd;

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
        // A missing key gives null, and that null is passed to the builder as it is.
        final String adId = (String) serverInfo.get("placementId");
        if(AdUtils.debug) AdUtils.log("YoInterstitialAd: adId=" + adId + ", bidType=" + getBiddingType());

        // The load runs asynchronously: loadAd returns at once, and the listener below later
        // reports success or failure.
        YoMoreAd.loadInterstitialAd(
                context,
                AdParams.newBuilder().
                        setAdId(adId).
                        setAdCount(1).
                        setUserId(WindMillAd.getUserId()).
                        build(),
                new InterstitialLoadListener() {
                    @Override
                    public void onLoaded(List<InterstitialAd> ads) {
                        if (ads != null && !ads.isEmpty()){
                            // Only the first element is used, matching the count of 1 requested; a
                            // list whose first element is null counts as a failed load.
                            interstitialAd = ads.get(0);
                            if (interstitialAd == null) {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk InterstitialAd is null"));
                                return;
                            }
                            adLoaded = true;

                            // bidding type 1: report the ad's own price to the mediation
                            if(getBiddingType() == 1) {
                                // The price is sent before callLoadSuccess, so the mediation
                                // already has it when it hears that the load succeeded.
                                callLoadBiddingSuccess(new BidPrice(String.valueOf((interstitialAd).getPrice())));
                            }
                            callLoadSuccess();
                        } else {
                            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk InterstitialAd is null"));
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        callLoadFail(new WMAdapterError(errorCode, message));
                    }
                }
        );
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String winnerPrice, Map<String, Object> map) {
        super.notifyBiddingResult(isWin, winnerPrice, map);
        if(AdUtils.debug) AdUtils.log("YoInterstitialAd: notifyBiddingResult isWin=" + isWin + " price="+winnerPrice +", info=" + map);
        // With no loaded ad the result is dropped after the base class has handled it.
        if(interstitialAd == null) return;
        // The value stays -1 when winnerPrice is null or not numeric, since the catch absorbs the
        // exception. Otherwise the cast truncates, so "12.9" gives 12, and values above the int
        // range saturate at Integer.MAX_VALUE.
        int price = -1;
        try {
            price = (int) Double.parseDouble(winnerPrice);
        } catch (Throwable ignored) {}

        // A win and a loss pass the same parsed price; a loss also carries the fixed code 10001.
        if(isWin) interstitialAd.bidWin("ToBid", price);
        else interstitialAd.bidLoss(10001, "ToBid", price);
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> rewardMap, Map<String, Object> map) {
        // Without a stored ad or an activity, a play error is reported and nothing is displayed.
        if (interstitialAd == null || activity==null){
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "yoSdk activity or ad is null"));
            return;
        }
        // An ad can be non-null yet report that it cannot be shown; that case also ends in a play
        // error.
        if(!interstitialAd.isCanShow()){
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "yoSdk YoBannerAd no available ads"));
            return;
        }
        // The listener is set before show is called, so events from the display reach the matching
        // mediation video callbacks.
        interstitialAd.setInteractionListener(new InterstitialInteractionListenerSimple() {
            @Override
            public void onAdShowed() {
                callVideoAdShow();
            }

            @Override
            public void onAdShowFail(int errorCode, String message) {
                callVideoAdPlayError(new WMAdapterError(errorCode, message));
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
        interstitialAd.show(activity);
    }
}
