package oms.mmc.app.almanac_inland

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.almanac.util2.MmkvSettings
import oms.mmc.app.almanac_inland.ad.SplashAdStatusBean
import oms.mmc.util.SpUtil
import splash.filter.ActivitySplashFilter
import splash.filter.HuaweiSplashFilter
import splash.filter.SplashAdProcessor
import splash.filter.SplashFrequencyFilter
import splash.filter.UnlockAdSplashFilter

/**
 * 热启动开屏: counts the started activities of the app. When the app comes back to the foreground
 * (the count goes from 0 to 1) the splash filters decide whether the hot-start splash is shown
 * over the activity that comes up; any one filter can veto it.
 */
class SplashLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        /** 已启动的页面数, 0 时应用在后台 */
        private var startedCount = 0

        /** 是否启动过页面, the cold start is not a hot start */
        private var hasStarted = false

        /** 最后停止的页面是否因配置变化(如旋转)而重建 */
        private var isChangingConfig = false

        @JvmStatic
        fun isRunInBackground(): Boolean = startedCount == 0
    }

    private val processors: List<SplashAdProcessor> = listOf(
        ActivitySplashFilter(),
        HuaweiSplashFilter(),
        SplashFrequencyFilter(),
        UnlockAdSplashFilter(),
    )

    override fun onActivityStarted(activity: Activity) {
        val fromBackground = startedCount == 0 && hasStarted && !isChangingConfig
        isChangingConfig = false
        startedCount++
        hasStarted = true
        if (fromBackground) {
            showHotSplash(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        isChangingConfig = activity.isChangingConfigurations
        if (startedCount > 0) {
            startedCount--
        }
    }

    private fun showHotSplash(activity: Activity) {
        val bean = SplashAdStatusBean(true, 0, activity)
        processors.forEach { it.doProcess(bean) }
        if (!bean.isNeedGoSplashAd) {
            return
        }
        // The frequency filter only reads these; the splash that is shown counts here.
        MmkvSettings.saveData("lastSplashTime", System.currentTimeMillis())
        SpUtil.put(activity, "todayOpenCount", bean.todayOpenCount + 1)
        HotSplashActivity.startUI(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
