package account;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velviria.talvavan.login.http.LoginConverter;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;

import login.BaseLoginActions;

/**
 * The signed-in account: its token and user info, kept in preferences so a login outlives the
 * process, and the login actions the app registered. A login or logout is announced by the
 * "mmc.talvavan.login.action" broadcast (type 1 login, 2 logout).
 */
public class AccountManager {

    public static final String ACTION_LOGIN = "mmc.talvavan.login.action";

    private static final String PREFS_NAME = "talvavan_login_user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user_info";

    private static final AccountManager INSTANCE = new AccountManager();

    private TokenModel tokenModel;
    private TalvavanUserInFo userInFo;
    private OtherPackageProvider msgClick;

    public static AccountManager getMsgHandler() {
        return INSTANCE;
    }

    /**
     * Reads the saved login back, so a user signed in on an earlier run is still signed in.
     */
    public static void initLogin(Application application) {
        INSTANCE.load(application);
    }

    private synchronized void load(Context context) {
        SharedPreferences prefs = prefs(context);
        tokenModel = LoginConverter.convertToToken(prefs.getString(KEY_TOKEN, null));
        userInFo = LoginConverter.convertToTalvavanUser(prefs.getString(KEY_USER, null));
    }

    public OtherPackageProvider getMsgClick() {
        if (msgClick == null) {
            msgClick = new BaseLoginActions();
        }
        return msgClick;
    }

    public void setMsgClick(OtherPackageProvider msgClick) {
        this.msgClick = msgClick;
    }

    public boolean isLogin() {
        return userInFo != null && !TextUtils.isEmpty(getToken());
    }

    /**
     * True once user info has been saved, with or without a token.
     */
    public boolean hasInfo() {
        return userInFo != null;
    }

    public TalvavanUserInFo getUserInFo() {
        return userInFo;
    }

    public String getUserId() {
        return userInFo == null ? null : userInFo.getUserId();
    }

    public String getToken() {
        return tokenModel == null ? null : tokenModel.getAccessToken();
    }

    public String getPhone() {
        return userInFo == null ? null : userInFo.getPhone();
    }

    public boolean isVip() {
        return userInFo != null && userInFo.isVip();
    }

    public synchronized void saveTokenModel(Context context, String json, TokenModel model) {
        tokenModel = model;
        prefs(context).edit().putString(KEY_TOKEN, json).apply();
    }

    public synchronized void saveUserInFo(Context context, String json, TalvavanUserInFo info) {
        userInFo = info;
        prefs(context).edit().putString(KEY_USER, json).apply();
    }

    /**
     * Forgets the token and user info and tells the app that the user logged out.
     */
    public void logout(Context context) {
        if (context == null) {
            return;
        }
        synchronized (this) {
            tokenModel = null;
            userInFo = null;
            prefs(context).edit().clear().apply();
        }
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putExtra("talvavan_login_pkg", context.getPackageName());
        intent.putExtra("talvavan_login_type", 2);
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
