package login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import account.AccountManager;

/**
 * The signed-in user's info for the screens that show it (score, nickname). The user centre can't
 * be had, so the info is the one AccountManager saved at sign-in.
 */
public class LoginUIHelper {

    public interface UserInfoListener {
        void onReceivedUserInFo(TalvavanUserInFo userInFo);

        void onModifyFail();
    }

    /**
     * True when the context is an activity that is finishing or gone; a reply then changes nothing.
     */
    public static boolean isFinishing(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * Without a token (not signed in) nothing is asked and the listener is not called.
     */
    public void getUserInFo(Context context, UserInfoListener listener) {
        AccountManager account = AccountManager.getMsgHandler();
        if (TextUtils.isEmpty(account.getToken()) || isFinishing(context)) {
            return;
        }
        if (listener != null) {
            listener.onReceivedUserInFo(account.getUserInFo());
        }
    }
}
