/*
 * A plain class, not an Activity: start ignores its context and asks
 * SettingRouter.launchUserPolicy to open the user policy page.
 */
package oms.mmc.liba_login;

import android.content.Context;

import setting.router.SettingRouter;

/**
 * 用户协议：由应用的用户协议页面（设置模块的 /setting/act/userPolicy）展示
 */
public class AgreementActivity {

    public static void start(Context context) {
        SettingRouter.launchUserPolicy();
    }
}
