/*
 * Keeps a local cache of shop goods in three SQLite tables, reached through CbgDbHelper: goods
 * categories, goods base info, and goods the user has acquired. The singleton's constructor
 * creates any missing tables, so every accessor can query straight away. Readers turn cursor rows
 * into beans through readBaseInfo and findPays. Writers copy bean getters into ContentValues, and
 * array or list fields are stored as Gson JSON text. Most public methods end by calling
 * closeSqlConnection.
 */
package data.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import java.util.ArrayList;
import java.util.List;

/**
 * 藏宝阁圣品的本地数据（数据库 cbg.db，CbgDbHelper）：商品分类表 shengPinTypeTable、
 * 商品基本信息表 shengPinBaseInfoTable 和已购圣品的缓存表 shengPinPayTable
 */
public class ShengPinDatabase {

    /**
     * These names are concatenated into SQL. The column names here must match the CREATE TABLE
     * statements and the getColumnIndex lookups below.
     */
    private static final String PAY_TABLE = "shengPinPayTable";
    private static final String BASE_TABLE = "shengPinBaseInfoTable";
    private static final String TYPE_TABLE = "shengPinTypeTable";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ShengPinDatabase instance;

    private final CbgDbHelper dbHelper;

    /**
     * Takes the application context so the singleton does not keep an Activity alive. CREATE TABLE
     * IF NOT EXISTS makes later runs harmless, but it never alters a table that already exists, so
     * a column added to these statements will not appear in a database that was created earlier.
     */
    private ShengPinDatabase(Context context) {
        dbHelper = new CbgDbHelper(context.getApplicationContext());
        // goods_type is the primary key, so there is one row per category code.
        dbHelper.createTable("CREATE TABLE IF NOT EXISTS " + TYPE_TABLE
                + " (goods_type TEXT PRIMARY KEY, goods_type_name TEXT)");
        // goods_id is an INTEGER PRIMARY KEY, so the replace in saveShengPinBaseInfo overwrites
        // any row with the same id. goods_popup_pic and goods_pay_point hold JSON text.
        dbHelper.createTable("CREATE TABLE IF NOT EXISTS " + BASE_TABLE
                + " (goods_id INTEGER PRIMARY KEY, goods_shop_id INTEGER, goods_type TEXT, goods_name TEXT,"
                + " goods_thump_pic TEXT, goods_distinct_pic TEXT, goods_expire_pic TEXT, goods_effect TEXT,"
                + " goods_effect_tag TEXT, goodsMarketTag TEXT, goods_popup_pic TEXT, goods_pay_point TEXT)");
        // user_goods_id identifies one acquired item. goods_id can repeat when the same goods is
        // acquired more than once, and the per-goods queries below depend on that.
        dbHelper.createTable("CREATE TABLE IF NOT EXISTS " + PAY_TABLE
                + " (user_goods_id INTEGER PRIMARY KEY, goods_id INTEGER, expire_time INTEGER,"
                + " user_goods_status TEXT, user_wish_id INTEGER, goods_wish_type TEXT, wish_name TEXT,"
                + " wish_birthday_str TEXT, wish_content TEXT, wish_ext_name TEXT, wish_ext_birthday_str TEXT,"
                + " wish_ext_birthday TEXT, wish_family_name TEXT, wish_status TEXT, godName TEXT, isOffering TEXT)");
    }

    /**
     * synchronized so only one instance is built. The context matters only on that first call.
     */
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
        // If the table does not exist yet, nothing has been bought, and the method returns without
        // querying.
        if (!dbHelper.isTableExits(PAY_TABLE)) {
            return false;
        }
        // goodsId is bound as text, and SQLite converts it to compare with the INTEGER column.
        // count(*) always returns one row, so the count itself decides the result.
        Cursor cursor = dbHelper.find("select count(*) from " + PAY_TABLE + " where goods_id = ?",
                new String[]{String.valueOf(goodsId)});
        // A null cursor from find counts as not bought.
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            // The cursor and the connection are both closed even when reading the count throws.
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

    /**
     * 所有分类，按保存的先后
     */
    public List<ShengPinType> findAllGoodTypenfo() {
        List<ShengPinType> types = new ArrayList<>();
        Cursor cursor = dbHelper.find("select goods_type, goods_type_name from " + TYPE_TABLE, null);
        if (cursor == null) {
            return types;
        }
        try {
            // Indexes 0 and 1 follow the select list: goods_type first, then goods_type_name.
            while (cursor.moveToNext()) {
                ShengPinType type = new ShengPinType();
                type.setGoodsType(cursor.getString(0));
                type.setGoodsTypeName(cursor.getString(1));
                types.add(type);
            }
        } finally {
            cursor.close();
            dbHelper.closeSqlConnection();
        }
        return types;
    }

    /**
     * 某个分类下的商品
     */
    public List<ShengPinBaseInfo> findShengPinByType(String type) {
        List<ShengPinBaseInfo> goods = new ArrayList<>();
        Cursor cursor = dbHelper.find("select * from " + BASE_TABLE + " where goods_type = ?", new String[]{type});
        if (cursor == null) {
            return goods;
        }
        try {
            while (cursor.moveToNext()) {
                // readBaseInfo maps each row and decodes its JSON columns.
                goods.add(readBaseInfo(cursor));
            }
        } finally {
            cursor.close();
            dbHelper.closeSqlConnection();
        }
        return goods;
    }

    /**
     * 商品的基本信息，连同用户已恭请的这件商品；没有这件商品时为 null
     */
    public ShengPinBaseInfo findShengPinByGoodsId(Integer goodsId) {
        // A null id returns null without touching the database.
        if (goodsId == null) {
            return null;
        }
        ShengPinBaseInfo info = null;
        Cursor cursor = dbHelper.find("select * from " + BASE_TABLE + " where goods_id = ?",
                new String[]{String.valueOf(goodsId)});
        if (cursor == null) {
            return null;
        }
        try {
            // goods_id is the primary key, so at most one row matches.
            if (cursor.moveToFirst()) {
                info = readBaseInfo(cursor);
            }
        } finally {
            // Only the cursor is closed here. The connection stays open for the findPays read
            // below and is closed once after both reads.
            cursor.close();
        }
        if (info != null) {
            // findPays always returns a list, so a goods that was never acquired gets an empty
            // list, not null.
            info.setList(findPays("select * from " + PAY_TABLE + " where goods_id = ?",
                    new String[]{String.valueOf(goodsId)}));
        }
        dbHelper.closeSqlConnection();
        return info;
    }

    /**
     * 用户已恭请的所有圣品
     */
    public List<ShengPin> getShengPinPaysInfo() {
        List<ShengPin> pins = findPays("select * from " + PAY_TABLE, null);
        dbHelper.closeSqlConnection();
        return pins;
    }

    /**
     * user_goods_id is the primary key, so findPays returns zero or one item; with none, the
     * result is null.
     */
    public ShengPin findShengPinByUserGoodsId(int userGoodsId) {
        List<ShengPin> pins = findPays("select * from " + PAY_TABLE + " where user_goods_id = ?",
                new String[]{String.valueOf(userGoodsId)});
        dbHelper.closeSqlConnection();
        return pins.isEmpty() ? null : pins.get(0);
    }

    /**
     * 保存一件已恭请的圣品，已有同一 user_goods_id 时更新它
     */
    public void insertOrUpdateOneShengPinBuyInfo(ShengPin shengPin) {
        ContentValues values = new ContentValues();
        values.put("user_goods_id", shengPin.getUser_goods_id());
        values.put("goods_id", shengPin.getGoods_id());
        values.put("expire_time", shengPin.getExpire_time());
        values.put("user_goods_status", shengPin.getUser_goods_status());
        values.put("user_wish_id", shengPin.getUser_wish_id());
        values.put("goods_wish_type", shengPin.getGoods_wish_type());
        values.put("wish_name", shengPin.getWish_name());
        values.put("wish_birthday_str", shengPin.getWish_birthday_str());
        values.put("wish_content", shengPin.getWish_content());
        values.put("wish_ext_name", shengPin.getWish_ext_name());
        values.put("wish_ext_birthday_str", shengPin.getWish_ext_birthday_str());
        values.put("wish_ext_birthday", shengPin.getWish_ext_birthday());
        values.put("wish_family_name", shengPin.getWish_family_name());
        values.put("wish_status", shengPin.getWish_status());
        values.put("godName", shengPin.getGod_name());
        values.put("isOffering", shengPin.getIs_offering());
        // Updates first and inserts only when no row changed. For example, saving user_goods_id 12
        // twice leaves one row holding the second call's values.
        int count = dbHelper.update(PAY_TABLE, values, "user_goods_id = ?",
                new String[]{String.valueOf(shengPin.getUser_goods_id())});
        if (count == 0) {
            dbHelper.save(PAY_TABLE, values);
        }
        dbHelper.closeSqlConnection();
    }

    /**
     * 换成新的分类列表
     */
    public void saveGoodsTypes(List<ShengPinType> types) {
        // The old categories are deleted first, so afterwards the table holds only the list passed
        // in; an empty list leaves it empty.
        dbHelper.deleteTableData(TYPE_TABLE, null, null);
        for (ShengPinType type : types) {
            ContentValues values = new ContentValues();
            values.put("goods_type", type.getGoodsType());
            values.put("goods_type_name", type.getGoodsTypeName());
            dbHelper.save(TYPE_TABLE, values);
        }
        dbHelper.closeSqlConnection();
    }

    /**
     * 保存商品的基本信息，已有同一 goods_id 时替换它
     */
    public void saveShengPinBaseInfo(List<ShengPinBaseInfo> goods) {
        // One Gson instance is reused for every row in the batch.
        Gson gson = new Gson();
        // The writes go straight to the SQLiteDatabase from openSqlConnection instead of through
        // dbHelper.save.
        SQLiteDatabase database = dbHelper.openSqlConnection();
        for (ShengPinBaseInfo info : goods) {
            ContentValues values = new ContentValues();
            values.put("goods_id", info.getGoods_id());
            values.put("goods_shop_id", info.getGoods_shop_id());
            values.put("goods_type", info.getGoods_type());
            values.put("goods_name", info.getGoods_name());
            values.put("goods_thump_pic", info.getGoods_thump_pic());
            values.put("goods_distinct_pic", info.getGoods_distinct_pic());
            values.put("goods_expire_pic", info.getGoods_expire_pic());
            values.put("goods_effect", info.getGoods_effect());
            values.put("goods_effect_tag", info.getGoods_effect_tag());
            values.put("goodsMarketTag", info.getGoods_market_tag());
            // Arrays and lists are written as JSON text. readBaseInfo decodes them as String[] and
            // List<ShengPinPayPoint>, so both sides must change together.
            values.put("goods_popup_pic", gson.toJson(info.getGoods_popup_pic()));
            values.put("goods_pay_point", gson.toJson(info.getGoods_pay_point()));
            // replace deletes any row with the same goods_id and inserts the new one, so saving
            // goods_id 5 again replaces the whole earlier row.
            database.replace(BASE_TABLE, null, values);
        }
        dbHelper.closeSqlConnection();
    }

    /**
     * 释放数据库连接
     */
    public void release() {
        dbHelper.closeSqlConnection();
    }

    /**
     * Shared by the purchase queries. It closes its cursor but leaves closeSqlConnection to the
     * caller, which lets findShengPinByGoodsId run two reads and close the connection once.
     */
    private List<ShengPin> findPays(String sql, String[] args) {
        List<ShengPin> pins = new ArrayList<>();
        Cursor cursor = dbHelper.find(sql, args);
        if (cursor == null) {
            return pins;
        }
        try {
            while (cursor.moveToNext()) {
                ShengPin pin = new ShengPin();
                // Columns are looked up by name, so the column order of select * does not matter,
                // but each name must exist in the table.
                pin.setUser_goods_id(cursor.getInt(cursor.getColumnIndex("user_goods_id")));
                pin.setGoods_id(cursor.getInt(cursor.getColumnIndex("goods_id")));
                // expire_time is read as a long to match the INTEGER column and the bean's setter.
                pin.setExpire_time(cursor.getLong(cursor.getColumnIndex("expire_time")));
                pin.setUser_goods_status(cursor.getString(cursor.getColumnIndex("user_goods_status")));
                pin.setUser_wish_id(cursor.getInt(cursor.getColumnIndex("user_wish_id")));
                pin.setGoods_wish_type(cursor.getString(cursor.getColumnIndex("goods_wish_type")));
                pin.setWish_name(cursor.getString(cursor.getColumnIndex("wish_name")));
                pin.setWish_birthday_str(cursor.getString(cursor.getColumnIndex("wish_birthday_str")));
                pin.setWish_content(cursor.getString(cursor.getColumnIndex("wish_content")));
                pin.setWish_ext_name(cursor.getString(cursor.getColumnIndex("wish_ext_name")));
                pin.setWish_ext_birthday_str(cursor.getString(cursor.getColumnIndex("wish_ext_birthday_str")));
                pin.setWish_ext_birthday(cursor.getString(cursor.getColumnIndex("wish_ext_birthday")));
                pin.setWish_family_name(cursor.getString(cursor.getColumnIndex("wish_family_name")));
                pin.setWish_status(cursor.getString(cursor.getColumnIndex("wish_status")));
                pin.setGod_name(cursor.getString(cursor.getColumnIndex("godName")));
                pin.setIs_offering(cursor.getString(cursor.getColumnIndex("isOffering")));
                pins.add(pin);
            }
        } finally {
            cursor.close();
        }
        return pins;
    }

    /**
     * Reads the row the cursor is on now. The caller moves the cursor and closes it.
     */
    private ShengPinBaseInfo readBaseInfo(Cursor cursor) {
        Gson gson = new Gson();
        ShengPinBaseInfo info = new ShengPinBaseInfo();
        info.setGoods_id(cursor.getInt(cursor.getColumnIndex("goods_id")));
        info.setGoods_shop_id(cursor.getInt(cursor.getColumnIndex("goods_shop_id")));
        info.setGoods_type(cursor.getString(cursor.getColumnIndex("goods_type")));
        info.setGoods_name(cursor.getString(cursor.getColumnIndex("goods_name")));
        info.setGoods_thump_pic(cursor.getString(cursor.getColumnIndex("goods_thump_pic")));
        info.setGoods_distinct_pic(cursor.getString(cursor.getColumnIndex("goods_distinct_pic")));
        info.setGoods_expire_pic(cursor.getString(cursor.getColumnIndex("goods_expire_pic")));
        info.setGoods_effect(cursor.getString(cursor.getColumnIndex("goods_effect")));
        info.setGoods_effect_tag(cursor.getString(cursor.getColumnIndex("goods_effect_tag")));
        info.setGoods_market_tag(cursor.getString(cursor.getColumnIndex("goodsMarketTag")));
        // Gson turns the stored text "null", or a null column, back into null.
        info.setGoods_popup_pic(gson.fromJson(cursor.getString(cursor.getColumnIndex("goods_popup_pic")), String[].class));
        // The TypeToken keeps the generic element type, so the entries come back as
        // ShengPinPayPoint objects rather than plain maps.
        info.setGoods_pay_point(gson.<List<ShengPinPayPoint>>fromJson(cursor.getString(cursor.getColumnIndex("goods_pay_point")),
                new TypeToken<List<ShengPinPayPoint>>() {
                }.getType()));
        return info;
    }
}
