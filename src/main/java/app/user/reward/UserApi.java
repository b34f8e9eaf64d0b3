/*
 * Builds and sends the user-related HTTP requests: rewards, reward claiming, interaction messages
 * and the upload of user info. Most calls start with tip(), which stops the request when there is
 * no network or no login token, and they read the token and user id from AccountManager at call
 * time. Hosts for the reward and comment services come from ApiClient, while getApiBase switches
 * on the static sandbox flag. Results go to the callbacks passed in, except in uploadUserInfo,
 * which handles its own response and records a preference flag.
 */
package app.user.reward;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.NetResponseBean;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.bean.UserMessageList;
import com.velviria.almanac.user.bean.UserRewardList;
import com.velviria.almanac.util.HeaderUtils;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.ToastUtils;
import com.velviria.base.http.HttpRequest;

import account.AccountManager;

import net.melsatia.ResponseCallback;
import net.melsatia.StringCallback;

import net.garberix.ApiResult;

import http.HttpClient;

import push.PushTagManager;

import oms.mmc.util.NetworkUtil;
import app.util4.PrefsHelper;
import oms.mmc.util.AndroidVersionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserApi {
    public static final int USER_MESSAGE_UPDATE = 10;
    public static final String UPLOAD_USER_INFO = "/fees/app/user/login";

    /**
     * Read on every getHost call, so changing it affects later requests; COMMENT_API_BASE is
     * computed once at class load and does not depend on it.
     */
    public static boolean sandbox = false;
    public static final String COMMENT_API_BASE = getCommentApiBase();
    public static final String REMIND = COMMENT_API_BASE + "remind/";//消息
    public static final String REMIND_READ_ALL = REMIND + "readall/";//全部消息已读

    public static String getApiBase() {
        return "https://" + getHost();
    }

    public static String getCommentApiBase() {
        return ApiClient.getApi("comments.service.example") + "/api/v1/";
    }

    /**
     * Picks one of the two host names by the sandbox flag; both getApiBase and the headers built
     * in uploadUserInfo use it.
     */
    public static String getHost() {
        return sandbox ? "staging.backend.example" : "backend.example";
    }

    /**
     * Recomputed on each call; reward paths such as "/prizes" are appended to it.
     */
    public static String REWARDHOST() {
        return ApiClient.getApi("rewards.backend.example") + "/api/v3/daily";
    }

    /**
     * 获取我的奖项
     */
    public static void getReward(Context context, String tag, ResponseCallback<UserRewardList> callback, int page) {
        // When tip() stops the request, the callback is never called, unlike in getRemindList.
        if (tip(context)) {
            return;
        }

        // u_dt carries the device UUID from AndroidVersionUtils, not the account id.
        String uid = getUid(context);

        GetRequest getRequest = HttpClient
                .get(REWARDHOST() + "/prizes")
                .params("u_dt", uid)
                .params("token", getToken(context))
                .params("page", page)
                .params("lang", LocaleManager.getLocaleParam(context));

        getRequest.execute(callback);
    }

    public static void bindingReward(Context context, String tag, ResponseCallback<NetResponseBean> callback, String id) {
        if (tip(context)) {
            return;
        }

        // The same device UUID that getUid returns.
        String login_uuid = AndroidVersionUtils.getUUID(context);

        PostRequest postRequest = HttpClient.post(REWARDHOST() + "/prize/obtain")
                .params("a_id", id)
                .params("u_dt", login_uuid)
                .params("token", getToken(context));
        postRequest.execute(callback);
    }

    /**
     * Appends the reward id, device UUID, user id, token and a fixed channel to url as a query
     * string; for example, url "u" and aId "7" give
     * "u?a_id=7&u_dt=...&user_id=...&access_token=...&channel=...". It returns null when the user
     * is not logged in or either the token or the user id is empty, and since '?' is always added,
     * url must not already carry a query.
     */
    public static String dealUrl(Context context, String aId, String url) {
        String token = getToken(context);
        String userId = getUserID(context);
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            return new StringBuilder(url).append('?').append("a_id").append("=").append(aId)
                    .append("&").append("u_dt").append("=")
                    .append(getUid(context))
                    .append("&").append("user_id").append("=")
                    .append(userId)
                    .append("&").append("access_token").append("=")
                    .append(token)
                    .append("&").append("channel").append("=1490174426")
                    .toString();
        }
        return null;
    }

    /**
     * 获取 UUID
     */
    public static String getUid(Context context) {
        return AndroidVersionUtils.getUUID(context);
    }

    public static String getUserID(Context context) {
        // Returns null when there is no handler, the user is logged out or the id is empty, so
        // callers must handle null.
        AccountManager accountHandler = AccountManager.getMsgHandler();
        //如果登录了，就返回用户的ID
        if (accountHandler != null && accountHandler.isLogin()) {
            String userId = accountHandler.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                return userId;
            }
        }
        return null;
    }

    /**
     * 获取登录的Token
     *
     * @return Token
     */
    public static String getToken(Context context) {
        // Returns null in the same three cases as getUserID, which tip() treats as not logged in.
        AccountManager accountHandler = AccountManager.getMsgHandler();
        //如果登录了，就返回用户的Token
        if (accountHandler != null && accountHandler.isLogin()) {
            String token = accountHandler.getToken();
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }
        return null;
    }

    /**
     * @param context
     * @return true 是无网络或未登录, 不调接口了
     */
    public static boolean tip(Context context) {
        // Network is checked first, so an offline user gets only the network toast and no login
        // prompt.
        if (!NetworkUtil.hasNetWorkStatus(context, false)) {
            ToastUtils.makeText(context, R.string.alc_lbs_status_net_err);
            return true;
        }
        // A missing or empty token shows a toast and opens the login screen before the request is
        // abandoned.
        if (TextUtils.isEmpty(getToken(context))) {
            ToastUtils.makeText(context, R.string.alc_comment_no_login);
            AccountManager.getMsgHandler().getMsgClick().goOldLogin(context);
            return true;
        }
        return false;
    }

    /**
     * 获取【互动消息】列表
     */
    public static void getRemindList(Context context, int page, String tag, ResponseCallback<UserMessageList> callback) {
        if (tip(context)) {
            // Unlike the other calls, a blocked request still reaches the callback: an empty
            // ApiResult arrives as the error, then onFinish, so a caller waiting for completion is
            // released.
            callback.onError(new ApiResult<>());
            callback.onFinish();
            return;
        }
        // Token and page become path segments; for example, page 2 gives the base plus
        // "remind/<token>/2".
        String url = getCommentApiBase() + "remind/" + getToken(context) + "/" + page;
        HttpRequest.Builder builder = new HttpRequest.Builder(url);
        builder.setMethod(0);
        builder.setRetryPolicy(6000, 0, 1.f);

        HttpClient.<UserMessageList>get(url).execute(callback);
    }


    /**
     * 全部设置为已读
     */
    public static void setAllRemindRead(Context mContext, String tag, StringCallback callback) {
        if (tip(mContext)) {
            return;
        }
        // Uses the same path as REMIND_READ_ALL followed by the token.
        HttpClient.<String>get(getCommentApiBase() + "remind/readall/" + getToken(mContext)).execute(callback);
    }

    /**
     * 上传用户个人信息到互动后台
     *
     * @param context Context
     * @param tag     String
     */
    public static void uploadUserInfo(final Context context, String tag) {
        // Combined with the token to form a preference key, e.g. "upload_user_info_abc" for token
        // "abc"; a null token gives "upload_user_info_null".
        final String main_key = "upload_user_info";

        // There is no tip() check here, so the upload is sent even without network or login.
        final String token = getToken(context);
        HttpParams params = new HttpParams();
        // tag is sent as the market channel parameter.
        params.put("market_channel", tag, new boolean[]{});
        params.put("push_token", PushTagManager.getDeviceToken(context), new boolean[]{});

        // Default POST headers are generated for this host and path, and then the access token is
        // added.
        final HttpHeaders headers = HeaderUtils.genDefaultHeadsPostMethod(context,
                getHost(), UPLOAD_USER_INFO);
        headers.put("access-token", token);

        PostRequest postRequest = HttpClient.post(getApiBase() + UPLOAD_USER_INFO)
                .params(params)
                .headers(headers);
        postRequest.execute(new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(ApiResult<String> response) {
                String result = response.body();

                try {
                    JSONObject dataObj = new JSONObject(result);
                    JSONObject data = dataObj.optJSONObject("data");
                    if (data != null) {
                        boolean new_rewards = data.optInt("new_rewards") == 1; //是否有新的奖励信息
                        if (new_rewards) {
                            data.optInt("integral");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The flag is written after any successful response, even when the body is not
                // valid JSON, because the exception is caught above.
                PrefsHelper.put(context, main_key + "_" + token, true);
            }
        });
    }
}
