package orders;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地订单库：已购订单存于 MMC_ORDER_TABLE（列同 OrderEntityDao），按应用id读出
 */
public class OrderDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "talvavan_order.db";
    private static final int DB_VERSION = 1;

    private static OrderDatabase instance;

    private final Context appContext;

    /**
     * 每个应用上下文一个实例
     */
    public static synchronized OrderDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new OrderDatabase(appContext);
        }
        return instance;
    }

    private OrderDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        appContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"MMC_ORDER_TABLE\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"MMC_ORDERID\" TEXT,"
                + "\"MMC_CONTACTID\" TEXT NOT NULL ,"
                + "\"MMC_TITLE\" TEXT,"
                + "\"MMC_CONTENT\" TEXT,"
                + "\"MMC_SERVICE\" TEXT,"
                + "\"MMC_EXTEND_INFO\" TEXT,"
                + "\"MMC_CREATE_DATE\" INTEGER,"
                + "\"MMC_PURCHASE_DATE\" INTEGER,"
                + "\"MMC_APPID\" TEXT,"
                + "\"MMC_EXTRA\" TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 某应用的全部订单，按存入顺序
     */
    public List<OrderWrapper> loadAppIdAll(String appId) {
        List<OrderWrapper> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT MMC_ORDERID, MMC_CONTACTID, MMC_TITLE, MMC_CONTENT, MMC_SERVICE, MMC_EXTEND_INFO,"
                        + " MMC_CREATE_DATE, MMC_PURCHASE_DATE, MMC_APPID, MMC_EXTRA"
                        + " FROM MMC_ORDER_TABLE WHERE MMC_APPID = ? ORDER BY _id",
                new String[]{appId});
        try {
            while (cursor.moveToNext()) {
                OrderWrapper order = new OrderWrapper();
                order.setOrderId(cursor.getString(0));
                order.setContactId(cursor.getString(1));
                order.setTitle(cursor.getString(2));
                order.setContent(cursor.getString(3));
                order.setService(cursor.getString(4));
                order.setExtendInfo(cursor.getString(5));
                order.setCreateDate(cursor.isNull(6) ? null : cursor.getLong(6));
                order.setPurchaseDate(cursor.isNull(7) ? null : cursor.getLong(7));
                order.setAppId(cursor.getString(8));
                order.setExtra(cursor.getString(9));
                list.add(order);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
