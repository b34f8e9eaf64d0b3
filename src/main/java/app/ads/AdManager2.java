/*
 * Keeps app-wide static maps from string keys to loaded ad objects of four formats (reward video,
 * native express, splash, interstitial), plus a per-key bidding flag, and starts the ad SDK. The
 * maps are plain shared HashMaps with no lifecycle of their own, so entries stay until some caller
 * removes them.
 */
package app.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import adsdk.AdSdk;
import adsdk.InterstitialAd;
import adsdk.NativeExpressAd;
import adsdk.RewardVideoAd2;
import adsdk.SplashAd2;

import adconfig.AdConfig;
import adcallback.AdInitCallback;

public class AdManager2 {

    public static Map<String,Boolean> isLoadBidding =new HashMap<>();

    public static Map<String,RewardVideoAd2> cjRewardVideoMap =new HashMap<>();
    /**
     * 信息流
     */
    public static Map<String,NativeExpressAd> cjNativeExpressMap =new HashMap<>();

    public static Map<String,SplashAd2> cjSplashMap =new HashMap<>();

    /**
     * 插屏广告
     */
    public static Map<String,InterstitialAd> cjInterstitialMap =new HashMap<>();


    /**
     * Does nothing when AdConfig.skipInit is true; otherwise passes the context and channel
     * straight to AdSdk.init.
     */
    public static void init(final Context context, String channel) {
        if (!AdConfig.skipInit) {
            AdSdk.init(context, channel, new AdInitCallback() {
                @Override
                public void initSuccess() {

                }

                @Override
                public void initFailed(String message) {

                }
            });
        }
    }


}
