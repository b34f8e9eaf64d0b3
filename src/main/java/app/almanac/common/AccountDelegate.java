/*
 * Supplies this app's answers to the BaseLoginActions hooks of the login library. Every login
 * request funnels into goOldLogin, and customer service, web and policy pages go to app routers.
 * All three social-login switches return false.
 */
package app.almanac.common;

import android.app.Activity;
import android.content.Context;

import almanac.alc.push.AlmanacRouter;

import account.AccountManager;
import login.BaseLoginActions;
import login.LoginUIHelper;

import app.navigation.AppLauncher;
import setting.router.SettingRouter;

public class AccountDelegate extends BaseLoginActions {

    @Override
    public void goLogin(Context context) {
        goOldLogin(context);
    }

    @Override
    public String getAppid() {
        return "YOUR_APP_ID";
    }

    /**
     * Returns without doing anything when LoginUIHelper reports the context is finishing, or when
     * the user is already logged in. So the inherited login flow starts only for a live,
     * logged-out context.
     */
    @Override
    public void goOldLogin(Context context) {
        if (LoginUIHelper.isFinishing(context)) {
            return;
        }
        if (!AccountManager.getMsgHandler().isLogin()) {
            super.goOldLogin(context);
        }
    }

    @Override
    public void goKeFu(Context context) {
        AlmanacRouter.INSTANCE.goCustomService();
    }

    @Override
    public void goToWeb(Context context, String url) {
        AppLauncher.launchWeb(url);
    }

    @Override
    public void goToPrivacyActivity(Activity activity, int codeType) {
        // Code 1 opens the user policy and code 2 the privacy policy; any other code does nothing.
        switch (codeType) {
            case 1:
                SettingRouter.launchUserPolicy();
                break;
            case 2:
                SettingRouter.launchPrivatePolicy();
                break;
        }
    }

    @Override
    public boolean enableQQLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableWeiboLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableWXLogin(Context context) {
        return false;
    }
}
