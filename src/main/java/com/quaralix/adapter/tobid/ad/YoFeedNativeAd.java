/*
 * Loads one ad from the ad SDK for the mediation layer and reports the result back through the
 * base adapter's call* methods. The isExpressAd flag in the server custom_info JSON selects the
 * path: a FeedAd through loadFeedAd, or a NativeAd through loadFeedNativeAd. Either way, the
 * optional width and height from localExtra become pixel sizes for the request. On success the ad
 * is stored, ready is set, a bid price may be reported, and the ad is wrapped in a
 * YoFeedNativeAdData. notifyBiddingResult and destroyAd later act on whichever ad was stored, so
 * they only take effect after a load has succeeded.
 */
package com.quaralix.adapter.tobid.ad;

import android.content.Context;

import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.models.BidPrice;
import com.velrilio.sdk.natives.WMNativeAdData;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.NativeAd;
import com.quaralix.sdk.core.scene.NativeLoadListener;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class YoFeedNativeAd extends WMCustomNativeAdapter {
    /**
     * loadAd fills only one of feedAd and nativeAd, depending on expressAd; the other stays null.
     */
    public FeedAd feedAd;
    public NativeAd nativeAd;
    public List<WMNativeAdData> adDataList;
    /**
     * Becomes true only inside a successful load callback; nothing in this class resets it.
     */
    public boolean ready = false;
    /**
     * Decides both the load path and the branch taken in notifyBiddingResult, so it must not
     * change between load and bidding.
     */
    public boolean expressAd = false;

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return adDataList;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        if (context == null) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk Context is null"));
            return;
        }

        int mAdViewWidth = 0;
        int mAdViewHeight = 0;
        try {
            // If custom_info is missing, is not JSON, or lacks the key, expressAd keeps its
            // current value (false on a fresh instance) and the native path is used.
            String customInfo = (String) serverExtra.get("custom_info");
            JSONObject jsonObject = new JSONObject(customInfo);
            expressAd = jsonObject.optBoolean("isExpressAd");
        } catch (Throwable ignored) {
        }
        String adId =(String) serverExtra.get("placementId");
        // The (int) casts need Integer values; any other type throws ClassCastException, which the
        // catch below absorbs, leaving both sizes at 0. For example, ad_key_width=360 becomes
        // AdUtils.toPx(context, 360), while an absent, zero or negative value leaves 0.
        try {
            Object aw= localExtra.get("ad_key_width");
            if(aw!=null&&((int)aw!=0)){
                int w = Integer.parseInt(String.valueOf(aw));
                if (w > 0) {
                    mAdViewWidth = AdUtils.toPx(context, w);
                }
            }

            Object ah= localExtra.get("ad_key_height");
            if(ah!=null&&((int)ah!=0)){
                int h = Integer.parseInt(String.valueOf(ah));
                if (h > 0) {
                    mAdViewHeight = AdUtils.toPx(context, h);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AdUtils.debug) AdUtils.log("YoFeedNativeAd: adId=" + adId + ", widthPx=" + mAdViewWidth + ", heightPx=" + mAdViewHeight + ", bidType=" + getBiddingType() + ", isExpressAd=" + expressAd);

        // Both branches ask for exactly one ad with the same id, user and size parameters; only
        // the SDK call and the ad type differ.
        if(expressAd){
            YoMoreAd.loadFeedAd(context,
                    AdParams.newBuilder()
                            .setAdId(adId)
                            .setAdCount(1)
                            .setUserId(WindMillAd.getUserId())
                            .setAcceptedWidth(mAdViewWidth)
                            .setAcceptedHeight(mAdViewHeight)
                            .build(), new FeedLoadListener() {
                        @Override
                        public void onFail(int errorCode, String msg) {
                            callLoadFail(new WMAdapterError(errorCode, msg));
                        }

                        @Override
                        public void onLoaded(List<FeedAd> allAds) {
                            // A null or empty result is reported as a load failure, so ready stays
                            // false.
                            if (allAds == null || allAds.isEmpty()) {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk FeedAd is null"));
                                return;
                            }
                            // Only the first ad is used, which matches setAdCount(1); a null first
                            // entry is also treated as a failure.
                            feedAd = allAds.get(0);
                            if (feedAd == null) {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk FeedAd is null"));
                                return;
                            }
                            // ready is set before the bid and success callbacks run, so isReady
                            // already returns true inside them.
                            ready = true;
                            // When the bidding type is 1, the ad's own price is sent as a string
                            // through callLoadBiddingSuccess before callLoadSuccess.
                            if (getBiddingType() == 1) {
                                callLoadBiddingSuccess(new BidPrice(String.valueOf(feedAd.getPrice())));
                            }
                            // Replaces adDataList with an immutable single-element list, which
                            // getNativeAdDataList returns afterwards.
                            adDataList = Collections.singletonList((WMNativeAdData) new YoFeedNativeAdData(context, YoFeedNativeAd.this, feedAd));
                            callLoadSuccess(adDataList);
                        }
                    });

        }
        else {
            // The native path mirrors the express path above, but it stores nativeAd and wraps it
            // with the NativeAd constructor.
            YoMoreAd.loadFeedNativeAd(context,
                    AdParams.newBuilder()
                            .setAdId(adId)
                            .setAdCount(1)
                            .setUserId(WindMillAd.getUserId())
                            .setAcceptedWidth(mAdViewWidth)
                            .setAcceptedHeight(mAdViewHeight)
                            .build(), new NativeLoadListener() {
                        @Override
                        public void onFail(int errorCode, String msg) {
                            callLoadFail(new WMAdapterError(errorCode, msg));
                        }

                        @Override
                        public void onLoaded(List<NativeAd> allAds) {
                            if (allAds == null || allAds.isEmpty()) {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk NativeAd is null"));
                                return;
                            }
                            nativeAd = allAds.get(0);
                            if (nativeAd == null) {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "yoSdk NativeAd is null"));
                                return;
                            }
                            ready = true;
                            if (getBiddingType() == 1) {
                                callLoadBiddingSuccess(new BidPrice(String.valueOf(nativeAd.getPrice())));
                            }
                            adDataList = Collections.singletonList((WMNativeAdData) new YoFeedNativeAdData(context, YoFeedNativeAd.this, nativeAd));
                            callLoadSuccess(adDataList);
                        }
                    });
        }
    }

    @Override
    public void destroyAd() {
        // Releases whichever ad was loaded; if neither is set, nothing happens.
        if(feedAd!=null) feedAd.destroy();
        if(nativeAd!=null) nativeAd.destroy();
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String winnerPrice, Map<String, Object> otherBiddingPrice_biddingType) {
        // The base class is notified first, before the result is forwarded to the ad.
        super.notifyBiddingResult(isWin, winnerPrice, otherBiddingPrice_biddingType);
        if (AdUtils.debug)
            AdUtils.log("YoFeedNativeAd: notifyBiddingResult isWin=" + isWin + " price=" + winnerPrice + ", info=" + otherBiddingPrice_biddingType);
        // The branch follows expressAd rather than which field is non-null; if the matching ad is
        // still null, for example before loading finished, the result is dropped.
        if(expressAd){
            if (feedAd == null) return;
            int mWinnerPrice = -1;
            try {
               // The price is scaled by 100 and truncated, so "12.34" becomes 1234 and "12.345"
               // becomes 1234. A null or unparsable winnerPrice leaves -1.
               mWinnerPrice = BigDecimal.valueOf(Double.parseDouble(winnerPrice)) .multiply(BigDecimal.valueOf(100)) .intValue();
            } catch (Throwable ignored) {}
            if (isWin) {
                feedAd.bidWin("ToBid", mWinnerPrice);
            } else {
                // A loss passes the fixed code 10001 and the same fixed bidder name, along with
                // the converted winning price.
                feedAd.bidLoss(10001, "ToBid", mWinnerPrice);
            }
        }
        else{
            if (nativeAd == null) return;
            int mWinnerPrice = -1;
            try {
                // No scaling on this path: the cast truncates, so "12.9" becomes 12, and a null or
                // unparsable value leaves -1.
                mWinnerPrice = (int) Double.parseDouble(winnerPrice);
            } catch (Throwable ignored) {}

            if (isWin) {
                nativeAd.bidWin("ToBid", mWinnerPrice);
            } else {
                nativeAd.bidLoss(10001, "ToBid", mWinnerPrice);
            }
        }

    }
}
