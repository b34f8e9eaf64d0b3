package data.store;

import android.content.Context;
import android.database.Cursor;

/**
 * 藏宝阁圣品的本地数据：已购圣品的缓存表 shengPinPayTable（数据库 cbg.db，CbgDbHelper）
 */
public class ShengPinDatabase {

    private static final String PAY_TABLE = "shengPinPayTable";

    private static ShengPinDatabase instance;

    private final CbgDbHelper dbHelper;

    private ShengPinDatabase(Context context) {
        dbHelper = new CbgDbHelper(context.getApplicationContext());
    }

    public static synchronized ShengPinDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new ShengPinDatabase(context);
        }
        return instance;
    }

    /**
     * 是否买过这个商品
     */
    public boolean isHaveShengPinByShopGoodsId(int goodsId) {
        if (!dbHelper.isTableExits(PAY_TABLE)) {
            return false;
        }
        Cursor cursor = dbHelper.find("select count(*) from " + PAY_TABLE + " where goods_id = ?",
                new String[]{String.valueOf(goodsId)});
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
            dbHelper.closeSqlConnection();
        }
    }

    /**
     * 清除已购圣品的缓存（退出登录时）
     */
    public void cleanShengPinPayCache() {
        if (dbHelper.isTableExits(PAY_TABLE)) {
            dbHelper.deleteTableData(PAY_TABLE, null, null);
        }
    }
}
