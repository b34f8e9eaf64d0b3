/*
 * Lets the hot-start splash ad through only when a remote switch is on, enough seconds have passed
 * since the last splash, and today's count is within the daily limit. On a pass it stores today's
 * count on the bean.
 */
package splash.filter;

import android.app.Activity;
import android.text.TextUtils;

import config.ConfigStore;

import app.almanac.util.DateUtils;

import oms.mmc.app.almanac_inland.ad.SplashAdStatusBean;
import oms.mmc.util.SpUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.almanac.util2.MmkvSettings;

/**
 * 热启动广告频率控制
 */
public class SplashFrequencyFilter implements SplashAdProcessor {

    @Override
    public void doProcess(SplashAdStatusBean bean) {
        if (bean.isNeedGoSplashAd()) {
            Activity currentActivity = bean.getCurrentActivity();
            if (currentActivity == null) {
                bean.setNeedGoSplashAd(false);
                return;
            }

            String res = ConfigStore.getInstance().getKey("go_splash_open1111", "");
            // isOpen：1表示开关打开，偏移时间offsetTime单位为秒，一天最多广告显示次数oneDayMaxCount
            int isOpen = 1, offsetTime = 20, oneDayMaxCount = 5;
            if (!TextUtils.isEmpty(res)) {
                try {
                    JSONObject obj = new JSONObject(res);
                    isOpen = obj.optInt("isOpen");
                    offsetTime = obj.optInt("offsetTime");
                    oneDayMaxCount = obj.optInt("oneDayMaxCount");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (isOpen == 0) {
                bean.setNeedGoSplashAd(false);
                return;
            }

            long lastSplashTime = MmkvSettings.INSTANCE.getLongData("lastSplashTime", System.currentTimeMillis());
            long currentTime = System.currentTimeMillis() / 1000;
            // The stored time is in milliseconds and is compared in seconds: a last splash 15,000
            // ms ago gives diff 15, which is held back under the default 20. With nothing stored
            // the default is now, so diff is 0.
            long diff = currentTime - lastSplashTime / 1000;
            if (diff < offsetTime) {
                bean.setNeedGoSplashAd(false);
                return;
            }


            int todayOpenCount = 0;
            if (DateUtils.isSameDay(lastSplashTime)) {
                //今天
                todayOpenCount = (int) SpUtil.get(currentActivity, "todayOpenCount", 0);
            }
            // Only a count above oneDayMaxCount blocks, so with 5 a count of 5 still passes; a
            // last splash on another day counts as 0.
            if (todayOpenCount > oneDayMaxCount) {
                bean.setNeedGoSplashAd(false);
                return;
            }

            bean.setTodayOpenCount(todayOpenCount);
        }

    }
}
