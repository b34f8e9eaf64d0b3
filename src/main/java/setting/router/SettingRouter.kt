package setting.router

import android.content.Context
import app.setting.SettingService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 设置模块的页面跳转
 */
object SettingRouter {

    /**
     * 用户协议 (the policy screen of the setting module)
     */
    @JvmStatic
    fun launchUserPolicy() {
        ARouter.getInstance().build(SettingService.SETTING_ACT_USER_POLICY).navigation()
    }

    /**
     * 隐私政策: the same policy screen as the user agreement
     */
    @JvmStatic
    fun launchPrivatePolicy() {
        ARouter.getInstance().build(SettingService.SETTING_ACT_USER_POLICY).navigation()
    }

    /**
     * 关于我们
     */
    @JvmStatic
    fun launchAbout() {
        ARouter.getInstance().build(SettingService.SETTING_ACT_ABOUT).navigation()
    }

    /**
     * 设置主页
     */
    @JvmStatic
    fun launchSetting(context: Context?) {
        ARouter.getInstance().build(SettingService.SETTING_ACT_MAIN).navigation(context)
    }
}
