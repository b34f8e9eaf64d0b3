/*
 * Static entry points for the comment feature: listing, detail, posting, replying, liking and
 * deleting comments over HTTP, plus syncing data stored locally before it has reached the server.
 * A first-page list request reads local data through CommentRepository.LoadCommentsTask and may
 * stop there when that data is fresh. Otherwise it goes through fetchComments, which runs
 * CheckUploadTask and then CacheCheckCallback, possibly uploading pending data with reqPostAllData
 * before the HTTP request. Posting methods check network and login with tip first. They use the
 * CommentUpLoadLock singleton, shared with reqPostAllData and ReplyUploadCallback, so that one
 * local item is not sent twice at the same time.
 */
package app.comment.store;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.velviria.almanac.habit.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.CommentUpLoadLock;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseUploadBean;
import com.velviria.almanac.habit.common.bean.SingleCommentDetailBean;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.util.res.ToastUtils;
import com.velviria.base.http.HttpRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import callback.DailyDataCallback;
import request.RequestManager2;

import callback2.Callback2;
import net.melsatia.StringCallback;
import app.net.gson.GsonResponseCallback;
import app.mission.UserServiceBridge;
import net.garberix.ApiResult;
import http.HttpClient;
import app.comment.store.CommentRepository.CheckUploadTask;
import app.comment.store.CommentRepository.LoadCommentsTask;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentListBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LastUpdateRecord;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.util.NetworkUtil;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentApi {
    /**
     * Every endpoint constant below is concatenated once, at class initialization, from this base,
     * so changing getCommentApiBase moves all of them.
     */
    public static final String COMMENT_API_BASE = getCommentApiBase();

    public static final String COMMENT_URL_LIST = COMMENT_API_BASE + "comments/";

    public static final String COMMENT = COMMENT_API_BASE + "comment";

    public static final String REPLY = COMMENT_API_BASE + "reply";

    public static final String SINGLE_COMMENT = COMMENT_API_BASE + "comment/";

    /**
     * LIKED takes a single praise from reqLikedComment, while LIKEDS below takes the batched JSON
     * list built in reqPostAllData.
     */
    public static final String LIKED = COMMENT_API_BASE + "praise";

    public static final String LIKEDS = COMMENT_API_BASE + "praises";

    public static final String HOT_COMMENT = COMMENT_API_BASE + "hot/";

    public static final String DELETE = COMMENT_API_BASE + "del";

    public static String getCommentApiBase() {
        return "https://comment.example/api/v1/";
    }


    /*****************************************评论******************************/

    /**
     * 获取评论
     *
     * @param url        链接
     * @param context
     * @param page       页码
     * @param columnId   columnId
     * @param tag        tag
     * @param gcallback2 GsonResponseCallback
     */
    public static void fetchComments(String url, Context context, final int page, final String columnId, final Object tag, final GsonResponseCallback<CommentListBean> gcallback2) {
        // A fetch routed through here first waits for the pending-upload check, so it completes
        // asynchronously and may upload local data before the list request is sent.
        fetchCommentsWithCacheCheck(url, context, page, columnId, tag, gcallback2);
    }

    /**
     * 直接请求接口，不查看本地缓存
     *
     * @param url
     * @param context
     * @param page
     * @param columnId
     * @param tag
     * @param gcallback2
     */
    public static void fetchCommentsFromServer(String url, Context context, int page, String columnId, Object tag,
                                               GsonResponseCallback<CommentListBean> gcallback2) {
        // Skips both the local database read and the pending-upload check; CacheCheckCallback and
        // UploadFinishCallback use it once that check has been handled.
        requestCommentsOverHttp(url, context, page, columnId, tag, gcallback2);
    }

    /**
     * 检查本地未上传数据，同步上传后再检查缓存，点击加载更多时不需要检查
     *
     * @param url
     * @param context
     * @param page
     * @param columnId
     * @param tag
     * @param gcallback2
     */
    public static void fetchCommentsWithCacheCheck(String url, Context context, int page, String columnId, Object tag,
                                                   GsonResponseCallback<CommentListBean> gcallback2) {
        // The check runs on the shared thread pool rather than AsyncTask's default serial
        // executor, so it does not wait behind tasks queued with execute().
        CheckUploadTask task = new CheckUploadTask(context, columnId, new CacheCheckCallback(url, context, page, columnId, tag, gcallback2));
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 取消请求
     *
     * @param context
     */
    public static void cancelRequest(Context context, Object tag) {
        // Returns silently for a null context, a null tag or an empty String tag; any other tag
        // object is handed to RequestManager2.
        if (context == null || tag == null || (tag instanceof String && TextUtils.isEmpty((String) tag))) {
            return;
        }
        RequestManager2.getInstance(context).cancelRequest(tag);
    }

    /**
     * 请求评论列表
     *
     * @param url        请求url
     * @param context    Context
     * @param cid        columnId
     * @param tag        请求tag
     * @param gcallback2 请求回调
     */
    public static void requestCommentsOverHttp(String url, Context context, final int page, final String cid, final Object
            tag, GsonResponseCallback<CommentListBean> gcallback2) {
        //设置网络缓存时间
        HttpClient.<CommentListBean>get(url)
                .cacheTime(2L)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).execute(gcallback2);

    }

    /**
     * 删除评论或回复
     *
     * @param context
     * @param tag
     * @param comment_id
     * @param callback
     */
    public static void delete(Context context, String tag, String comment_id, String reply_id, StringCallback callback) {
        // When tip blocks the action, the callback still gets onError(null) followed by onFinish,
        // so the caller always hears back; an empty comment_id, by contrast, returns with no
        // callback at all.
        if (tip(context)) {
            callback.onError(null);
            callback.onFinish();
            return;
        }
        if (TextUtils.isEmpty(comment_id)) {
            return;
        }
        // Without reply_id the request names only the comment; with a non-empty reply_id it also
        // names one reply under that comment.
        HttpParams params = new HttpParams();
        params.put("token", getToken(context));
        params.put("comment_id", comment_id);
        if (!TextUtils.isEmpty(reply_id)) {
            params.put("reply_id", reply_id);
        }
        PostRequest<String> post = HttpClient.<String>post(DELETE)
                .params(params);
        post.execute(callback);
    }

    /**
     * 请求单条评论
     *
     * @param context
     * @param comment_id
     * @param isReply
     * @param pageIndex
     * @param tag
     * @param callback2
     */
    public static void getCommentDetail(Context context, String comment_id, int isReply, int pageIndex, String tag,
                                        GsonResponseCallback<SingleCommentDetailBean> callback2) {
        //评论ID不能为空
        if (TextUtils.isEmpty(comment_id)) {
            // An empty id ends the request with onFinish only; neither onSuccess nor onError is
            // called.
            callback2.onFinish();
            return;
        }
        // Example: id 42, page 2, logged in with token T and isReply 0 gives SINGLE_COMMENT +
        // 42/2/T/0; without a token the URL stops at 42/2 and isReply is not sent.
        String url = SINGLE_COMMENT + comment_id + "/" + pageIndex;
        if (!TextUtils.isEmpty(getToken(context))) {
            url = url + "/" + getToken(context) + "/" + isReply;
        }
        HttpClient.<SingleCommentDetailBean>get(url)
                .execute(callback2);
    }

    /**
     * 获取栏目评论
     *
     * @param context
     * @param columnId
     */
    public static void reqColumnComments(Context context, final int page, final String columnId, final Object tag, GsonResponseCallback<CommentListBean>
            callback) {
        //没有回调时不请求
        if (callback == null) {
            // Without a callback nothing is requested, since every result path in this method
            // reports through it.
            return;
        }
        // URL shape: columnId 7, page 1 and token T give COMMENT_URL_LIST + 7/1/T; with no token
        // the last segment is left off.
        String url = COMMENT_URL_LIST + columnId + "/" + page;
        if (!TextUtils.isEmpty(getToken(context))) {
            url = url + "/" + getToken(context);
        }
        // Only page 1 consults the local database; later pages go straight to HTTP and also skip
        // the pending-upload check.
        if (page == 1) { //第一页先读取本地数据，再决定是否请求接口
            // Copied into a final local because the anonymous callback captures it and url itself
            // is reassigned above.
            final String finalUrl = url;
            LoadCommentsTask task = new LoadCommentsTask(context, columnId, new Callback2<CommentListBean>() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCallBack(CommentListBean commentListBean) {
                    // Local data is delivered first through onSuccess, so when the server is also
                    // queried the callback can receive onSuccess twice: local list, then server
                    // list. A null local list goes straight to fetchComments.
                    if (commentListBean != null) {
                        ApiResult<CommentListBean> tempResult = new ApiResult<>();
                        tempResult.setBody(commentListBean);
                        callback.onSuccess(tempResult);
                        //如果没有网络，不请求接口
                        if (!AndroidVersionUtils.isNetworkConnected(context)) {
                            callback.onFinish();
                            return;
                        }
                        // A missing update record falls through to a server fetch.
                        LastUpdateRecord record = CommentRepository.getUprecordsFromdb(context, columnId);
                        if (record != null) {
                            long time = record.getLastUpdateTime();
                            // The absolute difference also makes a record up to 150 s in the
                            // future count as fresh. Example: updated 100000 ms ago gives 100000 <
                            // 150000 and local data is kept; 200000 ms ago triggers a fetch. A
                            // time of 0 or less is always treated as stale.
                            long currentTime = Math.abs(new Date().getTime() - time);
                            // 150秒内的本地数据视为未过期
                            if (time > 0 && currentTime < 150000L) {
                                callback.onFinish();
                                if (LogUtil.Debug) {
                                    ToastUtils.makeText(context, "缓存未过期，使用本地数据");
                                }
                                return;
                            }
                        }
                    }
                    // Null or stale local data takes the full path: pending-upload check, optional
                    // upload, then the HTTP request.
                    fetchComments(finalUrl, context, page, columnId, tag, callback);
                }
            });
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            requestCommentsOverHttp(url, context, page, columnId, tag, callback);
        }
    }

    /**
     * 评论点赞
     *
     * @param context
     * @param comment_id 评论ID
     * @param actionType 是否点赞
     * @param tag        请求tag
     * @param callback   请求回调
     */
    public static void reqLikedComment(Context context, String comment_id, int actionType, Object tag,
                                       StringCallback callback) {
        // Unlike delete, a blocked like returns without calling any callback method, so the caller
        // gets no onFinish.
        if (tip(context)) {
            return;
        }
        HttpClient.<String>post(LIKED)
                .params("token", getToken(context))
                .params("is_liked", actionType)
                .params("comment_id", comment_id)
                .execute(callback);
    }

    /**
     * 评论
     *
     * @param context
     * @param columnId
     * @param text
     * @param id
     * @param tag
     * @param callback
     */
    public static void reqPostComment(Context context, String columnId, String text, long id, Object tag,
                                      StringCallback callback) {
        final String url = COMMENT;
        if (tip(context)) {
            callback.onFinish();
            return;
        }
        // If this local id is already being uploaded, for example by reqPostAllData, the call
        // returns without any callback and leaves completion to the upload holding the lock.
        if (CommentUpLoadLock.getInstance().isCommentUploading(id)) {
            return;
        }
        // The id is marked before the request starts and is not released anywhere in this method.
        CommentUpLoadLock.getInstance().addUploadComment(id);
        HttpClient.<String>post(url)
                .params("token", getToken(context))
                .params("body", text)
                .params("cid", columnId)
                .execute(callback);

    }

    /**
     * 楼层回复
     *
     * @param context
     * @param commentId
     * @param replyUserId
     * @param replyReplyId
     * @param localId
     * @param text
     * @param tag
     * @param callback2
     */
    public static void reqPostReply(Context context, String commentId, String replyUserId, String replyReplyId,
                                    long localId, String text, Object tag, StringCallback callback2) {
        final String url = REPLY;
        if (tip(context)) {
            callback2.onFinish();
            return;
        }
        // A reply already in flight for localId is not sent again and no callback runs; for
        // requests started here, ReplyUploadCallback.onFinish releases the id when they end.
        if (CommentUpLoadLock.getInstance().isReplyUploading(localId)) {
            return;
        }
        CommentUpLoadLock.getInstance().addUploadReply(localId);
        //回复自己时不传被回复用户
        if (UserServiceBridge.getUid(context).equals(replyUserId)) {
            replyUserId = "";
        }
        // Null or empty reply_uid and reply_id are sent as empty strings rather than left out.
        HttpClient.<String>post(url)
                .params("token", getToken(context))
                .params("body", text)
                .params("reply_uid", TextUtils.isEmpty(replyUserId) ? "" : replyUserId)
                .params("reply_id", TextUtils.isEmpty(replyReplyId) ? "" : replyReplyId)
                .params("comment_id", commentId)
                .execute(callback2);
    }

    /**
     * 无网络或未登录时给出提示并返回true
     */
    public static boolean tip(Context context) {
        // Network is checked before login, so offline users see only the network message and are
        // not sent to the login screen.
        if (!NetworkUtil.hasNetWorkStatus(context, false)) {
            ToastUtils.makeText(context, R.string.alc_lbs_status_net_err);
            return true;
        } else if (TextUtils.isEmpty(getToken(context))) {
            ToastUtils.makeText(context, R.string.alc_comment_no_login);
            UserServiceBridge.openLoginModelOnly(context);
            return true;
        }
        return false;
    }

    /**
     * 获取精选评论，当前为空实现
     *
     * @param context
     * @param callback 数据回调
     */
    public static void getHotComment(Context context, String columnId, String column, DailyDataCallback
            callback) {
    }


    /*****************************************评论******************************/


    /********************************************点赞***************************/
    /**
     * 把本地所有未上传的评论、回复和点赞数据上传
     *
     * @param context
     * @param columnId
     * @param callback DailyDataCallback
     */
    public static void reqPostAllData(Context context, String columnId, DailyDataCallback<Void> callback) {
        // Runs three uploads in a fixed order on one background thread: comments, then replies,
        // then praises. Blocking requests are used, so each result is known before the next item.
        AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                RequestManager2 requestManager = RequestManager2.getInstance(context);
                CommentUpLoadLock uploadLock = CommentUpLoadLock.getInstance();
                List<CommentBean> uploadCommentData = CommentRepository.getUploadCommentData(context, columnId);
                boolean success;
                // success starts true whether or not comments are pending; only failures set it
                // false, and nothing sets it back to true.
                if (uploadCommentData != null && uploadCommentData.size() > 0) {
                    String url = COMMENT;
                    success = true;
                    for (CommentBean bean : uploadCommentData) {
                        // Items already locked by reqPostComment or by another sync are skipped
                        // and count as neither success nor failure.
                        if (uploadLock.isCommentUploading(bean.get_id())) {
                            continue;
                        }
                        uploadLock.addUploadComment(bean.get_id());
                        String response = requestManager.syncRequest(new HttpRequest.Builder(url).setMethod(1)
                                .setRetryPolicy(5000, 0, 1.0F).addParam("token", getToken(context))
                                .addParam("body", bean.getContent()).addParam("cid", bean.getColumnId()).build(), null);
                        // An empty response or unparsable JSON fails the sync. A parsed response
                        // whose status is not 1, or that has no comment_id, leaves the comment
                        // unposted without failing it.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.getInt("status") == 1) {
                                    String commentId = object.getJSONObject("data").getString("comment_id");
                                    if (!TextUtils.isEmpty(commentId)) {
                                        bean.setIsPosted(true);
                                        bean.setCommentId(commentId);
                                        // Creation time is stored in whole seconds; for example,
                                        // 12345 ms divides to 12, dropping the remainder.
                                        bean.setCreatedAt(new Date().getTime() / 1000L);
                                        CommentRepository.updateCommentCache(context, bean);
                                    }
                                }
                            } catch (JSONException e) {
                                success = false;
                            }
                        } else {
                            success = false;
                        }
                        // The lock is released after each comment whatever the outcome, so a later
                        // sync can retry it.
                        uploadLock.removeUploadComment(bean.get_id());
                    }
                } else {
                    success = true;
                }
                List<ReplyBean> uploadReplyData = CommentRepository.getUploadReplyData(context, columnId);
                if (uploadReplyData != null && uploadReplyData.size() > 0) {
                    String url = REPLY;
                    for (ReplyBean bean : uploadReplyData) {
                        if (uploadLock.isReplyUploading(bean.get_id())) {
                            continue;
                        }
                        uploadLock.addUploadReply(bean.get_id());
                        HttpRequest.Builder builder = new HttpRequest.Builder(url).setMethod(1)
                                .setRetryPolicy(5000, 0, 1.0F).addParam("token", getToken(context))
                                .addParam("body", bean.getContent())
                                .addParam("reply_uid", TextUtils.isEmpty(bean.getReplyUserId()) ? "" : bean.getReplyUserId())
                                .addParam("reply_id", TextUtils.isEmpty(bean.getReplyReplyId()) ? "" : bean.getReplyReplyId())
                                .addParam("comment_id", bean.getCommentId());
                        String response = requestManager.syncRequest(builder.build(), null);
                        if (!TextUtils.isEmpty(response)) {
                            // Status 1 updates the local reply from the server result, and status
                            // 2 deletes it locally; other statuses leave it pending. Only an empty
                            // response sets success false here.
                            common.model.ApiResult result = common.model.ApiResult.parseResult(context, response);
                            if (result.getStatus() == 1) {
                                CommentRepository.updateReplyCacheDb(context, result, bean);
                            } else if (result.getStatus() == 2) {
                                CommentRepository.deleteLoadDB(context, result, bean);
                            }
                        } else {
                            success = false;
                        }
                        uploadLock.removeUploadReply(bean.get_id());
                    }
                }
                // All pending praises of the column go out together in one request, serialized by
                // Gson as a JSON array under the list parameter.
                List<PraiseCacheBean> uploadPraiseData = CommentRepository.getUploadPraiseData(context, columnId);
                if (uploadPraiseData != null && uploadPraiseData.size() > 0) {
                    String url = LIKEDS;
                    List<PraiseUploadBean> praiseList = new ArrayList<>();
                    for (PraiseCacheBean bean : uploadPraiseData) {
                        PraiseUploadBean uploadBean = new PraiseUploadBean();
                        uploadBean.setCid(bean.getColumnId());
                        uploadBean.setComment_id(bean.getCommentId());
                        uploadBean.setIs_liked(bean.getIsLiked());
                        praiseList.add(uploadBean);
                    }
                    String listJson = GsonUtils.getGson().toJson(praiseList);
                    HttpRequest.Builder builder = new HttpRequest.Builder(url).setMethod(1).setRetryPolicy(5000, 0, 1.0F)
                            .addParam("token", getToken(context)).addParam("list", listJson);
                    // 该栏目的点赞正在上传时不再重复上传
                    if (uploadLock.isPraiseUploading(columnId)) {
                        // Returning null rather than false also makes onPostExecute skip
                        // callback.onFinish, even if comments and replies were uploaded.
                        return null;
                    }
                    uploadLock.addUploadPraise(columnId);
                    String response = requestManager.syncRequest(builder.build(), null);
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            if (new JSONObject(response).getInt("status") == 1) {
                                for (PraiseCacheBean bean : uploadPraiseData) {
                                    bean.setIsPosted(true);
                                }
                                // On status 1 every praise in the batch is marked posted and
                                // written back in one call; any exception while reading the
                                // response fails the sync.
                                CommentRepository.saveOrInsertPraiseCacheInTx(context, uploadPraiseData);
                            }
                        } catch (Exception e) {
                            success = false;
                        }
                    } else {
                        success = false;
                    }
                    // The per-column praise lock is released after the batch, so the next sync for
                    // this column can send again.
                    uploadLock.removeUploadPraise(columnId);
                }
                return success;
            }

            @Override
            public void onPostExecute(Boolean finished) {
                super.onPostExecute(finished);
                // Runs on the main thread. onFinish is called only for a TRUE result, so a failure
                // or the praise-lock early return leaves it uncalled, and UploadFinishCallback
                // then does not fetch.
                if (callback != null && finished != null && finished) {
                    callback.onFinish();
                }
            }
        };
        // Uses the shared thread pool, so syncs for several columns may overlap; the
        // CommentUpLoadLock checks keep them from sending the same item.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /********************************************点赞***************************/

    public static String getToken(Context context) {
        // tip treats an empty result as logged out, and with it reqColumnComments and
        // getCommentDetail leave the token segment off their URLs.
        return UserServiceBridge.getAccessToken(context);
    }

    /**
     * 上传该评论下未上传的回复
     *
     * @param context
     * @param commentId
     */
    public static void uploadReply(Context context, String commentId) {
        List<ReplyBean> uploadReplyData = CommentRepository.getUploadReplyDataByComment(context, commentId);
        // A null or empty list means there is nothing to upload, and no tasks are created.
        if (uploadReplyData == null || uploadReplyData.isEmpty()) {
            return;
        }
        for (int i = 0; i < uploadReplyData.size(); i++) {
            // One task per reply. Indices 0 to 2 start in parallel on the thread pool; from index
            // 3 on, execute() queues tasks on AsyncTask's default serial executor, one after
            // another. Example: five replies give three parallel tasks, then the fourth and fifth
            // in turn.
            AsyncTask task = new ReplyUploadTask(context, commentId);
            if (i >= 3) {
                task.execute(new ReplyBean[]{uploadReplyData.get(i)});
            } else {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ReplyBean[]{uploadReplyData.get(i)});
            }
        }
    }

}
