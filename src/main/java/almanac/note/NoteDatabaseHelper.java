/*
 * Creates and upgrades the local SQLite database of notes, which holds a note table, a dingyue
 * table and a sync upload table. onCreate builds all three with IF NOT EXISTS, so both upgrade
 * paths reuse it to add only what a version 1 or 2 database lacks. The sync table copies the note
 * table's columns, so it has to be made after the note table has its final columns.
 */
package almanac.note;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.modelnterface.constant.CommonData;

/**
 * Sqlite Helper
 */
public class NoteDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version. Only old
     * versions 1 and 2 are handled there.
     */
    private static final int VERSION = 3;

    private static final String NOTE_TABLE_NAME = "jishi";
    public static final String SYNC_TABLE_NAME = "note_sync_upload";
    /**
     * ID is the autoincrement primary key of both the note and dingyue tables. C_ID is also a
     * dingyue column, and the other C_ names belong to the note table, except C_DINGYUE_URL.
     */
    public static final String ID = "_id";
    public static final String C_ID = "c_id"; // 表示 string
    public static final String C_TITLE = "c_title"; //表示 string
    public static final String C_CONTENT = "c_text"; // 表示 string
    public static final String C_CREATE_TIME = "c_c_time"; // 表示 date
    public static final String C_TYPE = "c_type"; // 表示 int
    public static final String C_START_TIME = "c_s_time"; // 表示 date
    public static final String C_END_TIME = "c_e_time"; // 表示 date
    public static final String C_ALERT_TIME = "c_a_time"; // 表示 date
    public static final String C_ALERT_TIME_LAST = "c_a_time_last"; // 表示 date
    public static final String C_ALERT_TYPE = "c_a_type"; // 表示 int
    public static final String C_REPEAT_TYPE = "c_r_type"; // 表示 int
    public static final String C_TIME_TYPE = "c_r_tm_type"; // 表示 int
    public static final String C_IS_A_DAY = "c_is_a_day"; // 表示 int
    public static final String C_STATUS = "c_status"; // 表示 int
    public static final String C_UPDATE_AT = "c_update_at"; // 表示 long
    public static final String C_TAG = "c_tag"; // 表示 string

    private static final String DINGYUE_TABLE_NAME = "dingyue";
    public static final String C_DINGYUE_URL = "c_dingyue_url"; // 表示 string
    private static final String DATABASE_NAME = "oms_mmc_jishi.dat";

    public NoteDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        /** 创建记事表 */
        String sql = "CREATE TABLE IF NOT EXISTS "
                + NOTE_TABLE_NAME
                + "("
                + ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + C_ID
                + " VARCHAR(255) NOT NULL,"
                + C_TITLE
                + " VARCHAR(255),"
                + C_CONTENT
                + " VARCHAR(255),"
                + C_CREATE_TIME
                + " DATE,"
                + C_TYPE
                + " INTEGER NOT NULL,"
                + C_START_TIME
                + " DATE,"
                + C_END_TIME
                + " DATE,"
                + C_ALERT_TIME
                + " DATE,"
                + C_ALERT_TIME_LAST
                + " DATE,"
                + C_ALERT_TYPE
                + " INTEGER NOT NULL DEFAULT "
                + CommonData.YueLiEnum.RemindType.NULL
                + " ,"
                + C_REPEAT_TYPE
                + " INTEGER,"
                + C_TIME_TYPE
                + " INTEGER,"
                + C_STATUS
                + " INTEGER,"
                + C_IS_A_DAY
                + " INTEGER, "
                + C_TAG
                + " TEXT, "
                + C_UPDATE_AT
                + " INTEGER DEFAULT 0);";

        db.execSQL(sql);

        String dy_create_sql = "CREATE TABLE IF NOT EXISTS " + DINGYUE_TABLE_NAME + " ( " + ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + C_ID + "  VARCHAR(255)," + C_DINGYUE_URL + " VARCHAR(255))";
        db.execSQL(dy_create_sql);

        // 同步上传表
        String syncNote = "CREATE TABLE IF NOT EXISTS " + SYNC_TABLE_NAME + " AS SELECT * FROM " + NOTE_TABLE_NAME;
        // In SQLite, CREATE TABLE AS SELECT copies the note table's column names and any rows, but
        // none of its primary key, NOT NULL or DEFAULT rules. On a new database it starts empty.
        db.execSQL(syncNote);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Exceptions in each path are printed and swallowed, so onUpgrade returns normally even
        // when a step fails.
        switch (oldVersion) {
            case 1: {
                // A version 1 database goes straight to version 3 in this single pass. The columns
                // go in first, as onCreate below would copy the sync table without them.
                if (newVersion == 3) {
                    migrateToV3(db);
                }
                String sql = "CREATE TABLE IF NOT EXISTS " + DINGYUE_TABLE_NAME + " ( " + ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + C_ID + "  VARCHAR(255)," + C_DINGYUE_URL + " VARCHAR(255))";
                try {
                    db.execSQL(sql);
                    // Here onCreate adds the sync table. Its note and dingyue statements find
                    // those tables already present and do nothing.
                    onCreate(db);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                if (newVersion == 3) {
                    migrateToV3(db);
                }
                break;
            }
        }
    }

    /**
     * This method is public and can be called on its own. Once the two columns exist, though, the
     * first ALTER throws, which skips the sync table and onCreate steps after it.
     */
    public final void migrateToV3(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE " + NOTE_TABLE_NAME + " ADD COLUMN " + C_UPDATE_AT + " INTEGER DEFAULT 0");
            db.execSQL("ALTER TABLE " + NOTE_TABLE_NAME + " ADD COLUMN " + C_TAG + " TEXT");
            // 同步上传表
            String syncNote = "CREATE TABLE IF NOT EXISTS " + SYNC_TABLE_NAME + " AS SELECT * FROM " + NOTE_TABLE_NAME;
            db.execSQL(syncNote);
            // This runs after the sync table is made, so onCreate's own sync statement is a no-op.
            // Its dingyue statement still creates that table if it is missing.
            onCreate(db);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
