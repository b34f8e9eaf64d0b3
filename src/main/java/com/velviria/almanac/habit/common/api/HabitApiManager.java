/*
 * Sends requests to the habit-tracking REST service through OkGo and mirrors column data into a
 * local store through HabitdbManager. Column pages go from reqAllColumns to ColumnListCallback,
 * which stores a successful page and, on error, answers page 1 from the local store. Subscription
 * changes are posted as one JSON list by subscriberColumnList. syncSubscriberDatatoNet uploads
 * locally stored subscriptions while a preference flag marks them pending, and SyncCallback sets
 * that flag from the result. GET requests carry the access token in the URL path, and POST
 * requests send it as a form field.
 */
package com.velviria.almanac.habit.common.api;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import net.melsatia.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.RankingBean;
import com.velviria.almanac.habit.common.bean.SubscriberUploadBean;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.melsatia.JsonCallback;
import event.EventHub;
import listener.ListCallback;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeListBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeSingleBean;
import oms.mmc.util.AndroidVersionUtils;
import parser.ResultParser;
import request.RequestManager;
import user.UserManager;

/**
 * 习惯培养的接口
 */
public class HabitApiManager {
    /**
     * Evaluated once at class initialisation, so every URL constant below is built from the value
     * getHabitApiBase returns at that moment.
     */
    public static final String HABIT_API_BASE = getHabitApiBase();
    /**
     * Slash-terminated constants serve as prefixes: reqAllColumns turns HABIT_URL_LIST into base +
     * "columns/2" for page 2, then adds "/" and the token when one is given.
     */
    public static final String HABIT_URL_LIST = HABIT_API_BASE + "columns/";                                //用户全部的习惯栏目
    public static final String HABIT_URL_COLUMN = HABIT_API_BASE + "column/";                                //某个栏目的详情
    public static final String HABIT_URL_SUBSCRIBE = HABIT_API_BASE + "participate";                //订阅接口
    public static final String HABIT_URL_IS_SUBSCRIBE = HABIT_API_BASE + "participate/";   //是否订阅接口
    public static final String HABIT_URL_USER_SUBSCRIBE = HABIT_API_BASE + "user/columns/";//用户已订阅栏目
    public static final String HABIT_URL_USER_SIGN_DETAIL = HABIT_API_BASE + "user/sign/"; //用户某个习惯签到详情
    public static final String HABIT_URL_USER_DAILY_RANKING = HABIT_API_BASE + "sign/nows/"; //用户当天打卡人数
    public static final String HABIT_URL_USER_TOTAL_RANKING = HABIT_API_BASE + "sign/continues/";//用户总的打卡天数
    public static final String HABIT_URL_USER_SIGN = HABIT_API_BASE + "sign ";  //用户打卡


    /**
     * Of these form-field names, only KEY_TOKEN and KEY_CID are sent by the methods of this class.
     */
    public static final String KEY_BODY = "body";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_LIKED = "is_liked";
    public static final String KEY_COMMENT_ID = "comment_id";
    public static final String KEY_REPLY_ID = "reply_id";
    public static final String KEY_REPLY_UID = "reply_uid";
    public static final String KEY_STATUS = "status";
    public static final String KEY_PAGE = "page";
    public static final String KEY_CID = "cid";

    public static String getHabitApiBase(){
        return "https://api.habit.example/api/v1/";
    }

    /**
     * 请求全部的订阅栏目
     *
     * @param cache  为false时先回调本地数据库中的数据
     */
    public static void reqAllColumns(Context context, int page, String token, boolean cache,
                                     Object tag, ListCallback<SubscribeListBean> callBack) {
        // For page 1 and token "abc" this gives base + "columns/1/abc"; with an empty or null
        // token the token segment is left off.
        String url = HABIT_URL_LIST + page;
        if (!TextUtils.isEmpty(token)) {
            url = url +  "/" + token;
        }
        // Only the first page with a non-null callback consults the local store and the
        // connectivity check; later pages always go straight to the network.
        if (page == 1 && callBack != null) {
            if (!cache) {
                callBack.onCallBack(HabitdbManager.getColumnsFromdb(context));
            }
            // Offline, page 1 stops here with onFinish and no network call; if cache was true, the
            // caller gets no data at all, only onFinish.
            if (!AndroidVersionUtils.isNetworkConnected(context)) {
                callBack.onFinish();
                return;
            }
        }
        // ColumnListCallback takes over from here, handing a successful page and the caller's
        // callback to HabitdbManager, or reporting stored or null data on error.
        OkGo.get(url)
                .execute(new ColumnListCallback(context, callBack, page));
    }

    /**
     * 获取某个栏目的详情
     */
    public static void getColumn(Context context, String columnId, Object tag, JsonCallback<SubscribeSingleBean> stringCallback) {
        // When logged in, the token becomes the last path segment, e.g. column "7" gives base +
        // "column/7/" + token; the request falls back to OkGo's cache on failure, with cacheTime
        // 2, and carries the tag so cancelRequest can target it.
        String url = HABIT_URL_COLUMN + columnId;
        if (UserManager.isLogin(context)) {//用户已经登录
            String token = UserManager.getAccessToken(context);
            url = url + "/" + token;
        }
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(url).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)).cacheTime(2L)).tag(tag)).execute(stringCallback);
    }

    /**
     * 打卡签到
     */
    public static void sign(Context context, String cid, StringCallback stringCallback) {
        // Needs both a login and a non-empty column id; otherwise nothing is sent and the callback
        // gets onError with an empty Response.
        if (UserManager.isLogin(context) && !TextUtils.isEmpty(cid)) {
            String token = UserManager.getAccessToken(context);
            ((PostRequest) ((PostRequest) OkGo.post(HABIT_URL_USER_SIGN).params(KEY_TOKEN, token)).params(KEY_CID, cid)).execute(stringCallback);
        } else {
            stringCallback.onError(new Response());
        }

    }

    /**
     * 获取签到的详情
     *
     * @param cid (column id)
     */
    public static void getUserSignDetail(Context context, String cid, Object tag, StringCallback stringCallback) {
        String token = UserManager.getAccessToken(context);
        // The token sits in the middle of the path: token "t" and cid "5" give base +
        // "user/sign/t/5". If either is empty no request is made and the callback receives neither
        // success nor error.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(cid)) {
            String url = HABIT_URL_USER_SIGN_DETAIL + token + "/" + cid;
            ((GetRequest) OkGo.get(url).tag(tag)).execute(stringCallback);
        }
    }

    /**
     * 获取打卡排行
     * cId 习惯栏目id
     */
    public static void getRanking(Context context, String cId, int limit, Object tag, final boolean daily, JsonCallback<RankingBean> callback) {
        String url;
        // daily picks the per-day endpoint, otherwise the cumulative one; e.g. cId "5", limit 10
        // and daily true give base + "sign/nows/5/10", then "/" + token if there is one.
        if (daily) {
            url = HABIT_URL_USER_DAILY_RANKING + cId + "/" + limit;
        } else {
            url = HABIT_URL_USER_TOTAL_RANKING + cId + "/" + limit;
        }
        String token = UserManager.getAccessToken(context);
        if (!TextUtils.isEmpty(token)) {
            url = url + "/" + token;
        }
        ((GetRequest) OkGo.get(url).tag(tag)).execute(callback);
    }

    /**
     * 取消网络请求
     */
    public static void cancelRequest(Context context, Object tag) {
        // A null context or tag, or an empty String tag, is ignored; any other tag object is
        // passed to RequestManager unchanged.
        if (context != null && tag != null) {
            if (tag instanceof String) {
                String tagStr = (String) tag;
                if (TextUtils.isEmpty(tagStr)) {
                    return;
                }
            }
            RequestManager.getInstance(context).cancelRequest(tag);
        }
    }

    /**
     * 订阅栏目，单个接口
     *
     * @param columnId 栏目id
     * @param token    用户token
     */
    public static void subscriberColumn(Context context, String columnId, String token, int status, Object tag, StringCallback stringCallback) {
        // Wraps one (columnId, status) pair in a one-element list so that single and batch
        // subscriptions share the same POST.
        List<SubscriberUploadBean> uploadBeans = new ArrayList<>();
        SubscriberUploadBean bean = new SubscriberUploadBean(columnId, status);
        uploadBeans.add(bean);
        subscriberColumnList(context, uploadBeans, token, tag, stringCallback);
    }

    /**
     * 订阅和取消订阅数组，该接口是批量处理数组中的数据
     *
     * @param uploadBeans 栏目数组
     * @param token       用户token
     */
    public static void subscriberColumnList(Context context, List<SubscriberUploadBean> uploadBeans, String token, Object tag, StringCallback stringCallback) {
        // The whole list is serialised by Gson into one JSON string sent as the "list" form field
        // beside the token; an empty list still goes out as "[]".
        String json = GsonUtils.getGson().toJson(uploadBeans);
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(HABIT_URL_SUBSCRIBE).params("list", json)).params(KEY_TOKEN, token)).tag(tag)).execute(stringCallback);
    }

    /**
     * 把本地收集的预约的习惯同步到线上去
     *
     * @param context 上下文
     * @param isLogin 是否需要清除本地数据
     */
    public static void syncSubscriberDatatoNet(Context context, Object tag, final boolean isLogin) {
        // Three early exits guard the upload: no token, the pending-sync preference unset, or no
        // stored columns. In each case nothing is sent and SyncCallback never runs.
        String token = UserManager.getAccessToken(context);
        if (TextUtils.isEmpty(token)) {
            return;
        }

        boolean needSync = AlmanacPreferences.isNeedSyncSubscribeData(context);//是否需要同步到网络
        if (!needSync) {
            return;
        }
        SubscribeListBean subscribeList = HabitdbManager.getColumnsFromdb(context);
        if (subscribeList == null || subscribeList.getData() == null || subscribeList.getData().isEmpty()) {
            return;
        }

        {
            StringBuilder sb = new StringBuilder();
            sb.append("上次版本没有同步的数据是");
            sb.append(subscribeList.getData().size());
        }
        // Each stored column is reduced to its id and subscription status, the same shape
        // subscriberColumn sends.
        List<SubscriberUploadBean> uploadBeans = new ArrayList<>();
        for (SubscribeColumnBean temp : subscribeList.getData()) {
            uploadBeans.add(new SubscriberUploadBean(temp.getColumnId(), temp.getSubStatus()));
        }

        if (uploadBeans.isEmpty()) {
            return;
        }
        // SyncCallback keeps isLogin so that, once the upload is no longer pending, the local copy
        // can also be cleared.
        subscriberColumnList(context, uploadBeans, token, tag, new SyncCallback(context, isLogin));
    }


    /**
     * Holds the Context weakly, so each callback returns without effect once the Context has been
     * collected.
     */
    public static class SyncCallback extends StringCallback {
        private WeakReference<Context> mReference;
        private boolean isLogin;

        public SyncCallback(Context context, boolean isLogin) {
            this.mReference = new WeakReference<>(context);
            this.isLogin = isLogin;
        }

        @Override
        public void onSuccess(Response<String> response) {
            super.onCacheSuccess(response);
            if (mReference.get() == null) {
                return;
            }
            String content = response.body();
            // ResultParser status 1 counts as accepted and clears the pending flag; any other
            // status keeps it set, so a later syncSubscriberDatatoNet call uploads again.
            if (ResultParser.parseResult(mReference.get(), content).getStatus() == 1) {
                AlmanacPreferences.setNeedSyncSubscribeData(mReference.get(), false);
            } else {
                AlmanacPreferences.setNeedSyncSubscribeData(mReference.get(), true);
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (mReference.get() == null) {
                return;
            }
            // A transport error leaves the data marked pending for a later call of
            // syncSubscriberDatatoNet.
            AlmanacPreferences.setNeedSyncSubscribeData(mReference.get(), true);
        }

        @Override
        public void onFinish() {
            // OkGo calls onFinish after onSuccess or onError, so the flag read below already
            // reflects this upload's outcome.
            if (mReference.get() == null) {
                return;
            }
            // This clearing needs isLogin and an upload that no longer needs syncing.
            if (isLogin && !AlmanacPreferences.isNeedSyncSubscribeData(mReference.get())) {//登录就清除本地收藏
                HabitdbManager.clearColumnsFromdb(mReference.get());
                // An empty SubscribeColumnBean is posted right after the local columns are
                // cleared, so event subscribers learn of the change.
                EventHub.getDefault().post(new SubscribeColumnBean());
            }
        }
    }


    /**
     * Keeps the page number to choose the error fallback and the caller's ListCallback to pass
     * results on.
     */
    public static class ColumnListCallback extends JsonCallback<SubscribeListBean> {
        private ListCallback<SubscribeListBean> mCallBack;
        private WeakReference<Context> mReference;
        private int mPage;

        public ColumnListCallback(Context context, ListCallback<SubscribeListBean> callBack, int page) {
            mReference = new WeakReference<>(context);
            mCallBack = callBack;
            mPage = page;
        }

        @Override
        public void onSuccess(Response<SubscribeListBean> response) {
            if (mReference.get() == null) {
                return;
            }
            SubscribeListBean data = response.body();
            // Both storing and notifying are delegated: HabitdbManager receives the caller's
            // callback together with the parsed page.
            HabitdbManager.insertColumnsTodb(mReference.get(), data, mCallBack);
        }

        @Override
        public void onError(Response<SubscribeListBean> response) {
            super.onError(response);
            if (mReference.get() == null) {
                return;
            }
            if (mCallBack != null) {
                // On error, page 1 is answered from the local store and later pages with null,
                // then onFinish follows; a null callback means nothing is reported.
                if (mPage == 1) {
                    mCallBack.onCallBack(HabitdbManager.getColumnsFromdb(mReference.get()));
                } else {
                    mCallBack.onCallBack(null);
                }
                mCallBack.onFinish();
            }
        }
    }

}
