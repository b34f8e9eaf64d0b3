/*
 * Maps PraiseCacheBean objects to subscribe_praise_cache, one row per comment id, with the column
 * and user ids, a like value and a posted flag. The schema comes from the static createTable and
 * dropTable, and the framework uses bindValues to write and readEntity and readKey to read, all in
 * the column order of the Properties ordinals. Only the comment id and the like value are NOT
 * NULL, and the two are handled differently: the id is bound only when present, while the like
 * value is a primitive int and is bound on every write.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.database.AlmanacDaoSession;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;

/**
 * 本地点赞缓存表，以评论 id 为键
 */
public class PraiseCacheDao extends AbstractDao<PraiseCacheBean, String> {

    /**
     * Must match the table name in createTable and dropTable.
     */
    public static final String TABLENAME = "subscribe_praise_cache";

    /**
     * Properties of entity PraiseCacheBean. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        public final static Property CommentId = new Property(0, String.class, "commentId", true, "COMMENT_ID");
        public final static Property ColumnId = new Property(1, String.class, "columnId", false, "COLUMN_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        /**
         * Declared as primitive int, so the column is NOT NULL and a row always carries a value,
         * with 0 when it was never set.
         */
        public final static Property IsLiked = new Property(3, int.class, "isLiked", false, "IS_LIKED");
        /**
         * A nullable Boolean, stored as INTEGER 1 or 0, or NULL when unset.
         */
        public final static Property IsPosted = new Property(4, Boolean.class, "isPosted", false, "IS_POSTED");
    }

    public PraiseCacheDao(DaoConfig config) {
        super(config);
    }

    public PraiseCacheDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, calling this on an existing table raises an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'subscribe_praise_cache' (" +
                "'COMMENT_ID' TEXT PRIMARY KEY NOT NULL," + // 0: commentId
                "'COLUMN_ID' TEXT," + // 1: columnId
                "'USER_ID' TEXT," + // 2: userId
                "'IS_LIKED' INTEGER NOT NULL," + // 3: isLiked
                "'IS_POSTED' INTEGER);"); // 4: isPosted
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'subscribe_praise_cache'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PraiseCacheBean entity) {
        // The statement is reused, so earlier bindings are cleared before binding this entity's
        // fields.
        stmt.clearBindings();

        String commentId = entity.getCommentId();
        if (commentId != null) {
            stmt.bindString(1, commentId);
        }

        String columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindString(2, columnId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        // Bound unconditionally because the field is a primitive; this keeps the IS_LIKED NOT NULL
        // constraint satisfied on every write.
        stmt.bindLong(4, entity.getIsLiked());

        Boolean isPosted = entity.getIsPosted();
        if (isPosted != null) {
            // true is stored as 1 and false as 0, and a null stays unbound and is stored as NULL.
            stmt.bindLong(5, isPosted ? 1L : 0L);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // Comment id is at offset + 0, the ordinal of CommentId.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected PraiseCacheBean readEntity(Cursor cursor, int offset) {
        PraiseCacheBean entity = new PraiseCacheBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, PraiseCacheBean entity, int offset) {
        entity.setCommentId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setColumnId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No null check is needed here, since the NOT NULL column always holds a value.
        entity.setIsLiked(cursor.getInt(offset + 3));
        // Any nonzero stored value reads back as true; for example, 1 gives true and 0 gives
        // false, and NULL gives null.
        entity.setIsPosted(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected String updateKeyAfterInsert(PraiseCacheBean entity, long rowId) {
        // The key is the comment id that the caller set, so the SQLite rowId is ignored.
        return entity.getCommentId();
    }

    @Override
    protected String getKey(PraiseCacheBean entity) {
        return entity != null ? entity.getCommentId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets update() rewrite the cached row for a comment id.
        return true;
    }
}
