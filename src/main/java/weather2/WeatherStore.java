/*
 * Stores bad-weather notices in SQLite, each valid for six hours from the moment it is inserted.
 * The constructor opens a writable database that the methods share until close. queryBestData
 * reads every row, deletes the rows whose time window has passed, and returns the last row still
 * current. The row deletes are synchronized on the store. The list delete runs in one transaction.
 */
package weather2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import oms.mmc.util.LogUtil;

public class WeatherStore {


    public WeatherDbHelper helper;
    public SQLiteDatabase db;

    public WeatherStore(Context context) {
        helper = new WeatherDbHelper(context);
        db = helper.getWritableDatabase();

    }

    /**
     * begin is the current time and end is six hours later. An insert at 10:00 is valid until
     * 16:00.
     */
    public final ContentValues buildValues(String title, String content, String actionContent) {
        ContentValues cv = new ContentValues(5);
        Calendar current = Calendar.getInstance();
        long begin = current.getTimeInMillis();
        cv.put(WeatherDbHelper.BEGIN_TIME, begin);
        current.add(Calendar.HOUR_OF_DAY, 6);
        long end = current.getTimeInMillis();
        cv.put(WeatherDbHelper.END_TIME, end);
        cv.put(WeatherDbHelper.ACTIONCONTENT, actionContent);
        cv.put(WeatherDbHelper.TITLE, title);
        cv.put(WeatherDbHelper.CONTENT_TEXT, content);
        return cv;
    }



    /**
     * The window is inclusive at both ends. Checking an expired item also deletes its row, so this
     * method has a side effect.
     */
    public final boolean isCurrent(BadWeatherItem item) {
        long beginTime = item.beginTime;
        long endTime = item.endTime;
        long id = item.id;
        long currTime = new Date().getTime();
        boolean result = currTime >= beginTime && currTime <= endTime;
        if (!result) {//过期数据删除
            delete(id);
        }
        return result;
    }

    public final void deleteRow(long id) {
        // Passes the id as a bound argument rather than building it into the SQL text.
        String where = "_id = ?";
        String whereValue = String.valueOf(id);
        String[] array = new String[]{whereValue};
        db.delete(WeatherDbHelper.TABLE_NAME, where, array);

    }

    /**
     * After this call the database is closed, so the store must not be used again.
     */
    public void close() {
        helper = null;
        if (db != null) {
            db.close();
        }
    }

    /**
     * Reads columns by index, which relies on SELECT * returning them in the order of the table
     * definition.
     */
    public BadWeatherItem cusorToData(Cursor cursor) {
        if (cursor != null) {
            BadWeatherItem item = new BadWeatherItem();
            item.id = cursor.getLong(0);
            item.beginTime = cursor.getLong(1);
            item.endTime = cursor.getLong(2);
            item.actionContent = cursor.getString(3);
            item.title = cursor.getString(4);
            item.text = cursor.getString(5);
            return item;
        }
        return null;
    }

    public synchronized void delete(long id) {
        deleteRow(id);
    }

    public void insert(String title, String content, String actionContent) {
        ContentValues values = buildValues(title, content, actionContent);
        // buildValues always fills five columns, so this check passes for every call.
        if (null != values && values.size() > 0) {
            long ret = db.insert(WeatherDbHelper.TABLE_NAME, null, values);
            if (LogUtil.Debug) {
                new StringBuilder().append("插入数据，影响行数：").append(ret);
            }
        }

    }

    /**
     * Returns every row, including expired ones, in the order the query returns them. An empty
     * table gives an empty list.
     */
    public List<BadWeatherItem> queryAllData() {
        List<BadWeatherItem> list = new ArrayList();
        String sql = "SELECT * FROM " + WeatherDbHelper.TABLE_NAME;
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            BadWeatherItem item = cusorToData(cursor);
            if (item != null) {
                list.add(item);
            }

        }
        cursor.close();
        return list;
    }

    /**
     * Returns null when no row is current. Otherwise it returns the last current item in query
     * order.
     */
    public BadWeatherItem queryBestData() {
        List<BadWeatherItem> list = queryAllData();
        if (list.size() > 0) {
            ListIterator<BadWeatherItem> iterator = list.listIterator();
            while (iterator.hasNext()) {
                BadWeatherItem item = iterator.next();
                // An expired item is removed from the list here and deleted from the database by
                // isCurrent.
                if (!isCurrent(item)) {
                    iterator.remove();
                }
            }
        }
        if (list.size() > 0) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    public synchronized void delete(List<Long> ids) {
        // All deletes commit together. If one throws, endTransaction runs without the success mark
        // and the whole batch rolls back.
        db.beginTransaction();
        try {
            for (Long id : ids) {
                deleteRow(id);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
