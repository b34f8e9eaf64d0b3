/*
 * Static facade that forwards each call to the user provider held by the ProviderRegistry
 * singleton, but only after hasUser confirms that the user module is registered. When it is not
 * registered, void methods do nothing and getters return a fallback. The fallback is false for
 * booleans and null for the fragment, avatar, birthday, sex, nickname, uid and access token. It is
 * an empty string for register, login, update, logout, love, work, email and telephone. The class
 * keeps no state, so the registry is checked again on every call. The one getter with its own
 * logic turns the provider's birthday into a formatted date.
 */
package app.mission;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.provider.ModuleRegistry;
import app.provider.ProviderRegistry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UserServiceBridge {

    /**
     * Checked before every getUserProvider lookup, so the provider is never requested when the
     * module is absent.
     */
    public static boolean hasUser() {
        return ModuleRegistry.hasModule("/user/service/main");
    }

    public static void initLogin(Context context) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().initLogin(context);
    }

    public static void initShanYan(String appId, String appSec) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().initShanYan(appId, appSec);
    }

    public static void openAccount(Context context) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().openAccount(context);
    }

    /**
     * Varargs overload; a call with only isTourist and context resolves to the fixed two-argument
     * overload below, not to this one with an empty array.
     */
    public static void openLoginModel(int isTourist, Context context, Object... args) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().openLoginModel(isTourist, context, args);
    }

    public static void openLoginModel(int isTourist, Context context) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().openLoginModel(isTourist, context);
    }

    public static void openLoginModelOnly(Context context) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().openLoginModelOnly(context);
    }

    /**
     * Returns "" rather than null when the module is absent, so callers of the string getters must
     * allow for both fallbacks.
     */
    public static String register() {
        if (!hasUser()) return "";
        return ProviderRegistry.getInstance().getUserProvider().register();
    }

    public static Fragment getUserHomeMainFragment() {
        if (!hasUser()) return null;
        return ProviderRegistry.getInstance().getUserProvider().newUserCenterFragment();
    }

    public static String login() {
        if (!hasUser()) return "";
        return ProviderRegistry.getInstance().getUserProvider().login();
    }

    public static String update() {
        if (!hasUser()) return "";
        return ProviderRegistry.getInstance().getUserProvider().update();
    }

    public static String logout() {
        if (!hasUser()) return "";
        return ProviderRegistry.getInstance().getUserProvider().logout();
    }

    public static String getAvatar(Context context) {
        if (!hasUser()) return null;
        return ProviderRegistry.getInstance().getUserProvider().getAvatar(context);
    }

    public static String getBir(Context context) {
        if (!hasUser()) return null;
        return ProviderRegistry.getInstance().getUserProvider().getBir(context);
    }

    public static String getSex(Context context) {
        if (!hasUser()) return null;
        return ProviderRegistry.getInstance().getUserProvider().getSex(context);
    }

    public static String getNickname(Context context) {
        if (!hasUser()) return null;
        return ProviderRegistry.getInstance().getUserProvider().getNickname(context);
    }

    public static String getUid(Context context) {
        if (!hasUser()) return null;
        return ProviderRegistry.getInstance().getUserProvider().getUid(context);
    }

    /**
     * Reads the birthday as whole seconds and returns it as yyyy-MM-dd, or null on any failure.
     */
    public static String getBirtherDayDate(Context context) {
        if (!hasUser()) return null;
        // Reads from the provider directly; hasUser was already checked above, so this matches
        // getBir.
        String birthday = ProviderRegistry.getInstance().getUserProvider().getBir(context);
        try {
            // seconds to milliseconds
            Date date = new Date(Long.parseLong(birthday + "000"));
            // The date is formatted in the device's default time zone, so the same seconds value
            // can print as a different day on devices in different zones.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getLove(Context context) {
        if (!hasUser()) return "";
        return ProviderRegistry.getInstance().getUserProvider().getLove(context);
    }

    public static String getWork(Context context) {
        if (!hasUser()) return "";
        return ProviderRegistry.getInstance().getUserProvider().getWork(context);
    }

    public static String getEmail(Context context) {
        if (!hasUser()) return "";
        return ProviderRegistry.getInstance().getUserProvider().getEmail(context);
    }

    /**
     * Falls back to null here, while the telephone getter below falls back to "".
     */
    public static String getAccessToken(Context context) {
        if (!hasUser()) return null;
        return ProviderRegistry.getInstance().getUserProvider().getAccessToken(context);
    }

    public static String getTelePhone(Context context) {
        if (!hasUser()) return "";
        return ProviderRegistry.getInstance().getUserProvider().getTelePhone(context);
    }

    public static void sendMissionDone(Context context, String eventCode) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().sendMissionDone(context, eventCode);
    }

    public static void forceGetNetMission(Context context) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().forceGetNetMission(context);
    }

    /**
     * Same as the two-argument overload but also passes tips to the provider.
     */
    public static void sendMissionDone(Context context, String eventCode, String tips) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().sendMissionDone(context, eventCode, tips);
    }

    /**
     * Returns false when the module is absent, the same result as a missing task.
     */
    public static boolean hasTaskByEvent(Context context, String evCode) {
        if (!hasUser()) return false;
        return ProviderRegistry.getInstance().getUserProvider().hasTaskByEvent(context, evCode);
    }

    public static void uploadUserInfo(Context context, String enterpriseCode) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().uploadUserInfo(context, enterpriseCode);
    }

    /**
     * A false result does not separate "not logged in" from "no user module"; call hasUser to tell
     * them apart.
     */
    public static boolean isLogin(Context context) {
        if (!hasUser()) return false;
        return ProviderRegistry.getInstance().getUserProvider().isLogin(context);
    }

    public static void destroy(Context context) {
        if (!hasUser()) return;
        ProviderRegistry.getInstance().getUserProvider().destroy(context);
    }


}
