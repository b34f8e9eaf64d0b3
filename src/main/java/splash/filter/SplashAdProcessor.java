/*
 * Each implementation checks a SplashAdStatusBean and may clear its need-splash flag.
 */
package splash.filter;

import oms.mmc.app.almanac_inland.ad.SplashAdStatusBean;

/**
 * 热启动开屏广告的处理器
 */
public interface SplashAdProcessor {

    void doProcess(SplashAdStatusBean bean);
}
