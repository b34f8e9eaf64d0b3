/*
 * Adapts the Octopus SplashAd to the WMCustomSplashAdapter interface. loadAd builds a
 * SplashAdListener that forwards click, close, show and load results to the base class, and
 * ignores the cache and tick events. It then creates and loads the splash ad. showAd later renders
 * that ad into the ViewGroup given at show time. isReady, notifyBiddingResult and destroyAd act on
 * the same splashAd field.
 */
package com.velrilio.octopus;

import android.app.Activity;
import android.view.ViewGroup;

import com.octopus.ad.SplashAd;
import com.octopus.ad.SplashAdListener;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomSplashAdapter;
import com.velrilio.sdk.models.BidPrice;

import java.util.Map;

public class OctopusSplashAdapter extends WMCustomSplashAdapter {
    private final String logTag = getClass().getSimpleName();
    /**
     * Assigned in loadAd right after the listener is built, and reset to null by destroyAd.
     */
    private SplashAd splashAd;

    @Override
    public void destroyAd() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public boolean isReady() {
        return splashAd != null && splashAd.isValid();
    }

    @Override
    public void loadAd(final Activity activity, ViewGroup viewGroup, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            if (activity == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
                return;
            }

            // A null serverExtra or a non-string "placementId" throws here, and the catch reports
            // it as a load failure.
            String placementId = (String) serverExtra.get("placementId");
            new StringBuilder().append("loadAd ").append(placementId);
            SplashAdListener splashAdListener = new SplashAdListener() {

                @Override
                public void onAdCacheLoaded(boolean isReady) {
                }

                @Override
                public void onAdClicked() {
                    callSplashAdClick();
                }

                @Override
                public void onAdClosed() {
                    callSplashAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    new StringBuilder().append("onAdFailedToLoad:").append(errorCode);
                    // The SDK error code serves as both the code and, as text, the message, so 5
                    // becomes "5".
                    callLoadFail(new WMAdapterError(errorCode, String.valueOf(errorCode)));
                }

                @Override
                public void onAdLoaded() {
                    // Reading splashAd here relies on it being assigned before splashAd.loadAd()
                    // runs. With bidding type 1, a price of 80 is reported as BidPrice("80")
                    // before the load success.
                    if (getBiddingType() == 1) {
                        callLoadBiddingSuccess(new BidPrice(String.valueOf(splashAd.getPrice())));
                    }
                    callLoadSuccess();
                }

                @Override
                public void onAdShown() {
                    callSplashAdShow();
                }

                @Override
                public void onAdTick(long l) {
                }
            };
            splashAd = new SplashAd(activity, placementId, splashAdListener);
            splashAd.openAdInNativeBrowser(true);
            splashAd.loadAd();
        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }

    }

    @Override
    public void notifyBiddingResult(boolean isWin, String win_price, Map<String, Object> localExtra) {
        super.notifyBiddingResult(isWin, win_price, localExtra);
        if (splashAd != null) {
            if (isWin) {
                // The price string is parsed as a double and truncated to an int, so "99.99" sends
                // 99. A loss sends the fixed code "1002" and "OTHER".
                splashAd.sendWinNotice((int) Double.parseDouble(win_price));
            } else {
                splashAd.sendLossNotice((int) Double.parseDouble(win_price), "1002", "OTHER");
            }
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup, Map<String, Object> localExtra) {
        try {
            if (splashAd != null) {
                // The container comes from showAd, not loadAd. A splashAd that was never loaded or
                // was destroyed reports a show error instead.
                splashAd.showAd(viewGroup);
            } else {
                callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "mSplashAD is null"));
            }
        } catch (Exception e) {
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }
    }
}
