/*
 * On Huawei devices, clears the hot-start splash flag unless the Huawei ad switch reports open;
 * other brands and already-cleared beans pass unchanged.
 */
package splash.filter;

import com.velviria.almanac.util.alc.BrandUtils;

import oms.mmc.app.almanac_inland.ad.SplashAdStatusBean;

public class HuaweiSplashFilter implements SplashAdProcessor {

    @Override
    public void doProcess(SplashAdStatusBean bean) {
        if (bean.isNeedGoSplashAd()) {
            if (BrandUtils.isHuawei(bean.getCurrentActivity())) {
                if (!BrandUtils.isHuaWeiAdOpen(bean.getCurrentActivity())) {
                    bean.setNeedGoSplashAd(false);
                }
            }
        }

    }
}
