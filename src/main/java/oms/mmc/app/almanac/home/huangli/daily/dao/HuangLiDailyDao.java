/*
 * Maps BelneTorDailyBean objects to rows of the huangli_daily SQLite table for greenDAO's
 * AbstractDao, which calls bindValues to fill insert and update statements and readKey or
 * readEntity to build objects from a cursor. The column order in createTable, the Properties
 * ordinals, the bind indexes (ordinal plus one) and the cursor offsets must stay in step, because
 * changing one alone shifts every later field. createTable serves new databases, and alterTable
 * brings an older table up to the IS_TODAY column.
 */
package oms.mmc.app.almanac.home.huangli.daily.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.database.AlmanacDaoSession;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;

/**
 * 本地黄历每日一签表
 */
public class HuangLiDailyDao extends AbstractDao<BelneTorDailyBean, Long> {

    public static final String TABLENAME = "huangli_daily";

    /**
     * Properties of entity BelneTorDailyBean. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Body = new Property(2, String.class, "body", false, "BODY");
        public final static Property NewImg = new Property(3, String.class, "newImg", false, "NEW_IMG");
        public final static Property IsToday = new Property(4, int.class, "isToday", false, "IS_TODAY");
    }

    public HuangLiDailyDao(DaoConfig config) {
        super(config);
    }

    public HuangLiDailyDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // where the table already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'huangli_daily' (" +
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "'TITLE' TEXT," + // 1: title
                "'BODY' TEXT," + // 2: body
                "'NEW_IMG' TEXT," + // 3: newImg
                "'IS_TODAY' INTEGER NOT NULL);"); // 4: isToday
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'huangli_daily'";
        db.execSQL(sql);
    }

    /**
     * Adds the IS_TODAY column, which came with schema version 5, to a table made before it. A table
     * that an upgrade step has just created already has it, and SQLite refuses the column twice.
     */
    public static void alterTable(SQLiteDatabase db) {
        try {
            // The DEFAULT 0 is needed because SQLite will not add a NOT NULL column without a
            // non-null default; rows already present then read back with isToday 0.
            db.execSQL("ALTER TABLE 'huangli_daily' ADD COLUMN 'IS_TODAY' INTEGER NOT NULL DEFAULT 0;");
        } catch (SQLiteException e) {
            // already there
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BelneTorDailyBean entity) {
        // The statement is reused across entities, so clearing first makes every field skipped
        // below for being null go in as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // A null id leaves parameter 1 as NULL, so on insert the AUTOINCREMENT key assigns the
            // next row id.
            stmt.bindLong(1, _id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(3, body);
        }

        String newImg = entity.getNewImg();
        if (newImg != null) {
            stmt.bindString(4, newImg);
        }
        // isToday is a primitive int and is always bound, which matches the NOT NULL column.
        stmt.bindLong(5, entity.isToday());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset lets greenDAO read this entity from a cursor whose columns start further right,
        // as in a joined query; column 0 is relative to it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected BelneTorDailyBean readEntity(Cursor cursor, int offset) {
        BelneTorDailyBean entity = new BelneTorDailyBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, BelneTorDailyBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBody(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNewImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsToday(cursor.getInt(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(BelneTorDailyBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so later updates and deletes
        // through getKey address that same row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(BelneTorDailyBean entity) {
        // A null entity and an entity that was never inserted both give a null key.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
