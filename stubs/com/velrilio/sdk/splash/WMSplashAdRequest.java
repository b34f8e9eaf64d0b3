package com.velrilio.sdk.splash;

import java.util.Map;

/** Stand-in for the WindMill SDK's splash request: the placement it asks for. */
public class WMSplashAdRequest {
    private final String placementId;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
