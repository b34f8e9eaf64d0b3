/*
 * Maps SubscribeColumnBean objects to rows of the local_subscriber_column SQLite table for the
 * greenDAO AbstractDao base class, keyed by the string columnId. The static createTable and
 * dropTable manage the schema. The base class calls bindValues to write an entity into a prepared
 * statement, and readKey and the readEntity methods to turn cursor rows back into beans. The
 * Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes and the cursor
 * offsets all share one fourteen-column order, so adding, removing or reordering a column means
 * changing all four together.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

import app.database.AlmanacDaoSession;

/**
 * 本地订阅专栏表
 *
 */
public class SubscribeColumnDao extends AbstractDao<SubscribeColumnBean, String> {

    /**
     * Table name for the entity; the createTable and dropTable statements repeat it literally, so
     * renaming it means editing those strings too.
     */
    public static final String TABLENAME = "local_subscriber_column";

    /**
     * Properties of entity SubscribeColumnBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key by the fourth argument; each
         * ordinal is also the cursor offset and one less than the bind index, e.g. Title is
         * ordinal 2, read at offset + 2 and bound at index 3.
         */
        public final static Property ColumnId = new Property(0, String.class, "columnId", true, "COLUMN_ID");
        public final static Property ColumnOwnerId = new Property(1, String.class, "columnOwnerId", false, "COLUMN_OWNER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Introduce = new Property(3, String.class, "introduce", false, "INTRODUCE");
        public final static Property ImgUrl = new Property(4, String.class, "imgUrl", false, "IMG_URL");
        public final static Property SubscribeNum = new Property(5, Integer.class, "subscribeNum", false, "SUBSCRIBE_NUM");
        public final static Property StartTime = new Property(6, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(7, Long.class, "endTime", false, "END_TIME");
        public final static Property DefaultTime = new Property(8, Long.class, "defaultTime", false, "DEFAULT_TIME");
        public final static Property SubStatus = new Property(9, Integer.class, "subStatus", false, "SUB_STATUS");
        public final static Property Score = new Property(10, Integer.class, "score", false, "SCORE");
        /**
         * Kept in an INTEGER column as 1 or 0, since SQLite has no boolean type.
         */
        public final static Property EnableNotify = new Property(11, Boolean.class, "enableNotify", false, "ENABLE_NOTIFY");
        public final static Property NotifyTimeStr = new Property(12, String.class, "notifyTimeStr", false, "NOTIFY_TIME_STR");
        public final static Property Type = new Property(13, Integer.class, "type", false, "TYPE");
    }


    public SubscribeColumnDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware variant: the AlmanacDaoSession is handed to AbstractDao along with the table
     * config.
     */
    public SubscribeColumnDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false,
        // SQLite rejects it and execSQL throws if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // COLUMN_ID is TEXT PRIMARY KEY NOT NULL, so inserting a bean whose columnId is null fails
        // the constraint; every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "'local_subscriber_column' (" +
                "'COLUMN_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: columnId
                "'COLUMN_OWNER_ID' TEXT," + // 1: columnOwnerId
                "'TITLE' TEXT," + // 2: title
                "'INTRODUCE' TEXT," + // 3: introduce
                "'IMG_URL' TEXT," + // 4: imgUrl
                "'SUBSCRIBE_NUM' INTEGER," + // 5: subscribeNum
                "'START_TIME' INTEGER," + // 6: startTime
                "'END_TIME' INTEGER," + // 7: endTime
                "'DEFAULT_TIME' INTEGER," + // 8: defaultTime
                "'SUB_STATUS' INTEGER," + // 9: subStatus
                "'SCORE' INTEGER," + // 10: score
                "'ENABLE_NOTIFY' INTEGER," + // 11: enableNotify
                "'NOTIFY_TIME_STR' TEXT," + // 12: notifyTimeStr
                "'TYPE' INTEGER);"); // 13: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Same pattern as createTable: without IF EXISTS, dropping a table that is not there makes
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'local_subscriber_column'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, SubscribeColumnBean entity) {
        // Clears parameters left from the previous entity when the statement is reused; any field
        // skipped below because it is null then goes in as SQL NULL instead of the old value.
        stmt.clearBindings();

        String columnId = entity.getColumnId();
        if (columnId != null) {
            // Bind positions are 1-based, so each index is the property ordinal plus one.
            stmt.bindString(1, columnId);
        }

        String columnOwnerId = entity.getColumnOwnerId();
        if (columnOwnerId != null) {
            stmt.bindString(2, columnOwnerId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(5, imgUrl);
        }

        Integer subscribeNum = entity.getSubscribeNum();
        if (subscribeNum != null) {
            // The Integer widens to long because SQLiteStatement binds integer values only through
            // bindLong.
            stmt.bindLong(6, subscribeNum);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(7, startTime);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(8, endTime);
        }

        Long defaultTime = entity.getDefaultTime();
        if (defaultTime != null) {
            stmt.bindLong(9, defaultTime);
        }

        Integer subStatus = entity.getSubStatus();
        if (subStatus != null) {
            stmt.bindLong(10, subStatus);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(11, score);
        }

        Boolean enableNotify = entity.isEnableNotify();
        if (enableNotify != null) {
            // true is written as 1 and false as 0; a null Boolean stays unbound and is stored as
            // NULL.
            stmt.bindLong(12, enableNotify ? 1L : 0L);
        }

        String notifyTimeStr = entity.getNotifyTimeStr();
        if (notifyTimeStr != null) {
            stmt.bindString(13, notifyTimeStr);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(14, type);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first entity column; offset is where this entity's columns start in the
        // cursor, 0 when the row holds only this table's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SubscribeColumnBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, with SQL NULL mapped to a null wrapper;
        // for example with offset 3 the columnId comes from cursor column 3 and type from column
        // 16.
        SubscribeColumnBean entity = new SubscribeColumnBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // columnId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // columnOwnerId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imgUrl
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // subscribeNum
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // startTime
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // endTime
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // defaultTime
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // subStatus
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // score
                cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // enableNotify
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // notifyTimeStr
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SubscribeColumnBean entity, int offset) {
        // Same mapping as the constructing readEntity, but it overwrites every field of an
        // existing bean, setting a field to null where its column is NULL.
        entity.setColumnId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setColumnOwnerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntroduce(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubscribeNum(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStartTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDefaultTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setSubStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setScore(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // Any nonzero stored value reads back as true, so the 1 or 0 written by bindValues
        // round-trips; NULL stays null rather than becoming false.
        entity.setEnableNotify(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setNotifyTimeStr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
    }

    @Override
    public String updateKeyAfterInsert(SubscribeColumnBean entity, long rowId) {
        // The key is the columnId already on the bean, not the SQLite rowId, so the rowId argument
        // is ignored and inserting never changes the key.
        return entity.getColumnId();
    }

    @Override
    public String getKey(SubscribeColumnBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getColumnId();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        // Reports that beans of this type may have their fields overwritten in place, which the
        // setter-based readEntity above supports.
        return true;
    }

}
