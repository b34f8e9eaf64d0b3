/*
 * Carries the state for the splash-ad decision: today's open count, whether to go to the splash
 * ad, the splash ad type and the activity involved. The fields are set through setters or the
 * three-argument constructor and read back unchanged. Nothing here computes or checks them; the
 * callers decide their values.
 */
package oms.mmc.app.almanac_inland.ad;

import android.app.Activity;

import java.io.Serializable;

/**
 * The no-argument constructor leaves the count and type at 0, the flag false and the activity
 * null.
 */
public class SplashAdStatusBean implements Serializable {

    private int todayOpenCount; //今日打开次数
    private boolean isNeedGoSplashAd; //是否需要进入闪屏
    private int splashAdType; //闪屏类型

    private Activity currentActivity; //当前Activity

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public int getSplashAdType() {
        return splashAdType;
    }

    public int getTodayOpenCount() {
        return todayOpenCount;
    }

    public boolean isNeedGoSplashAd() {
        return isNeedGoSplashAd;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setNeedGoSplashAd(boolean needGoSplashAd) {
        isNeedGoSplashAd = needGoSplashAd;
    }

    public void setSplashAdType(int splashAdType) {
        this.splashAdType = splashAdType;
    }

    public void setTodayOpenCount(int todayOpenCount) {
        this.todayOpenCount = todayOpenCount;
    }

    public SplashAdStatusBean() {
    }

    /**
     * This constructor leaves todayOpenCount at 0, so callers who need it must call
     * setTodayOpenCount.
     */
    public SplashAdStatusBean(boolean isNeedGoSplashAd, int splashAdType, Activity currentActivity) {
        this.isNeedGoSplashAd = isNeedGoSplashAd;
        this.splashAdType = splashAdType;
        this.currentActivity = currentActivity;
    }
}
