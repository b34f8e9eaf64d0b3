/*
 * Keeps locally stored orders in one SQLite table keyed by order id, behind a process-wide
 * singleton opened with the application context. addOrderList writes a batch in one transaction
 * with replace on conflict, and updateOrderStatus changes one row's status.
 * getOrderMapListByImportType reads the rows of one import type back as DaDeOrderData, oldest
 * first. The static helpers go through getInstance, while delete runs on the instance it is called
 * on and takes any table name.
 */
package oms.mmc.fu.order;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 打德符咒订单的本地数据库，一个订单号一行
 */
public class OrderDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "dade_order.db";
    private static final String TABLE = "orders";

    /**
     * 订单表，删除订单时传给 delete
     */
    public static final String ORDER_URI = TABLE;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static OrderDbHelper instance;

    private OrderDbHelper(Context context) {
        // The application context means the singleton never keeps a passed-in Activity alive;
        // schema version 1, with onCreate run the first time the file is opened.
        super(context.getApplicationContext(), DB_NAME, null, 1);
    }

    /**
     * Synchronized so two threads calling at once can't create two helpers.
     */
    public static synchronized OrderDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new OrderDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (orderid TEXT PRIMARY KEY, userid TEXT, deviceid TEXT, appid TEXT,"
                + " serviceid TEXT, content TEXT, contentversion INTEGER, importtype TEXT, status INTEGER,"
                + " fingerprint TEXT, createtime INTEGER, updatetime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 保存订单；订单号已有的行被新的替换
     */
    public static void addOrderList(Context context, List<DaDeOrderData> orders) {
        SQLiteDatabase db = getInstance(context).getWritableDatabase();
        // The whole batch is one transaction: if the loop throws, for example on a null entry,
        // endTransaction without setTransactionSuccessful rolls back every row written so far; an
        // empty list commits nothing.
        db.beginTransaction();
        try {
            for (DaDeOrderData order : orders) {
                ContentValues values = new ContentValues();
                values.put("orderid", order.getOrderId());
                values.put("userid", order.userId);
                values.put("deviceid", order.deviceId);
                values.put("appid", order.appId);
                values.put("serviceid", order.getServiceId());
                values.put("content", order.getContent());
                values.put("contentversion", order.getContentVersion());
                values.put("importtype", order.importType);
                values.put("status", order.status);
                values.put("fingerprint", order.fingerprint);
                values.put("createtime", order.createTime);
                values.put("updatetime", order.updateTime);
                // CONFLICT_REPLACE removes any row with the same orderid and inserts this one, so
                // every column, status included, takes the new values.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 改一笔订单的状态
     */
    public static void updateOrderStatus(Context context, String orderId, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        // An orderId that matches no row changes nothing and reports nothing.
        getInstance(context).getWritableDatabase().update(TABLE, values, "orderid=?", new String[]{orderId});
    }

    /**
     * 某个插件导入的全部订单
     */
    public static List<DaDeOrderData> getOrderMapListByImportType(Context context, String importType) {
        List<DaDeOrderData> orders = new ArrayList<>();
        // Rows come back sorted ascending by createtime; an import type with no rows gives an
        // empty list.
        Cursor cursor = getInstance(context).getReadableDatabase().query(TABLE, null, "importtype=?",
                new String[]{importType}, null, null, "createtime");
        try {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing;
                // the arguments must stay in the order of the DaDeOrderData constructor.
                orders.add(new DaDeOrderData(
                        cursor.getString(cursor.getColumnIndexOrThrow("orderid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("userid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("deviceid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("appid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("serviceid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("content")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("contentversion")),
                        cursor.getString(cursor.getColumnIndexOrThrow("importtype")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                        cursor.getString(cursor.getColumnIndexOrThrow("fingerprint")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("createtime")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("updatetime"))));
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return orders;
    }

    /**
     * 删除表中符合条件的订单，返回删除的行数
     */
    public int delete(String table, String whereClause, String[] whereArgs) {
        // A null whereClause deletes every row of the table.
        return getWritableDatabase().delete(table, whereClause, whereArgs);
    }
}
