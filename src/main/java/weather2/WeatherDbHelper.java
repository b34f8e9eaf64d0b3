/*
 * SQLite helper for the single weather_data table that stores bad-weather notices. onCreate reuses
 * the upgrade path starting from version 0. onUpgrade applies each version step between the old
 * and new version in order. This way fresh installs and upgrades run the same schema steps.
 */
package weather2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WeatherDbHelper extends SQLiteOpenHelper {

    public static final String BEGIN_TIME = "begin_time";
    public static final String END_TIME = "end_time";
    public static final String ACTIONCONTENT = "actioncontent";
    public static final String CONTENT_TEXT = "contentext";
    public static final String TITLE = "title";

    public static final String TABLE_NAME = "weather_data";

    public static final String DB_NAME = "alc_bad_weather.db";

    public static final int DB_VERSION = 1;

    /**
     * Column order matters, because WeatherStore reads rows by position: _id, begin time, end
     * time, action content, title, text.
     */
    public static final String createSql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + BEGIN_TIME + " INTEGER,"
            + END_TIME + " INTEGER,"
            + ACTIONCONTENT + " TEXT,"
            + TITLE + " TEXT,"
            + CONTENT_TEXT + " TEXT);";

    public WeatherDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Starting from 0 makes a new database go through every version step, beginning with 1.
        onUpgrade(db, 0, DB_VERSION);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With oldVersion 0 and newVersion 1 this runs only step 1. Adding a schema change means
        // raising DB_VERSION and adding a matching case.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            applyVersion(db, i);
        }
    }

    public final void applyVersion(SQLiteDatabase db, int version) {
        switch (version) {
            case 1:
                // Dropping first makes step 1 rebuild the table even if it already exists, which
                // discards its rows.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
                db.execSQL(createSql);
                break;
            default:
                break;
        }

    }


}
