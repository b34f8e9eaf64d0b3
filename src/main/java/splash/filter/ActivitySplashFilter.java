/*
 * Clears the hot-start splash ad flag when ads are not needed overall, or when the current
 * activity is missing or is a splash, lock screen, widget configuration, payment or desktop notify
 * screen. Checks stop at the first one that clears the flag, and a bean whose flag is already
 * false is left untouched.
 */
package splash.filter;

import android.app.Activity;

import com.talvavan.pay.PayActivity;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyBaseDialog;
import com.velviria.almanac.base.util.AdDisplayManager;
import com.velviria.almanac.lockscreen.activity.LockScreenActivity;
import com.velviria.almanac.lockscreen.activity.LockScreenActivity2;
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity;

import oms.mmc.app.almanac_inland.HotSplashActivity;
import oms.mmc.app.almanac_inland.ad.SplashAdStatusBean;

public class ActivitySplashFilter implements SplashAdProcessor {

    @Override
    public void doProcess(SplashAdStatusBean bean) {
        if (bean.isNeedGoSplashAd()) {
            // The global check runs first, so it clears the flag even when no activity is set.
            if (!AdDisplayManager.isNeedSplashAd()) {
                bean.setNeedGoSplashAd(false);
                return;
            }
            Activity currentActivity = bean.getCurrentActivity();
            if (currentActivity == null) {
                bean.setNeedGoSplashAd(false);
                return;
            }
            // HotSplashActivity
            if (currentActivity instanceof HotSplashActivity) {
                bean.setNeedGoSplashAd(false);
                return;
            }

            // 锁屏页
            if (currentActivity instanceof LockScreenActivity || currentActivity instanceof LockScreenActivity2) {
                bean.setNeedGoSplashAd(false);
                return;
            }

            // 小组件配置页
            if (currentActivity instanceof BaseWidgetConfigActivity) {
                bean.setNeedGoSplashAd(false);
                return;
            }

            // 在支付过程，不处理热启动广告
            if (currentActivity instanceof PayActivity) {
                bean.setNeedGoSplashAd(false);
                return;
            }

            // 桌面通知弹窗显示过程中，不处理热启动广告
            if (currentActivity instanceof DesktopNotifyBaseDialog) {
                bean.setNeedGoSplashAd(false);
            }

        }
    }
}
