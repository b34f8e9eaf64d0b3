/*
 * Stores note records (JishiMap) in the note_sync_upload table of a NoteDatabaseHelper database,
 * reached mostly through one lazily created shared instance. cursorToJishiList turns result rows
 * into JishiMap objects, and toContentValues turns them back, choosing c_status from the kind of
 * write. queryUnUpload reads the newest 15 rows of a type group. insert, update and the two delete
 * methods each open the writable database for their own work and close it afterwards.
 */
package app.jishi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RemindType;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.util.JishiDBUtils;

import almanac.note.NoteDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import digest.Md5Helper;

/**
 * 查询Jishi
 *
 */

public class JishiDao {

    public NoteDatabaseHelper dbHelper;

    public static JishiDao instance;

    /**
     * Double-checked creation under the class lock; the helper is built from the application
     * context, so the shared instance does not hold on to whatever Activity or Service was passed
     * in.
     */
    public static JishiDao getInstance(Context context) {
        if (instance == null) {
            synchronized (JishiDao.class) {
                if (instance == null) {
                    instance = new JishiDao(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Public, so callers can also build separate instances with their own helper instead of the
     * shared one.
     */
    public JishiDao(Context context) {
        dbHelper = new NoteDatabaseHelper(context);
    }

    /**
     * Consumes every remaining row and closes the cursor before returning, so the cursor cannot be
     * used afterwards; a cursor with no rows gives an empty list.
     */
    public final List<JishiMap> cursorToJishiList(Cursor cursor) {
        List<JishiMap> jishiList = new ArrayList<>();
        while (cursor.moveToNext()) {
            JishiMap jishiMap = new JishiMap();
            jishiMap.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            jishiMap.setCId(cursor.getString(cursor.getColumnIndex("c_id")));
            String title = cursor.getString(cursor.getColumnIndex("c_title"));
            jishiMap.setTitle(title);
            String content = cursor.getString(cursor.getColumnIndex("c_text"));
            // Merges the title into the content: title "A" with empty text gives "A", title "A"
            // with text "B" gives "A:B", and an empty title leaves the text as stored.
            if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(title)) {
                content = title;
            } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                content = title + ":" + content;
            }
            jishiMap.setContent(content);
            jishiMap.setCreateTime(cursor.getLong(cursor.getColumnIndex("c_c_time")));
            jishiMap.setType(cursor.getInt(cursor.getColumnIndex("c_type")));
            jishiMap.setStartTime(cursor.getLong(cursor.getColumnIndex("c_s_time")));
            jishiMap.setEndTime(cursor.getLong(cursor.getColumnIndex("c_e_time")));
            jishiMap.setAlertTime(cursor.getLong(cursor.getColumnIndex("c_a_time")));
            jishiMap.setAlertType(cursor.getInt(cursor.getColumnIndex("c_a_type")));
            jishiMap.setRepeatType(cursor.getInt(cursor.getColumnIndex("c_r_type")));
            jishiMap.setTimeType(cursor.getInt(cursor.getColumnIndex("c_r_tm_type")));
            jishiMap.setStatus(cursor.getInt(cursor.getColumnIndex("c_status")));
            jishiMap.setCTag(cursor.getString(cursor.getColumnIndex("c_tag")));
            // The flag is stored as an integer; only 1 reads as true, any other value as false.
            boolean isADay = (1 == cursor.getInt(cursor.getColumnIndex("c_is_a_day")));
            jishiMap.setIsADay(isADay);
            jishiList.add(jishiMap);
        }
        cursor.close();
        return jishiList;
    }

    public final SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }

    public final SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    /**
     * Builds the row for insert, update or soft delete; _id is always written, and c_status is
     * decided by the switch on the operation type.
     */
    public final ContentValues toContentValues(JishiMap jishiMap, JishiDBUtils.HandleType type) {
        ContentValues values = new ContentValues();
        values.put("_id", jishiMap.getId());
        // An empty c_id is left out of the row rather than written.
        if (!TextUtils.isEmpty(jishiMap.getCId())) {
            values.put("c_id", jishiMap.getCId());
        }
        values.put("c_title", jishiMap.getTitle());
        values.put("c_text", jishiMap.getContent());
        values.put("c_c_time", jishiMap.getCreateTime());
        values.put("c_type", jishiMap.getType());
        values.put("c_s_time", jishiMap.getStartTime());
        values.put("c_e_time", jishiMap.getEndTime());
        values.put("c_a_time", jishiMap.getAlertTime());
        values.put("c_a_type", jishiMap.getAlertType());
        values.put("c_r_type", jishiMap.getRepeatType());
        values.put("c_r_tm_type", jishiMap.getTimeType());
        values.put("c_update_at", jishiMap.getUpdatAt());
        values.put("c_tag", jishiMap.getCTag());
        // UPDATE keeps the note's own status and resets c_a_time_last to 0. DELETE only marks the
        // status and leaves c_a_time_last as it is. Any other type, such as INSERT, derives the
        // status from the note: a JISHI note whose alert type maps to RemindType.NULL is stored as
        // COMPLETE, a RICHENG note keeps its status, and everything else becomes NO_COMPLETE.
        switch (type) {
            case UPDATE:
                values.put("c_status", jishiMap.getStatus());
                values.put("c_a_time_last", 0);
                break;
            case DELETE:
                values.put("c_status", NoteStatus.DELETE.ordinal());
                break;
            default:
                if (RemindType.valueOf(jishiMap.getAlertType()) == RemindType.NULL
                        && jishiMap.getType() == NoteType.JISHI.ordinal()) {
                    values.put("c_status", NoteStatus.COMPLETE.ordinal());
                } else if (jishiMap.getType() == NoteType.RICHENG.ordinal()) {
                    values.put("c_status", jishiMap.getStatus());
                } else {
                    values.put("c_status", NoteStatus.NO_COMPLETE.ordinal());
                }
                values.put("c_a_time_last", 0);
                break;
        }
        values.put("c_is_a_day", jishiMap.getIsADay());
        return values;
    }

    /**
     * For JISHI, only rows of that type are selected. For any other argument, the query takes
     * RICHENG, CHONGFU and BIRTH rows together, so passing CHONGFU returns the same list as
     * passing RICHENG. Both queries return the newest 15 rows by c_c_time.
     */
    public List<JishiMap> queryUnUpload(NoteType type) {
        StringBuilder sb = new StringBuilder();
        SQLiteDatabase sqLiteDatabase = getReadableDb();

        if (type == NoteType.JISHI) {
            sb.append("SELECT * FROM note_sync_upload WHERE c_type = ? ")
                    .append(" ORDER BY c_c_time DESC LIMIT 15");
            String sql = sb.toString();
            Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(type.ordinal())});
            return cursorToJishiList(cursor);
        } else {
            sb.append("SELECT * FROM note_sync_upload WHERE c_type = ? ")
                    .append("OR c_type = ? ").append("OR c_type = ? ")
                    .append(" ORDER BY c_c_time DESC LIMIT 15");
            String sql = sb.toString();

            Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{
                    String.valueOf(NoteType.RICHENG.ordinal()),
                    String.valueOf(NoteType.CHONGFU.ordinal()),
                    String.valueOf
                            (NoteType.BIRTH.ordinal())});
            return cursorToJishiList(cursor);
        }
    }

    /**
     * A missing c_id is generated from the MD5 of System.nanoTime() and written back into the
     * caller's object before the row is built. The result is false only when SQLite reports -1.
     */
    public boolean insert(JishiMap jishiMap) {
        if (TextUtils.isEmpty(jishiMap.getCId())) {
            String cid = Md5Helper.getMD5Str(String.valueOf(System.nanoTime()));
            jishiMap.setCId(cid);
        }

        SQLiteDatabase db = getWritableDb();
        ContentValues cv = toContentValues(jishiMap, JishiDBUtils.HandleType.INSERT);
        long result = db.insert("note_sync_upload", null, cv);
        db.close();
        return -1 != result;
    }

    /**
     * Soft delete. If no row has this type and c_id, a new row is inserted already marked DELETE,
     * so the deletion is still recorded. Otherwise the existing row is updated to DELETE.
     * Exceptions are printed and swallowed, and the database is closed in finally either way.
     */
    public void delete(JishiMap jishiMap) {
        SQLiteDatabase db = getWritableDb();
        StringBuilder sb = new StringBuilder().append("SELECT * FROM note_sync_upload WHERE c_type = ? AND c_id = ? ")
                .append(" ORDER BY c_c_time DESC LIMIT 15");

        String sql = sb.toString();
        try {
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(jishiMap.getType()),
                    jishiMap.getCId()});
            if (!c.moveToNext()) {
                ContentValues cv = toContentValues(jishiMap, JishiDBUtils.HandleType.DELETE);
                db.insert("note_sync_upload", null, cv);
            } else {
                ContentValues cv = toContentValues(jishiMap, JishiDBUtils.HandleType.DELETE);
                // The update matches on c_id alone, so every row sharing that c_id is marked,
                // whatever its type.
                db.update("note_sync_upload", cv, "c_id = ? ", new String[]{jishiMap.getCId()});
            }
            c.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }

    }

    /**
     * Matches rows by c_id and returns true when at least one row changed.
     */
    public boolean update(JishiMap note) {
        SQLiteDatabase db = getWritableDb();
        ContentValues cv = toContentValues(note, JishiDBUtils.HandleType.UPDATE);
        int result = db.update("note_sync_upload", cv,
                "c_id = ? ",
                new String[]{note.getCId()});
        db.close();
        return result > 0;
    }

    /**
     * Removes rows outright, unlike the soft delete above. A null or empty list returns before the
     * database is opened, and each id is removed with its own delete statement.
     */
    public void delete(List<String> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }
        SQLiteDatabase db = getWritableDb();
        for (String id : ids) {
            db.delete("note_sync_upload", "c_id = ? ",
                    new String[]{id});
        }
        db.close();
    }

}
