/*
 * Gives default answers for OtherPackageProvider. Both screen requests go through start with a
 * class name, and web links go to whichever app handles ACTION_VIEW. goKeFu and
 * goToPrivacyActivity do nothing, and the remaining queries return an empty string, false or null.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import account.AccountManager;
import account.OtherPackageProvider;

/**
 * Default login actions: login and profile open the login module's own screens. Apps extend it
 * to change where a request leads.
 */
public class BaseLoginActions implements OtherPackageProvider {

    @Override
    public void goLogin(Context context) {
        // goLogin and goOldLogin lead to the same screen unless a subclass overrides one of them.
        goOldLogin(context);
    }

    @Override
    public void goOldLogin(Context context) {
        // The class is resolved only when the intent is started, so a missing class fails at
        // startActivity with ActivityNotFoundException.
        start(context, "oms.mmc.liba_login.LoginActivity");
    }

    @Override
    public void goProfile(Context context, boolean isEdit) {
        // The account screen needs a signed-in user; without one the login screen opens instead.
        if (!AccountManager.getMsgHandler().isLogin()) {
            goOldLogin(context);
            return;
        }
        start(context, "oms.mmc.liba_login.AccountActivity");
    }

    @Override
    public void goKeFu(Context context) {
    }

    @Override
    public void goToWeb(Context context, String url) {
        // A null or empty address does nothing instead of starting an intent with no target.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity. An
        // activity context keeps the new page in the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void goToPrivacyActivity(Activity activity, int codeType) {
    }

    @Override
    public String getAppid() {
        // No app id by default, and each enable method below returns false.
        return "";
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

    @Override
    public ArrayMap<String, String> getOtherPackages(Context context) {
        // Returns null, not an empty map, so callers must check before reading it.
        return null;
    }

    /**
     * Used by both screen launches. It sets an explicit class in the caller's own package and adds
     * the new-task flag for contexts that are not activities, the same as goToWeb does.
     */
    private static void start(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
