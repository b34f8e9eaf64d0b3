package oms.mmc.app.almanac_inland

import android.app.Application
import app.almanac.util2.MmkvSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.utils.Utils
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Sets the app up as LaunchApplication does for the splash (ARouter finds the ad loaders) and makes
 * a splash ad due: the ad SDK is set up and the app was installed an hour ago (the default ad
 * config opens splash ads in the first days after install). Tests reset AD_IS_INIT afterwards.
 */
fun makeSplashAdDue(app: Application) {
    Utils.init(app)
    MmkvSettings.init(app)
    ARouter.init(app)
    AdDisplayManager.AD_IS_INIT = true
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
        System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)
}
