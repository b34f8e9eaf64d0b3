/*
 * Stores screen lock push rows in one SQLite table reached through ScreenLockGreenDaoManager, and
 * every access goes through db(), which makes sure the table exists first. Inserting a row
 * broadcasts its id and image URL so the image gets downloaded; when that succeeds,
 * setPushImageDownloaded flips its downloaded flag, and queryAllNoDownloadPushInfo returns the
 * rows still waiting.
 */
package oms.mmc.push.lock.server.iml;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.push.lock.constants.ScreenLockConstants;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;
import oms.mmc.push.lock.util.ScreenLockBroadcastUtil;
import oms.mmc.push.lock.util.ScreenLockGreenDaoManager;

/**
 * 锁屏推送数据的存取
 */
public class ScreenLockPushInfoController {

    private static final String TABLE = "screen_lock_push_info";

    public void initTable(Context context) {
        // IF NOT EXISTS makes repeated calls no-ops once the table exists; the context argument is
        // not used, so db() passes null.
        ScreenLockGreenDaoManager.getDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, is_open INTEGER, import_type INTEGER, "
                + "action_code INTEGER, content TEXT, image_url TEXT, downloaded INTEGER DEFAULT 0)");
    }

    private SQLiteDatabase db() {
        SQLiteDatabase db = ScreenLockGreenDaoManager.getDatabase();
        // Runs on every access so no insert or query meets a missing table.
        initTable(null);
        return db;
    }

    /**
     * 添加一条锁屏推送，并通知去下载它的图片
     */
    public long insertScreenLockPushInfo(boolean isOpen, int importType, int actionCode, String content, String imageUrl) {
        ContentValues values = new ContentValues();
        values.put("is_open", isOpen ? 1 : 0);
        values.put("import_type", importType);
        values.put("action_code", actionCode);
        values.put("content", content);
        values.put("image_url", imageUrl);
        // insert returns -1 on failure; only a real row id is broadcast, so no download starts for
        // a failed insert.
        long id = db().insert(TABLE, null, values);
        if (id != -1) {
            ScreenLockBroadcastUtil.sendInsertScreenPushBroadcast(id, imageUrl, importType);
        }
        return id;
    }

    /**
     * 删除本地配置来的锁屏内容
     */
    public void deleteLocalNotifyScreenLockInfo() {
        // Removes every row with import_type 2, leaving pushed rows untouched.
        db().delete(TABLE, "import_type = ?", new String[]{String.valueOf(ScreenLockConstants.ImportType.LocalNotify)});
    }

    public void setPushImageDownloaded(long pushInfoId) {
        ContentValues values = new ContentValues();
        values.put("downloaded", 1);
        db().update(TABLE, values, "_id = ?", new String[]{String.valueOf(pushInfoId)});
    }

    public List<ScreenLockPushInfoModel> queryAllNoDownloadPushInfo() {
        // Rows inserted here never set downloaded, so the column default 0 keeps them in this list
        // until their image finishes.
        return query("downloaded = 0", null);
    }

    private List<ScreenLockPushInfoModel> query(String selection, String[] args) {
        List<ScreenLockPushInfoModel> list = new ArrayList<>();
        // Column order here fixes the indexes 0 to 6 read below; sorting by _id returns rows in
        // insertion order.
        Cursor cursor = db().query(TABLE, new String[]{"_id", "is_open", "import_type", "action_code", "content", "image_url", "downloaded"},
                selection, args, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                list.add(new ScreenLockPushInfoModel(cursor.getLong(0), cursor.getInt(1) == 1, cursor.getInt(2),
                        cursor.getInt(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6) == 1));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
