/*
 * Builds and sends the HTTP requests for habit columns: the column list, column detail, subscribe
 * and unsubscribe, sign-in, a user's sign detail and the rankings. Every URL is built on
 * HABIT_API_BASE, and the user token is either added as a path segment or sent as a form
 * parameter. Page 1 of the column list is first served from the local database, and a failed page
 * 1 falls back to that database again. Subscription changes kept in the database are re-sent by
 * syncSubscriberDatatoNet only while a preference flag marks them as pending.
 * SyncSubscriberCallback sets or clears that flag from the server's reply.
 */
package app.comment.store;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.velviria.almanac.base.api.ApiClient;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.RankingBean;
import com.velviria.almanac.habit.common.bean.SubscriberUploadBean;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.GsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import callback2.Callback2;
import config.DefaultConfigAccess;
import app.net.gson.GsonResponseCallback;
import http.HttpClient;
import net.garberix.ApiResult;
import net.melsatia.StringCallback;
import request.RequestManager2;
import app.mission.UserServiceBridge;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeListBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeSingleBean;
import oms.mmc.util.AndroidVersionUtils;

public class HabitApi {
    /**
     * Key strings for request parameters; changing one changes the field name the server receives.
     */
    public static final String KEY_TOKEN = "token";
    public static final String KEY_CID = "cid";
    public static final String KEY_PAGE = "page";
    public static final String KEY_STATUS = "status";
    public static final String KEY_COMMENT_ID = "comment_id";
    public static final String KEY_REPLY_ID = "reply_id";
    public static final String KEY_REPLY_UID = "reply_uid";
    public static final String KEY_BODY = "body";
    public static final String KEY_LIKED = "is_liked";

    /**
     * 取消请求
     */
    public static void cancelRequest(Context ctx, Object tag) {
        // Does nothing for a null context, a null tag or an empty String tag, so callers can pass
        // any stored tag without checking it first.
        if (ctx != null && tag != null) {
            if (tag instanceof String) {
                if (TextUtils.isEmpty((String) tag)) return;
            }
            RequestManager2.getInstance(ctx).cancelRequest(tag);
        }
    }

    /**
     * Computed once when the class loads. It must stay above the URL constants, because each of
     * them is concatenated from it during static initialisation.
     */
    public static final String HABIT_API_BASE = getHabitApiBase();

    public static String getHabitApiBase() {
        // The host comes from ApiClient and the versioned path is added after it; the result ends
        // with a slash, so the constants below add their paths without a leading one.
        return ApiClient.getApi("habit-api.example") + "/api/v1/";
    }

    /**
     * The page number and an optional token are added to this URL: page 2 with token "t" gives
     * HABIT_API_BASE + "columns/2/t".
     */
    public static final String HABIT_URL_LIST = HABIT_API_BASE + "columns/";

    /**
     * 打卡详情
     */
    public static final String HABIT_URL_COLUMN = HABIT_API_BASE + "column/";

    /**
     * 订阅/取消订阅打卡
     */
    public static final String HABIT_URL_SUBSCRIBE = HABIT_API_BASE + "participate";

    /**
     * 获取当前打卡是否被订阅
     */
    public static final String HABIT_URL_IS_SUBSCRIBE = HABIT_API_BASE + "participate/";

    /**
     * 获取用户已关注的打卡
     */
    public static final String HABIT_URL_USER_SUBSCRIBE = HABIT_API_BASE + "user/columns/";

    /**
     * 获取用户某打卡当天详情
     */
    public static final String HABIT_URL_USER_SIGN_DETAIL = HABIT_API_BASE + "user/sign/";

    /**
     * 每日打卡排行榜
     */
    public static final String HABIT_URL_USER_DAILY_RANKING = HABIT_API_BASE + "sign/nows/";

    /**
     * 累计打卡排行榜
     */
    public static final String HABIT_URL_USER_TOTAL_RANKING = HABIT_API_BASE + "sign/continues/";

    /**
     * 签到
     */
    public static final String HABIT_URL_USER_SIGN = HABIT_API_BASE + "sign";

    /**
     * 签到
     */
    public static void sign(Context ctx, String cid, StringCallback callback) {
        // Needs a logged-in user and a non-empty cid. Otherwise no request is sent and the
        // callback gets onError with an empty ApiResult, so callback must not be null.
        if (UserServiceBridge.isLogin(ctx) && !TextUtils.isEmpty(cid)) {
            HttpClient.<String>post(HABIT_URL_USER_SIGN)
                    .params(KEY_TOKEN, UserServiceBridge.getAccessToken(ctx))
                    .params(KEY_CID, cid)
                    .execute(callback);
        } else {
            callback.onError(new ApiResult<>());
            return;
        }
    }


    /**
     * 打卡列表
     *
     * @param page         页码，最少传入1
     * @param access_token 用户token
     */
    public static void reqAllColumns(Context ctx, int page, String access_token, boolean isIgnoreCache, Object tag, Callback2<SubscribeListBean> callback) {
        //打卡列表
        String url = HABIT_URL_LIST + page;
        // A null or empty token leaves the URL without the token segment.
        if (!TextUtils.isEmpty(access_token)) {
            url += "/" + access_token;
        }

        // 如果请求第一页，可以查询数据库
        if (page == 1 && callback != null) {
            // Cached rows are delivered before the network call, so on page 1 the callback can
            // receive data a second time when the request completes.
            if (!isIgnoreCache) {
                SubscribeListBean columns = CommentRepository.getColumnsFromdb(ctx);
                callback.onCallBack(columns);
            }
            boolean isConnectedNetwork = AndroidVersionUtils.isNetworkConnected(ctx);
            // On page 1 with no connection the call ends with onFinish and sends no request. Other
            // pages, and page 1 with a null callback, skip this check and always hit the network.
            if (!isConnectedNetwork) {
                callback.onFinish();
                return;
            }
        }

        HttpClient.<SubscribeListBean>get(url)
                .execute(new ColumnListCallback(ctx, callback, page));
    }

    /**
     * Holds the context weakly. Once the context is collected, both handlers return early and
     * never reach the caller's callback.
     */
    public static class ColumnListCallback extends GsonResponseCallback<SubscribeListBean> {
        public WeakReference<Context> contextRef;
        public Callback2<SubscribeListBean> callback;
        public int requestPage;

        public ColumnListCallback(Context ctx, Callback2<SubscribeListBean> callback, int requestPage) {
            contextRef = new WeakReference<>(ctx);
            this.callback = callback;
            this.requestPage = requestPage;
        }

        @Override
        public void onError(ApiResult<SubscribeListBean> result) {
            super.onError(result);
            if (contextRef.get() == null) return;

            if (callback != null) {
                // 第一页请求失败时使用本地数据库中的数据
                if (requestPage == 1) {
                    SubscribeListBean columns = CommentRepository.getColumnsFromdb(contextRef.get());
                    callback.onCallBack(columns);
                } else {
                    callback.onCallBack(null);
                }
                callback.onFinish();
            }
        }

        @Override
        public void onSuccess(ApiResult<SubscribeListBean> result) {
            if (contextRef.get() == null) return;
            SubscribeListBean subscribeListBean = result.body();
            // On success the caller's callback is passed to the repository together with the body,
            // instead of being called here.
            CommentRepository.insertColumnsTodb(contextRef.get(), subscribeListBean, callback);
        }
    }


    /**
     * cid is not checked, so a null cid becomes the text "null" in the path. The token segment is
     * added only for a logged-in user.
     */
    public static void getColumn(Context ctx, String cid, Object tag, GsonResponseCallback<SubscribeSingleBean> callback) {
        String url = HABIT_URL_COLUMN + cid;
        if (UserServiceBridge.isLogin(ctx)) {
            url += "/" + UserServiceBridge.getAccessToken(ctx);
        }

        // REQUEST_FAILED_READ_CACHE answers from the cache when the network request fails.
        HttpClient.<SubscribeSingleBean>get(url)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheTime(2L)
                .tag(tag)
                .execute(callback);
    }

    /**
     * 关注/取消关注打卡
     *
     * @param cid       打卡id
     * @param token     用户token
     * @param subStatus 订阅状态
     */
    public static void subscriberColumn(Context ctx, String cid, String token, int subStatus, Object tag, StringCallback
            callback) {
        // Wraps a single cid and status pair in a list, so single and batch changes build the same
        // request body.
        List<SubscriberUploadBean> subscriberBeens = new ArrayList<>();
        SubscriberUploadBean bean = new SubscriberUploadBean(cid, subStatus);
        subscriberBeens.add(bean);

        subscriberColumnList(ctx, subscriberBeens, token, tag, callback);
    }

    /**
     * 关注/取消关注打卡
     *
     * @param subscriberBeens 关注和取消关注的实体信息集合
     * @param token           用户token
     */
    public static void subscriberColumnList(Context ctx, List<SubscriberUploadBean> subscriberBeens, String token, Object tag, StringCallback
            callback) {
        String url = HABIT_URL_SUBSCRIBE;
        // The whole list goes as one JSON string in the "list" form field; the token is sent
        // without any check here, unlike in sign.
        String value = GsonUtils.getGson().toJson(subscriberBeens);
        HttpClient.<String>post(url)
                .params("list", value)
                .params("token", token)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Records in preferences whether subscription changes still need uploading. onFinish reads the
     * flag that onSuccess or onError has written, so it depends on running after them.
     */
    public static class SyncSubscriberCallback extends StringCallback {
        public WeakReference<Context> contextRef;
        public boolean syncOnFinish;

        public SyncSubscriberCallback(Context ctx, boolean syncOnFinish) {
            contextRef = new WeakReference<>(ctx);
            this.syncOnFinish = syncOnFinish;
        }

        @Override
        public void onError(ApiResult<String> result) {
            super.onError(result);
            if (contextRef.get() == null) return;

            // A network error keeps the changes pending, so the next syncSubscriberDatatoNet call
            // sends them again.
            AlmanacPreferences.setNeedSyncSubscribeData(contextRef.get(), true);
        }

        @Override
        public void onFinish() {
            if (contextRef.get() == null) return;

            // Only with syncOnFinish is a SubscribeColumnBean posted to refresh lists. The stored
            // changes are cleared only once the server has accepted them.
            if (syncOnFinish) {
                // 清空本地数据库中缓存的使用修改关注时，保存的数据
                if (!AlmanacPreferences.isNeedSyncSubscribeData(contextRef.get())) {
                    CommentRepository.clearColumnsFromdb(contextRef.get());
                }
                // 通知更新当前列表数据
                DefaultConfigAccess.getDefault().post(new SubscribeColumnBean());
            }
        }

        @Override
        public void onSuccess(ApiResult<String> result) {
            super.onCacheSuccess(result);
            if (contextRef.get() == null) return;

            String body = result.body();
            // Only status 1 clears the pending flag; any other status keeps the stored changes for
            // a later retry.
            if (common.model.ApiResult.parseResult(contextRef.get(), body).getStatus() == 1) {
                AlmanacPreferences.setNeedSyncSubscribeData(contextRef.get(), false);
            } else {
                AlmanacPreferences.setNeedSyncSubscribeData(contextRef.get(), true);
            }
        }
    }

    /**
     * 同步本地缓存的未完成接口调用，等用户登录后再次接口请求
     */
    public static void syncSubscriberDatatoNet(Context ctx, Object tag, boolean syncOnFinish) {
        // Without a token nothing is sent, and the pending rows stay in the database for a later
        // call after login.
        String token = UserServiceBridge.getAccessToken(ctx);
        if (TextUtils.isEmpty(token)) return;

        // 如果未记录为需要同步关注的数据，则不同步
        if (!AlmanacPreferences.isNeedSyncSubscribeData(ctx)) return;

        // The upload is built from the same database rows that serve as the column-list cache;
        // each row gives its column id and subscription status.
        SubscribeListBean subscribeListBean = CommentRepository.getColumnsFromdb(ctx);
        if (subscribeListBean == null || subscribeListBean.getData() == null || subscribeListBean.getData().isEmpty())
            return;

        int size = subscribeListBean.getData().size();
        "上次版本没有同步的数据是".concat(String.valueOf(size));

        List<SubscriberUploadBean> subscriberBeens = new ArrayList<>();
        for (SubscribeColumnBean bean : subscribeListBean.getData()) {
            SubscriberUploadBean subscriberUploadBean = new SubscriberUploadBean(bean.getColumnId(), bean.getSubStatus());
            subscriberBeens.add(subscriberUploadBean);
        }

        if (subscriberBeens.isEmpty()) return;
        // syncOnFinish decides whether the callback later clears the stored rows and posts a
        // refresh event.
        subscriberColumnList(ctx, subscriberBeens, token, tag, new SyncSubscriberCallback(ctx, syncOnFinish));
    }


    /**
     * 获取用户某打卡的签到详情
     *
     * @param cid 打卡id
     */
    public static void getUserSignDetail(Context ctx, String cid, Object tag, StringCallback callback) {

        String access_token = UserServiceBridge.getAccessToken(ctx);

        // Returns without calling the callback when the token or cid is empty, so the caller gets
        // no error in that case.
        if (TextUtils.isEmpty(access_token)) return;
        if (TextUtils.isEmpty(cid)) return;
        // The token comes before the cid here, unlike the other URLs, which put it last: token "t"
        // and cid "5" give "user/sign/t/5".
        String url = HABIT_URL_USER_SIGN_DETAIL + access_token + "/" + cid;
        HttpClient.<String>get(url)
                .tag(tag)
                .execute(callback);
    }


    /**
     * 获取打卡排行榜
     *
     * @param cid   当前打卡的cid
     * @param start 获取排行榜的起始位置
     */
    public static void getRanking(Context ctx, String cid, int start, Object tag, boolean isDailyRanking, GsonResponseCallback<RankingBean> callback) {
        String url = "";
        // Both rankings use the shape cid/start: cid "5" with start 20 gives "sign/nows/5/20",
        // plus "/token" when a token exists.
        if (isDailyRanking) {
            url = HABIT_URL_USER_DAILY_RANKING + cid + "/" + start;
        } else {
            url = HABIT_URL_USER_TOTAL_RANKING + cid + "/" + start;
        }

        String accessToken = UserServiceBridge.getAccessToken(ctx);
        if (!TextUtils.isEmpty(accessToken)) {
            url += "/" + accessToken;
        }
        HttpClient.<RankingBean>get(url)
                .tag(tag)
                .execute(callback);
    }


}
