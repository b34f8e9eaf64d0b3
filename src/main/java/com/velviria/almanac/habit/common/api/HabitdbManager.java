/*
 * Keeps a local SQLite mirror of a habit feature's subscribed columns, last-update times, sign
 * records and comment threads, as static calls over the per-table helpers returned by
 * DbManager.getInstance(context). Comments and replies fetched from the server go to the comment
 * and reply tables; locally written comments, replies and likes go to cache tables, where IsPosted
 * 0 marks rows still to upload. Read paths join a comment with its replies and its like row, which
 * is keyed by comment id, and the cascade deletes clear the same five tables. The nested
 * AsyncTasks run this work on a pool and report back through ResultCallback, holding the Context
 * weakly.
 */
package com.velviria.almanac.habit.common.api;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.util.res.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import message.MessageBean;
import db.DbManager;
import callback.ResultCallback;
import dbhelper.MessageDbHelper;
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
import oms.mmc.os.AsyncTask;
import oms.mmc.util.AppConfig;

import org.json.JSONObject;

import de.greenrobot.dao.query.QueryBuilder;

public class HabitdbManager {
	/**
	 * Treats a new comment as a repeat when the last cached comment of its column has the same
	 * content and user and is at most 10 units of getCreatedAt older. For example, a cached
	 * createdAt of 1000 and a new one of 1008 gives 8, so it is a repeat. A null bean also returns
	 * true.
	 */
	public static boolean checkRepeatComment(Context context, CommentBean bean){
		if (bean == null) return true;
		// Reads the comment cache, not the server comment table, so only locally written comments
		// are compared.
		CommentBean cb = getLastComment(context, bean.getColumnId());
		if (cb != null) {
			long lastTime = cb.getCreatedAt();
			String content = cb.getContent();
			String userId = cb.getUserId();
			// The difference is not bounded below, so a new bean with an earlier timestamp than
			// the cached one also passes the time test.
			if (bean.getCreatedAt() - lastTime <= 10 && content.equals(bean.getContent()) && userId.equals(bean.getUserId())) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Same test as checkRepeatComment, applied to the last cached reply under the same comment id.
	 * Unlike that method, a null reply returns false here.
	 */
	public static boolean checkRepeatReply(Context context, ReplyBean reply){
		if (reply == null) {
			return false;
		}
		ReplyBean cb = getLastReplyByCommentId(context, reply.getCommentId());
		if (cb != null) {
			long lastTime = cb.getCreatedAt();
			String content = cb.getContent();
			String userId = cb.getUserId();
			if (reply.getCreatedAt() - lastTime <= 10 && content.equals(reply.getContent()) && userId.equals(reply.getUserId())) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Removes every subscribed column row. The last-update records are kept, and clearUpRecord
	 * clears those separately.
	 */
	public static void clearColumnsFromdb(Context context) {
		DbManager.getInstance(context).getSubscriberDBHelper().deleteAll();
	}
	public static void clearUpRecord(Context context) {
		DbManager.getInstance(context).getLocalUptimeCacheDBHelper().deleteAll();
	}
	/**
	 * 清空评论表  谨慎使用
	 * @param context
	 */
	public static void deleteAllComment(Context context) {
		DbManager.getInstance(context).getLocalCommentDBHelper().deleteAll();
	}
	/**
	 * 清空评论缓存数据
	 * @param context
	 */
	public static void deleteAllCommentCache(Context context) {
		DbManager.getInstance(context).getLocalCommentCacheDBHelper().deleteAll();
	}
	/**
	 * 删除该栏目下所有相关数据
	 * @param context
	 * @param columnId
	 */
	public static void deleteAllCommentData(Context context, String columnId) {
		deleteComment(context, columnId);
		deleteReply(context, columnId);
		deleteCommentCache(context, columnId);
		deleteReplyCache(context, columnId);
		deletePraiseCache(context, columnId);
	}
	/**
	 * 删除所有赞列表
	 * @param context
	 */
	public static void deleteAllPraiseCache(Context context) {
		DbManager.getInstance(context).getLocalPraiseCacheDBHelper().deleteAll();
	}
	public static void deleteAllReply(Context context) {
		DbManager.getInstance(context).getLocalReplyDBHelper().deleteAll();
	}

	public static void deleteAllReplyCache(Context context) {
		DbManager.getInstance(context).getLocalReplyCacheDBHelper().deleteAll();
	}

	/**
	 * 删除该栏目下所有评论
	 * @param context
	 * @param columnId
	 */
	public static void deleteComment(Context context, String columnId) {
		// Only deletes when the query matched something, so deleteInTx is never called with an
		// empty list here.
		MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(context).getLocalCommentDBHelper();
		List<CommentBean> list = dbdao.getQueryBuilder().where(CommentDao.Properties.ColumnId.eq(columnId)).list();
		if(list != null && list.isEmpty() == false){
			dbdao.deleteInTx(list);
		}
	}
	/**
	 * 删除评论缓存
	 * @param context
	 * @param columnId
	 */
	public static void deleteCommentCache(Context context, String columnId) {
		MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(context).getLocalCommentCacheDBHelper();
		// Unlike deleteComment, passes the query result straight to deleteInTx even when it is
		// empty.
		dbdao.deleteInTx(dbdao.getQueryBuilder().where(CommentCacheDao.Properties.ColumnId.eq(columnId)).list());

	}
	public static void deleteLoadDB(Context context, MessageBean obj, ReplyBean r) {
		try {
			// The message content must be a JSON object. A parse failure is caught below and
			// leaves every table untouched.
			JSONObject json = new JSONObject(obj.getContent());
			String replyId = json.getString("reply_id");
			String msg = "该回复已经被删除，无法回复";
			if(TextUtils.isEmpty(replyId)){
				msg = "该评论已经被删除，无法回复";
			}
			ToastUtils.makeText(context, msg);
			// An empty reply_id means the comment itself was removed, so the comment, its replies
			// and its cache row go. Otherwise only the rows of that reply and the pending reply r
			// are removed. If reply_id is absent, getString throws, and no
			// toast is shown and nothing is deleted.
			if(TextUtils.isEmpty(replyId)){
				deleteSingleComment(context, r.getCommentId(), true);
				deleteSingleCommentCache(context, r.getCommentId());
			}else{
				MessageDbHelper<ReplyBean> replyDb = DbManager.getInstance(context).getLocalReplyDBHelper();
				deleteRepliesWithReplyId(replyDb, getReplysByCommentId(context, r.getCommentId()), replyId);
				MessageDbHelper<ReplyBean> replyCacheDb = DbManager.getInstance(context).getLocalReplyCacheDBHelper();
				deleteRepliesWithReplyId(replyCacheDb, getReplyCachesByCommentId(context, r.getCommentId()), replyId);
				replyCacheDb.delete(r);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Removes from the given table only the replies whose server reply id equals replyId. Calling
	 * equals on replyId keeps rows with a null reply id from throwing. A null list or no match
	 * skips the database call.
	 */
	private static void deleteRepliesWithReplyId(MessageDbHelper<ReplyBean> dbdao, List<ReplyBean> list, String replyId) {
		if (list == null) return;
		List<ReplyBean> matched = new ArrayList<ReplyBean>();
		for (ReplyBean rb : list) {
			if (replyId.equals(rb.getReplyId())) matched.add(rb);
		}
		if (!matched.isEmpty()) dbdao.deleteInTx(matched);
	}

	/**
	 * 根据栏目id删除所有赞
	 * @param context
	 * @param columnId
	 */
	public static void deletePraiseCache(Context context, String columnId) {
		MessageDbHelper<PraiseCacheBean> dbdao = DbManager.getInstance(context).getLocalPraiseCacheDBHelper();
		dbdao.deleteInTx(dbdao.getQueryBuilder().where(PraiseCacheDao.Properties.ColumnId.eq(columnId)).list());

	}
	/**
	 * 根据评论id删除赞
	 * @param context
	 * @param commentId
	 */
	public static void deletePraiseCacheByCommentId(Context context, String commentId) {
		MessageDbHelper<PraiseCacheBean> dbdao = DbManager.getInstance(context).getLocalPraiseCacheDBHelper();
		// Like rows use the comment id as their key, so at most one row is looked up and removed.
		dbdao.delete(dbdao.queryById(commentId));
	}

	/**
	 * 根据栏目id删除所有回复
	 * @param context
	 * @param columnId
	 */
	public static void deleteReply(Context context, String columnId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyDBHelper();
		// Matches on the column id that saveReply stamps onto each reply, so replies stored
		// through saveReply are caught by this delete.
		dbdao.deleteInTx(dbdao.getQueryBuilder().where(ReplyDao.Properties.ColumnId.eq(columnId)).list());

	}
	/**
	 * 根据评论id删除回复
	 * @param context
	 * @param commentId
	 */
	public static void deleteReplyByCommentId(Context context, String commentId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyDBHelper();
		List<ReplyBean> list =  dbdao.getQueryBuilder().where(ReplyDao.Properties.CommentId.eq(commentId)).list();
		if(list != null && list.isEmpty() == false){
			dbdao.deleteInTx(list);
		}
	}
	/**
	 * 根据栏目id删除所有回复缓存
	 * @param context
	 * @param columnId
	 */
	public static void deleteReplyCache(Context context, String columnId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyCacheDBHelper();
		dbdao.deleteInTx(dbdao.getQueryBuilder().where(ReplyCacheDao.Properties.ColumnId.eq(columnId)).list());

	}
	/**
	 * 根据评论id删除回复缓存数据
	 * @param context
	 * @param commentId
	 */
	public static void deleteReplyCacheByCommentId(Context context, String commentId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyCacheDBHelper();
		List<ReplyBean> list = dbdao.getQueryBuilder().where(ReplyCacheDao.Properties.CommentId.eq(commentId)).list();
		if(list != null && list.isEmpty() == false){
			dbdao.deleteInTx(list);
		}
	}
	public static void deleteSignById(Context context, String id) {
		DbManager.getInstance(context).getLocalSignDBHelper().deleteByKey(id);
	}
	/**
	 * Looks the comment up before removing its replies, then deletes that looked-up row. When
	 * deleteReply is true, only the server reply table is cleared for this comment, and the reply
	 * cache is left alone.
	 */
	public static void deleteSingleComment(Context context, String id, boolean deleteReply) {
		MessageDbHelper<CommentBean> commentDb = DbManager.getInstance(context).getLocalCommentDBHelper();
		CommentBean cb = commentDb.queryById(id);
		if (deleteReply) deleteReplyByCommentId(context, id);
		commentDb.delete(cb);
	}
	/**
	 * 删除单条评论缓存
	 * @param context
	 * @param commentId
	 */
	public static void deleteSingleCommentCache(Context context, String commentId) {
		MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(context).getLocalCommentCacheDBHelper();
		// Comment cache rows are matched by server comment id, so rows still waiting for upload
		// that have no id yet are not found here.
		List<CommentBean> list = dbdao.getQueryBuilder().where(CommentCacheDao.Properties.CommentId.eq(commentId)).list();
		if(list != null && list.isEmpty() == false){
			// Only the first match is removed, together with its cached replies and its like row.
			// Any further rows with the same comment id stay.
			CommentBean cb = list.get(0);
			deleteReplyCacheByCommentId(context, cb.getCommentId());
			deletePraiseCacheByCommentId(context, commentId);
			dbdao.delete(cb);
		}

	}
	public static void deleteUprecord(Context context, String columnId) {
		DbManager.getInstance(context).getLocalUptimeCacheDBHelper().deleteByKey(columnId);
	}
	/**
	 * Wraps every stored column as page 1 of 1, so callers can treat the local copy like a single
	 * fetched page.
	 */
	public static SubscribeListBean getColumnsFromdb(Context context) {
		MessageDbHelper<SubscribeColumnBean> columnsdb = DbManager.getInstance(context).getSubscriberDBHelper();
		SubscribeListBean columnsBeans = new SubscribeListBean();
		columnsBeans.setData(columnsdb.queryAll());
		columnsBeans.setCurrentPageNum(1);
		columnsBeans.setTotalPage(1);
		return columnsBeans;
	}
	/**
	 * 根据栏目id获取评论缓存
	 * @param context
	 * @param columnId
	 * @param isNeed
	 * @return
	 */
	public static List<CommentBean> getCommentCachesByColumnId(Context context, String columnId, boolean isNeed) {
		MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(context).getLocalCommentCacheDBHelper();
		List<CommentBean> list = dbdao.getQueryBuilder().where(CommentCacheDao.Properties.ColumnId.eq(columnId)).list();
		if(isNeed == false){
			return list;
		}
		if(list == null || list.isEmpty()){
			return null;
		}else{
			for (CommentBean comment : list) {
				// Rows without a server comment id cannot be matched to replies or likes, so they
				// keep whatever list and like flag they already carry.
				if(TextUtils.isEmpty(comment.getCommentId())){
					continue;
				}
				List<ReplyBean> rs = getReplyCachesByCommentId(context, comment.getCommentId());
				comment.setList(rs);
				PraiseCacheBean cache = getPraiseCachesByCommentId(context, comment.getCommentId());
				if (cache != null) {
					comment.setIsLiked(cache.getIsLiked());
				}
			}
		}
		return list;
	}
	/**
	 * 根据栏目id获取所有评论 以及评论里面的回复列表
	 * @param context
	 * @param columnId
	 * @param isNeed
	 * @return
	 */
	public static List<CommentBean> getCommentsByColumnId(Context context, String columnId, boolean isNeed) {
		MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(context).getLocalCommentDBHelper();
		List<CommentBean> list = dbdao.getQueryBuilder().where(CommentDao.Properties.ColumnId.eq(columnId)).list();
		if(isNeed == false){
			return list;
		}
		if(list == null || list.isEmpty()){
			return null;
		}else{
			for (CommentBean comment : list) {
				// A fresh list per comment, so the two sources are concatenated without modifying
				// the lists the queries returned.
				List<ReplyBean> cacheList = new ArrayList<ReplyBean>();
				List<ReplyBean> rs = getReplysByCommentId(context, comment.getCommentId());
				if (rs != null && !rs.isEmpty()) {
					cacheList.addAll(rs);
				}
				List<ReplyBean> rsc = getReplyCachesByCommentId(context, comment.getCommentId());
				if (rsc != null && !rsc.isEmpty()) {
					cacheList.addAll(rsc);
				}
				comment.setList(cacheList);
				PraiseCacheBean cache = getPraiseCachesByCommentId(context, comment.getCommentId());
				if (cache != null) {
					// A like row, when present, overrides the isLiked value that came from the
					// server copy, so a local like or unlike shows before it is uploaded.
					comment.setIsLiked(cache.getIsLiked());
				}
			}
		}
		return list;
	}

	/**
	 * Returns the last row in the order the query yields, with no explicit sort, or null when the
	 * column has no cached comments.
	 */
	public static CommentBean getLastComment(Context context, String columnId) {
		MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(context).getLocalCommentCacheDBHelper();
		List<CommentBean> list = dbdao.getQueryBuilder().where(CommentCacheDao.Properties.ColumnId.eq(columnId)).list();
		if (list == null || list.size() == 0) return null;
		return list.get(list.size() - 1);
	}
	/**
	 * Synchronized on the class, together with the getUpload methods. The other methods here take
	 * no lock.
	 */
	public static synchronized ReplyBean getLastReplyByCommentId(Context context, String commentId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyCacheDBHelper();
		List<ReplyBean> list = dbdao.getQueryBuilder().where(ReplyCacheDao.Properties.CommentId.eq(commentId)).list();
		if (list != null && list.size() > 0) {
			return list.get(list.size() - 1);
		}
		return null;
	}
	/**
	 * 获取到订阅栏目的开启通知
	 * @param context
	 * @return
	 */
	public static List<SubscribeColumnBean> getNotifyDataFromDb(Context context) {
		MessageDbHelper<SubscribeColumnBean> columnsdb = DbManager.getInstance(context).getSubscriberDBHelper();
		// Passes the current time in epoch milliseconds. Which columns are due is decided inside
		// the helper.
		List<SubscribeColumnBean> list = columnsdb.getNotifyDatas(new Date().getTime());
		return list;
	}

	/**
	 * 根据栏目id获取赞缓存
	 * @param context
	 * @param columnId
	 * @return
	 */
	public static List<PraiseCacheBean> getPraiseCachesByColumnId(Context context, String columnId) {
		MessageDbHelper<PraiseCacheBean> dbdao = DbManager.getInstance(context).getLocalPraiseCacheDBHelper();
		List<PraiseCacheBean> list = dbdao.getQueryBuilder().where(PraiseCacheDao.Properties.ColumnId.eq(columnId)).list();
		return list;
	}

	public static PraiseCacheBean getPraiseCachesByCommentId(Context context, String commentId) {
		MessageDbHelper<PraiseCacheBean> dbdao = DbManager.getInstance(context).getLocalPraiseCacheDBHelper();
		// Returns null when the comment has no like row. Callers above check for that before
		// copying isLiked.
		return dbdao.queryById(commentId);
	}

	/**
	 * 获取回复缓存
	 * @param context
	 * @param columnId
	 * @return
	 */
	public static List<ReplyBean> getReplyCachesByColumnId(Context context, String columnId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyCacheDBHelper();
		List<ReplyBean> list = dbdao.getQueryBuilder().where(ReplyCacheDao.Properties.ColumnId.eq(columnId)).list();
		return list;
	}
	/**
	 * 获取该评论下的回复缓存
	 * @param context
	 * @param commentId
	 * @return
	 */
	public static List<ReplyBean> getReplyCachesByCommentId(Context context, String commentId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyCacheDBHelper();
		List<ReplyBean> list = dbdao.getQueryBuilder().where(ReplyCacheDao.Properties.CommentId.eq(commentId)).list();
		return list;
	}
	/**
	 * 根据评论id获取回复列表
	 * @param context
	 * @param commentId
	 * @return
	 */
	public static List<ReplyBean> getReplysByCommentId(Context context, String commentId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyDBHelper();
		List<ReplyBean> list = dbdao.getQueryBuilder().where(ReplyDao.Properties.CommentId.eq(commentId)).list();
		return list;
	}
	/**
	 * 获取订阅的栏目
	 * @param context
	 * @return
	 */
	public static List<SubscribeColumnBean> getSubDataFromDb(Context context) {
		MessageDbHelper<SubscribeColumnBean> columnsdb = DbManager.getInstance(context).getSubscriberDBHelper();
		QueryBuilder<SubscribeColumnBean> builder = columnsdb.getQueryBuilder();
		// SubStatus 1 is the value this query treats as subscribed. InsertColumnsTask keeps it
		// from the stored row whenever a column is refreshed.
		builder.where(SubscribeColumnDao.Properties.SubStatus.eq(1));
		List<SubscribeColumnBean> data = builder.list();
		return data;
	}
	/**
	 * 获取订阅的栏目-时间
	 * @param context
	 * @return
	 */
	public static List<SubscribeColumnBean> getSubDataFromDbOrderByTime(Context context) {
		MessageDbHelper<SubscribeColumnBean> columnsdb = DbManager.getInstance(context).getSubscriberDBHelper();
		QueryBuilder<SubscribeColumnBean> builder = columnsdb.getQueryBuilder();
		// Same filter as getSubDataFromDb, sorted ascending by DefaultTime, so the earliest
		// default time comes first.
		builder.where(SubscribeColumnDao.Properties.SubStatus.eq(1)).orderAsc(SubscribeColumnDao.Properties.DefaultTime);
		List<SubscribeColumnBean> data = builder.list();
		return data;
	}
	/**
	 * 获取要上传的评论缓存数据
	 * @param context
	 * @param columnId
	 * @return
	 */
	public static synchronized List<CommentBean> getUploadCommentData(Context context, String columnId) {
		MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(context).getLocalCommentCacheDBHelper();
		QueryBuilder<CommentBean> builder = dbdao.getQueryBuilder().where(CommentCacheDao.Properties.ColumnId.eq(columnId));
		// A second where on the same builder adds a condition that is ANDed with the first. The
		// result is cached comments of this column with IsPosted 0, meaning not yet uploaded.
		List<CommentBean> list = builder.where(CommentCacheDao.Properties.IsPosted.eq(0)).list();
		return list;
	}
	/**
	 * 获取需要上传的赞缓存数据
	 * @param context
	 * @param columnId
	 * @return
	 */
	public static synchronized List<PraiseCacheBean> getUploadPraiseData(Context context, String columnId) {
		MessageDbHelper<PraiseCacheBean> dbdao = DbManager.getInstance(context).getLocalPraiseCacheDBHelper();
		QueryBuilder<PraiseCacheBean> builder = dbdao.getQueryBuilder().where(PraiseCacheDao.Properties.ColumnId.eq(columnId));
		// Same column-and-not-posted filter as getUploadCommentData, applied to likes.
		List<PraiseCacheBean> list = builder.where(PraiseCacheDao.Properties.IsPosted.eq(0)).list();
		return list;
	}
	/**
	 * 根据栏目id获取回复缓存表待上传数据
	 * @param context
	 * @param columnId
	 * @return
	 */
	public static synchronized List<ReplyBean> getUploadReplyData(Context context, String columnId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyCacheDBHelper();
		QueryBuilder<ReplyBean> builder = dbdao.getQueryBuilder().where(ReplyCacheDao.Properties.ColumnId.eq(columnId));
		// Same filter for cached replies. AllowReqData uses all three getUpload results to decide
		// whether a fresh fetch may run.
		List<ReplyBean> list = builder.where(ReplyCacheDao.Properties.IsPosted.eq(0)).list();
		return list;
	}

	/**
	 * 根据评论id获取回复缓存表待上传数据
	 * @param context
	 * @param commentId
	 * @return
	 */
	public static List<ReplyBean> getUploadReplyDataByComment(Context context, String commentId) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyCacheDBHelper();
		QueryBuilder<ReplyBean> builder = dbdao.getQueryBuilder().where(ReplyCacheDao.Properties.CommentId.eq(commentId));
		// Filters on comment id instead of column id, for replies still waiting to upload under
		// one comment.
		List<ReplyBean> list = builder.where(ReplyCacheDao.Properties.IsPosted.eq(0)).list();
		return list;
	}
	/**
	 * 根据栏目id获取上次更新时间记录
	 * @param context
	 * @param columnId
	 * @return
	 */
	public static LastUpdateRecord getUprecordsFromdb(Context context, String columnId) {
		MessageDbHelper<LastUpdateRecord> dbdao = DbManager.getInstance(context).getLocalUptimeCacheDBHelper();
		// The record key is the column id. Returns null when the column has never been saved
		// through saveOrInsertUprecord.
		LastUpdateRecord rec = dbdao.queryById(columnId);
		return rec;
	}
	/**
	 * 插入栏目数据
	 * @param context
	 * @param bean
	 */
	public static void insert(Context context, SubscribeColumnBean bean) {
		DbManager.getInstance(context).getSubscriberDBHelper().insert(bean);
	}
	/**
	 * 插入栏目
	 * @param context
	 * @param columnlistBean
	 * @param callBack
	 */
	public static void insertColumnsTodb(Context context, SubscribeListBean columnlistBean, ResultCallback<SubscribeListBean> callBack) {
		// Runs on the shared thread pool, so several inserts can overlap. The callback fires on
		// the main thread from onPostExecute.
		new InsertColumnsTask(context, columnlistBean, callBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	/**
	 * 插入签到
	 * @param context
	 * @param bean
	 */
	public static void insertSign(Context context, LocalSignRecordBean bean) {
		DbManager.getInstance(context).getLocalSignDBHelper().insert(bean);
	}

	public static SubscribeColumnBean queryById(Context context, String columnId) {
		return DbManager.getInstance(context).getSubscriberDBHelper().queryById(columnId);
	}

	public static LocalSignRecordBean querySignById(Context context, String bizId) {
		return DbManager.getInstance(context).getLocalSignDBHelper().queryById(bizId);
	}
	/**
	 * 保存评论数据到本地评论表
	 * @param context
	 * @param listBean
	 * @param isOnlyRefresh
	 * @param columnId
	 */
	public static void saveCacheComment(Context context, CommentListBean listBean, boolean isOnlyRefresh, String columnId) {
		// When isOnlyRefresh is true, the task wipes all comment data of columnId before inserting
		// the new page.
		new SaveCommentCacheTask(context, listBean, isOnlyRefresh, columnId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * 保存评论到缓存表
	 * @param context
	 * @param commentBean
	 * @return
	 */
	public static long saveCommentCache(Context context, CommentBean commentBean) {
		MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(context).getLocalCommentCacheDBHelper();
		// Returns whatever the helper's insert returns. Callers can then update the same row
		// through updateCommentCache.
		return dbdao.insert(commentBean);
	}
	/**
	 * 保存或插入赞缓存
	 * @param context
	 * @param bean
	 */
	public static void saveOrInsertPraiseCache(Context context, PraiseCacheBean bean) {
		MessageDbHelper<PraiseCacheBean> dbdao = DbManager.getInstance(context).getLocalPraiseCacheDBHelper();
		// Replaces any existing like row for the same comment id, so toggling a like keeps one row
		// per comment.
		dbdao.insertOrReplace(bean);
	}
	public static void saveOrInsertPraiseCacheInTx(Context context, List<PraiseCacheBean> praiseList) {
		MessageDbHelper<PraiseCacheBean> dbdao = DbManager.getInstance(context).getLocalPraiseCacheDBHelper();
		dbdao.insertOrReplaceInTx(praiseList);
	}
	public static void saveOrInsertUprecord(Context context, LastUpdateRecord record) {
		MessageDbHelper<LastUpdateRecord> dbdao = DbManager.getInstance(context).getLocalUptimeCacheDBHelper();
		// One record per column id. A second save for the same column overwrites the earlier time.
		dbdao.insertOrReplace(record);
	}


	public static void savePraiseCache(Context context, PraiseCacheBean bean) {
		// Plain insert, unlike saveOrInsertPraiseCache, so it relies on no row existing yet for
		// that comment id.
		DbManager.getInstance(context).getLocalPraiseCacheDBHelper().insert(bean);
	}

	/**
	 * Copies each comment's server replies into the reply table. Each comment's batch is written
	 * in its own transaction.
	 */
	public static void saveReply(Context context, List<CommentBean> data) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyDBHelper();
		for (CommentBean commentBean : data) {
			List<ReplyBean> oriList = commentBean.getList();
			// 判断该评论下的是否有回复，有则插入数据库
			if (oriList == null || oriList.isEmpty()) continue;
			for (ReplyBean rb : oriList) {
				// Replies are stamped with the parent's column id so that column-wide deletes such
				// as deleteReply can find them later.
				rb.setColumnId(commentBean.getColumnId());
			}
			dbdao.insertInTx(oriList);
		}
	}

	/**
	 * 保存回复到回复缓存表
	 * @param context
	 * @param replyBean
	 * @return
	 */
	public static long saveReplyCache(Context context, ReplyBean replyBean) {
		MessageDbHelper<ReplyBean> dbdao = DbManager.getInstance(context).getLocalReplyCacheDBHelper();
		return dbdao.insert(replyBean);
	}
	public static void updateColumn(Context context, SubscribeColumnBean bean) {
		DbManager.getInstance(context).getSubscriberDBHelper().update(bean);
	}
	public static void updateCommentCache(Context context, CommentBean comment) {
		MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(context).getLocalCommentCacheDBHelper();
		dbdao.update(comment);
	}
	public static void updateReplyCache(Context context, ReplyBean replyBean) {
		DbManager.getInstance(context).getLocalReplyCacheDBHelper().update(replyBean);
	}
	/**
	 * Marks a cached reply as uploaded after the server answer arrives. The created time is set in
	 * seconds, which is also the unit used by the 10-unit window of checkRepeatReply.
	 */
	public static void updateReplyCacheDb(Context context, MessageBean msgBean, ReplyBean r) {
		r.setIsPosted(true);
		r.setCreatedAt(System.currentTimeMillis() / 1000);
		// The flag and time are set before parsing, so a malformed message still saves them but
		// keeps the old reply id.
		try {
			JSONObject json = new JSONObject(msgBean.getContent());
			r.setReplyId(json.getString("reply_id"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		HabitdbManager.updateReplyCache(context, r);

	}
	public static void updateSign(Context context, LocalSignRecordBean bean) {
		DbManager.getInstance(context).getLocalSignDBHelper().update(bean);
	}
	/**
	 * 栏目更新时间
	 * @param context
	 * @param columnId
	 */
	public static void saveOrInsertUprecord(Context context, String columnId) {
		MessageDbHelper<LastUpdateRecord> dbdao = DbManager.getInstance(context).getLocalUptimeCacheDBHelper();
		LastUpdateRecord rec = new LastUpdateRecord(columnId);
		rec.setLastUpdateTime(new Date().getTime());
		dbdao.insertOrReplace(rec);
	}
	/**
	 * 删除所有表的数据  谨慎使用！！
	 * @param context
	 */
	public static void deleteAllCommentData(Context context) {
		deleteAllComment(context);
		deleteAllReply(context);
		deleteAllCommentCache(context);
		deleteAllReplyCache(context);
		deleteAllPraiseCache(context);
	}

	/**
	 * 订阅栏目插入到本地数据库
	 */
	public static class InsertColumnsTask extends AsyncTask<Void, Void, SubscribeListBean> {
		private SubscribeListBean mData;
		private WeakReference<Context> mReference;
		private ResultCallback<SubscribeListBean> mCallBack;

		public InsertColumnsTask(Context context, SubscribeListBean data, ResultCallback<SubscribeListBean> callBack) {
			mData = data;
			mReference = new WeakReference<Context>(context);
			mCallBack = callBack;
		}

		/**
		 * Returns null when the Context is gone or the list is empty. In that case the callback
		 * still runs, but receives null.
		 */
		@Override
		public SubscribeListBean doInBackground(Void... params) {
			if (mReference.get() == null) {
				return null;
			}
			if (mData == null || mData.getData() == null || mData.getData().isEmpty()) {
				return null;
			}
			if (AppConfig.Debug) {
				new StringBuilder().append("插入数据start: ").append(System.currentTimeMillis());
			}
			MessageDbHelper<SubscribeColumnBean> dbDao = DbManager.getInstance(mReference.get()).getSubscriberDBHelper();
			for (SubscribeColumnBean column : mData.getData()) {
				// Fields not copied below are overwritten with the server values, while the
				// subscription status, default time, notify flag and notify time string come from
				// the stored row.
				SubscribeColumnBean oldBean = dbDao.queryById(column.getColumnId());
				if (oldBean != null) {
					int oldSubStatus = oldBean.getSubStatus();
					long oldDefaultNotifyTime = oldBean.getDefaultTime();
					boolean oldEnableNotify = oldBean.isEnableNotify();
					String oldNotiftTimeStr = oldBean.getNotifyTimeStr();
					column.setSubStatus(oldSubStatus);
					column.setDefaultTime(oldDefaultNotifyTime);
					column.setEnableNotify(oldEnableNotify);
					column.setNotifyTimeStr(oldNotiftTimeStr);
					dbDao.update(column);
				}else{
					dbDao.insert(column);
				}
			}
			if (AppConfig.Debug) {
				new StringBuilder().append("插入数据end: ").append(System.currentTimeMillis());
			}
			return mData;
		}

		@Override
		public void onPostExecute(SubscribeListBean result) {
			// If the Context was collected meanwhile, the callback is skipped, so its onFinish
			// never runs either.
			if (mReference.get() == null) {
				return;
			}
			if (mCallBack != null) {
				mCallBack.onCallBack(result);
				mCallBack.onFinish();
			}
		}
	}
	/**
	 * 保存评论及回复到本地评论表
	 */
	public static class SaveCommentCacheTask extends AsyncTask<Void, Void, Void> {
		private CommentListBean mData;
		private WeakReference<Context> mReference;
		private boolean mNeedDeleteOldData;
		private String mColumnId;
		public SaveCommentCacheTask(Context context, CommentListBean listBean, boolean isOnlyRefresh, String columnId) {
			mData = listBean;
			mReference = new WeakReference<Context>(context);
			mNeedDeleteOldData = isOnlyRefresh;
			mColumnId = columnId;
		}
		@Override
		public Void doInBackground(Void... params) {
			if (mReference.get() == null) {
				return null;
			}
			if (mData == null || mData.getData() == null || mData.getData().isEmpty()) {
				return null;
			}
			// Deleting before inserting means a refresh replaces the column's comments, replies,
			// caches and likes instead of adding duplicates, and pending local items are dropped
			// with them.
			if (mNeedDeleteOldData) {
				deleteAllCommentData(mReference.get(), mColumnId);
			}
			MessageDbHelper<CommentBean> dbdao = DbManager.getInstance(mReference.get()).getLocalCommentDBHelper();
			dbdao.insertInTx(mData.getData());
			saveReply(mReference.get(), mData.getData());
			// The update record is keyed by the first comment's column id, not by mColumnId. The
			// empty check above ensures that element exists.
			saveOrInsertUprecord(mReference.get(), mData.getData().get(0).getColumnId());
			return null;
		}
	}

	/**
	 * Runs the all-table wipe off the main thread and reports nothing back.
	 */
	public static class DeleteAllCommentReData extends AsyncTask<Void, Void, Void> {
		private WeakReference<Context> mReference;

		public DeleteAllCommentReData(Context context) {
			mReference = new WeakReference<>(context);
		}

		@Override
		public Void doInBackground(Void... params) {
			if (mReference.get() == null) {
				return null;
			}
			deleteAllCommentData(mReference.get());
			return null;
		}
	}
	/**
	 * Clears one column's comment data, then reports true. onPostExecute calls the callback
	 * without a null check and without checking whether the Context is still reachable, so a
	 * callback is required.
	 */
	public static class DeleteCommentReData extends AsyncTask<Void, Void, Void> {
		private WeakReference<Context> mReference;
		private String mColumnId;
		private ResultCallback<Boolean> mCallBack;

		public DeleteCommentReData(Context context, String columnId, ResultCallback<Boolean> callBack) {
			mReference = new WeakReference<>(context);
			mColumnId = columnId;
			mCallBack = callBack;
		}
		@Override
		public Void doInBackground(Void... params) {
			if (mReference.get() == null) {
				return null;
			}
			deleteAllCommentData(mReference.get(), mColumnId);
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			mCallBack.onCallBack(true);
			mCallBack.onFinish();
		}
	}

	/**
	 * Answers whether a fresh fetch may replace local data. It is false when the Context is gone
	 * or any comment, reply or like of the column is still unposted. With an empty token it
	 * returns true without checking the cache.
	 */
	public static class AllowReqData extends AsyncTask<Void, Void, Boolean> {
		private WeakReference<Context> mReference;
		private String mColumnId;
		private ResultCallback<Boolean> mCallBack;

		public AllowReqData(Context context, String columnId, ResultCallback<Boolean> callBack) {
			mReference = new WeakReference<Context>(context);
			mColumnId = columnId;
			mCallBack = callBack;
		}

		@Override
		public Boolean doInBackground(Void... params) {
			if (mReference.get() == null) {
				return false;
			}
			String mToken = CommentApiManager.getToken(mReference.get());
			if (TextUtils.isEmpty(mToken)) {
				return true;
			}
			List<CommentBean> cacheComment = getUploadCommentData(mReference.get(), mColumnId);
			List<ReplyBean> cacheReply = getUploadReplyData(mReference.get(), mColumnId);
			List<PraiseCacheBean> cachePraise = getUploadPraiseData(mReference.get(), mColumnId);
			if (cacheComment != null && cacheComment.size() > 0) {
				return false;
			}
			if (cacheReply != null && cacheReply.size() > 0) {
				return false;
			}
			if (cachePraise != null && cachePraise.size() > 0) {
				return false;
			}
			return true;
		}

		/**
		 * The callback is required here as well, since it is called without a null check.
		 */
		@Override
		public void onPostExecute(Boolean isAllow) {
			mCallBack.onCallBack(isAllow);
			mCallBack.onFinish();
		}
	}

	/**
	 * 查询本地数据库评论
	 */
	public static class QueryCommentReData extends AsyncTask<Void, Void, CommentListBean> {
		private WeakReference<Context> mReference;
		private String mColumnId;
		private ResultCallback<CommentListBean> mCallBack;

		public QueryCommentReData(Context context, String mColumnId, ResultCallback<CommentListBean> callBack) {
			mReference = new WeakReference<>(context);
			this.mColumnId = mColumnId;
			this.mCallBack = callBack;
		}
		@Override
		public CommentListBean doInBackground(Void... params) {
			if (mReference.get() == null) {
				return null;
			}
			List<CommentBean> combinationList = new ArrayList<>();
			List<CommentBean> cacheComments = getCommentCachesByColumnId(mReference.get(), mColumnId, true);
			if (cacheComments != null && !cacheComments.isEmpty()) {
				// Reverses the cached list in place. That is safe because the list was freshly
				// returned by the query inside getCommentCachesByColumnId.
				Collections.reverse(cacheComments);
				combinationList.addAll(cacheComments);
			}
			List<CommentBean> comments = getCommentsByColumnId(mReference.get(), mColumnId, true);
			if (comments != null && !comments.isEmpty()) {
				combinationList.addAll(comments);
			}
			CommentListBean combinationComment = new CommentListBean();
			combinationComment.setData(combinationList);
			// The list is marked with status 1 as a single complete page, so callers can treat it
			// like a one-page server response.
			combinationComment.setStatus(1);
			combinationComment.setTotalPage(1);
			combinationComment.setCurrentPageNum(1);
			return combinationComment;
		}

		@Override
		public void onPostExecute(CommentListBean commentListBean) {
			if (mReference.get() == null) {
				return;
			}
			if (mCallBack != null) {
				mCallBack.onCallBack(commentListBean);
				mCallBack.onFinish();
			}
		}
	}
}
