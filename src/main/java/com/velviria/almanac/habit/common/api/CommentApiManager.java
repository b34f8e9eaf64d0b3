/*
 * Talks to a comment server: it builds every endpoint URL from one base string, fetches comment
 * lists and single-comment details, and posts comments, replies, likes and deletions. For the
 * first page of a column list it first reads the locally stored list on a background task and
 * hands it to the caller. It then stays offline, skips the server when the local copy is under 150
 * seconds old, or refreshes. Before refreshing it checks for locally written, unposted data and
 * uploads that first through reqPostAllData. The CommentUpLoadLock singleton is the shared state
 * that keeps the same local comment, reply or column's likes from being uploaded twice at once.
 * User-triggered writes go through tip(), which blocks them when offline or logged out.
 */
package com.velviria.almanac.habit.common.api;

import oms.mmc.app.almanac.ui.note.userhabit.common.api.CommentUpLoadLock;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.velviria.almanac.habit.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseUploadBean;
import com.velviria.almanac.habit.common.bean.SingleCommentDetailBean;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.util.res.ToastUtils;
import com.velviria.base.http.HttpRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import json.JsonCallback;
import result.ResultInfo;
import callback.ResultCallback;
import user.UserManager;
import http.HttpClient;
import httpcallback.StringCallback;
import request.RequestManager;
import request.SimpleCallback;
import error.ErrorBean;
import httpmodel.Response;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentListBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LastUpdateRecord;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.util.NetworkUtil;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自带离线功能的网络通信管理
 */
public class CommentApiManager {
    //主地址
    public static final String COMMENT_API_BASE = getCommentApiBase();

    //获取列表
    public static final String COMMENT_URL_LIST = COMMENT_API_BASE + "comments/";

    //评论
    public static final String COMMENT = COMMENT_API_BASE + "comment";

    //回复
    public static final String REPLY = COMMENT_API_BASE + "reply";

    //根据ID获取评论
    public static final String SINGLE_COMMENT = COMMENT_API_BASE + "comment/";

    //点赞
    public static final String LIKED = COMMENT_API_BASE + "praise";
    //批量提交赞
    public static final String LIKEDS = COMMENT_API_BASE + "praises";


    // 获取热评
    public static final String HOT_COMMENT = COMMENT_API_BASE + "hot/";

    // 删除
    public static final String DELETE = COMMENT_API_BASE + "del";

    /**
     * Every endpoint constant is built by concatenating a path onto this value during class
     * initialisation, so changing it moves all URLs at once; it ends with a slash, which is why
     * the constants add paths with no leading separator.
     */
    public static String getCommentApiBase() {
        String base = "https://comment.example/api/v1/";

        return base;
    }

    /**
     * 获取热评
     */
    public static void getHotComment(Context context, String id, String token, SimpleCallback callback) {

    }

    /**
     * 获取评论详情
     */
    public static void getCommentDetail(Context context, String id, int upOrDownIdOfReplyed, int page,
                                        String token, JsonCallback<SingleCommentDetailBean> callback) {
        // An empty id ends the request at once: the callback only gets onFinish, with neither
        // success nor error.
        if (TextUtils.isEmpty(id)) {
            callback.onFinish();
            return;
        }

        // For example id "42" and page 3 give SINGLE_COMMENT + "42/3"; with a token "t" and
        // upOrDownIdOfReplyed 1 the final path ends in "42/3/t/1", while logged-out users get no
        // token or direction segment.
        String url = SINGLE_COMMENT + id + "/" + page;

        if (!TextUtils.isEmpty(getToken(context))) {
            url += "/" + getToken(context) + "/" + upOrDownIdOfReplyed;
        }

        // The callback is handed straight to the client, so parsing and delivery of
        // SingleCommentDetailBean happen there.
        HttpClient.get(url).execute(callback);
    }

    /**
     * 获取评论列表
     */
    public static void reqColumnComments(Context context, int page, final String columnId, final Object tag,
                                         final JsonCallback<CommentListBean> callBack) {
        // With no callback there is nowhere to deliver results, so neither the local read nor the
        // request is started.
        if (callBack == null) {
            return;
        }
        // Example: columnId "7", page 1 and token "t" give ".../comments/7/1/t"; without a token
        // the path stops after the page number.
        String url = COMMENT_URL_LIST + columnId + "/" + page;

        if (!TextUtils.isEmpty(getToken(context))) {
            url += "/" + getToken(context);
        }
        // 第一页始终带入缓存规则
        if (1 == page) {
            // 第一页时先取本地缓存数据。
            final Context finalContext = context;
            // url is reassigned above, so it cannot be captured by the anonymous class; these
            // final copies carry the values into the callback.
            final String finalUrl = url;
            final int finalPage = page;
            // Reads the stored list for this column on the thread pool; onCallBack receives the
            // cached list or null when nothing is stored.
            new HabitdbManager.QueryCommentReData(context, columnId, new ResultCallback<CommentListBean>() {
                @Override
                public void onCallBack(CommentListBean result) {
                    // 再去服务器端拉数据
                    if (null != result) {
                        // The cached list is wrapped in a Response so the same onSuccess handles
                        // local and server data; a caller may therefore see onSuccess twice, first
                        // with the cache and then with the network result.
                        Response<CommentListBean> responseData = new Response<>();
                        responseData.setBody(result);
                        callBack.onSuccess(responseData);
                        // Offline with a cached list: the cache is all the caller gets, and
                        // onFinish closes the request.
                        if (!AndroidVersionUtils.isNetworkConnected(finalContext)) {
                            callBack.onFinish();
                            return;
                        }
                        // 查看本地数据是不是是否过期
                        LastUpdateRecord lastUpdateRecord = HabitdbManager.getUprecordsFromdb(finalContext,
                                columnId);
                        // Starts as stale so that a column with no update record always goes to
                        // the server.
                        boolean isOverdue = true;
                        if (null != lastUpdateRecord) {
                            // 本地缓存时间
                            long lastTime = lastUpdateRecord.getLastUpdateTime();
                            // 当前时间
                            long nowTime = new Date().getTime();
                            long l = Math.abs(nowTime - lastTime);
                            // Stale when no valid time was stored or the gap is at least 150000
                            // ms; e.g. last 1000000 and now 1100000 gives 100000, which is fresh,
                            // so the server is skipped. Math.abs makes a stored time in the future
                            // count by its distance too.
                            isOverdue = (0 >= lastTime || l >= 150000);
                            if (!isOverdue) {
                                // 没必要再去服务器取数据了
                                callBack.onFinish();
                                // The debug toast only reports that the cached list was kept.
                                if (AppConfig.Debug) {
                                    ToastUtils.makeText(finalContext, "缓存未过期，使用本地数据");
                                }
                                return;
                            }
                        }
                    }
                    // 得重新去服务器 请求全量数据
                    allowReqColumnComments(finalUrl, finalContext, finalPage, columnId, tag, callBack);
                }

                @Override
                public void onFinish() {
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // 传统方式
            innerReqColumnComments(url, context, page, columnId, tag, callBack);
        }
    }

    /**
     * Decides how the list refresh happens: if AllowReqData reports no pending local data the list
     * is fetched directly; otherwise pending comments, replies and likes are uploaded first and
     * the fetch runs from the upload callback, so the server list already contains them.
     */
    private static void allowReqColumnComments(String url, final Context context, final int page,
                                               final String columnId, final Object tag,
                                               final JsonCallback<CommentListBean> callBack) {
        // 判断是否有评论没有上传处理
        final HabitdbManager.AllowReqData allowReqData = new HabitdbManager.AllowReqData(context, columnId,
                new ResultCallback<Boolean>() {
                    @Override
                    public void onCallBack(Boolean result) {
                        // true means nothing local is waiting to be posted.
                        if (result) {
                            // 可以去拉去数据了
                            innerReqColumnComments(url, context, page, columnId, tag, callBack);
                            if (AppConfig.Debug) {
                                ToastUtils.makeText(context, "缓存过期，获取新数据");
                            }
                        } else {
                            // 先去上传这些没上传的数据，然后再去拉数据
                            reqPostAllData(context.getApplicationContext(), columnId,
                                    new SimpleCallback<Void>() {
                                        // The list fetch is chained here so it starts only after
                                        // the uploads have finished.
                                        @Override
                                        public void onFinish() {
                                            super.onFinish();
                                            // 再去服务器请求完数据。
                                            innerReqColumnComments(url, context, page, columnId, tag,
                                                    callBack);
                                        }
                                    });
                            if (AppConfig.Debug) {
                                ToastUtils.makeText(context, "有本地数据未上传，不能获取新数据");
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        allowReqData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 从数据库中获取表数据
     */
    private static void getLocalCommentsData(final Context context, int page, final String columnId,
                                             final ResultCallback<CommentListBean> callBack) {
        // Reads the stored list for the column in the background and passes it on, then closes the
        // callback with onFinish.
        final HabitdbManager.QueryCommentReData qcReData = new HabitdbManager.QueryCommentReData(context, columnId,
                new ResultCallback<CommentListBean>() {
                    @Override
                    public void onCallBack(CommentListBean result) {
                        // result can be null when nothing is stored; it is forwarded unchanged.
                        callBack.onCallBack(result);
                        callBack.onFinish();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        qcReData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 内部请求评论列表数据
     */
    private static void innerReqColumnComments(String url, Context context, int page, String columnId,
                                               Object tag, final JsonCallback<CommentListBean> callback) {
        // Uses OkGo's REQUEST_FAILED_READ_CACHE mode: the network is tried first and the client's
        // own cache is read only when that request fails. The context, page, columnId and tag
        // arguments play no part in the request.
        HttpClient.get(url).cacheTime(2).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).execute(callback);
    }

    /**
     * 给评论点赞
     */
    public static void reqLikedComment(Context context, String id, int isLiked,
                                       Object tag, StringCallback callback) {
        String url = LIKED;

        // When tip() blocks the like, the callback is never called, so the caller gets no onFinish
        // here.
        if (tip(context)) {
            return;
        }

        // Sends the like as form fields: token, is_liked as given and the server comment_id.
        HttpClient.post(url)
                .params("token", getToken(context))
                .params("is_liked", isLiked)
                .params("comment_id", id)
                .execute(callback);
    }

    public static void reqPostComment(Context context, String columnId, String content, long localId, Object tag,
                                      StringCallback callback) {
        String url = COMMENT;

        // Unlike reqLikedComment, a blocked post still calls onFinish so the caller can end its
        // loading state.
        if (tip(context)) {
            // 调用成功的onFinish();
            callback.onFinish();
            return;
        }

        // 该方法做重复请求判断（避免手抖）
        boolean isCommentUploading = CommentUpLoadLock.getInstance().isCommentUploading(localId);
        if (isCommentUploading) {
            return;
        } else {
            // The id stays locked after this method returns; within this file the matching release
            // for replies is uploadReply's onFinish calling removeUploadReply.
            CommentUpLoadLock.getInstance().addUploadComment(localId);
        }

        HttpClient.post(url)
                .params("token", getToken(context))
                .params("body", content)
                .params("cid", columnId)
                .execute(callback);
    }

    public static void reqPostReply(Context context, String commentId, String replyUid, String replyId,
                                    long localId, String body, Object tag, StringCallback callback) {
        String url = REPLY;

        if (tip(context)) {
            callback.onFinish();
            return;
        }

        // Same guard as for comments, using the reply set of the lock keyed by localId; a
        // duplicate returns without any callback.
        boolean isReplyUploading = CommentUpLoadLock.getInstance().isReplyUploading(localId);
        if (isReplyUploading) {
            return;
        } else {
            CommentUpLoadLock.getInstance().addUploadReply(localId);
        }

        // 回复自己时不带回复用户
        if (UserManager.getUid(context).equals(replyUid)) {
            replyUid = "";
        }

        // The empty checks turn null reply_uid or reply_id into "", so the fields are always sent.
        HttpClient.post(url)
                .params("token", getToken(context))
                .params("body", body)
                .params("reply_uid", TextUtils.isEmpty(replyUid) ? "" : replyUid)
                .params("reply_id", TextUtils.isEmpty(replyId) ? "" : replyId)
                .params("comment_id", commentId)
                .execute(callback);
    }

    /**
     * Uploads all pending local data for a column in one background task, in three phases:
     * comments one request at a time, replies one at a time, then all likes in a single batch. The
     * Boolean result is false when any request returned nothing or an unreadable answer; callBack
     * gets onFinish only on true.
     */
    public static void reqPostAllData(Context context, String columnId, SimpleCallback<Void> callBack) {
        // 一次性会上传所有评论数据包括，评论点赞数据，
        AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                // syncRequest blocks, which is why every request here runs inside doInBackground.
                RequestManager rm = RequestManager.getInstance(context);

                // 获取数据库需上传数据
                CommentUpLoadLock upLoadLock = CommentUpLoadLock.getInstance();

                // 上传评论数据
                boolean isAllowReq = true;
                String str;
                List<CommentBean> commentBeans = HabitdbManager.getUploadCommentData(context, columnId);
                if (commentBeans != null && commentBeans.size() > 0) {
                    String url = CommentApiManager.COMMENT;
                    for (CommentBean mBean : commentBeans) {
                        // Skips rows another upload already holds, such as a reqPostComment still
                        // in flight for the same local _id.
                        boolean isCommentUploading = upLoadLock.isCommentUploading(mBean.get_id());
                        if (isCommentUploading) {
                            continue;
                        } else {
                            upLoadLock.addUploadComment(mBean.get_id());
                        }

                        HttpRequest commentRequest = new HttpRequest.Builder(url)
                                .setMethod(1)
                                .setRetryPolicy(5000, 0, 1)
                                .addParam("token", CommentApiManager.getToken(context))
                                .addParam("body", mBean.getContent())
                                .addParam("cid", mBean.getColumnId())
                                .build();
                        // An empty answer counts as a network failure and blocks the follow-up
                        // list fetch.
                        str = rm.syncRequest(commentRequest, null);
                        if (!TextUtils.isEmpty(str)) {
                            try {
                                final JSONObject jsonObject = new JSONObject(str);
                                // Only status 1 with a non-empty comment_id marks the row posted
                                // and stores the server id; any other status leaves the row
                                // pending without clearing isAllowReq. A missing status or data
                                // field throws JSONException and clears the flag.
                                if (jsonObject.getInt("status") == 1) {
                                    String id = jsonObject.getJSONObject("data").getString("comment_id");
                                    if (!TextUtils.isEmpty(id)) {
                                        // 更新本地数据库
                                        mBean.setIsPosted(true);
                                        mBean.setCommentId(id);
                                        // The server answer has no time, so the current time is
                                        // stored in seconds: 123456789 ms becomes 123456.
                                        mBean.setCreatedAt(new Date().getTime() / 1000); // 返回结果时间为当前时间
                                        HabitdbManager.updateCommentCache(context, mBean);
                                    }
                                }
                            } catch (JSONException je) {
                                isAllowReq = false;
                            }
                        } else {
                            isAllowReq = false;
                        }

                        // The lock is released after each attempt whatever the outcome, so a
                        // failed row can be retried later.
                        upLoadLock.removeUploadComment(mBean.get_id());
                    }
                }

                // 上传回复数据
                List<ReplyBean> replyBeans = HabitdbManager.getUploadReplyData(context, columnId);
                if (null != replyBeans && replyBeans.size() > 0) {
                    String url = CommentApiManager.REPLY;
                    for (ReplyBean mBean : replyBeans) {
                        boolean isReplyUploading = upLoadLock.isReplyUploading(mBean.get_id());
                        if (isReplyUploading) {
                            continue;
                        } else {
                            upLoadLock.addUploadReply(mBean.get_id());
                        }

                        HttpRequest replyRequest =
                                new HttpRequest.Builder(url)
                                        .setMethod(1)
                                        .setRetryPolicy(5000, 0, 1)
                                        .addParam("token", CommentApiManager.getToken(context))
                                        .addParam("body", mBean.getContent())
                                        .addParam("reply_uid", TextUtils.isEmpty(mBean.getReplyUserId())
                                                ? "" : mBean.getReplyUserId())
                                        .addParam("reply_id", TextUtils.isEmpty(mBean.getReplyReplyId())
                                                ? "" : mBean.getReplyReplyId())
                                        .addParam("comment_id", mBean.getCommentId())
                                        .build();
                        str = rm.syncRequest(replyRequest, null);
                        if (!TextUtils.isEmpty(str)) {
                            // 处理回复结果
                            ResultInfo resultInfo = ResultInfo.parseResult(context, str);
                            if (resultInfo.getStatus() == 1) {
                                // 成功，更新数据库。
                                HabitdbManager.updateReplyCacheDb(context, resultInfo, mBean);
                            } else if (resultInfo.getStatus() == 2) {
                                // 状态为 2 时删除该条回复数据。
                                HabitdbManager.deleteLoadDB(context, resultInfo, mBean);
                            }
                        } else {
                            // 网络不给力，回复失败,搞毛哦。
                            isAllowReq = false;
                        }

                        upLoadLock.removeUploadReply(mBean.get_id());
                    }
                }

                // 上传点赞记录
                List<PraiseCacheBean> praiseCacheDatas = HabitdbManager.getUploadPraiseData(context, columnId);
                if (null != praiseCacheDatas && praiseCacheDatas.size() > 0) {
                    String lilkedWordUrl = CommentApiManager.LIKEDS;
                    List<PraiseUploadBean> praiseUploadBeans = new ArrayList<>();
                    for (PraiseCacheBean cache : praiseCacheDatas) {
                        PraiseUploadBean pBean = new PraiseUploadBean();
                        pBean.setCid(cache.getColumnId());
                        pBean.setComment_id(cache.getCommentId());
                        pBean.setIs_liked(cache.getIsLiked());
                        praiseUploadBeans.add(pBean);
                    }
                    String jsonStr = GsonUtils.getGson().toJson(praiseUploadBeans);
                    HttpRequest replyRequest = new HttpRequest.Builder(lilkedWordUrl)
                            .setMethod(1)
                            .setRetryPolicy(5000, 0, 1)
                            .addParam("token", CommentApiManager.getToken(context))
                            .addParam("list", jsonStr)
                            .build();

                    // The like lock is keyed by column. If another upload holds it, the task
                    // returns null and skips the batch; onPostExecute then sees null and callBack
                    // is not notified.
                    boolean isPraiseUploading = upLoadLock.isPraiseUploading(columnId);
                    if (isPraiseUploading) {
                        return null;
                    } else {
                        upLoadLock.addUploadPraise(columnId);
                    }

                    str = rm.syncRequest(replyRequest, null);
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            final JSONObject jsonObject = new JSONObject(str);
                            // On status 1 every like in the batch is marked posted and the whole
                            // list is saved back in one call; any other status leaves them all
                            // pending.
                            if (jsonObject.getInt("status") == 1) {
                                for (PraiseCacheBean cache : praiseCacheDatas) {
                                    cache.setIsPosted(true);
                                }
                                // 保存数据更新数据库中的状态
                                HabitdbManager.saveOrInsertPraiseCacheInTx(context, praiseCacheDatas);
                            }
                        } catch (Exception e) {
                            isAllowReq = false;
                        }
                    } else {
                        isAllowReq = false;
                    }

                    // Released after the batch whether it succeeded or not.
                    upLoadLock.removeUploadPraise(columnId);
                }

                return isAllowReq;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // A false or null result leaves callBack silent, which is what stops
                // allowReqColumnComments from fetching after a failed upload.
                if (null != callBack && null != aBoolean && aBoolean.booleanValue()) {
                    callBack.onFinish();
                }
            }
        };

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Cancels RequestManager requests registered under tag; a null context or tag is ignored.
     */
    public static void cancelRequest(Context context, Object tag) {
        if (context != null && tag != null) {
            // 空字符串标记不做取消
            if (tag instanceof String && TextUtils.isEmpty((CharSequence) tag)) {
                return;
            }
            RequestManager.getInstance(context).cancelRequest(tag);
        }
    }

    public static String getToken(Context context) {
        return UserManager.getAccessToken(context);
    }

    /**
     * Returns true when the action must be blocked. The network is checked first, so an offline,
     * logged-out user only sees the network toast and no login screen.
     */
    public static boolean tip(Context context) {
        // 提示网络不给力
        if (!NetworkUtil.hasNetWorkStatus(context, false)) {
            ToastUtils.makeText(context, R.string.alc_lbs_status_net_err);
            return true;
        }

        // 提示未登录
        String token = getToken(context);
        if (TextUtils.isEmpty(token)) {
            ToastUtils.makeText(context, R.string.alc_comment_no_login);
            // Besides the toast, the login screen is opened so the user can get a token and retry.
            UserManager.openLoginModelOnly(context);
            return true;
        }
        return false;
    }

    public static void delete(Context context, String columnId, String commentId, String replyId,
                              StringCallback listener) {
        // A blocked delete reports onError with a null response, then onFinish.
        if (tip(context)) {
            listener.onError(null);
            listener.onFinish();
            return;
        }

        // 类型和ID不能为空
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        String url = DELETE;

        HttpParams params = new HttpParams();
        params.put("token", getToken(context));
        params.put("comment_id", commentId);
        // reply_id is sent only when given; without it the request carries just token and
        // comment_id. columnId is not sent.
        if (!TextUtils.isEmpty(replyId)) {
            params.put("reply_id", replyId);
        }

        HttpClient.post(url).params(params).execute(listener);

    }

    /**
     * 获取默认的错误类型
     */
    private static ErrorBean getDefaultError(Context context) {
        // A new object each call, with code -1 and a fixed network-error message.
        ErrorBean errorBean = new ErrorBean();
        errorBean.code = -1;
        errorBean.msg = "网络发生错误，请稍后重试";
        return errorBean;
    }

    /**
     * 上传未提交的回复数据到服务端
     */
    public static void uploadReply(final Context context, final String columnId) {
        // 获取数据库需上传数据
        List<ReplyBean> replyBeans = HabitdbManager.getUploadReplyDataByComment(context, columnId);
        // Each pending reply gets its own AsyncTask, and reqPostReply's lock check stops a reply
        // already being uploaded elsewhere.
        if (null != replyBeans && !replyBeans.isEmpty()) {
            for (int i = 0; i < replyBeans.size(); i++) {
                AsyncTask<ReplyBean, Void, Void> task = new AsyncTask<ReplyBean, Void, Void>() {
                    @Override
                    public Void doInBackground(ReplyBean... params) {
                        final ReplyBean mBean = params[0];
                        // The id this method received is passed in the commentId position, so it
                        // is sent as comment_id; the reply's local _id is the lock key.
                        reqPostReply(context, columnId, mBean.getReplyUserId(),
                                mBean.getReplyReplyId(), mBean.get_id(), mBean.getContent(), null,
                                new StringCallback() {
                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        // Releases the lock reqPostReply took for this reply, so
                                        // it can be retried. If reqPostReply returned early
                                        // because the reply was already locked, no callback runs
                                        // and the other upload keeps the lock.
                                        CommentUpLoadLock.getInstance().removeUploadReply(mBean.get_id());
                                    }

                                    @Override
                                    public void onSuccess(Response<String> s) {
                                        // Status 2 from the server removes the local reply instead
                                        // of updating it, matching reqPostAllData.
                                        if (null != s && null != s.body()) {
                                            String str = s.body();
                                            // 成功回复，得去更新本地数据库。
                                            ResultInfo resultInfo = ResultInfo.parseResult(context, str);
                                            if (resultInfo.isSuccess()) {
                                                HabitdbManager.updateReplyCacheDb(context, resultInfo, mBean);
                                            } else if (resultInfo.getStatus() == 2) {
                                                // 状态为 2 时删除该条回复数据。
                                                HabitdbManager.deleteLoadDB(context, resultInfo, mBean);
                                            }
                                        }
                                    }
                                });
                        return null;
                    }
                };
                // The first three replies (i = 0, 1, 2) run on the shared thread pool; from the
                // fourth on, execute() uses AsyncTask's default serial executor. For example, 5
                // replies give 3 parallel tasks, then tasks 3 and 4 running one after the other.
                if (i >= 3) {
                    task.execute(replyBeans.get(i));
                } else {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, replyBeans.get(i));
                }
            }
        }
    }
}
