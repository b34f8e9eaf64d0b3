package account;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;

/**
 * The app's side of the login module: where a login, profile or service request leads, and which
 * other installed apps may share their login.
 */
public interface OtherPackageProvider {

    void goLogin(Context context);

    void goOldLogin(Context context);

    void goProfile(Context context, boolean isEdit);

    void goKeFu(Context context);

    void goToWeb(Context context, String url);

    /**
     * @param codeType 1 user policy, 2 privacy policy
     */
    void goToPrivacyActivity(Activity activity, int codeType);

    String getAppid();

    boolean enableQQLogin(Context context);

    boolean enableWeiboLogin(Context context);

    boolean enableWXLogin(Context context);

    /**
     * Packages whose login provider may hand over their signed-in account, keyed by package name.
     */
    ArrayMap<String, String> getOtherPackages(Context context);
}
