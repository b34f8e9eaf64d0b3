/*
 * Connects the WMCustomNativeAdapter interface to Octopus native ads through an OctopusAdDelegate.
 * loadAd chooses the delegate variant from the server config and starts the load. The
 * OctopusAdListener callbacks forward failure or success, plus a bid price when bidding is on, to
 * the base adapter. destroyAd, getNativeAdDataList, isReady and notifyBiddingResult all act on the
 * current delegate. Before loadAd has created one, they do nothing or return null or false.
 */
package com.velrilio.octopus;

import android.content.Context;

import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.models.BidPrice;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OctopusNativeAdapter extends WMCustomNativeAdapter implements OctopusAdDelegate.OctopusAdListener {
    private final String logTag = getClass().getSimpleName();
    /**
     * Null until the first loadAd; each later loadAd replaces it with a new delegate.
     */
    private OctopusAdDelegate adDelegate;

    @Override
    public void destroyAd() {
        if (adDelegate != null) {
            adDelegate.destroy();
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        if(adDelegate != null){
            return adDelegate.getAdDataList();
        }
        return null;
    }

    @Override
    public boolean isReady() {
        if(adDelegate!= null){
            return adDelegate.isAdReady();
        }
        return false;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            if (context == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "loadAd with context is null"));
                return;
            }
            new StringBuilder().append("localExtra:").append(localExtra).append(" serverExtra:").append(serverExtra);
            // Express mode is the default, and only a "custom_info" JSON string changes it. For
            // example, {"isExpressAd":false} gives false, and a JSON object without that key also
            // gives false because optBoolean defaults to false.
            boolean isExpressAdBoolean = true;
            // A null serverExtra, a non-string "custom_info" or invalid JSON throws here and ends
            // in the catch, which reports a load failure.
            String isExpressAd = (String) serverExtra.get("custom_info");
            if (isExpressAd != null) {
                JSONObject jsonObject = new JSONObject(isExpressAd);
                isExpressAdBoolean = jsonObject.optBoolean("isExpressAd");
            }
            String placementId = (String) serverExtra.get("placementId");
            new StringBuilder().append("loadAd:").append(placementId).append(":").append(isExpressAdBoolean);

            // Express mode builds OctopusBiddingAdDelegate, which also takes the context; the
            // other mode builds OctopusPlainAdDelegate.
            if(isExpressAdBoolean){
                adDelegate = new OctopusBiddingAdDelegate(context,this,this);
            } else{
                adDelegate = new OctopusPlainAdDelegate(this,this);
            }
            adDelegate.loadAd(placementId,localExtra,serverExtra);
        } catch (Throwable e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String price, Map<String, Object> localExtra) {
        new StringBuilder().append("notifyBiddingResult:").append(isWin).append(":").append(price);
        if (adDelegate != null) {
            // The price string is parsed as a double, so "12.5" is sent as 12.5. A loss also sends
            // the fixed code "102" and an empty string.
            if (isWin) {
                adDelegate.sendWinNotice(Double.parseDouble(price));
            } else {
                adDelegate.sendLossNotice(Double.parseDouble(price),"102","");
            }
        }
    }

    @Override
    public void onNativeAdFailToLoad(WMAdapterError adapterError) {
        new StringBuilder().append("onNativeAdFailToLoad:").append(adapterError.toString());
        callLoadFail(adapterError);
    }

    @Override
    public void onNativeAdLoadSuccess(List<WMNativeAdData> wmNativeAdDataList, Object mediaObj) {
        new StringBuilder().append("onNativeAdLoadSuccess:").append(mediaObj);
        // Bidding type 1 reports a bid price first: the string form of mediaObj, or "0" when it is
        // null, so an Integer 300 becomes BidPrice("300"). The load success is reported in every
        // case.
        if (getBiddingType() == 1) {
            String ecpm = "0";
            if (mediaObj != null) {
                ecpm = String.valueOf(mediaObj);
            }
            callLoadBiddingSuccess(new BidPrice(ecpm));
        }
        callLoadSuccess(wmNativeAdDataList);
    }
}
