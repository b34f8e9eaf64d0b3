/*
 * Maps LastUpdateRecord objects to rows of the subscribe_last_update table through greenDAO, keyed
 * by the string column id with one optional time value per row. The static createTable and
 * dropTable manage the schema. The framework calls bindValues when it writes and readKey and
 * readEntity when it reads, and all three depend on the same column order, which the Properties
 * ordinals record. The key is the entity's own string, so a second plain insert with the same id
 * conflicts on the primary key, while insertOrReplace overwrites the row.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.database.AlmanacDaoSession;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LastUpdateRecord;

/**
 * 专栏评论最后更新时间表，以专栏 id 为键
 */
public class LastUpdateRecordDao extends AbstractDao<LastUpdateRecord, String> {

    /**
     * Must match the table name in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "subscribe_last_update";

    /**
     * Properties of entity LastUpdateRecord. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        /**
         * The only NOT NULL column: bindValues leaves a null id unbound, so inserting an entity
         * without an id fails on this constraint.
         */
        public final static Property ColumnId = new Property(0, String.class, "columnId", true, "COLUMN_ID");
        public final static Property LastUpdateTime = new Property(1, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
    }

    public LastUpdateRecordDao(DaoConfig config) {
        super(config);
    }

    public LastUpdateRecordDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of raising
        // an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'subscribe_last_update' (" +
                "'COLUMN_ID' TEXT PRIMARY KEY NOT NULL," + // 0: columnId
                "'LAST_UPDATE_TIME' INTEGER);"); // 1: lastUpdateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'subscribe_last_update'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LastUpdateRecord entity) {
        // The framework reuses one compiled statement across entities, so old bindings must be
        // cleared; otherwise a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();

        String columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindString(1, columnId);
        }

        Long lastUpdateTime = entity.getLastUpdateTime();
        // A null time stays unbound and is stored as NULL, which readEntity turns back into null
        // rather than 0.
        if (lastUpdateTime != null) {
            stmt.bindLong(2, lastUpdateTime);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, starting at offset, which is 0
        // unless the cursor puts other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected LastUpdateRecord readEntity(Cursor cursor, int offset) {
        LastUpdateRecord entity = new LastUpdateRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, LastUpdateRecord entity, int offset) {
        entity.setColumnId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastUpdateTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(LastUpdateRecord entity, long rowId) {
        // The key comes from the caller, not from SQLite, so the generated rowId is ignored and
        // the entity is left unchanged.
        return entity.getColumnId();
    }

    @Override
    protected String getKey(LastUpdateRecord entity) {
        return entity != null ? entity.getColumnId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Allows update() to rewrite an existing row, located by its column id.
        return true;
    }
}
