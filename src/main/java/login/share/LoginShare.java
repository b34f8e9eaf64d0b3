/*
 * Signs this app in from an account held by a companion app. For each candidate package name
 * supplied by the account manager's provider, it first checks that the package's
 * ".login.user.provider" content provider is signed like this app. It then reads the token and the
 * user record from that provider as strings through getType, parses both, and saves them. An
 * existing login, the lack of candidates, or a user carrying third-party extra data ends the
 * attempt early.
 */
package login.share;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginConverter;
import com.velviria.talvavan.login.http.TokenModel;

import java.util.Set;

import account.OtherPackageProvider;
import account.AccountManager;

public class LoginShare {

    public static final String CONTENT = "content://";

    /**
     * 获取其他应用的登录Token
     *
     * @return token
     */
    public static String getToken(Context context, String tokenApp) {
        StringBuilder builder = new StringBuilder();
        Uri uri1;
        builder.append(CONTENT).append(tokenApp).append(".login.user.provider");
            uri1 = Uri.parse(builder.toString());
        Uri uri = ContentUris.withAppendedId(uri1.buildUpon().appendPath("user").build(), 1);
        ContentResolver cr = context.getContentResolver();
        // The provider's getType result serves as the token string. It can be null when the
        // provider returns nothing.
        return cr.getType(uri);
    }

    /**
     * 获取其他应用的登录账户
     *
     * @return user
     */
    public static String getUser(Context context, String userApp) {
        StringBuilder builder = new StringBuilder();
        Uri uri1;
        builder.append(CONTENT).append(userApp).append(".login.user.provider");
            uri1 = Uri.parse(builder.toString());
        Uri uri = ContentUris.withAppendedId(uri1.buildUpon().appendPath("user").build(), 2);
        ContentResolver cr = context.getContentResolver();
        return cr.getType(uri);
    }

    public static boolean loginFromOther(Context context) {
        AccountManager impl = AccountManager.getMsgHandler();
        // When an account is already stored, this returns true without querying any other app.
        if (impl.hasInfo()) {
            return true;
        }

        OtherPackageProvider acquire = impl.getMsgClick();
        if (acquire == null) {
            return false;
        }

        ArrayMap<String, String> map = acquire.getOtherPackages(context);
        if (map == null || map.size() <= 0) {
            return false;
        }

        Set<String> keys = map.keySet();
        for (String key : keys) {
            // This runs before getToken and getUser, so only providers whose package signature
            // matches this app's are queried.
            if (!isTrustedProvider(context, key)) {
                continue;
            }
            String token = getToken(context, key);
            String user = getUser(context, key);
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(user)) {
                TokenModel tokenModel = LoginConverter.convertToToken(token);
                TalvavanUserInFo talvavanUser = LoginConverter.convertToTalvavanUser(user);
                // When parsing fails, the loop moves on to the next package instead of giving up.
                if (tokenModel == null || talvavanUser == null) {
                    continue;
                }

                // A non-empty third-party entry stops the whole search and returns false, even if
                // later packages could succeed. Nothing is saved in that case.
                if (talvavanUser.getExtra() != null && talvavanUser.getExtra().getThird() != null && !talvavanUser.getExtra().getThird().isEmpty()) {
                    return false;
                }
                impl.saveTokenModel(context, token, tokenModel);
                impl.saveUserInFo(context, user, talvavanUser);
                return true;
            }
        }
        return false;
    }

    private static boolean isTrustedProvider(Context context, String app) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(app + ".login.user.provider", 0);
        // A package with no provider for the authority is rejected, as is one whose signature does
        // not exactly match.
        return info != null && pm.checkSignatures(context.getPackageName(), info.packageName) == PackageManager.SIGNATURE_MATCH;
    }

}
