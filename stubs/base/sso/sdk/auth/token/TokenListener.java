// Stand-in for the carrier (China Mobile) one-click login SDK's token callback (base.sso.sdk.auth.token; not served).
package base.sso.sdk.auth.token;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject object);
}
