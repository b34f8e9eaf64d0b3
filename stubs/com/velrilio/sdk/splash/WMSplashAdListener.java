/*
 * Splash callbacks; WMSplashAd here calls only onSplashAdFailToLoad.
 */
package com.velrilio.sdk.splash;

import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.models.AdInfo;

/** Stand-in for the WindMill SDK's splash callback. */
public interface WMSplashAdListener {
    void onSplashAdSuccessPresent(AdInfo info);

    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdFailToLoad(WindMillError error, String placementId);

    void onSplashAdClicked(AdInfo info);

    void onSplashClosed(AdInfo info, IWMSplashEyeAd splashEyeAd);
}
