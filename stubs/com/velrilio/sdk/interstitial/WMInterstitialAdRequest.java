package com.velrilio.sdk.interstitial;

import java.util.Map;

/** Stand-in for the WindMill SDK's interstitial request (renamed package; the SDK is not served): the placement it asks for. */
public class WMInterstitialAdRequest {
    private final String placementId;

    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
