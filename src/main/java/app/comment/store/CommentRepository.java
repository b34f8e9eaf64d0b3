/*
 * Local storage for a column-comment feature: static helpers read and write subscribed columns,
 * sign records, comments, replies, likes and per-column last-update times through DAO helpers
 * fetched from AlmanacDbManager on every call. Comments and replies each use two tables: a
 * String-keyed copy of the comment list that SaveCommentCacheTask fills, and a Long-keyed cache of
 * items created on this device, where IsPosted 0 marks those not yet uploaded. LoadCommentsTask
 * merges both into one page with cached items first, and CheckUploadTask reports whether anything
 * for a column is still pending. Background work runs in AsyncTask subclasses that hold the
 * Context weakly and hand results to a Callback2 on the main thread.
 */
package app.comment.store;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.util.res.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import almanac.dao2.DaoWrapper;
import almanac.db.AlmanacDbManager;
import callback2.Callback2;
import common.model.ApiResult;
import de.greenrobot.dao.query.QueryBuilder;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentListBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LastUpdateRecord;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeListBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.PraiseCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.SubscribeColumnDao;
import android.os.AsyncTask;
import oms.mmc.util.LogUtil;

import org.json.JSONObject;

/**
 * Holds no instance state, so every method looks up its helper again through
 * AlmanacDbManager.getInstance and can be called from any class without setup.
 */
public class CommentRepository {

    public static void insert(Context context, SubscribeColumnBean columnBean) {
        AlmanacDbManager.getInstance(context).getSubscriberDBHelper().insert(columnBean);
    }

    public static SubscribeColumnBean queryById(Context context,String columnId) {
        return AlmanacDbManager.getInstance(context).getSubscriberDBHelper().queryById(columnId);
    }

    public static void insertSign(Context context, LocalSignRecordBean localSignRecordBean) {
        AlmanacDbManager.getInstance(context).getLocalSignDBHelper().insert(localSignRecordBean);
    }

    public static LocalSignRecordBean querySignById(Context context,String id){
        return AlmanacDbManager.getInstance(context).getLocalSignDBHelper().queryById(id);
    }

    public static void updateSign(Context context,LocalSignRecordBean localSignRecordBean){
        AlmanacDbManager.getInstance(context).getLocalSignDBHelper().update(localSignRecordBean);
    }

    /**
     * Keeps only rows whose SubStatus equals 1, in whatever order the query returns them; use
     * getSubDataFromDbOrderByTime when order matters.
     */
    public static List<SubscribeColumnBean> getSubDataFromDb(Context context) {
        QueryBuilder<SubscribeColumnBean> queryBuilder = AlmanacDbManager.getInstance(context).getSubscriberDBHelper().getQueryBuilder();
        queryBuilder.where(SubscribeColumnDao.Properties.SubStatus.eq(1));
        List<SubscribeColumnBean> data = queryBuilder.list();

        return data;
    }

    /**
     * Same SubStatus 1 filter, sorted by DefaultTime ascending so the smallest stored time comes
     * first.
     */
    public static List<SubscribeColumnBean> getSubDataFromDbOrderByTime(Context context) {
        QueryBuilder<SubscribeColumnBean> queryBuilder = AlmanacDbManager.getInstance(context).getSubscriberDBHelper().getQueryBuilder();
        queryBuilder.where(SubscribeColumnDao.Properties.SubStatus.eq(1))
                .orderAsc(SubscribeColumnDao.Properties.DefaultTime);
        List<SubscribeColumnBean> data = queryBuilder.list();

        return data;
    }

    public static List<SubscribeColumnBean> getNotifyDataFromDb(Context context) {
        // The current epoch time in milliseconds is passed as the reference time; which rows count
        // as due is decided inside getNotifyDatas.
        long todayTime = new Date().getTime();
        List<SubscribeColumnBean> data = AlmanacDbManager.getInstance(context).getSubscriberDBHelper().getNotifyDatas(todayTime);

        return data;
    }

    /**
     * Returns every stored column regardless of SubStatus, wrapped as page 1 of 1 so callers can
     * handle it with the same paging fields as any other list bean.
     */
    public static SubscribeListBean getColumnsFromdb(Context context){
        DaoWrapper<SubscribeColumnBean,String> dbHelper = AlmanacDbManager.getInstance(context).getSubscriberDBHelper();
        SubscribeListBean dataBean = new SubscribeListBean();
        List<SubscribeColumnBean> data = dbHelper.queryAll();
        dataBean.setData(data);
        dataBean.setCurrentPageNum(1);
        dataBean.setTotalPage(1);
        return dataBean;
    }

    public static List<PraiseCacheBean> getPraiseCachesByColumnId(Context context,String columnId){
        // Like records carry their ColumnId, which lets a whole column's likes be read or cleared
        // without walking its comments.
        QueryBuilder<PraiseCacheBean> queryBuilder = AlmanacDbManager.getInstance(context).getLocalPraiseCacheDBHelper().getQueryBuilder();
        queryBuilder.where(PraiseCacheDao.Properties.ColumnId.eq(columnId));
        return queryBuilder.list();
    }

    public static PraiseCacheBean getPraiseCachesByCommentId(Context context,String commentId){
        // The like cache is keyed by comment id, so each comment has at most one like record;
        // callers such as getCommentCachesByColumnId check the result for null.
        DaoWrapper<PraiseCacheBean, String> dbHelper = AlmanacDbManager.getInstance(context).getLocalPraiseCacheDBHelper();
        return dbHelper.queryById(commentId);
    }

    public static void deletePraiseCache(Context context,String columnId){
        DaoWrapper<PraiseCacheBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalPraiseCacheDBHelper();
        // The rows are loaded first and then removed in one transaction, so a column's likes are
        // either all deleted or left as they were.
        List<PraiseCacheBean> data = dbHelper.getQueryBuilder()
                .where(PraiseCacheDao.Properties.ColumnId.eq(columnId)).list();
        dbHelper.deleteInTx(data);
    }

    public static void deletePraiseCacheByCommentId(Context context,String commentId){
        DaoWrapper <PraiseCacheBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalPraiseCacheDBHelper();
        dbHelper.delete(dbHelper.queryById(commentId));
    }

    public static void deleteAllPraiseCache(Context context){
        DaoWrapper<PraiseCacheBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalPraiseCacheDBHelper();
        dbHelper.deleteAll();
    }

    public static void saveOrInsertPraiseCache(Context context,PraiseCacheBean praiseCacheBean){
        DaoWrapper<PraiseCacheBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalPraiseCacheDBHelper();
        // insertOrReplace overwrites a record that has the same comment id, so liking and unliking
        // repeatedly keeps a single row per comment.
        dbHelper.insertOrReplace(praiseCacheBean);
    }

    public static void saveOrInsertPraiseCacheInTx(Context context,List<PraiseCacheBean> praiseCacheBeanList){
        DaoWrapper<PraiseCacheBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalPraiseCacheDBHelper();
        // Same replace rule as saveOrInsertPraiseCache, applied to the whole list inside one
        // transaction.
        dbHelper.insertOrReplaceInTx(praiseCacheBeanList);
    }


    public static void savePraiseCache(Context context,PraiseCacheBean praiseCacheBean){
        DaoWrapper<PraiseCacheBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalPraiseCacheDBHelper();
        // Plain insert; unlike saveOrInsertPraiseCache it does not replace a row that already has
        // this comment id.
        dbHelper.insert(praiseCacheBean);
    }

    public static List<ReplyBean> getReplysByCommentId(Context context,String commentId){
        // Reads the String-keyed reply table that saveReply fills, not the Long-keyed cache of
        // locally created replies.
        DaoWrapper<ReplyBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyDBHelper();
        return dbHelper.getQueryBuilder()
                .where(ReplyDao.Properties.CommentId.eq(commentId)).list();
    }

    public static List<ReplyBean> getReplyCachesByColumnId(Context context,String columnId){
        // Reads the Long-keyed cache table, where a reply can sit before it has a server reply id.
        DaoWrapper<ReplyBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyCacheDBHelper();
        return dbHelper.getQueryBuilder()
                .where(ReplyCacheDao.Properties.ColumnId.eq(columnId)).list();
    }

    public static List<ReplyBean> getReplyCachesByCommentId(Context context,String commentId){
        DaoWrapper<ReplyBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyCacheDBHelper();
        return dbHelper.getQueryBuilder()
                .where(ReplyCacheDao.Properties.CommentId.eq(commentId)).list();
    }

    /**
     * A reply is stored here before it is uploaded; updateReplyCacheDb later sets its posted flag,
     * creation time and reply id on this same row.
     */
    public static long saveReplyCache(Context context,ReplyBean replyBean){
        DaoWrapper<ReplyBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyCacheDBHelper();
        return dbHelper.insert(replyBean);
    }
    public static  void updateReplyCache(Context context,ReplyBean replyBean){
        DaoWrapper<ReplyBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyCacheDBHelper();
        dbHelper.update(replyBean);
    }
    public static void deleteReplyCache(Context context,String columnId){
        DaoWrapper<ReplyBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyCacheDBHelper();
        List<ReplyBean> data = dbHelper.getQueryBuilder()
                .where(ReplyCacheDao.Properties.ColumnId.eq(columnId)).list();
        dbHelper.deleteInTx(data);
    }

    public static void deleteReplyCacheByCommentId(Context context,String commentId){
        DaoWrapper<ReplyBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyCacheDBHelper();
        // The lookup runs first so an empty result returns early and no delete transaction is
        // opened.
        List<ReplyBean> data = dbHelper.getQueryBuilder()
                .where(ReplyCacheDao.Properties.CommentId.eq(commentId)).list();
        if(data == null || data.isEmpty()){
            return;
        }
        dbHelper.deleteInTx(data);
    }

    public static void deleteAllReplyCache(Context context){
        DaoWrapper<ReplyBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyCacheDBHelper();
        dbHelper.deleteAll();
    }

    public static void deleteAllReply(Context context){
        // Clears the String-keyed reply table for every column; cached replies are cleared
        // separately by deleteAllReplyCache.
        DaoWrapper<ReplyBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyDBHelper();
        dbHelper.deleteAll();
    }
    public static void deleteReply(Context context,String columnId){
        DaoWrapper<ReplyBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyDBHelper();
        // Filters on ColumnId, which saveReply stamps on every reply before insert, so this finds
        // replies even though the server lists them under a comment.
        List<ReplyBean> data = dbHelper.getQueryBuilder()
                .where(ReplyDao.Properties.ColumnId.eq(columnId)).list();
        dbHelper.deleteInTx(data);
    }

    public static void deleteReplyByCommentId(Context context,String commentId){
        DaoWrapper<ReplyBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyDBHelper();
        List<ReplyBean> data = dbHelper.getQueryBuilder()
                .where(ReplyDao.Properties.CommentId.eq(commentId)).list();
        if(data == null || data.isEmpty()){
            return;
        }
        dbHelper.deleteInTx(data);
    }

    /**
     * Handles an answer saying the target of a reply is gone: reply_id is read from the JSON
     * content, and the same empty test picks both the toast text and what is deleted. If the
     * content does not parse or has no reply_id key, getString throws, the exception is only
     * printed, and neither a toast nor any delete happens.
     */
    public static void deleteLoadDB(Context context, ApiResult apiResult, ReplyBean replyBean) {
        try {
            JSONObject json = new JSONObject(apiResult.getContent());
            String replyId = json.getString("reply_id");
            ToastUtils.makeText(context, TextUtils.isEmpty(replyId) ? "该评论已经被删除，无法回复" : "该回复已经被删除，无法回复");
            if (TextUtils.isEmpty(replyId)) {
                // An empty reply_id means the parent comment itself is gone, so its stored copy
                // and stored replies are removed (reply flag true) and then its cached copy with
                // cached replies and like record.
                deleteSingleComment(context, replyBean.getCommentId(), true);
                deleteSingleCommentCache(context, replyBean.getCommentId());
            } else {
                // A non-empty reply_id removes only that reply, in both the cache and the server
                // tables, and the cached reply that could not be posted.
                DaoWrapper<ReplyBean,String> replyHelper = AlmanacDbManager.getInstance(context).getLocalReplyDBHelper();
                // The two conditions passed to where are combined with AND, so only the reply with
                // this id under this comment matches, not every reply of the comment.
                replyHelper.deleteInTx(replyHelper.getQueryBuilder().where(ReplyDao.Properties.CommentId.eq(replyBean.getCommentId()),
                        ReplyDao.Properties.ReplyId.eq(replyId)).list());
                DaoWrapper<ReplyBean,Long> cacheHelper = AlmanacDbManager.getInstance(context).getLocalReplyCacheDBHelper();
                cacheHelper.deleteInTx(cacheHelper.getQueryBuilder().where(ReplyCacheDao.Properties.CommentId.eq(replyBean.getCommentId()),
                        ReplyCacheDao.Properties.ReplyId.eq(replyId)).list());
                cacheHelper.delete(replyBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the cached copy of one comment together with its cached replies and its like record;
     * if several cache rows share the comment id, only the first one listed is deleted.
     */
    public static void deleteSingleCommentCache(Context context,String commentId){
        DaoWrapper<CommentBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentCacheDBHelper();
        List<CommentBean> data = dbHelper.getQueryBuilder()
                .where(CommentCacheDao.Properties.CommentId.eq(commentId)).list();
        if(data == null || data.isEmpty()){
            return;
        }
        CommentBean commentBean = data.get(0);
        // Dependent rows go first and the comment row last, so a failure part way leaves the
        // comment in place rather than orphaned replies.
        deleteReplyCacheByCommentId(context,commentBean.getCommentId());
        deletePraiseCacheByCommentId(context,commentId);
        dbHelper.delete(commentBean);
    }

    /**
     * Works on the String-keyed comment table only; cached rows and likes are untouched, and the
     * reply flag decides whether that comment's stored replies go too.
     */
    public static void deleteSingleComment(Context context,String commentId,boolean reply){
        DaoWrapper<CommentBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentDBHelper();
        CommentBean bean = dbHelper.queryById(commentId);
        if(reply){
            deleteReplyByCommentId(context,commentId);
        }
        dbHelper.delete(bean);
    }

    /**
     * With getReply false this returns the raw query result; with it true, each cached comment is
     * filled with its cached replies and its like state.
     */
    public static List<CommentBean> getCommentCachesByColumnId(Context context,String columnId,boolean getReply){
        DaoWrapper<CommentBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentCacheDBHelper();
        List<CommentBean> data = dbHelper.getQueryBuilder()
                .where(CommentCacheDao.Properties.ColumnId.eq(columnId)).list();
        if(!getReply){
            return data;
        }
        // With getReply true an empty result becomes null rather than an empty list, so callers
        // must test for null as LoadCommentsTask does.
        if(data==null ||data.isEmpty()){
            return null;
        }
        for(CommentBean commentBean:data){
            // Both the reply and the like lookups key on the comment id, so a cache row whose id
            // is still empty is returned without either.
            if(TextUtils.isEmpty(commentBean.getCommentId())){
                continue;
            }
            List<ReplyBean> replyBeans = getReplyCachesByCommentId(context,commentBean.getCommentId());
            commentBean.setList(replyBeans);
            PraiseCacheBean praiseCacheBean = getPraiseCachesByCommentId(context,commentBean.getCommentId());
            // isLiked is overwritten only when a like record exists; otherwise the bean keeps the
            // value it was loaded with.
            if(praiseCacheBean != null){
                commentBean.setIsLiked(praiseCacheBean.getIsLiked());
            }
        }
        return data;
    }

    /**
     * Returns the long given back by the cache helper's insert; the Long-keyed table lets a
     * comment be stored before a server comment id exists.
     */
    public static long saveCommentCache(Context context,CommentBean commentBean){
        DaoWrapper<CommentBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentCacheDBHelper();
        return dbHelper.insert(commentBean);
    }

    public static void updateCommentCache(Context context,CommentBean commentBean){
        DaoWrapper<CommentBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentCacheDBHelper();
        dbHelper.update(commentBean);
    }

    public static void deleteCommentCache(Context context,String columnId){
        DaoWrapper<CommentBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentCacheDBHelper();
        List<CommentBean> data = dbHelper.getQueryBuilder()
                .where(CommentCacheDao.Properties.ColumnId.eq(columnId)).list();
        dbHelper.deleteInTx(data);
    }

    public static void deleteAllCommentCache(Context context){
        DaoWrapper<CommentBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentCacheDBHelper();
        dbHelper.deleteAll();
    }


    /**
     * Loads the stored comments of a column; with getReply true it attaches replies from both
     * reply tables and the like state from the like cache.
     */
    public static List<CommentBean> getCommentsByColumnId(Context context,String columnId,boolean getReply){
        DaoWrapper<CommentBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentDBHelper();
        List<CommentBean> data = dbHelper.getQueryBuilder()
                .where(CommentDao.Properties.ColumnId.eq(columnId)).list();
        if(!getReply){
            return data;
        }
        if(data==null ||data.isEmpty()){
            return null;
        }
        for(CommentBean commentBean:data){
            // Each comment gets a new list that is never null. Example: 2 stored replies and 1
            // cached reply give a list of 3, the stored ones first.
            List<ReplyBean> replyBeans = new ArrayList<>();
            List<ReplyBean> replyBeans2 = getReplysByCommentId(context,commentBean.getCommentId());
            if(replyBeans2 != null && !replyBeans2.isEmpty()){
                replyBeans.addAll(replyBeans2);
            }
            // Cached replies are appended after stored ones, so a reply made on this device shows
            // up before the server list includes it.
            List<ReplyBean> cacheReplys = getReplyCachesByCommentId(context,commentBean.getCommentId());
            if(cacheReplys != null && !cacheReplys.isEmpty()){
                replyBeans.addAll(cacheReplys);
            }
            commentBean.setList(replyBeans);
            PraiseCacheBean praiseCacheBean = getPraiseCachesByCommentId(context,commentBean.getCommentId());
            if(praiseCacheBean != null){
                commentBean.setIsLiked(praiseCacheBean.getIsLiked());
            }
        }
        return data;
    }

    /**
     * Copies each comment's ColumnId onto its replies before insert, because the column-scoped
     * deletes filter replies by ColumnId; each comment's replies go in their own transaction.
     */
    public static void saveReply(Context context,List<CommentBean> commentBeans){
        DaoWrapper<ReplyBean,String> replyDbHelper = AlmanacDbManager.getInstance(context).getLocalReplyDBHelper();
        for(CommentBean commentBean:commentBeans) {
            List<ReplyBean> replyBeans = commentBean.getList();
            if(replyBeans == null || replyBeans.isEmpty()){
                continue;
            }
            for(ReplyBean replyBean:replyBeans){
                replyBean.setColumnId(commentBean.getColumnId());
            }
            replyDbHelper.insertInTx(replyBeans);
        }
    }

    /**
     * Returns whichever cached reply the query lists last for the comment, or null when there is
     * none; synchronized on the class, like the getUpload methods.
     */
    public static synchronized ReplyBean getLastReplyByCommentId(Context context,String commentId){
        DaoWrapper<ReplyBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalReplyCacheDBHelper();
        List<ReplyBean> datas=  dbHelper.getQueryBuilder()
                .where(ReplyCacheDao.Properties.CommentId.eq(commentId)).list();
        ReplyBean replyBean = null;
        if(datas!=null && datas.size()>0){
            replyBean = datas.get(datas.size()-1);
        }
        return replyBean;
    }

    /**
     * Same rule as getLastReplyByCommentId for cached comments of a column, returning the last
     * listed row, or null on none; this one is not synchronized.
     */
    public static CommentBean getLastComment(Context context,String columnId){
        DaoWrapper<CommentBean,Long> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentCacheDBHelper();
        List<CommentBean> data = dbHelper.getQueryBuilder()
                .where(CommentCacheDao.Properties.ColumnId.eq(columnId)).list();
        if(data == null || data.size() == 0){
            return null;
        }
        return data.get(data.size()-1);
    }

    /**
     * Removes the last-update time of every column, not just one; see deleteUprecord for a single
     * column.
     */
    public static void clearUpRecord(Context context){
        DaoWrapper<LastUpdateRecord,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalUptimeCacheDBHelper();
        dbHelper.deleteAll();
    }

    public static void clearColumnsFromdb(Context context){
        DaoWrapper<SubscribeColumnBean,String> dbHelper = AlmanacDbManager.getInstance(context).getSubscriberDBHelper();
        dbHelper.deleteAll();
    }

    /**
     * Clears all five comment, reply and like tables for every column; subscribed columns and
     * last-update records are kept.
     */
    public static void deleteAllCommentData(Context context){
        deleteAllComment(context);
        deleteAllReply(context);
        deleteAllCommentCache(context);
        deleteAllReplyCache(context);
        deleteAllPraiseCache(context);
    }

    /**
     * Same five tables as the overload above, but scoped to one column through each table's
     * ColumnId filter.
     */
    public static void deleteAllCommentData(Context context,String columnId){
        deleteComment(context,columnId);
        deleteReply(context,columnId);
        deleteCommentCache(context,columnId);
        deleteReplyCache(context,columnId);
        deletePraiseCache(context,columnId);
    }
    public static void deleteUprecord(Context context,String columnId){
        DaoWrapper<LastUpdateRecord,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalUptimeCacheDBHelper();
        // The update record is keyed by column id, so this removes at most one row.
        dbHelper.deleteByKey(columnId);
    }

    public static void deleteSignById(Context context,String signId){
        DaoWrapper<LocalSignRecordBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalSignDBHelper();
        dbHelper.deleteByKey(signId);
    }

    public static LastUpdateRecord getUprecordsFromdb(Context context,String columnId){
        DaoWrapper<LastUpdateRecord,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalUptimeCacheDBHelper();
        return dbHelper.queryById(columnId);
    }

    public static void saveOrInsertUprecord(Context context,LastUpdateRecord record){
        DaoWrapper<LastUpdateRecord,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalUptimeCacheDBHelper();
        dbHelper.insertOrReplace(record);
    }
    /**
     * Stamps the record with the current time in epoch milliseconds and replaces any earlier
     * record for the column.
     */
    public static void saveOrInsertUprecord(Context context,String columnId){
        LastUpdateRecord record = new LastUpdateRecord(columnId);
        record.setLastUpdateTime(new Date().getTime());
        DaoWrapper<LastUpdateRecord,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalUptimeCacheDBHelper();
        dbHelper.insertOrReplace(record);
    }

    public static void updateColumn(Context context,SubscribeColumnBean columnBean){
        DaoWrapper<SubscribeColumnBean,String> dbHelper = AlmanacDbManager.getInstance(context).getSubscriberDBHelper();
        dbHelper.update(columnBean);
    }

    public static void insertColumnsTodb(Context context,SubscribeListBean listBean,Callback2<SubscribeListBean> callback){
        InsertColumnsTask task = new InsertColumnsTask(context,listBean,callback);
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queuing
        // behind them on the serial default executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    /**
     * Fire-and-forget: no callback, so callers cannot tell when the comments are written or
     * whether the task ran at all.
     */
    public static void saveCacheComment(Context context,CommentListBean listBean,boolean clear,String columnId){
        SaveCommentCacheTask task = new SaveCommentCacheTask(context,listBean,clear,columnId);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Writes one fetched page of comments and their replies for a column and stamps that column's
     * update time.
     */
    public static class SaveCommentCacheTask extends AsyncTask<Void,Void,Void> {

        public CommentListBean listBean;
        public WeakReference<Context> contextRef;
        public boolean clear;
        public String columnId;

        public SaveCommentCacheTask(Context context,CommentListBean commentListBean,boolean clear,String columnId) {
            this.listBean = commentListBean;
            this.contextRef = new WeakReference<>(context);
            this.clear = clear;
            this.columnId = columnId;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The Context is held weakly; once it has been collected the task writes nothing.
            if(contextRef.get() == null){
                return null;
            }
            // An empty or missing page returns before the clear step, so an empty answer never
            // wipes a column's existing data.
            if(listBean ==null ||listBean.getData() == null || listBean.getData().isEmpty()){
                return null;
            }
            // With clear set, all five tables are emptied for the task's columnId, so the page
            // replaces the column's data instead of adding to it.
            if(clear){
                deleteAllCommentData(contextRef.get(),columnId);
            }
            // Comments go into the String-keyed table in one transaction; saveReply then stores
            // the replies nested in each comment.
            AlmanacDbManager.getInstance(contextRef.get()).getLocalCommentDBHelper().insertInTx(listBean.getData());
            saveReply(contextRef.get(),listBean.getData());
            // The update record is keyed by the first comment's ColumnId, not by the task's
            // columnId field, so the two must match for the clear and the stamp to hit the same
            // column.
            saveOrInsertUprecord(contextRef.get(),listBean.getData().get(0).getColumnId());
            return null;
        }
    }

    /**
     * Merges an incoming column list into the local table and then hands the same list to the
     * callback.
     */
    public static class InsertColumnsTask extends AsyncTask<Void,Void,SubscribeListBean>{

        public WeakReference<Context> contextRef;
        public SubscribeListBean listBean;
        public Callback2<SubscribeListBean> callback;

        public InsertColumnsTask(Context context,SubscribeListBean listBean,Callback2<SubscribeListBean> callback) {
            this.listBean = listBean;
            this.contextRef =  new WeakReference<>(context);
            this.callback = callback;
        }

        @Override
        public SubscribeListBean doInBackground(Void... voids) {
            if(contextRef.get() == null){
                return null;
            }
            if(listBean!=null && listBean.getData() != null && !listBean.getData().isEmpty()){
                if(LogUtil.Debug){
                    // the timing message is built but not logged
                    new StringBuilder().append("插入数据start: ").append(System.currentTimeMillis());
                }
                DaoWrapper<SubscribeColumnBean,String> dbHelper = AlmanacDbManager.getInstance(contextRef.get()).getSubscriberDBHelper();
                List<SubscribeColumnBean> temp = listBean.getData();
                for(SubscribeColumnBean columnBean:temp){
                    // A column already stored keeps its local SubStatus, DefaultTime, notify flag
                    // and notify time string; they are copied onto the incoming bean before
                    // update, so only the remaining fields come from the incoming list.
                    SubscribeColumnBean localBean = dbHelper.queryById(columnBean.getColumnId());
                    if(localBean != null){
                        int subStatus = localBean.getSubStatus();
                        long syncTime = localBean.getDefaultTime();
                        boolean enableNotify = localBean.isEnableNotify();
                        String notifyTimeStr = localBean.getNotifyTimeStr();
                        columnBean.setSubStatus(subStatus);
                        columnBean.setDefaultTime(syncTime);
                        columnBean.setEnableNotify(enableNotify);
                        columnBean.setNotifyTimeStr(notifyTimeStr);
                        dbHelper.update(columnBean);
                    }else{
                        // A new column is inserted as it arrived, with whatever subscription and
                        // notify values the incoming bean carries.
                        dbHelper.insert(columnBean);
                    }
                }
                if(LogUtil.Debug){
                    new StringBuilder().append("插入数据end: ").append(System.currentTimeMillis());
                }
                // The returned bean holds the merged objects, so the callback sees local
                // subscription settings, not the raw incoming values.
                return listBean;
            }else{
                return null;
            }

        }

        @Override
        public void onPostExecute(SubscribeListBean subscribeListBean) {
            // When the Context is gone the callback is not called at all; otherwise it gets null
            // for an empty list, followed by onFinish.
            if(contextRef.get() == null){
                return;
            }
            if(callback != null){
                callback.onCallBack(subscribeListBean);
                callback.onFinish();
            }
        }
    }

    public static void deleteComment(Context context,String columnId){
        DaoWrapper<CommentBean, String> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentDBHelper();
        // Queries first so an empty column returns without opening a transaction.
        List<CommentBean> data = dbHelper.getQueryBuilder().where(CommentDao.Properties.ColumnId.eq(columnId)).list();
        if(data == null || data.isEmpty()){
            return;
        }
        dbHelper.deleteInTx(data);
    }

    public static void deleteAllComment(Context context){
        DaoWrapper<CommentBean,String> dbHelper = AlmanacDbManager.getInstance(context).getLocalCommentDBHelper();
        dbHelper.deleteAll();
    }

    /**
     * Answers whether a column has nothing waiting to upload: true when there is no token or when
     * there are no unposted comments, replies or likes; false when any pending row exists or the
     * Context is gone. Example: one cached reply with IsPosted 0 gives false.
     */
    public static class CheckUploadTask extends AsyncTask<Void,Void,Boolean>{
        public WeakReference<Context> contextRef;
        public String columnId;
        public Callback2<Boolean> callback;
        public CheckUploadTask(Context context,String columnId,Callback2<Boolean> callback) {
            this.contextRef = new WeakReference<Context>(context);
            this.columnId = columnId;
            this.callback = callback;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            if(contextRef.get() == null){
                return false;
            }
            // With an empty token the check returns true at once, and the pending tables are not
            // read.
            String token = CommentApi.getToken(contextRef.get());
            if(TextUtils.isEmpty(token)){
                return true;
            }
            List<CommentBean> commentBeans = getUploadCommentData(contextRef.get(),columnId);
            List<ReplyBean> replyBeans = getUploadReplyData(contextRef.get(),columnId);
            List<PraiseCacheBean> praiseCacheBeans = getUploadPraiseData(contextRef.get(),columnId);
            // The three lists are all read before any test, so each check costs three queries even
            // when the first list already decides the result.
            if(commentBeans != null && commentBeans.size()>0){
                return false;
            }
            if(replyBeans != null && replyBeans.size()>0){
                return false;
            }
            if(praiseCacheBeans != null && praiseCacheBeans.size()>0){
                return false;
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            // Unlike the other tasks there is no null or Context check here, so the callback
            // passed to the constructor must not be null.
            callback.onCallBack(aBoolean);
            callback.onFinish();
        }
    }

    /**
     * Builds one page of comments from local storage only, with cached comments before stored
     * ones.
     */
    public static class LoadCommentsTask extends AsyncTask<Void,Void,CommentListBean>{

        public WeakReference<Context> contextRef;
        public String columnId;
        public Callback2<CommentListBean> callback;

        public LoadCommentsTask(Context context,String columnId, Callback2<CommentListBean> callback) {
            this.contextRef = new WeakReference<>(context);
            this.columnId = columnId;
            this.callback = callback;
        }

        @Override
        public CommentListBean doInBackground(Void... voids) {
            if(contextRef.get() == null){
                return null;
            }
            List<CommentBean> data = new ArrayList<>();
            List<CommentBean> caches= getCommentCachesByColumnId(contextRef.get(),columnId,true);
            if(caches != null && !caches.isEmpty()){
                // Cache rows are reversed before merging. Example: cache rows listed A, B, C and
                // stored comments X, Y give the page C, B, A, X, Y.
                Collections.reverse(caches);
                data.addAll(caches);
            }
            List<CommentBean> comments= getCommentsByColumnId(contextRef.get(),columnId,true);
            if(comments != null && !comments.isEmpty()){
                data.addAll(comments);
            }
            CommentListBean dataBean = new CommentListBean();
            dataBean.setData(data);
            // Status 1 and one page of one are fixed, so paging code treats the local list as
            // complete.
            dataBean.setStatus(1);
            dataBean.setTotalPage(1);
            dataBean.setCurrentPageNum(1);
            return dataBean;
        }

        @Override
        public void onPostExecute(CommentListBean commentListBean) {
            if(contextRef.get() == null){
                return;
            }
            if(callback != null){
                callback.onCallBack(commentListBean);
                callback.onFinish();
            }
        }
    }

    /**
     * Chained where calls combine with AND, so this lists cached comments of the column whose
     * IsPosted is 0.
     */
    public static synchronized List<CommentBean> getUploadCommentData(Context context,String columnId) {
        List<CommentBean> list = AlmanacDbManager.getInstance(context)
                .getLocalCommentCacheDBHelper().getQueryBuilder().where(CommentCacheDao.Properties.ColumnId.eq(columnId))
                .where(CommentCacheDao.Properties.IsPosted.eq(0)).list();
        return list;
    }

    /**
     * Same AND filter for like records: this column, IsPosted 0.
     */
    public static synchronized List<PraiseCacheBean> getUploadPraiseData(Context context,String columnId) {
        List<PraiseCacheBean> list = AlmanacDbManager.getInstance(context)
                .getLocalPraiseCacheDBHelper().getQueryBuilder().where(PraiseCacheDao.Properties.ColumnId.eq(columnId))
                .where(PraiseCacheDao.Properties.IsPosted.eq(0)).list();
        return list;
    }

    /**
     * Unposted cached replies of one column; synchronized on the class like the other pending-row
     * queries.
     */
    public static synchronized List<ReplyBean> getUploadReplyData(Context context,String columnId) {
        List<ReplyBean> list = AlmanacDbManager.getInstance(context)
                .getLocalReplyCacheDBHelper().getQueryBuilder().where(ReplyCacheDao.Properties.ColumnId.eq(columnId))
                .where(ReplyCacheDao.Properties.IsPosted.eq(0)).list();
        return list;
    }


    /**
     * Same IsPosted 0 filter but by parent comment instead of column, and not synchronized.
     */
    public static List<ReplyBean> getUploadReplyDataByComment(Context context,String commentId) {
        List<ReplyBean> list = AlmanacDbManager.getInstance(context)
                .getLocalReplyCacheDBHelper().getQueryBuilder().where(ReplyCacheDao.Properties.CommentId.eq(commentId))
                .where(ReplyCacheDao.Properties.IsPosted.eq(0)).list();
        return list;
    }

    /**
     * Marks a cached reply as uploaded: createdAt is set in seconds (milliseconds divided by
     * 1000), the reply id is read from the answer, and the row is updated.
     */
    public static void updateReplyCacheDb(Context context,ApiResult result, ReplyBean replyBean) {
        replyBean.setIsPosted(true);
        replyBean.setCreatedAt(System.currentTimeMillis()/1000);
        try {
            JSONObject json = new JSONObject(result.getContent());
            String replyId = json.getString("reply_id");
            replyBean.setReplyId(replyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateReplyCache(context,replyBean);
    }

    /**
     * A null reply is never a repeat here. Otherwise it is compared with the last cached reply of
     * the same comment. Example: last at 1000, new at 1008, same text and user, 1008 - 1000 = 8 ≤
     * 10, so it returns true.
     */
    public static boolean checkRepeatReply(Context context,ReplyBean replyBean){
        if(replyBean ==null){
            return false;
        }

        ReplyBean last = getLastReplyByCommentId(context,replyBean.getCommentId());
        if(last != null ){
            long createdTime = last.getCreatedAt();
            String lastReply = last.getContent();
            String userId = last.getUserId();
            //十秒内同一用户发送同样的回复
            if(replyBean.getCreatedAt() - createdTime<=10 && lastReply.equals(replyBean.getContent()) && userId.equals(replyBean.getUserId())){
                return true;
            }
        }

        return false;
    }

    /**
     * A null comment counts as a repeat, the opposite of checkRepeatReply. Otherwise the
     * comparison is with the last cached comment of the same column, using the same 10-unit window
     * on createdAt.
     */
    public static boolean checkRepeatComment(Context context,CommentBean commentBean){
        if(commentBean == null ){
            return true;
        }
        CommentBean last = getLastComment(context,commentBean.getColumnId());
        if(last != null){
            long createdTime = last.getCreatedAt();
            String lastContent = last.getContent();
            String userId = last.getUserId();
            //十秒内同一用户发送同样的评论
            if(commentBean.getCreatedAt() - createdTime<=10 && lastContent.equals(commentBean.getContent()) && userId.equals(commentBean.getUserId())){
                return true;
            }
        }
        return false;
    }

}
