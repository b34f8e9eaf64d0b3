/*
 * Opens the SQLite file for saved date selections, defines its single table and creates that table
 * at version 1. onCreate goes through onUpgrade from version 0, and that step also sets
 * needUpdata. CollectDataManager reads needUpdata to decide whether to import rows from the older
 * store.
 */
package almanac.zeri.collect;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CollectDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "almanac_zeri_collect_sqldata.dat";
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "collect_table";

    public static final String ID = "_id";
    public static final String jiazi = "jiazi";
    public static final String yi = "yi";
    public static final String year = "year";
    public static final String month = "month";
    public static final String day = "day";
    public static final String week = "week";
    public static final String lunar = "lunar";
    public static final String solar = "solar";
    public static final String xingshen = "xingshen";
    public static final String jianchu = "jianchu";
    public static final String xingxiu = "xingxiu";

    public static final String ext = "ext";
    public static final String ziritype = "ziritype";
    public static final String noAnaimal = "noAnaimal";
    public static final String timeStamp = "timeStamp";
    public static final String score = "score";
    /**
     * Set to true only when the table is created here. The flag is not persisted, so it is false
     * on any later open of an existing file.
     */
    public boolean needUpdata = false;

    public CollectDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The column order here fixes the positional indices that CollectDataManager.cusorToChannel
     * reads, so adding or moving a column means updating those indices. IF NOT EXISTS turns a
     * repeat call on an existing table into a no-op.
     */
    public static String getInitSql(String table) {
        String sql = "CREATE TABLE IF NOT EXISTS " + table + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                // item
                + jiazi + " TEXT,"
                + yi + " TEXT,"
                + year + " TEXT,"
                + month + " TEXT,"
                + day + " TEXT,"
                + week + " TEXT,"
                + lunar + " TEXT,"
                + solar + " TEXT,"
                + xingshen + " TEXT,"
                + jianchu + " TEXT,"
                + xingxiu + " TEXT,"
                + ext + " TEXT,"

                + ziritype + " TEXT,"
                + noAnaimal + " TEXT,"
                + timeStamp + " INTEGER,"

                + score + " INTEGER"
                + ");";
        return sql;
    }

    public final void createTable(SQLiteDatabase db) {
        String sql = getInitSql(TABLE_NAME);
        db.execSQL(sql);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        onUpgrade(db, 0, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 0 is handled; any other oldVersion leaves the schema unchanged. Because
        // DATABASE_VERSION is 1, SQLiteOpenHelper calls onUpgrade on its own only after that
        // constant is raised.
        int version = oldVersion;
        switch (version) {
            case 0:
                this.createTable(db);
                this.needUpdata = true;
                break;
        }
    }
}
