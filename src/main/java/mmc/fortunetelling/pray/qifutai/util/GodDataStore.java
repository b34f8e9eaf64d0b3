/*
 * Keeps the prayer table's local data in one SQLite file of six identically shaped tables. Each
 * table has an integer primary key id, one lookup number in key, and the whole object as Gson
 * JSON. Every public method goes through save, query, queryOne or delete, and those all reach the
 * database through db(), so the helper is opened lazily against the current application context.
 * Writes replace on id conflict, so saving an object with a known id overwrites it. Queries decode
 * the JSON back in ascending id order.
 */
package mmc.fortunetelling.pray.qifutai.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.UserGod;

import java.util.ArrayList;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.dao.CompleteWish;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.dao.GongPing;
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import mmc.fortunetelling.pray.qifutai.dao.Wish;

/**
 * 祈福台的本地库：神明、供品、用户的神明、用户的供品、愿望与已还愿的愿望。
 * 每张表以 id 为主键，另有一列按其查询的编号（神明的派别、用户神明的神明 id、愿望的用户神明 id、
 * 已还愿愿望的神明 id），整条记录以 JSON 存放。
 */
public class GodDataStore {

    private static final String DB_NAME = "qifutai.db";

    private static final String T_GOD = "god";
    private static final String T_GONGPING = "gongping";
    private static final String T_USER_GOD = "user_god";
    private static final String T_USER_GONGPING = "user_gongping";
    private static final String T_WISH = "wish";
    private static final String T_COMPLETE_WISH = "complete_wish";

    private static final Gson GSON = new Gson();

    /**
     * Cached helper plus the context it was built for; both are read and written only inside the
     * synchronized db().
     */
    private static Helper helper;
    private static Context helperContext;

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            // Schema version; onUpgrade below is empty, so raising this number runs no migration
            // on existing tables.
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String table : new String[]{T_GOD, T_GONGPING, T_USER_GOD, T_USER_GONGPING, T_WISH, T_COMPLETE_WISH}) {
                // Every table gets the same three columns, which lets save, query and delete work
                // on any of them by table name alone.
                db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY, key INTEGER, json TEXT NOT NULL)");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static synchronized SQLiteDatabase db() {
        Context context = AlmanacApplication.getContext();
        // 应用重建后换用新应用的库
        if (helper == null || helperContext != context) {
            helper = new Helper(context);
            helperContext = context;
        }
        // The first open of a new file runs onCreate and creates all six tables.
        return helper.getWritableDatabase();
    }

    /**
     * With a null id, SQLite assigns a fresh rowid, so saving such a bean twice makes two rows.
     * With a null key, the key column stays NULL and no key lookup finds the row.
     */
    private static void save(String table, Number id, Number key, Object bean) {
        ContentValues values = new ContentValues();
        if (id != null) {
            values.put("id", id.longValue());
        }
        if (key != null) {
            values.put("key", key.longValue());
        }
        values.put("json", GSON.toJson(bean));
        // CONFLICT_REPLACE makes a repeat save of the same id overwrite the old row, its key
        // included.
        db().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Returns every row, or those whose column equals value, decoded from JSON in ascending id
     * order. The result is never null and is empty when nothing matches. When column is given,
     * value must be non-null, since longValue is called on it.
     */
    private static <T> List<T> query(String table, String column, Number value, Class<T> type) {
        List<T> list = new ArrayList<>();
        String selection = column == null ? null : column + " = ?";
        // The number is bound as decimal text; the INTEGER affinity of id and key makes SQLite
        // compare it as a number.
        String[] args = column == null ? null : new String[]{String.valueOf(value.longValue())};
        try (Cursor cursor = db().query(table, new String[]{"json"}, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(GSON.fromJson(cursor.getString(0), type));
            }
        }
        return list;
    }

    /**
     * First match in id order, or null when none matches. For a key lookup hitting several rows,
     * such as two user gods with the same god id, the lower id wins.
     */
    private static <T> T queryOne(String table, String column, Number value, Class<T> type) {
        List<T> list = query(table, column, value, type);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * A null column empties the whole table; otherwise only rows whose column equals value are
     * removed.
     */
    private static void delete(String table, String column, Number value) {
        if (column == null) {
            db().delete(table, null, null);
        } else {
            db().delete(table, column + " = ?", new String[]{String.valueOf(value.longValue())});
        }
    }

    // 神明

    public static void saveGodList(List<God> list) {
        for (God god : list) {
            // Faction goes into key, so queryGodsByFaction can filter on it.
            save(T_GOD, god.getId(), god.getFaction(), god);
        }
    }

    public static List<God> queryAllGod() {
        return query(T_GOD, null, null, God.class);
    }

    public static God queryGodById(int id) {
        return queryOne(T_GOD, "id", id, God.class);
    }

    public static List<God> queryGodsByFaction(int faction) {
        return query(T_GOD, "key", faction, God.class);
    }

    public static void deleteAllGod() {
        delete(T_GOD, null, null);
    }

    // 供品

    public static void saveGongPingList(List<GongPing> list) {
        for (GongPing gongPing : list) {
            save(T_GONGPING, gongPing.getId(), gongPing.getType(), gongPing);
        }
    }

    public static List<GongPing> queryAllGongPing() {
        return query(T_GONGPING, null, null, GongPing.class);
    }

    public static GongPing queryGongPingById(int id) {
        return queryOne(T_GONGPING, "id", id, GongPing.class);
    }

    public static void deleteAllGongPing() {
        delete(T_GONGPING, null, null);
    }

    // 用户的神明

    public static void saveUserGod(UserGod userGod) {
        // Keyed by god id, which queryUserGodByGodId and GodStateUtil.hasAddGod look up.
        save(T_USER_GOD, userGod.getId(), userGod.getGodid(), userGod);
    }

    public static void saveUserGodList(List<UserGod> list) {
        for (UserGod userGod : list) {
            saveUserGod(userGod);
        }
    }

    public static List<UserGod> queryAllUserGods() {
        return query(T_USER_GOD, null, null, UserGod.class);
    }

    public static UserGod queryUserGodById(long id) {
        return queryOne(T_USER_GOD, "id", id, UserGod.class);
    }

    public static UserGod queryUserGodByGodId(int godId) {
        return queryOne(T_USER_GOD, "key", godId, UserGod.class);
    }

    public static void deleteUserGod(long id) {
        delete(T_USER_GOD, "id", id);
    }

    public static void deleteAllUserGod() {
        delete(T_USER_GOD, null, null);
    }

    // 用户的供品，以供品 id 为主键

    public static void saveUserGongPing(UserGongPing userGongPing) {
        // The row id is the offer id, so there is one row per offering, and saving another record
        // for the same offer replaces the first.
        save(T_USER_GONGPING, userGongPing.getOfferid(), userGongPing.getType(), userGongPing);
    }

    public static void saveUserGongPingList(List<UserGongPing> list) {
        for (UserGongPing userGongPing : list) {
            saveUserGongPing(userGongPing);
        }
    }

    public static List<UserGongPing> queryAllUserGongPing() {
        return query(T_USER_GONGPING, null, null, UserGongPing.class);
    }

    public static UserGongPing queryUserGongPingById(int offerId) {
        return queryOne(T_USER_GONGPING, "id", offerId, UserGongPing.class);
    }

    public static void deleteAllUserGongPing() {
        delete(T_USER_GONGPING, null, null);
    }

    // 愿望，按用户神明查询

    public static void saveWish(Wish wish) {
        // Key is the user god id, which queryAllWishBykey and deleteWish filter on.
        save(T_WISH, wish.getId(), wish.getUsergodid(), wish);
    }

    public static void saveWishList(List<Wish> list) {
        for (Wish wish : list) {
            saveWish(wish);
        }
    }

    public static List<Wish> queryAllWishBykey(long userGodId) {
        return query(T_WISH, "key", userGodId, Wish.class);
    }

    /**
     * 删除一个用户神明的全部愿望
     */
    public static void deleteWish(long userGodId) {
        // Matches on key, so every wish of that user god is removed, not the wish whose id equals
        // this number.
        delete(T_WISH, "key", userGodId);
    }

    public static void deleteWishById(long wishId) {
        delete(T_WISH, "id", wishId);
    }

    // 已还愿的愿望，按神明查询

    public static void saveCompleteWishList(List<CompleteWish> list) {
        for (CompleteWish wish : list) {
            // Key here is the god id, matching queryCompleteWishByGodId and
            // deleteCompleteWishByGodId.
            save(T_COMPLETE_WISH, wish.getId(), wish.getGodid(), wish);
        }
    }

    public static List<CompleteWish> queryCompleteWishByGodId(long godId) {
        return query(T_COMPLETE_WISH, "key", godId, CompleteWish.class);
    }

    public static void deleteCompleteWishByGodId(long godId) {
        delete(T_COMPLETE_WISH, "key", godId);
    }
}
