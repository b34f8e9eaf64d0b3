/*
 * Wraps the "jishi" table behind NoteDatabaseHelper as a shared helper that builds status- and
 * type-filtered queries and turns their rows into JishiMap objects through cursorToList. While
 * reading, cursorToList moves repeating entries whose start lies in the past to their next
 * occurrence and writes the new times straight back. Writes go through jishiMap2ContentValues,
 * which picks the stored status from the HandleType. Most writes end by calling updateReminList,
 * which rebuilds the pending-reminder list from the table and hands it to RemindCache. Content is
 * joined with the title when read and split from it again by storedText when stored.
 */
package com.velviria.almanac.note.util;

import remind.RemindCache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.DateType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RemindType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RepeatType;
import com.velviria.almanac.modelnterface.module.comment.remind.RemindBean;
import com.velviria.almanac.modelnterface.module.comment.remind.RemindWrapper;
import com.velviria.almanac.module.db.jishi.JishiMap;

import app.lunar.LunarCalendarUtil;

import almanac.note.NoteDatabaseHelper;
import almanac.note.ReminderUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import digest.Md5Helper;
import app.almanac.util3.DateFormatUtil;

/**
 * Holds one NoteDatabaseHelper and the application context; every query opens its database through
 * that helper.
 */
public class JishiDBUtils {

	public NoteDatabaseHelper dbHelper = null;
	/**
	 * Chooses how jishiMap2ContentValues fills c_status and c_a_time_last: INSERT and UPDATE write
	 * 0 to c_a_time_last, and DELETE writes only the deleted status.
	 */
	public enum HandleType{
		INSERT,
		UPDATE,
		DELETE
	}
	
	/**
	 * Shared instance built lazily by getInstance; it is rebuilt whenever it or its helper is
	 * null.
	 */
	public static JishiDBUtils instance;
	public Context context;
	
	/**
	 * Creation and reading of the shared instance happen under the class lock, so concurrent first
	 * calls end up with one object; the application context is stored, not the caller's context.
	 */
	public static JishiDBUtils getInstance(Context appContext) {
		JishiDBUtils result;
		synchronized (JishiDBUtils.class) {
			if (instance == null || instance.dbHelper == null) {
				instance = new JishiDBUtils(appContext.getApplicationContext());
			}
			result = instance;
		}		
		return result;
	}
	
	public JishiDBUtils(Context mContext) {
		context = mContext;
		dbHelper = new NoteDatabaseHelper(mContext);
	}
	
	/**
	 * 获取日历类型(与数据库匹配的文字)，如:生日，日程，便签，其他
	 *
	 * @param type
	 * @return
	 */
	public static String getTypeText(int type) {
		// Compares against enum ordinals because c_type holds the ordinal; CHONGFU, DINGYUE and
		// any unmatched value all give "其他".
		if (type == NoteType.BIRTH.ordinal()) {
			return "生日";
		} else if (type == NoteType.RICHENG.ordinal()) {
			return "日程";
		} else if (type == NoteType.JISHI.ordinal()) {
			return "便签";
		} else {
			return "其他";
		}
	}
	
	public SQLiteDatabase getReadableDatabase() {
		return dbHelper.getReadableDatabase();
		
	}
	public SQLiteDatabase getWritableDatabase() {
		return dbHelper.getWritableDatabase();
		
	}
	
	/**
	 * 获取上传与下载的boundbary
	 * @param isNewest
	 * @return
	 */
	public int getUpAtBound(boolean isNewest) {
		// Rows with c_update_at 0 are skipped, so the result is the largest (isNewest) or smallest
		// non-zero value, or -1 when no such row exists.
		String sql = "SELECT * FROM jishi WHERE c_update_at != "+0+ " ORDER BY c_update_at"+(isNewest ? " DESC " : " ASC ")+" LIMIT 1 ";
		Cursor c = getReadableDatabase().rawQuery(sql, new String[] {});
		if (c != null && c.moveToFirst()) {
			int updateAt = c.getInt(c.getColumnIndex("c_update_at"));
			c.close();
			return updateAt;
		}
		if (c != null) c.close();
		return -1;
	}
	
	public boolean isExitRecord(String id) {
		// An empty or null id returns false without touching the database.
		if (TextUtils.isEmpty(id)) return false;
		SQLiteDatabase db = getReadableDatabase();
		String sql = "SELECT * FROM jishi WHERE c_id = ?";
		Cursor c = db.rawQuery(sql , new String[]{id});
		boolean found = c.moveToFirst();
		c.close();
		if (found) {
			return true;
		}
		return false;
	}
	
//=============================================================Use for BianQian-----a class of Jishi
	/**创建一个便签*/
	public static JishiMap createBianQian(String content) {
		// The text is trimmed, so content must not be null; every other field keeps the defaults
		// from newDefaultMap.
		JishiMap jishiMapForBianQian = newDefaultMap();
		jishiMapForBianQian.setType(NoteType.JISHI.ordinal());
		jishiMapForBianQian.setTitle("");
		jishiMapForBianQian.setContent(content.trim());
		return jishiMapForBianQian;
	}
	
	public boolean insertBianQian(JishiMap jishiMapForBianQian) {
		return insert(jishiMapForBianQian);
	}
	
	/**Jishi of bianQian*/
	public List<JishiMap> queryBianQian(long currentTimeStamp) {
		
		StringBuilder sb = new StringBuilder();
		// Returns at most the 15 newest non-deleted notes whose creation time is not after the
		// given timestamp.
		sb.append("SELECT * FROM jishi WHERE c_status != ? AND c_type = ? AND c_c_time <= ?  ORDER BY c_c_time DESC LIMIT 15");
		String[] args = new String[]{String.valueOf(NoteStatus.DELETE.ordinal()),String.valueOf(NoteType.JISHI.ordinal()),String.valueOf(currentTimeStamp)};
		Cursor c = getReadableDatabase().rawQuery(sb.toString(), args);
		return cursorToList(c);

	}
//=============================================================Use for BianQian-----a class of Jishi	
	
	public JishiMap queryByCId(String cid) {
		String sql = "SELECT * FROM jishi WHERE c_id = ?";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, new String[] { cid });

		// Goes through cursorToList, so even a single lookup can roll a repeating entry forward
		// and write it back.
		return cursorToFirst(cursor);
	}

	/**
	 * 按关键字查询标题或内容匹配且未删除的记录
	 */
	public List<JishiMap> queryByKeywords(String keywords) {
		// The keyword is wrapped in % on both sides, so any % or _ typed by the user also acts as
		// a LIKE wildcard; c_text holds the text without its title prefix.
		String sql = "SELECT * FROM jishi WHERE (c_title LIKE ? OR c_text LIKE ?) AND c_status != ?  ORDER BY c_type, c_c_time";
		String[] args = new String[]{"%" + keywords + "%", "%" + keywords + "%",
				String.valueOf(NoteStatus.DELETE.ordinal())};
		Cursor c = getReadableDatabase().rawQuery(sql, args);
		return cursorToList(c);
	}

	/**
	 * 按关键字查询标题或内容匹配且已删除的记录
	 */
	public List<JishiMap> queryHistroyByKeywords(String keywords) {
		// Same match as queryByKeywords but keeps only rows marked deleted.
		String sql = "SELECT * FROM jishi WHERE (c_title LIKE ? OR c_text LIKE ?) AND c_status = ?  ORDER BY c_type, c_c_time";
		String[] args = new String[]{"%" + keywords + "%", "%" + keywords + "%",
				String.valueOf(NoteStatus.DELETE.ordinal())};
		Cursor c = getReadableDatabase().rawQuery(sql, args);
		return cursorToList(c);
	}

	/**
	 * 查询还没有完成的日程信息： status和type决定
	 */
	public List<JishiMap> queryUndoRiCheng() {
		// Placeholders are filled in order: status, then the three types, then the alert type,
		// matching args[0] to args[4].
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT * FROM jishi WHERE c_status = ? AND ");
		sb.append("(");
		sb.append("c_type =? ");
		sb.append("OR ");
		sb.append("c_type =? ");
		sb.append("OR ");
		sb.append("c_type =? ");
		sb.append("OR ");
		sb.append("c_a_type =? "); // 存在一些提醒--- 需要显示的时候判断一下
		sb.append(") ");
		String[] args = new String[5];
		args[0] = String.valueOf(NoteStatus.NO_COMPLETE.ordinal());
		args[1] = String.valueOf(NoteType.RICHENG.ordinal());
		args[2] = String.valueOf(NoteType.CHONGFU.ordinal());
		args[3] = String.valueOf(NoteType.BIRTH.ordinal());
		args[4] = String.valueOf(RemindType.NULL.ordinal());
		sb.append(" ORDER BY c_a_time");
		Cursor c = getReadableDatabase().rawQuery(sb.toString(), args);
		return cursorToList(c);
	}
	/**
	 * Like queryUndoRiCheng, plus a creation-time limit of currentstamp, returning the 15 most
	 * recently created rows.
	 */
	public List<JishiMap> queryUndoRiChengShow(long currentstamp) {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT * FROM jishi WHERE c_status = ? AND ");
		sb.append("c_c_time");
		sb.append(" <= ? AND ");
		sb.append("(");
		sb.append("c_type =? ");
		sb.append("OR ");
		sb.append("c_type =? ");
		sb.append("OR ");
		sb.append("c_type =? ");
		sb.append("OR ");
		sb.append("c_a_type =? "); // 存在一些提醒--- 需要显示的时候判断一下
		sb.append(" ) ");
		sb.append(" ORDER BY c_c_time DESC LIMIT 15");
		String[] args = new String[6];
		args[0] = String.valueOf(NoteStatus.NO_COMPLETE.ordinal());
		args[1] = String.valueOf(currentstamp);
		args[2] = String.valueOf(NoteType.RICHENG.ordinal());
		args[3] = String.valueOf(NoteType.CHONGFU.ordinal());
		args[4] = String.valueOf(NoteType.BIRTH.ordinal());
		args[5] = String.valueOf(RemindType.NULL.ordinal());
		Cursor c = getReadableDatabase().rawQuery(sb.toString(), args);
		return cursorToList(c);
	}

	public void deleteByCId(String cid) {
		// An unknown cid returns without a write; otherwise the whole row is rewritten through
		// update with DELETE, which also refreshes the reminder list for non-note types.
		JishiMap jm = queryByCId(cid);
		if (jm == null) return;
		update(jm , HandleType.DELETE);// 只标记为删除状态,不真正删除记录
	}

	/**
	 * 日程历史记录,包括生日,重复
	 */
	public List<JishiMap> queryRiChengHistroy() {
		// Status and type ordinals are built into the SQL text itself, so no arguments are bound.
		String sql = "select * from jishi where c_status=" + NoteStatus.COMPLETE.ordinal()
				+ " and (c_type =" + NoteType.RICHENG.ordinal() + " or c_type="
				+ NoteType.CHONGFU.ordinal() + " or c_type=" + NoteType.BIRTH.ordinal()
				+ ") order by c_a_time DESC";
		Cursor c = getReadableDatabase().rawQuery(sql, new String[0]);
		return cursorToList(c);
	}
	/** 直接多长时间条目...带生日...*/
	public List<JishiMap> queryRiCheng(NoteType type,long start,int counts) {
		// Only BIRTH has its own query; every other type goes to queryRiChengRecord, which matches
		// RICHENG rows only.
		if (type == NoteType.BIRTH) {
			return queryBirthdayRecord(start, counts);
		}
		return queryRiChengRecord(start, counts);
	}

	/**
	 * 
	 * @param counts  最大查询的条数
	 */
	public List<JishiMap> queryBirthdayRecord(long start, int counts) {
		// Birthdays are filtered and ordered by alert time, not start time; counts is written
		// directly into the LIMIT clause.
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT * FROM jishi WHERE ");
		sb.append("c_type =? "); //提醒状态是NO_Complete且提醒时间不小于start
		sb.append("AND ");
		sb.append("c_status = ? ");
		sb.append("AND ");
		sb.append("c_a_time");
		sb.append(" >= ? ");
		sb.append(" ORDER BY ");
		sb.append("c_a_time"); //最近提醒时间升序
		sb.append(" ASC ");
		sb.append("LIMIT ");
		sb.append(counts);
		String[] args = new String[3];
		args[0] = String.valueOf(NoteType.BIRTH.ordinal());
		args[1] = String.valueOf(NoteStatus.NO_COMPLETE.ordinal());
		args[2] = String.valueOf(start);
		Cursor c = getReadableDatabase().rawQuery(sb.toString(), args);
		return cursorToList(c);
	}
	/**
	 * 量少(如果大的话也不怕,有limit)
	 */
	public List<JishiMap> queryRiChengRecord(long start, int counts) {
		// Both unfinished and finished RICHENG rows count, filtered and ordered by start time from
		// start onward, at most counts rows.
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT * FROM jishi WHERE ");
		sb.append("c_type =? ");
		sb.append("AND ");
		sb.append("(");
		sb.append("c_status = ? ");
		sb.append("OR ");
		sb.append("c_status = ? ");
		sb.append(" ) ");
		sb.append("AND ");
		sb.append("c_s_time");
		sb.append(" >= ? ");
		sb.append(" ORDER BY ");
		sb.append("c_s_time"); //开始时间升序
		sb.append(" ASC ");
		sb.append("LIMIT ");
		sb.append(counts);
		String[] args = new String[4];
		args[0] = String.valueOf(NoteType.RICHENG.ordinal());
		args[1] = String.valueOf(NoteStatus.NO_COMPLETE.ordinal());
		args[2] = String.valueOf(NoteStatus.COMPLETE.ordinal());
		args[3] = String.valueOf(start);
		Cursor c = getReadableDatabase().rawQuery(sb.toString(), args);
		return cursorToList(c);
	}
	
	public boolean insert(JishiMap map) {
		// A missing cid gets the MD5 of the current nanoTime, the same scheme newDefaultMap uses.
		if (TextUtils.isEmpty(map.getCId()))
			map.setCId(Md5Helper.getMD5Str(String.valueOf(System.nanoTime())));

		String log = String.format(
				"更新日期(插入-%s):name:%s, create:%s, start:%s, alter:%s, update:%s",
				getTypeText(map.getType()),
				map.getContent(),
				DateFormatUtil.timeInMillisFormat(map.getCreateTime() * 1000,
						"yyyy-MM-dd"),
				DateFormatUtil.timeInMillisFormat(map.getStartTime() * 1000,
						"yyyy-MM-dd"),
				DateFormatUtil.timeInMillisFormat(map.getAlertTime() * 1000,
						"yyyy-MM-dd"),

				DateFormatUtil.timeInMillisFormat(map.getUpdatAt() * 1000,
						"yyyy-MM-dd"));

		// SQLiteDatabase.insert returns -1 on failure, which becomes the false result below.
		long id = getWritableDatabase().insert("jishi", null,
				jishiMap2ContentValues(map,HandleType.INSERT));

		// The reminder list is rebuilt only for a nonzero type.
		if (map.getType() != 0) {
			updateReminList();
		}

		return -1 != id;
	}

	/**
	 * Plain edit: keeps the map's own status and resets c_a_time_last to 0.
	 */
	public void update(JishiMap map) {
		update(map,HandleType.UPDATE);
	}

	/**
	 * Rewrites every mapped column of the row whose c_id matches; if no row matches, nothing is
	 * written.
	 */
	public void update(JishiMap map,HandleType handleType) {
		String log = String.format(
				"更新日期(修改-%s):name:%s, create:%s, start:%s, alter:%s, update:%s",
				getTypeText(map.getType()),
				map.getContent(),
				DateFormatUtil.timeInMillisFormat(map.getCreateTime() * 1000,
						"yyyy-MM-dd"),
				DateFormatUtil.timeInMillisFormat(map.getStartTime() * 1000,
						"yyyy-MM-dd"),
				DateFormatUtil.timeInMillisFormat(map.getAlertTime() * 1000,
						"yyyy-MM-dd"),

				DateFormatUtil.timeInMillisFormat(map.getUpdatAt() * 1000,
						"yyyy-MM-dd"));

		map.setStatus(map.getStatus());
		getWritableDatabase().update("jishi", jishiMap2ContentValues(map,handleType),
				"c_id=?", new String[] { String.valueOf(map.getCId()) });

		// Note rows carry no reminders here, so only other types trigger a rebuild of the reminder
		// list.
		if (map.getType() != NoteType.JISHI.ordinal()) {
			updateReminList();
		}
	}
	
	/**
	 * 提醒后更新状态和提醒时间
	 * @param jishiMaps
	 */
	public void updatAfterNotify(List<JishiMap> jishiMaps) {
		// toContentValues keeps list order, so list.get(i) belongs to jishiMaps.get(i) and each
		// update targets the right c_id.
		List<ContentValues> list = toContentValues(jishiMaps);
		SQLiteDatabase db = getWritableDatabase();
		// All rows are committed together in one transaction, then the reminder list is rebuilt
		// once.
		db.beginTransaction();
		for (int i = 0 ; i < jishiMaps.size(); i ++) {
			db.update("jishi", list.get(i), "c_id=?", new String[]{jishiMaps.get(i).getCId()});
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		
		updateReminList();
	}
	/**
	 * Builds one ContentValues per map with only status, last alert time and alert time, in the
	 * same order as the input.
	 */
	public final List<ContentValues> toContentValues(List<JishiMap> jishiMaps) {
		List<ContentValues> contentV = new ArrayList<ContentValues>();
		for (JishiMap jishiMap : jishiMaps) {
			ContentValues cv =new  ContentValues();
			cv.put("c_status", jishiMap.getStatus());
			cv.put("c_a_time_last", jishiMap.getLastAlertTime());//记录最近提醒的时间
			cv.put("c_a_time", jishiMap.getAlertTime());
			contentV.add(cv);
		}
		return contentV;
	}
	
	/**
	 * 更新最近提醒时间
	 * @param map
	 */
	public void updateAfterTime(JishiMap map) {
		// Writes only the three time columns; status and content stay as stored.
		ContentValues cv =new  ContentValues();
		cv.put("c_a_time_last", map.getLastAlertTime());//记录最近提醒的时间
		cv.put("c_a_time", map.getAlertTime());
		cv.put("c_s_time", map.getStartTime());
		SQLiteDatabase db = getWritableDatabase();
		// Called from cursorToList for each rolled-forward row while the read cursor is still
		// open, and ends with a reminder-list rebuild.
		db.beginTransaction();
		db.update("jishi", cv, "c_id=?", new String[] { map.getCId() });
		db.setTransactionSuccessful();
		db.endTransaction();
		updateReminList();
	}

	/**
	 * @param type 0:便签 1:日程 2:生日 3:订阅
	 * @return
	 */
	public List<JishiMap> queryWithJishi(int type) {
		// cursorToList closes the cursor from queryWithJishiCursor.
		Cursor c = queryWithJishiCursor(type);
		return cursorToList(c);
	}

	/**
	 * Caller owns the returned cursor and must close it; the first bound argument is always the
	 * deleted status so deleted rows are left out.
	 */
	public Cursor queryWithJishiCursor(int type) {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT * FROM jishi WHERE c_status != ? AND ");
		String[] selectionArgs = new String[]{};
		// Notes are listed newest created first.
		if (type == 0) {// 便签时间
			sb.append("c_type =? ");
			selectionArgs = new String[]{String.valueOf(NoteStatus.DELETE.ordinal()),String.valueOf(NoteType.JISHI.ordinal())};
			sb.append(" ORDER BY c_c_time DESC");
		} else if (1 == type) {// 日程
			sb.append("(");
			sb.append("c_type =? ");
			sb.append("OR ");
			sb.append("c_type =? ");
			sb.append("OR ");
			sb.append("c_type =? ");
			sb.append(") ");
			sb.append("AND ");
			sb.append("c_type !=? ");
			selectionArgs = new String[]{String.valueOf(NoteStatus.DELETE.ordinal()),String.valueOf(NoteType.RICHENG.ordinal()),
					String.valueOf(NoteType.CHONGFU.ordinal()),String.valueOf(NoteType.BIRTH.ordinal()),String.valueOf(NoteType.DINGYUE.ordinal())}; // 排除掉订阅的
			sb.append(" ORDER BY " + "c_s_time" + " DESC");
		} else if (2 == type) {// 生日
			sb.append("c_type =? ");
			selectionArgs = new String[]{String.valueOf(NoteStatus.DELETE.ordinal()),String.valueOf(NoteType.BIRTH.ordinal())};
			sb.append(" ORDER BY " + "c_s_time");
		} else if (3 == type) {// 订阅
			sb.append("c_type=? ");
			selectionArgs = new String[]{String.valueOf(NoteStatus.DELETE.ordinal()),String.valueOf(NoteType.DINGYUE.ordinal())};
			sb.append(" ORDER BY c_a_time asc" );
		}

		SQLiteDatabase db = getReadableDatabase();
		return db.rawQuery(sb.toString(), selectionArgs);
	}

	/**
	 * 获取某一天的
	 * @param dayStampId
	 * @return
	 */
	public List<JishiMap> queryInOneDay(long dayStampId) {
		// 获取当天的起始时间
		Calendar c = Calendar.getInstance();
		// Clearing first leaves no stray fields; the millisecond field is 0 because a whole-second
		// stamp is multiplied by 1000.
		c.clear();
		c.setTimeInMillis(dayStampId * 1000);

		// Cuts the time to local midnight, e.g. a stamp at 14:30 becomes 00:00 of the same day.
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);

		long st = c.getTimeInMillis() / 1000;

		return queryInOneDayByStartTime(st);
	}
	/**
	 * 注意起始时间
	 * @param startId
	 * @return
	 */
	public List<JishiMap> queryInOneDayByStartTime(long startId) {
		// 获取当天的起始时间
		Calendar c = Calendar.getInstance();
		c.clear();
		c.setTimeInMillis(startId * 1000);

		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		
		// The range covers startId through startId + 86399 inclusive, e.g. 1000 gives 1000 to
		// 87399; BETWEEN is inclusive, so adding a full 86400 would also match the next day's
		// first second.
		long st = startId; //直接用现成的时间戳
		// 结束时间 = 当天开始时间 + 当天一共的秒数
		long et = st + 24 * 60 * 60 -1; //防止和下一个时间相等 23:59
		
		return queryWithinTimestamp(st, et);
	}
	/**
	 * 查询时间段内未完成的日程和生日
	 * @param startTimestamp
	 * @param endTiamstamp
	 * @return
	 */
	public List<JishiMap> queryWithinTimestamp(long startTimestamp,
			long endTiamstamp) {
		// Matches unfinished schedules and birthdays by alert time, both ends inclusive.
		SQLiteDatabase db = getReadableDatabase();
		String where = "c_status =? AND (c_type =? OR c_type=? ) " + "AND " + "c_a_time" + 
		" BETWEEN ? AND ? ";
		String[] selectionArgs = new String[]{String.valueOf(NoteStatus.NO_COMPLETE.ordinal()),
				String.valueOf(NoteType.RICHENG.ordinal()),String.valueOf(NoteType.BIRTH.ordinal()),
				String.valueOf(startTimestamp), String.valueOf(endTiamstamp)};
		Cursor cursor = db.rawQuery("SELECT * FROM jishi WHERE "+where, selectionArgs);
		return cursorToList(cursor);
	}

	public List<JishiMap> queryInOneMonth(int year, int month) {
		Calendar c = Calendar.getInstance();
		c.clear();
		// Calendar months start at 0, so the 1-based month is reduced by one.
		c.set(year, month - 1, 1, 0, 0, 0);
		// Actual length of that month, e.g. 29 for February of a leap year.
		int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);

		long st = c.getTimeInMillis() / 1000; // 开始时间

		// Cleared again so the end time carries no milliseconds left over from the first set.
		c.clear();
		c.set(year, month - 1, maxDay, 23, 59, 59);

		// 结束时间
		long et = c.getTimeInMillis() / 1000;

		return queryWithinTimestamp(st, et);
	}
	
	/**
	 * Reads from the cursor's current position to its end and always closes it, so a fresh cursor
	 * should be passed and not reused afterwards.
	 */
	public final List<JishiMap> cursorToList(Cursor cursor) {
		List<JishiMap> jList = new ArrayList<JishiMap>();
		
		while (cursor.moveToNext()) {
			JishiMap jm = new JishiMap();

			// Columns are looked up by name on each row, so column order in the query does not
			// matter.
			jm.setId(cursor.getInt(cursor.getColumnIndex("_id")));

			jm.setCId(cursor.getString(cursor.getColumnIndex("c_id")));

			String title = cursor.getString(cursor.getColumnIndex("c_title"));
			jm.setTitle(title);

			// A null or empty text with a title yields just the title; storedText reverses this
			// joining when the map is stored.
			String content = cursor.getString(cursor.getColumnIndex("c_text"));
			// The content handed out is the title alone when the text is empty, or "title:text"
			// when both are set; the title part is taken off again when such a map is stored in
			// c_text.
			if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(title)) {
				content = title;
			} else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
				content = title + ":" + content;
			}

			jm.setContent(content);

			jm.setCreateTime(cursor.getLong(cursor.getColumnIndex("c_c_time")));
			jm.setType(cursor.getInt(cursor.getColumnIndex("c_type")));
			jm.setStartTime(cursor.getLong(cursor.getColumnIndex("c_s_time")));
			jm.setEndTime(cursor.getLong(cursor.getColumnIndex("c_e_time")));

			jm.setAlertTime(cursor.getLong(cursor.getColumnIndex("c_a_time")));
			jm.setAlertType(cursor.getInt(cursor.getColumnIndex("c_a_type")));
			jm.setRepeatType(cursor.getInt(cursor.getColumnIndex("c_r_type")));

			jm.setTimeType(cursor.getInt(cursor.getColumnIndex("c_r_tm_type")));
			jm.setStatus(cursor.getInt(cursor.getColumnIndex("c_status")));
			jm.setCTag(cursor.getString(cursor.getColumnIndex("c_tag")));
			// The flag is stored as 1 for true.
			jm.setIsADay(1 == cursor.getInt(cursor.getColumnIndex("c_is_a_day")));

			// One now per row is the reference for every roll-forward check below.
			Calendar now = Calendar.getInstance();
			// 重复的直接更新
			if (jm.getRepeatType() == RepeatType.YEAR.ordinal()) {
				
				if (jm.getTimeType() == DateType.LUNAR.ordinal()) {// 农历判断
					// Lunar yearly entries roll forward only when the stored start is more than
					// one day, 86400 seconds, in the past.
					if (now.getTimeInMillis() / 1000 - jm.getStartTime() > 86400L) {// 一天之前的需要更新
						Calendar old = Calendar.getInstance();
						old.setTimeInMillis(jm.getStartTime() * 1000);
						
						Lunar oldLunar = LunarCalendarUtil.solarToLundar(old);
						
						Lunar nowLunar = LunarCalendarUtil.solarToLundar(now);
						
						// The stored lunar month and day are kept and moved to the current lunar
						// year and converted back to solar, one lunar year later when that date is
						// more than a day past; the hour and
						// minute are copied from the old start because the conversion only carries
						// the date.
						oldLunar.set(old, nowLunar.getLunarYear(), oldLunar.getLunarMonth(),
								oldLunar.getLunarDay(), oldLunar.getLunarTime());
						
						// The conversion returns a date only, so hour and minute are restored from
						// the old start on the next lines.
						Calendar n = LunarCalendarUtil.lundarToSolar(
								oldLunar.getLunarYear(),
								oldLunar.getLunarMonth(),
								oldLunar.getLunarDay());
						n.set(Calendar.HOUR_OF_DAY, old.get(Calendar.HOUR_OF_DAY));
						n.set(Calendar.MINUTE, old.get(Calendar.MINUTE));
						if (now.getTimeInMillis() / 1000 - n.getTimeInMillis() / 1000 > 86400L) {
							n = LunarCalendarUtil.lundarToSolar(
									oldLunar.getLunarYear() + 1,
									oldLunar.getLunarMonth(),
									oldLunar.getLunarDay());
							n.set(Calendar.HOUR_OF_DAY, old.get(Calendar.HOUR_OF_DAY));
							n.set(Calendar.MINUTE, old.get(Calendar.MINUTE));
						}
						// The new alert time is derived from the new start through the entry's
						// alert type.
						long nextStartTime = n.getTimeInMillis() / 1000;
						long nextAlterTime = ReminderUtils.getAlertTime(nextStartTime,
								jm.getAlertType());

						// The previous alert time is kept as the last alert before being replaced,
						// then all three times are written back.
						jm.setLastAlertTime(jm.getAlertTime());
						jm.setStartTime(nextStartTime);
						jm.setAlertTime(nextAlterTime);

						// 更新数据库的数据
						updateAfterTime(jm);
					}
				} else {// 阳历计算 --- 重复
					
					// A start more than one day back moves to this year's date, or to next year's
					// when this year's date is also more than one day back.
					if (now.getTimeInMillis()/1000 -jm.getStartTime() >  86400L) {
						Calendar old = Calendar.getInstance();
						old.setTimeInMillis(jm.getStartTime() * 1000);
						// Example: a start on day 50 of last year with now on day 100 of this year
						// moves to day 50 of this year; that is still more than a day back, so one
						// year is added.
						old.set(Calendar.YEAR, now.get(Calendar.YEAR));
						if (now.getTimeInMillis() / 1000 - old.getTimeInMillis() / 1000 > 86400L) {
							old.add(Calendar.YEAR, 1);
						}
						long nextStartTime = old.getTimeInMillis() / 1000 ;
						long nextAlterTime = ReminderUtils.getAlertTime(nextStartTime,
								jm.getAlertType());
						jm.setLastAlertTime(jm.getAlertTime());
						jm.setStartTime(nextStartTime);
						jm.setAlertTime(nextAlterTime);

						// 更新数据库
						updateAfterTime(jm);
					} else {
						// 仅把开始时间换成今年的日期,不写回数据库
						Calendar old = Calendar.getInstance();
						old.setTimeInMillis(jm.getStartTime() * 1000);
						old.set(Calendar.YEAR, now.get(Calendar.YEAR));
						jm.setStartTime(old.getTimeInMillis()/1000);
					}
				}

			} else if (jm.getRepeatType() == RepeatType.DAY.ordinal()) {
				// 超过180秒即顺延一天
				if (now.getTimeInMillis() / 1000 - jm.getStartTime() > 180L) {
					Calendar old = Calendar.getInstance();
					old.setTimeInMillis(jm.getStartTime() * 1000);
					old.add(Calendar.DAY_OF_MONTH, 1);
					
					long nextStartTime = old.getTimeInMillis() / 1000;
					long nextAlterTime = ReminderUtils.getAlertTime(nextStartTime, jm.getAlertType());

					jm.setLastAlertTime(jm.getAlertTime());
					jm.setStartTime(nextStartTime);
					jm.setAlertTime(nextAlterTime);
					updateAfterTime(jm);
				}
			} else if (jm.getRepeatType() == RepeatType.MONTH.ordinal()) {
				// Monthly entries add one calendar month per read; Calendar clamps the day, so the
				// 31st moves to the last day of a shorter month.
				if (now.getTimeInMillis() / 1000 - jm.getStartTime() > 86400L) {
					Calendar old = Calendar.getInstance();
					old.setTimeInMillis(jm.getStartTime() * 1000);
					old.add(Calendar.MONTH, 1);
					long nextStartTime = old.getTimeInMillis() / 1000;
					long nextAlterTime = ReminderUtils.getAlertTime(nextStartTime, jm.getAlertType());

					jm.setLastAlertTime(jm.getAlertTime());
					jm.setStartTime(nextStartTime);
					jm.setAlertTime(nextAlterTime);

					updateAfterTime(jm);
				}
			} else if (jm.getRepeatType() == RepeatType.WEEK.ordinal()) {
				// Weekly entries add seven days per read once the start is more than a day old.
				if (now.getTimeInMillis() / 1000 - jm.getStartTime() > 86400L) {
					Calendar old = Calendar.getInstance();
					old.setTimeInMillis(jm.getStartTime() * 1000);
					old.add(Calendar.DAY_OF_MONTH, 7);
					long nextStartTime = old.getTimeInMillis() / 1000;
					long nextAlterTime = ReminderUtils.getAlertTime(nextStartTime, jm.getAlertType());

					jm.setLastAlertTime(jm.getAlertTime());
					jm.setStartTime(nextStartTime);
					jm.setAlertTime(nextAlterTime);

					updateAfterTime(jm);
				}
			}
			// Every row is returned, whether or not its times were rolled forward.
			jList.add(jm);
		}
		
		cursor.close();
		return jList;
	}
	
	public final JishiMap cursorToFirst(Cursor cursor ){
		List<JishiMap> jList = cursorToList(cursor);
		// Null when the cursor had no rows; any further rows are still converted, rolled forward
		// and dropped.
		return jList.size() >0 ? jList.get(0) : null;
	}

	/**
	 * Reverses the joining in cursorToList: with title "A", content "A" stores "" and "A:b" stores
	 * "b"; with no title or null content the content is stored unchanged.
	 */
	private static String storedText(JishiMap map) {
		String text = map.getContent();
		String title = map.getTitle();
		if (TextUtils.isEmpty(title) || text == null) return text;
		if (text.equals(title)) return "";
		if (text.startsWith(title + ":")) return text.substring(title.length() + 1);
		return text;
	}

	public String queyDingYueUrl(String cid) {
		SQLiteDatabase db = getReadableDatabase();
		// Reads from the separate "dingyue" table; null when no row has that c_id.
		Cursor cursor = db.query("dingyue", new String[] { "c_dingyue_url" }, "c_id=?", new String[] { cid }, null, null, null);
		String url = null;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				url = cursor.getString(cursor.getColumnIndex("c_dingyue_url"));
			}
			cursor.close();
		}
		return url;
	}
	
	/**
	 * ContentValues keeps the last value put per key, so the second c_text put, from storedText,
	 * replaces the raw content.
	 */
	public ContentValues jishiMap2ContentValues(JishiMap map, HandleType handleType) {
		ContentValues cv = new ContentValues();
		// An empty cid is left out, so an insert without one lets the table decide c_id.
		if (!TextUtils.isEmpty(map.getCId()))
			cv.put("c_id", map.getCId());
			cv.put("c_title", map.getTitle());
			cv.put("c_text", map.getContent());			
			cv.put("c_c_time", map.getCreateTime());			
			cv.put("c_type", map.getType());
			cv.put("c_s_time", map.getStartTime());
			cv.put("c_e_time", map.getEndTime());
			cv.put("c_a_time", map.getAlertTime());
			cv.put("c_a_type", map.getAlertType());
			cv.put("c_r_type", map.getRepeatType());
			cv.put("c_r_tm_type", map.getTimeType());
			cv.put("c_update_at", map.getUpdatAt());
			cv.put("c_tag", map.getCTag());
			cv.put("c_text", storedText(map));
			switch (handleType) {
			case UPDATE:
				cv.put("c_status", map.getStatus());
				cv.put("c_a_time_last", 0);
				break;
			case DELETE:
				cv.put("c_status", NoteStatus.DELETE.ordinal());
				break;
			// INSERT path: a note with no reminder is stored as complete, a schedule keeps the
			// status it was given, and everything else starts as not complete.
			default:
				int status_temp = -1;
				RemindType valueOf = RemindType.valueOf(map.getAlertType());
				if (valueOf == RemindType.NULL && map.getType() == NoteType.JISHI.ordinal()) {
					status_temp = NoteStatus.COMPLETE.ordinal();
				} else if (map.getType() == NoteType.RICHENG.ordinal()) {// 保持原有状态
					status_temp = map.getStatus();
				} else {
					status_temp = NoteStatus.NO_COMPLETE.ordinal();
				}
				cv.put("c_status", status_temp);
				cv.put("c_a_time_last", 0);// 初始化为０
				break;
			}
			// Written for every HandleType.
			cv.put("c_is_a_day", map.getIsADay());
		
		return cv;
	}
	/**
	 * 需要添加到提醒列表中的c_status,c_a_time_last,c_r_type,c_a_time等信息类
	 */
	public void updateReminList() {
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"SELECT c_id,c_a_time_last,c_r_type,c_a_time FROM jishi WHERE c_status = ? and c_a_type !=?",
				new String[] {
				String.valueOf(NoteStatus.NO_COMPLETE.ordinal()),
				String.valueOf(RemindType.NULL.ordinal())}
				);

		List<RemindBean> datas = new ArrayList<RemindBean>();

		while (cursor.moveToNext()) {
			RemindBean remindBean = new RemindBean();
			remindBean.id = cursor.getString(cursor.getColumnIndex("c_id"));
			remindBean.time = cursor.getLong(cursor.getColumnIndex("c_a_time"));
			remindBean.repeatType = RepeatType.valueOf(cursor.getInt(cursor.getColumnIndex("c_r_type")));
			remindBean.lastRemindTime = cursor.getLong(cursor.getColumnIndex("c_a_time_last"));
			datas.add(remindBean);
		}

		cursor.close();

		RemindWrapper remindWrapper = new RemindWrapper();
		remindWrapper.list = datas;
		RemindCache.cacheRemindList(context, remindWrapper);
	}
	
	/**
	 * Times are in seconds, the entry is complete with no reminder and solar dates, and the cid is
	 * the MD5 of the current nanoTime; title, content and type are left to the caller.
	 */
	public static JishiMap newDefaultMap() {
		JishiMap jishiMap = new JishiMap();
		jishiMap.setStartTime(System.currentTimeMillis() / 1000);
		jishiMap.setAlertTime(System.currentTimeMillis() / 1000);
		jishiMap.setAlertType(RemindType.NULL.ordinal());
		jishiMap.setStatus(NoteStatus.COMPLETE.ordinal());
		jishiMap.setTimeType(DateType.SOLAR.ordinal());
		jishiMap.setCreateTime(System.currentTimeMillis()/1000);
		jishiMap.setCId(Md5Helper.getMD5Str(String.valueOf(System.nanoTime())));
		return jishiMap;
	}
	
	/**
	 * Sets c_type to 1 for old rows whose c_type is 2 or 3.
	 */
	public void updateNoteData() {
		long startTime = System.currentTimeMillis();
		getWritableDatabase().execSQL("update jishi set c_type=1 where c_type=2 or c_type=3");
		
		long endTime = System.currentTimeMillis();
	}
}
