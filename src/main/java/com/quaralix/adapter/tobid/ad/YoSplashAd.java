/*
 * Wraps a splash ad from the ad SDK so the mediation SDK can drive it as a custom splash adapter.
 * loadAd reads an optional width and height in dp from the local extras and converts them to px.
 * It then requests one ad of that accepted size for the server-configured placement, stores the
 * first result in splashAd and reports success, plus a price in bidding mode. notifyBiddingResult
 * forwards the auction outcome to the stored ad. showAd asks the ad for its view, hooks up the
 * display callbacks and places the view in the container the caller supplies. destroyAd releases
 * the stored ad, so it belongs after showing.
 */
package com.quaralix.adapter.tobid.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomSplashAdapter;
import com.velrilio.sdk.models.BidPrice;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.SplashAd;
import com.quaralix.sdk.core.scene.SplashInteractionListenerSimple;
import com.quaralix.sdk.core.scene.SplashLoadListener;

import java.util.List;
import java.util.Map;

public class YoSplashAd extends WMCustomSplashAdapter {
    /**
     * Set only in onLoaded after a non-null ad is stored; nothing shown clears it, including
     * destroyAd.
     */
    public boolean     adLoaded = false;
    /**
     * Shared by the load listener, notifyBiddingResult, showAd and destroyAd; null until a load
     * delivers an ad.
     */
    public SplashAd splashAd;

    @Override
    public void destroyAd() {
        // If no load has delivered an ad, nothing is released.
        if(splashAd != null) splashAd.destroy();
    }


    @Override
    public boolean isReady() {
        return adLoaded;
    }

    @Override
    public void loadAd(Context context, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        if(context==null){
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk context is null"));
            return;
        }
        // Read once and captured by the load listener, where it is used for logging.
        String tempAdId = (String) serverExtra.get("placementId");
        // Each size stays 0 unless a positive value is supplied, and 0 is what the builder then
        // receives.
        int width = 0;
        int height = 0;
        // requested size comes in dp and is converted to px
        try {
            Object widthObj = localExtra.get("ad_key_width");
            // The Integer cast runs before the parse, so a value of another type throws
            // ClassCastException, which the catch absorbs. For example, 360 passes both steps and
            // goes through dpToPx, while 0 or -5 leaves width at 0.
            if (widthObj != null && ((Integer) widthObj) != 0) {
                int tempWidth = Integer.parseInt(String.valueOf(widthObj));
                if (tempWidth > 0) {
                    width = com.quaralix.adapter.tobid.ad.AdUtils.dpToPx(context, tempWidth);
                }
            }
            // This runs only if the width block did not throw; a failed width cast skips it, so
            // height stays 0 even when it is valid.
            Object heightObj = localExtra.get("ad_key_height");
            if (heightObj != null && ((Integer) heightObj) != 0) {
                int tempHeight = Integer.parseInt(String.valueOf(heightObj));
                if (tempHeight > 0) {
                    height = com.quaralix.adapter.tobid.ad.AdUtils.dpToPx(context, tempHeight);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(com.quaralix.adapter.tobid.ad.AdUtils.debug) com.quaralix.adapter.tobid.ad.AdUtils.log("YoSplashAd: adId=" + tempAdId + ", widthPx="+width+", heightPx="+height+", bidType=" + getBiddingType());

        int tempWidth = width;
        int tempHeight = height;
        YoMoreAd.loadSplashAd(
                context,
                AdParams.newBuilder().
                        setAdId(tempAdId).
                        setAdCount(1).
                        setUserId(WindMillAd.getUserId()).
                        setAcceptedWidth(tempWidth).
                        setAcceptedHeight(tempHeight).
                        build(),
                new SplashLoadListener() {
                    @Override
                    public void onLoaded(List<SplashAd> splashAds) {
                        if (splashAds != null && !splashAds.isEmpty()) {
                            // Only the first ad is used, matching the count of 1; a null first
                            // element counts as a failed load.
                            splashAd = splashAds.get(0);

                            if(splashAd==null){
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk SplashAd is null"));
                                return;
                            }

                            if(com.quaralix.adapter.tobid.ad.AdUtils.debug) com.quaralix.adapter.tobid.ad.AdUtils.log("YoSplashAd: adId=" + tempAdId + " load success。price=" + splashAd.getPrice());

                            adLoaded = true;

                            // bidding type 1: report the ad's own price to the mediation
                            if(getBiddingType() == 1) {
                                // The price is reported before callLoadSuccess, so it is already
                                // known when the success arrives.
                                callLoadBiddingSuccess(new BidPrice(String.valueOf(splashAd.getPrice())));
                            }
                            callLoadSuccess();
                        } else {
                            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk SplashAd is null"));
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
        if(com.quaralix.adapter.tobid.ad.AdUtils.debug) com.quaralix.adapter.tobid.ad.AdUtils.log("YoSplashAd: notifyBiddingResult isWin=" + isWin + " price="+winnerPrice +", info=" + map);
        // Without a stored ad the result is dropped after the base class has handled it.
        if(splashAd == null) return;
        // The value stays -1 when winnerPrice is null or not numeric; otherwise it is truncated,
        // so "15.9" gives 15, and values beyond int range saturate at Integer.MAX_VALUE.
        int price = -1;
        try {
            price = (int) Double.parseDouble(winnerPrice);
        } catch (Throwable ignored) {}

        // Both outcomes pass the parsed price; a loss also sends the fixed code 10001.
        if(isWin) splashAd.bidWin("ToBid", price);
        else splashAd.bidLoss(10001, "ToBid", price);
    }

    @Override
    public void showAd(Activity activity, ViewGroup container, Map<String, Object> serverExtra) {
        // A null container also fails here, since the ad view has to be attached into it.
        if (splashAd == null || activity==null || container==null){
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "yoSdk SplashAd is null"));
            return;
        }
        // A stored ad can report that it cannot be shown, and that ends in a show error as well.
        if(!splashAd.isCanShow()){
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "yoSdk YoBannerAd no available ads"));
            return;
        }
        // The container is passed to getAdView too; a null view stops here, before any listener is
        // set or the container is changed.
        View adView = splashAd.getAdView(activity, container);
        if (adView==null){
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "yoSdk SplashAd View is null"));
            return;
        }
        // The listener is set before the view enters the container, and it maps shown,
        // show-failure, click and close events to the splash callbacks.
        splashAd.setInteractionListener(new SplashInteractionListenerSimple() {
            @Override
            public void onAdShowed() {
                callSplashAdShow();
            }

            @Override
            public void onAdShowFail(int errorCode, String message) {
                callSplashAdShowError(new WMAdapterError(errorCode, message));
            }

            @Override
            public void onAdClicked() {
                callSplashAdClick();
            }

            @Override
            public void onAdClosed() {
                callSplashAdClosed();
            }
        });

        // Clearing the container first leaves the ad view as its only child afterwards.
        container.removeAllViews();
        // detach the ad view from any previous parent before adding it
        ViewParent parent=adView.getParent();
        // Android's ViewGroup.addView throws IllegalStateException for a child that already has a
        // parent. removeAllViews on that parent also removes its other children, not just adView.
        if(parent instanceof ViewGroup){
            ViewGroup adParent = (ViewGroup) parent;
            adParent.removeAllViews();
        }
        container.addView(adView);
    }
}
