// Stand-in for the old login library's third-party sign-in (login.lib.core.share.ShareLoginHelper; the library is not
// in the tree). No share SDK client is installed here: every sign-in ends in onError.
package login.lib.core.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class ShareLoginHelper {

    private String platform;
    private OnLoginListener listener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener listener) {
        this.listener = listener;
    }

    public void login(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(platform + " client is not available");
                }
            }
        });
    }

    public interface OnLoginListener {
        void onCancel();

        void onError(String error);

        void onSucceed(String openType, HashMap<String, Object> resultMap);
    }
}
