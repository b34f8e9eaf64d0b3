/*
 * Maps KeyValueRecord objects to rows of KEY_VALUE_RECORD for greenDAO: an autoincrement _id key,
 * nullable KEY and DATA text, and a NOT NULL UP_TIME integer. bindValues writes an entity into a
 * statement by parameter position, readEntity and readKey read it back from a cursor at a column
 * offset, and updateKeyAfterInsert copies the new row id into the entity. The Properties ordinals,
 * the createTable column order, the statement positions (ordinal + 1) and the cursor offsets must
 * stay in step, so adding or moving a column means changing all four.
 */
package com.velviria.almanac.db.dingyue.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.db.session.DaoSession;
import keyvalue.KeyValueRecord;

/**
 * 订阅数据缓存表：按 key 存一段文本及其更新时间
 */
public class ZenteNorDao extends AbstractDao<KeyValueRecord, Long> {

    /**
     * Same name that createTable and dropTable quote in their SQL.
     */
    public static final String TABLENAME = "KEY_VALUE_RECORD";

    /**
     * Properties of entity KeyValueRecord. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        /**
         * The only primary key property; its _id column is filled by SQLite when left null on
         * insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
        public final static Property UpTime = new Property(3, long.class, "upTime", false, "UP_TIME");
    }

    public ZenteNorDao(DaoConfig config) {
        super(config);
    }

    public ZenteNorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is instead of making execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'KEY_VALUE_RECORD' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'KEY' TEXT," + // 1: key
                "'DATA' TEXT," + // 2: data
                "'UP_TIME' INTEGER NOT NULL);"); // 3: upTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'KEY_VALUE_RECORD'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, KeyValueRecord entity) {
        // The statement is reused between entities, so clearing first makes every null field
        // skipped below go in as SQL NULL rather than as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.get_id();
        // With no id, parameter 1 stays NULL and an insert gets the next autoincrement id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
        // Bound with no null check, matching the NOT NULL UP_TIME column.
        stmt.bindLong(4, entity.getUp_time());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which begin at offset; a NULL _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected KeyValueRecord readEntity(Cursor cursor, int offset) {
        KeyValueRecord entity = new KeyValueRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, KeyValueRecord entity, int offset) {
        // Column offset + n holds the property with ordinal n, e.g. DATA (ordinal 2) is read from
        // offset + 2; NULL text columns become null fields.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUp_time(cursor.getLong(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(KeyValueRecord entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity so later updates and deletes by
        // key find this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(KeyValueRecord entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // greenDAO checks this after an insert to decide whether to write the new key back into
        // the entity through updateKeyAfterInsert.
        return true;
    }
}
