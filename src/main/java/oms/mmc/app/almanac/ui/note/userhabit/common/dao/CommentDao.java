/*
 * greenDAO access to the comment table, which has twelve columns in a fixed order and is keyed by
 * the server comment id. The static bindColumns and readColumns map a CommentBean to and from
 * those columns by position, and CommentCacheDao reuses both. A change to the column order must
 * therefore be made in both Properties classes, both createTable statements and both helpers
 * together. Only entries that already have a commentId can be stored here, since that column is
 * the NOT NULL primary key.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.database.AlmanacDaoSession;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;

/**
 * 本地评论表：服务器下发的评论，以评论 id 为键
 */
public class CommentDao extends AbstractDao<CommentBean, String> {

    public static final String TABLENAME = "subscribe_comment";

    /**
     * Properties of entity CommentBean. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        /**
         * Stored, but not a key in this table, and it may be null.
         */
        public final static Property _id = new Property(0, Long.class, "_id", false, "_ID");
        /**
         * The key: every row must have a value here.
         */
        public final static Property CommentId = new Property(1, String.class, "commentId", true, "COMMENT_ID");
        public final static Property ColumnId = new Property(2, String.class, "columnId", false, "COLUMN_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property Nickname = new Property(4, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property CreatedAt = new Property(7, Long.class, "createdAt", false, "CREATED_AT");
        public final static Property PraiseNum = new Property(8, int.class, "praiseNum", false, "PRAISE_NUM");
        public final static Property ReplyNum = new Property(9, int.class, "replyNum", false, "REPLY_NUM");
        public final static Property IsLiked = new Property(10, int.class, "isLiked", false, "IS_LIKED");
        public final static Property IsPosted = new Property(11, Boolean.class, "isPosted", false, "IS_POSTED");
    }

    public CommentDao(DaoConfig config) {
        super(config);
    }

    public CommentDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because COMMENT_ID is TEXT PRIMARY KEY NOT NULL, inserting a bean with a null commentId
        // fails with a constraint error, and a plain insert of an id that already exists fails
        // too, unlike greenDAO's insertOrReplace. The three count columns are INTEGER NOT NULL,
        // matching the primitive ints that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "'subscribe_comment' (" +
                "'_ID' INTEGER," + // 0: _id
                "'COMMENT_ID' TEXT PRIMARY KEY NOT NULL," + // 1: commentId
                "'COLUMN_ID' TEXT," + // 2: columnId
                "'USER_ID' TEXT," + // 3: userId
                "'NICKNAME' TEXT," + // 4: nickname
                "'AVATAR' TEXT," + // 5: avatar
                "'CONTENT' TEXT," + // 6: content
                "'CREATED_AT' INTEGER," + // 7: createdAt
                "'PRAISE_NUM' INTEGER NOT NULL," + // 8: praiseNum
                "'REPLY_NUM' INTEGER NOT NULL," + // 9: replyNum
                "'IS_LIKED' INTEGER NOT NULL," + // 10: isLiked
                "'IS_POSTED' INTEGER);"); // 11: isPosted
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'subscribe_comment'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CommentBean entity) {
        bindColumns(stmt, entity);
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key is read from column 1, not 0, because _ID comes first.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected CommentBean readEntity(Cursor cursor, int offset) {
        CommentBean entity = new CommentBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, CommentBean entity, int offset) {
        readColumns(cursor, entity, offset);
    }

    @Override
    protected String updateKeyAfterInsert(CommentBean entity, long rowId) {
        // The SQLite row id is not the key in this table, so it is discarded and the bean is left
        // unchanged.
        return entity.getCommentId();
    }

    @Override
    protected String getKey(CommentBean entity) {
        // Null for a null entity and for a comment that has no server id.
        return entity != null ? entity.getCommentId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Binds every column; CommentCacheDao keeps the same columns in the same order.
     */
    static void bindColumns(SQLiteStatement stmt, CommentBean entity) {
        // The statement is reused, so clearing comes first. Otherwise a field that is null for
        // this bean would keep the previous bean's value instead of becoming NULL.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // Bind indexes start at 1, so each one is the property ordinal plus one: _id (ordinal
            // 0) goes to index 1, and isPosted (ordinal 11) to index 12.
            stmt.bindLong(1, _id);
        }

        String commentId = entity.getCommentId();
        if (commentId != null) {
            stmt.bindString(2, commentId);
        }

        String columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindString(3, columnId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(5, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        Long createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(8, createdAt);
        }
        // The ints are bound even when 0, which satisfies the NOT NULL columns.
        stmt.bindLong(9, entity.getPraiseNum());
        stmt.bindLong(10, entity.getReplyNum());
        stmt.bindLong(11, entity.getIsLiked());

        Boolean isPosted = entity.getIsPosted();
        if (isPosted != null) {
            // true is stored as 1 and false as 0; null is left unbound and becomes NULL.
            stmt.bindLong(12, isPosted ? 1L : 0L);
        }
    }

    static void readColumns(Cursor cursor, CommentBean entity, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 0 the comment id is
        // column 1. A nonzero offset lets greenDAO read an entity that starts partway along a
        // wider row.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColumnId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatedAt(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        // Read without a null check because these three columns are NOT NULL.
        entity.setPraiseNum(cursor.getInt(offset + 8));
        entity.setReplyNum(cursor.getInt(offset + 9));
        entity.setIsLiked(cursor.getInt(offset + 10));
        // Any nonzero value reads as true and NULL as null; for example, a stored 1 gives
        // Boolean.TRUE.
        entity.setIsPosted(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
    }
}
