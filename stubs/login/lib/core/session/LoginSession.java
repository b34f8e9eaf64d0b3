// Stand-in for the old login library's session (login.lib.core.session.LoginSession; the library is in no file of
// the tree and not served). It keeps the library's user (UserInfo.user()) in a preference file and announces
// login, register, update and logout by a broadcast. There is no mission server: missions are neither fetched nor
// reported.
package login.lib.core.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import oms.mmc.liba_login.model.UserInfo;

public class LoginSession {

    public static final String ACTION_LOGIN = "oms.mmc.liba_login.action.LOGIN";
    public static final String ACTION_REGISTER = "oms.mmc.liba_login.action.REGISTER";
    public static final String ACTION_UPDATE = "oms.mmc.liba_login.action.UPDATE";
    public static final String ACTION_LOGOUT = "oms.mmc.liba_login.action.LOGOUT";

    private static final String PREFS_NAME = "liba_login_user";
    private static final String KEY_USER = "user";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";

    private static LoginSession instance;

    private final Context context;
    private final MissionService missionService = new MissionService();
    private final LoginConfig config = new LoginConfig();

    private LoginSession(Context context) {
        this.context = context.getApplicationContext();
        SharedPreferences prefs = prefs();
        user().toUser(prefs.getString(KEY_USER, null));
        user().username = prefs.getString(KEY_USERNAME, user().username);
    }

    public static synchronized LoginSession getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LoginSession(context);
        }
        return instance;
    }

    public UserInfo user() {
        return UserInfo.user();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(user().getAccessToken());
    }

    public String getToken() {
        return user().getAccessToken();
    }

    public void saveUserInfo() {
        prefs().edit().putString(KEY_USER, user().toJson()).putString(KEY_USERNAME, user().username)
                .putString(KEY_PASSWORD, user().password).apply();
    }

    public void saveUsername(String username) {
        user().username = username;
        prefs().edit().putString(KEY_USERNAME, username).apply();
    }

    public String getUsername() {
        return user().username == null ? "" : user().username;
    }

    public void setTempToken(String token) {
        user().xToken = token;
    }

    public void setPassword(String password) {
        user().password = password;
    }

    public void setAvatar(String avatar) {
        user().avatar = avatar;
    }

    public void setNickname(String nickname) {
        user().nickname = nickname;
    }

    public void setSex(String sex) {
        user().sex = sex;
    }

    public void setBirthday(String birthday) {
        user().birthday = birthday;
    }

    public void setArea(String area) {
        user().area = area;
    }

    public void setAddress(String address) {
        user().address = address;
    }

    public void setTelphone(String telphone) {
        user().telphone = telphone;
    }

    public void setEmail(String email) {
        user().email = email;
    }

    public void logout() {
        user().clearUser();
        prefs().edit().remove(KEY_USER).remove(KEY_PASSWORD).apply();
    }

    public void sendLoginBroadcast(boolean success, String way) {
        send(new Intent(ACTION_LOGIN).putExtra("success", success).putExtra("way", way));
    }

    public void sendRegisterBroadcast(String way) {
        send(new Intent(ACTION_REGISTER).putExtra("way", way));
    }

    public void sendUpdateBroadcast(String what) {
        send(new Intent(ACTION_UPDATE).putExtra("what", what));
    }

    public void sendLogoutBroadcast() {
        send(new Intent(ACTION_LOGOUT));
    }

    public MissionService getMissionService() {
        return missionService;
    }

    public LoginConfig config() {
        return config;
    }

    private void send(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The score missions of the account: no mission server, so nothing is fetched or reported.
     */
    public static class MissionService {

        /**
         * The force flag is ignored: nothing is fetched either way.
         */
        public void forceGetNetMission(boolean force) {
        }

        /**
         * The mission id is ignored, so no mission is marked done.
         */
        public void sendMissionDone(String missionId) {
        }
    }

    /**
     * The library's settings: debug logging is off.
     */
    public static class LoginConfig {

        public boolean isEnableLogDebug() {
            return false;
        }
    }
}
