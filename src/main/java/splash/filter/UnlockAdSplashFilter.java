/*
 * Clears the hot-start splash flag when the current activity is missing or CNAppRouterHelper
 * reports an unlock ad for it; a bean already cleared is not checked.
 */
package splash.filter;

import android.app.Activity;

import oms.mmc.app.almanac_inland.ad.SplashAdStatusBean;

import app.daily.CNAppRouterHelper;

/**
 * 处于解锁广告状态时，不显示热启动开屏广告
 */
public class UnlockAdSplashFilter implements SplashAdProcessor {

    @Override
    public void doProcess(SplashAdStatusBean bean) {
        if (bean.isNeedGoSplashAd()) {
            Activity currentActivity = bean.getCurrentActivity();
            if (currentActivity == null) {
                bean.setNeedGoSplashAd(false);
                return;
            }

            if (CNAppRouterHelper.isUnlockAd(currentActivity)) {
                bean.setNeedGoSplashAd(false);
            }
        }
    }
}
