/*
 * Adapts the Octopus RewardVideoAd to the WMCustomRewardAdapter interface. loadAd creates the ad
 * with an anonymous listener that turns SDK events into base-class callbacks: load result, show,
 * click, completion, reward and close. It then applies the optional user id and extra data and
 * starts loading. showAd, isReady, notifyBiddingResult and destroyAd all use the same
 * rewardVideoAd field, so they take effect only between a loadAd and the next destroyAd.
 */
package com.velrilio.octopus;

import android.app.Activity;
import android.text.TextUtils;

import com.octopus.ad.RewardItem;
import com.octopus.ad.RewardVideoAd;
import com.octopus.ad.RewardVideoAdListener;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomRewardAdapter;
import com.velrilio.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class OctopusRewardAdapter extends WMCustomRewardAdapter {
    private final String logTag = getClass().getSimpleName();
    /**
     * Set by loadAd and reset to null by destroyAd; a second loadAd replaces it.
     */
    private RewardVideoAd rewardVideoAd;

    @Override
    public void destroyAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }

    @Override
    public boolean isReady() {
        return rewardVideoAd != null && rewardVideoAd.isValid();
    }

    @Override
    public void loadAd(final Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            if (activity == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "loadAd with activity is null"));
                return;
            }
            String placementId = (String) serverExtra.get("placementId");
            new StringBuilder().append("loadAd:").append(placementId);
            // onRewardVideoAdLoaded reads the price from this field. The field is assigned before
            // loadAd() is called, so that callback sees this instance.
            rewardVideoAd = new RewardVideoAd(activity, placementId, new RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdClicked() {
                    callVideoAdClick();
                }

                @Override
                public void onRewardVideoAdClosed() {
                    callVideoAdClosed();
                }

                @Override
                public void onRewardVideoAdComplete() {
                    callVideoAdPlayComplete();
                }

                @Override
                public void onRewardVideoAdFailedToLoad(int code) {
                    new StringBuilder().append("onAdRewardFailedToLoad:").append(code);
                    // The SDK's integer code serves as both the error code and, as text, the
                    // message, so code 3 gives message "3".
                    callLoadFail(new WMAdapterError(code, String.valueOf(code)));
                }

                @Override
                public void onRewardVideoAdLoaded() {
                    // With bidding type 1 the SDK price is reported as a bid string before the
                    // load success; a price of 150 gives BidPrice("150").
                    if (getBiddingType() == 1) {
                        callLoadBiddingSuccess(new BidPrice(String.valueOf(rewardVideoAd.getPrice())));
                    }
                    callLoadSuccess();
                }

                @Override
                public void onRewardVideoAdShown() {
                    callVideoAdShow();
                }

                @Override
                public void onRewardVideoCached(boolean present) {
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    // Every reward event is reported as valid; the RewardItem contents are not
                    // passed on.
                    callVideoAdReward(true);
                }
            });
            // Only a non-empty user id is set; a null or empty id skips the call.
            if (!TextUtils.isEmpty(getUserId())) {
                rewardVideoAd.setUserId(getUserId());
            }
            // The "octopus_extra" value must be a String; any other type throws
            // ClassCastException, and the catch reports it as a load failure.
            if (localExtra != null && localExtra.containsKey("octopus_extra")) {
                String extraData = (String) localExtra.get("octopus_extra");
                rewardVideoAd.setExtraData(extraData);
            }
            rewardVideoAd.openAdInNativeBrowser(true);
            rewardVideoAd.loadAd();

        } catch (Throwable e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }

    }

    @Override
    public void notifyBiddingResult(boolean isWin, String win_price, Map<String, Object> localExtra) {
        super.notifyBiddingResult(isWin, win_price, localExtra);
        new StringBuilder().append("notifyBiddingResult ").append(isWin).append(":").append(win_price);
        if (rewardVideoAd != null) {
            if (isWin) {
                // The price is parsed as a double and cast to int, which truncates toward zero, so
                // "12.9" sends 12. A loss sends the fixed code "1002" with "OTHER".
                rewardVideoAd.sendWinNotice((int) Double.parseDouble(win_price));
            } else {
                rewardVideoAd.sendLossNotice((int) Double.parseDouble(win_price), "1002", "OTHER");
            }
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> hashMap, Map<String, Object> localExtra) {
        try {
            // Showing before a load, or after destroyAd, reports a play error instead of throwing.
            // An exception from the SDK's show is reported the same way.
            if (rewardVideoAd != null) {
                rewardVideoAd.show(activity);
            } else {
                callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "成功加载广告后再进行广告展示!"));
            }
        } catch (Throwable e) {
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }

    }


}
