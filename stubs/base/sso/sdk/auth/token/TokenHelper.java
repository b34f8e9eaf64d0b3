// Stand-in for the carrier (China Mobile) one-click login SDK (base.sso.sdk.auth.token.TokenHelper; not served). There
// is no SIM or carrier network here: every token request answers resultCode 102101 (no network), with no token.
package base.sso.sdk.auth.token;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenHelper {

    private static TokenHelper instance;

    public static synchronized TokenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TokenHelper();
        }
        return instance;
    }

    public void getTokenExp(String appId, String appKey, String timeout, final TokenListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    result.put("resultCode", "102101");
                    result.put("resultDesc", "no carrier network");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listener.onGetTokenComplete(result);
            }
        });
    }
}
