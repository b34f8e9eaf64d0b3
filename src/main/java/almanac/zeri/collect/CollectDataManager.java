/*
 * Stores the user's saved date-selection entries in a SQLite table and migrates entries from an
 * older store into it. getInstance lazily builds one shared manager, whose constructor opens the
 * database through CollectDatabaseHelper; opening a newly created file flags a migration. Every
 * getInstance call then runs importPendingData, which, at most once per helper, passes the old
 * CollectDbHelper rows to CollectImportTask. That task converts the rows on a background thread,
 * inserts them and clears the old store. close discards the shared manager, so the next
 * getInstance builds a fresh one.
 */
package almanac.zeri.collect;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.util.res.GsonUtils;

import almanac.collect.db.CollectDbHelper;
import almanac.entity.AlmanacDay;
import almanac.fortune.AlmanacScoreUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 自己选择日的管理数据库
 */
public class CollectDataManager {

    /**
     * Zero-length arrays used only as monitors: one guards creation in getInstance, the other
     * guards close.
     */
    public static final byte[] createLock = new byte[0];
    public static final byte[] closeLock = new byte[0];
    public static volatile CollectDataManager instance;
    public SQLiteDatabase database;
    public CollectDatabaseHelper mZeriCollectDataBase;
    public Context context;

    public CollectDataManager(Context context) {
        this.context = context.getApplicationContext();
        mZeriCollectDataBase = new CollectDatabaseHelper(this.context);
        // Opening the writable database makes SQLiteOpenHelper run onCreate on first use, which
        // sets needUpdata for importPendingData.
        database = mZeriCollectDataBase.getWritableDatabase();
    }

    public static void close() {
        synchronized (closeLock) {
            // Closes only when both the manager and its helper exist. Clearing instance means a
            // later getInstance creates and opens a new manager.
            if (instance != null && instance.mZeriCollectDataBase != null) {
                instance.mZeriCollectDataBase.close();
                instance.mZeriCollectDataBase = null;
                instance.context = null;
                instance = null;
            }
        }
    }

    public static CollectDataManager getInstance(Context context) {
        // The volatile instance is read once without locking and re-read under createLock, so two
        // racing callers build only one manager.
        CollectDataManager manager = instance;
        if (manager == null) {
            synchronized (createLock) {
                manager = instance;
                if (manager == null) {
                    manager = new CollectDataManager(context);
                    instance = manager;
                }
            }
        }
        // Runs on every call but does nothing after the first import, because needUpdata has been
        // cleared.
        manager.importPendingData();
        return manager;
    }

    public final void importPendingData() {
        // 导入之前的数据库
        if (this.mZeriCollectDataBase != null && this.mZeriCollectDataBase.needUpdata) {
            // The flag is cleared before the task starts, so repeated getInstance calls cannot
            // queue a second import. If the old store is empty, nothing is queued and the flag
            // still stays cleared.
            this.mZeriCollectDataBase.needUpdata = false;
            List<AlmanacDay> list = CollectDbHelper.getHelper(context).queryAll();
            if (list != null && list.size() > 0) {
                new CollectImportTask().execute(list);
            }
        }
    }

    /**
     * Reads columns by position, which matches getInitSql's order when the query projection is
     * null. Index 0 is _id and is skipped; indices 1 to 16 run from jiazi to score. The ext column
     * is parsed from JSON as a list of ResultData.Ext and ziritype as a ZeriType.
     */
    public ResultData.Item cusorToChannel(Cursor cursor) {
        if (cursor != null) {
            ResultData.Item item = new ResultData.Item();
            item.jia_zi = cursor.getString(1);
            item.yi = cursor.getString(2);
            item.year = cursor.getString(3);
            item.month = cursor.getString(4);
            item.day = cursor.getString(5);
            item.week = cursor.getString(6);
            item.lunar = cursor.getString(7);
            item.solar = cursor.getString(8);
            item.xing_chen = cursor.getString(9);
            item.jian_chu = cursor.getString(10);
            item.xing_xiu = cursor.getString(11);
            Type type = new TypeToken<List<ResultData.Ext>>(){}.getType();
            item.detail = GsonUtils.fromJson(cursor.getString(12), type);
            item.zeriType = GsonUtils.fromJson(cursor.getString(13), ZeriType.class);;
            item.noAnaimal = cursor.getString(14);
            item.timeStamp = cursor.getLong(15);
            item.score = cursor.getInt(16);
            return item;
        }
        return null;
    }

    /**
     * Removes every row whose year, month, day and yi all equal the item's, so duplicates are
     * removed together; returns the number of rows removed.
     */
    public int delete(ResultData.Item info) {
        return this.database.delete(CollectDatabaseHelper.TABLE_NAME,
                CollectDatabaseHelper.year + "=? and " + CollectDatabaseHelper.month + "=? and " + CollectDatabaseHelper.day + "=? and " + CollectDatabaseHelper.yi + "=?",
                new String[]{info.year, info.month, info.day, info.yi});
    }

    /**
     * The ZeriType comes from the type argument, not from info.zeriType. _id is left out so SQLite
     * assigns it.
     */
    public ContentValues getContentValuesFromInfo(ResultData.Item info, ZeriType type) {
        if (info == null) {
            return null;
        }
        ContentValues cv = new ContentValues();
        cv.put(CollectDatabaseHelper.jiazi, info.jia_zi);
        cv.put(CollectDatabaseHelper.yi, info.yi);
        cv.put(CollectDatabaseHelper.year, info.year);
        cv.put(CollectDatabaseHelper.month, info.month);
        cv.put(CollectDatabaseHelper.day, info.day);
        cv.put(CollectDatabaseHelper.week, info.week);
        cv.put(CollectDatabaseHelper.lunar, info.lunar);
        cv.put(CollectDatabaseHelper.solar, info.solar);
        cv.put(CollectDatabaseHelper.xingshen, info.xing_chen);
        cv.put(CollectDatabaseHelper.jianchu, info.jian_chu);
        cv.put(CollectDatabaseHelper.xingxiu, info.xing_xiu);
        cv.put(CollectDatabaseHelper.ext, GsonUtils.toJson(info.detail));

        cv.put(CollectDatabaseHelper.ziritype, GsonUtils.toJson(type));
        cv.put(CollectDatabaseHelper.noAnaimal, info.noAnaimal);
        cv.put(CollectDatabaseHelper.timeStamp, info.timeStamp);

        cv.put(CollectDatabaseHelper.score, info.score);
        return cv;
    }

    public List<ResultData.Item> getInfos() {
        List<ResultData.Item> items = new ArrayList<>();
        // Selects all columns of all rows so that cusorToChannel's positional indices line up.
        Cursor cursor = this.database.query(CollectDatabaseHelper.TABLE_NAME, null, null, null, null, null, null);
        ResultData.Item info;
        while (cursor.moveToNext()) {
            info = cusorToChannel(cursor);
            if (info != null) {
                items.add(info);
            }
        }
        cursor.close();
        return items;
    }

    /**
     * Synchronized, so concurrent insert calls, including those from CollectImportTask, run one at
     * a time. Inserting the same date twice adds a second row.
     */
    public synchronized void insert(ResultData.Item info, ZeriType type) {
        ContentValues cv = getContentValuesFromInfo(info, type);
        if (cv != null && cv.size() > 0) {
            this.database.insert(CollectDatabaseHelper.TABLE_NAME, null, cv);
        }
    }

    /**
     * Uses the same four-field match as delete, so any rows returned here are the rows delete
     * would remove.
     */
    public List<ResultData.Item> select(ResultData.Item info) {
        Cursor cursor = this.database.query(CollectDatabaseHelper.TABLE_NAME, null,
                CollectDatabaseHelper.year + "=? and " + CollectDatabaseHelper.month + "=? and " + CollectDatabaseHelper.day + "=? and " + CollectDatabaseHelper.yi + "=?",
                new String[]{info.year, info.month, info.day, info.yi}
                , null
                , null
                , null);
        List<ResultData.Item> items = new ArrayList<>();
        ResultData.Item i;
        while (cursor.moveToNext()) {
            i = cusorToChannel(cursor);
            if (i != null) {
                items.add(i);
            }
        }
        cursor.close();
        return items;
    }

    public class CollectImportTask extends AsyncTask<List<AlmanacDay>, Object, Object> {

        @SuppressWarnings("unchecked")
        @Override
        public Object doInBackground(List<AlmanacDay>... params) {
            // An exception in one row, such as a non-numeric year or a null type, skips that row.
            // The other rows are still inserted, and deleteAll then runs.
            try {
                List<AlmanacDay> list = params[0];
                if (list != null && list.size() > 0) {
                    for (AlmanacDay oldItem : list) {
                        try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, Integer.parseInt(oldItem.getYear()));
                        // Calendar.MONTH is zero-based, so the stored month is reduced by one.
                        // Fields not set here keep the current time of day, and that time ends up
                        // in timeStamp.
                        calendar.set(Calendar.MONTH, Integer.parseInt(oldItem.getMonth()) - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(oldItem.getDay()));
                        // 适配新格式
                        AlmanacData alamanacData = AlmanacDataProvider.getFullData(context, calendar, false);
                        ResultData.Item item = ResultData.Item.toResultData(oldItem);
                        ZeriType type = GsonUtils.fromJson(oldItem.getZiritype(), ZeriType.class);
                        // Lunar text longer than three characters loses a leading prefix: two
                        // characters when the type name is 结婚 in either script, three otherwise.
                        // For example, with another type, "ABCDE" becomes "DE".
                        if (item.lunar.length() > 3) {
                            if (type.name.equals("结婚")) {
                                item.lunar = item.lunar.substring(2);
                            } else if (type.name.equals("結婚")) {
                                item.lunar = item.lunar.substring(2);
                            } else {
                                item.lunar = item.lunar.substring(3);
                            }
                        }
                        // Values longer than six characters are reformatted. If 年 is present, a
                        // space is added after each 年 and 月; otherwise the first six characters
                        // are split into pairs, so "AABBCCX" becomes "AA年 BB月 CC日" and the seventh
                        // character is dropped.
                        if (item.jia_zi.length() > 6) {
                            if (item.jia_zi.contains("年")) {
                                item.jia_zi = item.jia_zi.replace("年", "年 ");
                                item.jia_zi = item.jia_zi.replace("月", "月 ");
                            } else {
                                item.jia_zi = item.jia_zi.substring(0, 2)
                                        + "年 "
                                        + item.jia_zi.substring(2, 4)
                                        + "月 "
                                        + item.jia_zi.substring(4, 6)
                                        + "日";
                            }
                        }
                        // Replaces 年 with a dot and removes 月, so "Y年M月" becomes "Y.M".
                        if (item.solar != null) {
                            item.solar = item.solar.replace("年", ".");
                            item.solar = item.solar.replace("月", "");
                        }
                        // Keeps the animal text computed for that date with its first three
                        // characters removed.
                        item.noAnaimal = alamanacData.animalzcStr.substring(3);
                        item.timeStamp = (calendar.getTimeInMillis());
                        item.zeriType = type;
                        // A null type scores 0 instead of calling getFitScore.
                        item.score = type != null ? AlmanacScoreUtil.getFitScore(alamanacData, type.name) : 0;
                        insert(item, type);
                        } catch (Exception ignoredRow) {
                        }
                    }
                }
                // 数据导入之后,删除之前的数据库
                CollectDbHelper.getHelper(context).deleteAll();
            } catch (Exception ignored) {
            }
            return null;
        }
    }
}
