/*
 * Maps LocalSignRecordBean objects to rows of local_sign_record, one row per column id holding an
 * optional last time and an optional day count. The schema comes from the static createTable and
 * dropTable, and the framework uses bindValues to write and readKey and readEntity to read.
 * Statement parameters are numbered one above the Properties ordinals, and cursor indexes are the
 * ordinals plus offset, so a new or reordered column has to change createTable, Properties,
 * bindValues and readEntity together.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.database.AlmanacDaoSession;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;

/**
 * 本地打卡记录表，以专栏 id 为键
 */
public class LocalSignRecordDao extends AbstractDao<LocalSignRecordBean, String> {

    /**
     * Must match the table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "local_sign_record";

    /**
     * Properties of entity LocalSignRecordBean. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        /**
         * Primary key and the only NOT NULL column; the other two columns may hold NULL.
         */
        public final static Property ColumnId = new Property(0, String.class, "columnId", true, "COLUMN_ID");
        public final static Property LastTime = new Property(1, Long.class, "lastTime", false, "LAST_TIME");
        /**
         * Declared as Integer, so an absent day reads back as null rather than 0.
         */
        public final static Property Day = new Property(2, Integer.class, "day", false, "DAY");
    }

    public LocalSignRecordDao(DaoConfig config) {
        super(config);
    }

    public LocalSignRecordDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Lets the caller choose between a silent no-op and an SQLite error when the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'local_sign_record' (" +
                "'COLUMN_ID' TEXT PRIMARY KEY NOT NULL," + // 0: columnId
                "'LAST_TIME' INTEGER," + // 1: lastTime
                "'DAY' INTEGER);"); // 2: day
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'local_sign_record'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LocalSignRecordBean entity) {
        // The statement is shared between entities, so old bindings are cleared first; without
        // this a null field would inherit the previous entity's value.
        stmt.clearBindings();

        String columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindString(1, columnId);
        }

        Long lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindLong(2, lastTime);
        }

        Integer day = entity.getDay();
        if (day != null) {
            // An Integer day widens to long for binding, and readEntity narrows it back with
            // getInt, so values within int range round-trip unchanged.
            stmt.bindLong(3, day);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // Column id sits at offset + 0, the position of ColumnId.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected LocalSignRecordBean readEntity(Cursor cursor, int offset) {
        LocalSignRecordBean entity = new LocalSignRecordBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, LocalSignRecordBean entity, int offset) {
        entity.setColumnId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // Order of the reads follows the Properties ordinals: time at offset + 1 and day at offset
        // + 2.
        entity.setDay(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    @Override
    protected String updateKeyAfterInsert(LocalSignRecordBean entity, long rowId) {
        // The key is the caller's column id, so the SQLite rowId is not used.
        return entity.getColumnId();
    }

    @Override
    protected String getKey(LocalSignRecordBean entity) {
        return entity != null ? entity.getColumnId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets update() rewrite the row for an existing column id.
        return true;
    }
}
