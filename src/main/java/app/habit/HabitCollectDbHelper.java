/*
 * Persists per-day usage records in one SQLite table. initToday inserts a row, and getToday finds
 * it by its yyyy-MM-dd date. The add and set methods change the bean in memory and then write all
 * its columns back by _id. Times are stored in seconds. A single database handle is opened at
 * construction, closed by setUseEnd, and reopened on demand by ensureDatabaseOpen before each
 * query or write.
 */
package app.habit;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.velviria.almanac.base.collect.AlcHabitCollectBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oms.mmc.util.LogUtil;

public class HabitCollectDbHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "alc_habit_collect.dat";
    private static final String TABLE_NAME = "collect";
    /**
     * Produces the yyyy-MM-dd strings stored in, and matched against, the date column, using the
     * device's default locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Initialized right after the SQLiteOpenHelper constructor runs, so constructing the helper
     * opens the database and runs onCreate on first use; this is the one handle every method
     * shares.
     */
    public SQLiteDatabase database = getWritableDatabase();

    public HabitCollectDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here is what cursorToBean's positional reads (0 to 7) depend on; adding or
        // reordering columns means changing both.
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" (");
        builder.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        builder.append("date").append(" INTEGER DEFAULT 0,");
        builder.append("use_count").append(" INTEGER DEFAULT 0,");
        builder.append("start_time").append(" INTEGER DEFAULT 0,");
        builder.append("end_time").append(" INTEGER DEFAULT 0,");
        builder.append("server_time").append(" INTEGER DEFAULT 0,");
        builder.append("tag_set").append(" TEXT,");
        builder.append("operate_set").append(" TEXT");
        builder.append(");");
        db.execSQL(builder.toString());
    }

    /**
     * Empty, so raising DB_VERSION would leave the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 根据天数取出收集
     */
    public List<AlcHabitCollectBean> queryByDays(int days) {
        // Selects rows whose start_time falls from midnight, days days before yesterday, through
        // yesterday 23:59:59, so today's row is excluded. Example: days=7 on the 10th gives the
        // 2nd 00:00:00 through the 9th 23:59:59.
        SQLiteDatabase db = ensureDatabaseOpen();
        List<AlcHabitCollectBean> list = new ArrayList<>();

        String where = "start_time" + " BETWEEN ? AND ?";
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        // Divided by 1000 to match start_time, which initToday stores in seconds.
        long endTime = calendar.getTimeInMillis() / 1000;
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis() / 1000;
        String[] values = new String[]{String.valueOf(startTime), String.valueOf(endTime)};

        // Null columns selects every column, in the table order cursorToBean expects.
        Cursor cursor = db.query(TABLE_NAME, null, where, values, null, null, null);
        while (cursor.moveToNext()) {
            AlcHabitCollectBean bean = cursorToBean(cursor);
            if (bean != null)
                list.add(bean);
        }
        cursor.close();

        return list;
    }

    public List<AlcHabitCollectBean> queryAll() {
        SQLiteDatabase db = ensureDatabaseOpen();
        List<AlcHabitCollectBean> list = new ArrayList<>();

        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            AlcHabitCollectBean bean = cursorToBean(cursor);
            if (bean != null)
                list.add(bean);
        }
        cursor.close();

        return list;
    }

    public AlcHabitCollectBean getToday() {
        String where = "date" + "=?";
        String date = dateFormat.format(new Date());
        AlcHabitCollectBean todayBean = null;

        try {
            SQLiteDatabase db = ensureDatabaseOpen();
            Cursor cursor = db.query(TABLE_NAME, null, where, new String[]{date}, null, null, null);
            // Takes only the first row with today's date; the result is null when there is none or
            // the query throws.
            if (cursor.moveToFirst()) {
                todayBean = cursorToBean(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            LogUtil.e("LHL", e.getLocalizedMessage());
        }

        return todayBean;
    }

    public AlcHabitCollectBean initToday() {
        AlcHabitCollectBean bean = new AlcHabitCollectBean();
		final Date now = new Date();
        String date = dateFormat.format(now);
        bean.setDate(date);
		bean.setCreateTime(now.getTime() / 1000);

        try {
            SQLiteDatabase db = ensureDatabaseOpen();
            // beanToValues omits _id, so SQLite assigns it; insert returns -1 on failure, and that
            // value becomes the bean's id.
            long id = db.insert(TABLE_NAME, null, beanToValues(bean));
            bean.setId(id);
        } catch (Exception e) {
            LogUtil.e("LHL", e.getLocalizedMessage());
        }

        return bean;
    }

    public void setUseEnd(AlcHabitCollectBean bean) {
        long time = System.currentTimeMillis() / 1000;
        bean.setEndTime(time);

        // Passes close=true, so the shared handle is closed after this write; later calls reopen
        // it through ensureDatabaseOpen.
        update(bean, true);
    }

    public void addUseCount(AlcHabitCollectBean bean) {
        // The in-memory bean changes first, then every column is written back by _id.
        int count = bean.getUseCount() + 1;
        bean.setUseCount(count);

        update(bean, false);
    }

    public void addTag(AlcHabitCollectBean bean, String tag) {
        String tags = bean.getTagSet();
        // Tags form a semicolon-terminated list with no duplicate check: an empty set plus "a"
        // gives "a;", then adding "b" gives "a;b;".
        if (TextUtils.isEmpty(tags))
            bean.setTagSet(tag + ";");
        else
            bean.setTagSet(tags + tag + ";");

        update(bean, false);
    }

    public void addOperate(AlcHabitCollectBean bean, String operate) {
        String operates = bean.getOperateSet();
        // Same semicolon-terminated append as addTag.
        if (TextUtils.isEmpty(operates))
            bean.setOperateSet(operate + ";");
        else
            bean.setOperateSet(operates + operate + ";");

        update(bean, false);
    }

    /**
     * Overwrites all non-id columns of the row matching the bean's id; failures are only printed,
     * so callers are not told when nothing was saved.
     */
    private void update(AlcHabitCollectBean bean, boolean close) {
        try {
            SQLiteDatabase db = ensureDatabaseOpen();
            db.update(TABLE_NAME, beanToValues(bean), "_id=?", new String[]{String.valueOf(bean.getId())});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (close) {
                closeDatabase();
            }
        }
    }

    /**
     * Reads columns by position, so the cursor must come from a query over all columns in
     * onCreate's order; createTime is filled from start_time.
     */
    public final AlcHabitCollectBean cursorToBean(Cursor cursor) {
        if (cursor != null) {
            AlcHabitCollectBean bean = new AlcHabitCollectBean();
            bean.setId(cursor.getInt(0));
            bean.setDate(cursor.getString(1));
            bean.setUseCount(cursor.getInt(2));
            bean.setCreateTime(cursor.getLong(3));
            bean.setEndTime(cursor.getLong(4));
            bean.setServerTime(cursor.getInt(5));
            bean.setTagSet(cursor.getString(6));
            bean.setOperateSet(cursor.getString(7));
            return bean;
        }
        return null;
    }

    /**
     * Returns null for a null bean. _id is left out, so updates never change it and inserts let
     * SQLite assign it.
     */
    public final ContentValues beanToValues(AlcHabitCollectBean bean) {
        if (bean == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put("date", bean.getDate());
        values.put("use_count", bean.getUseCount());
        values.put("start_time", bean.getCreateTime());
        values.put("end_time", bean.getEndTime());
        values.put("server_time", bean.getServerTime());
        values.put("tag_set", bean.getTagSet());
        values.put("operate_set", bean.getOperateSet());
        return values;
    }

    /**
     * Reopens through getWritableDatabase after closeDatabase, so the shared field stays usable.
     */
    public final SQLiteDatabase ensureDatabaseOpen() {
        if (!database.isOpen()) {
            database = getWritableDatabase();
        }
        return database;
    }

    /**
     * Exceptions on close are printed and swallowed.
     */
    public final void closeDatabase() {
        try {
            if (database != null && database.isOpen()) {
                database.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
