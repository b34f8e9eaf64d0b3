/*
 * Maps PelroTorBean objects to rows of the pelro_tor table for greenDAO. The Properties ordinals,
 * the column order in createTable, the bind indexes in bindValues (ordinal plus one) and the
 * cursor offsets in readEntity must all agree, so a new column has to go in the same place in
 * each. _ID is the key: when it is left null on insert, SQLite assigns it and updateKeyAfterInsert
 * copies it back into the bean. createTable, dropTable and alterTable are static, take a raw
 * database and need no DAO instance.
 */
package com.velviria.almanac.pelrotor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.database.AlmanacDaoSession;
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean;

/**
 * 本地消息表
 */
public class PelroTorDao extends AbstractDao<PelroTorBean, Long> {

    public static final String TABLENAME = "pelro_tor";

    /**
     * Properties of entity PelroTorBean. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key. Only _id sets it; Id is an ordinary text
         * column.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property TargetUrl = new Property(4, String.class, "targetUrl", false, "TARGET_URL");
        public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ShareImageUrl = new Property(6, String.class, "shareImageUrl", false, "SHARE_IMAGE_URL");
        public final static Property ShareTitle = new Property(7, String.class, "shareTitle", false, "SHARE_TITLE");
        public final static Property ShowTime = new Property(8, Long.class, "showTime", false, "SHOW_TIME");
        public final static Property IsRead = new Property(9, Boolean.class, "isRead", false, "IS_READ");
        public final static Property Type = new Property(10, Integer.class, "type", false, "TYPE");
        public final static Property ShowFlag = new Property(11, Integer.class, "showFlag", false, "SHOW_FLAG");
    }

    public PelroTorDao(DaoConfig config) {
        super(config);
    }

    public PelroTorDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Boolean and Long fields share the INTEGER type, and isRead is stored as 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "'pelro_tor' (" +
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "'ID' TEXT," + // 1: id
                "'TITLE' TEXT," + // 2: title
                "'CONTENT' TEXT," + // 3: content
                "'TARGET_URL' TEXT," + // 4: targetUrl
                "'IMAGE_URL' TEXT," + // 5: imageUrl
                "'SHARE_IMAGE_URL' TEXT," + // 6: shareImageUrl
                "'SHARE_TITLE' TEXT," + // 7: shareTitle
                "'SHOW_TIME' INTEGER," + // 8: showTime
                "'IS_READ' INTEGER," + // 9: isRead
                "'TYPE' INTEGER," + // 10: type
                "'SHOW_FLAG' INTEGER);"); // 11: showFlag
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table throws SQLiteException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'pelro_tor'";
        db.execSQL(sql);
    }

    /**
     * Adds the SHOW_FLAG column, which came with schema version 5, to a table made before it. A table
     * that an upgrade step has just created already has it, and SQLite refuses the column twice.
     */
    public static void alterTable(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE 'pelro_tor' ADD COLUMN 'SHOW_FLAG' INTEGER;");
        } catch (SQLiteException e) {
            // already there
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PelroTorBean entity) {
        // A null field is left unbound below. Clearing first makes it NULL rather than a value
        // bound for an earlier entity on the same statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id leaves slot 1 NULL, so an insert gets the next AUTOINCREMENT key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String targetUrl = entity.getTargetUrl();
        if (targetUrl != null) {
            stmt.bindString(5, targetUrl);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }

        String shareImageUrl = entity.getShareImageUrl();
        if (shareImageUrl != null) {
            stmt.bindString(7, shareImageUrl);
        }

        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(8, shareTitle);
        }

        Long showTime = entity.getShowTime();
        if (showTime != null) {
            stmt.bindLong(9, showTime);
        }

        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            // true is written as 1 and false as 0; readEntity reads any non-zero value back as
            // true.
            stmt.bindLong(10, isRead ? 1L : 0L);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(11, type);
        }

        Integer showFlag = entity.getShowFlag();
        if (showFlag != null) {
            // showFlag is bound last, at index 12, matching the column that alterTable adds to
            // older tables.
            stmt.bindLong(12, showFlag);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is its first
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected PelroTorBean readEntity(Cursor cursor, int offset) {
        PelroTorBean entity = new PelroTorBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, PelroTorBean entity, int offset) {
        // Each getter reads offset plus the property's ordinal. A NULL column becomes null, never
        // 0 or an empty string.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTargetUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShareImageUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShareTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShowTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        // getShort then != 0: 1 gives true, 0 gives false, and a NULL stays null rather than
        // false.
        entity.setIsRead(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setShowFlag(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected Long updateKeyAfterInsert(PelroTorBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY the rowid is the _ID value, so the bean gets the key SQLite
        // just assigned.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(PelroTorBean entity) {
        // A null entity, or one never inserted, gives a null key.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True, so greenDAO writes the new key back into the bean after each insert through
        // updateKeyAfterInsert.
        return true;
    }
}
