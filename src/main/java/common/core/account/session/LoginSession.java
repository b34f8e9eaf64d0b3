/*
 * Process-wide singleton that answers isLogin by asking AccountManager's message handler.
 * getInstance ignores its Context.
 */
package common.core.account.session;

import android.content.Context;

import account.AccountManager;

/**
 * 登录状态：应用的 AccountManager 所记的账号。
 */
public class LoginSession {

    private static final LoginSession INSTANCE = new LoginSession();

    public static LoginSession getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isLogin() {
        return AccountManager.getMsgHandler().isLogin();
    }
}
