package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;

import account.AccountManager;

/**
 * 用户协议：由应用的用户协议页面展示（登录动作的 goToPrivacyActivity，类型 1）
 */
public class AgreementActivity {

    public static void start(Context context) {
        if (context instanceof Activity) {
            AccountManager.getMsgHandler().getMsgClick().goToPrivacyActivity((Activity) context, 1);
        }
    }
}
