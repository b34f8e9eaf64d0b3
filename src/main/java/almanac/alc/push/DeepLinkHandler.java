/*
 * Turns an intent's data URI into a module-launch request. Only URIs with the expected host and a
 * last path segment of module are handled. Their id and extra query parameters are packed into
 * JSON and passed to PushActionRouter.dealWithModule.
 */
package almanac.alc.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkHandler {

    /**
     * 深度链接处理,处理老黄历的深度链接,可以截取intent, 交给此方法处理
     * 现在支持的链接路径是: module?id=模块id&extra=其他参数
     *
     * @param context    当前进来的context
     * @param intentData 当前的intent
     */
    public static void handleIntent(Context context, Intent intentData) {
        if (intentData == null) {
            return;
        }
        Uri uri = intentData.getData();
        if (uri == null) {
            return;
        }
        String host = uri.getHost();
        // Any other host, including a null one, is ignored; calling equals on the literal keeps a
        // null host from throwing.
        if (!"m.almanac.example".equals(host)) {
            return;
        }
        String lastPathSegment = uri.getLastPathSegment();
        if ("module".equals(lastPathSegment)) {//处理模块
            String id = uri.getQueryParameter("id");
            String extra = uri.getQueryParameter("extra");
            JSONObject object = new JSONObject();
            try {
                object.put("id", id);
                // extra is added only when non-empty, so a URI ending module?id=5 yields
                // {"id":"5"} with no extra key.
                if (!TextUtils.isEmpty(extra)) {
                    object.put("extra", extra);
                }
                PushActionRouter.dealWithModule(context, object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
