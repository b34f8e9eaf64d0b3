/*
 * Lazily opens the screen lock push database through one shared SQLiteOpenHelper.
 */
package oms.mmc.push.lock.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 锁屏推送的数据库
 */
public class ScreenLockGreenDaoManager {

    private static final String DB_NAME = "screen_lock_push.db";
    private static SQLiteOpenHelper sHelper;

    public static void init(Context context) {
        if (sHelper == null) {
            // Version 1 with empty onCreate and onUpgrade: the table is created by
            // ScreenLockPushInfoController.initTable instead.
            sHelper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            // Falls back to the context ScreenLockUtil holds, so that must be set if init was
            // never called.
            init(ScreenLockUtil.getApplicationContext());
        }
        return sHelper.getWritableDatabase();
    }
}
