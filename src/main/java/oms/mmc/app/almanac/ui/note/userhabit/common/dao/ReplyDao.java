/*
 * Maps ReplyBean objects to subscribe_reply, keyed by the string reply id that is stored in the
 * second column. Statement parameter N and cursor index offset + N - 1 both mean Properties
 * ordinal N - 1. The static helpers bindColumns and readColumns implement that layout, and
 * ReplyCacheDao calls them as well, so the two tables must keep the same 13 columns in the same
 * order. A change to one column's position or type means updating both createTable methods, both
 * Properties classes and these two helpers together.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.database.AlmanacDaoSession;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;

/**
 * 本地回复表：服务器下发的回复，以回复 id 为键
 */
public class ReplyDao extends AbstractDao<ReplyBean, String> {

    /**
     * Must match the table name in createTable and dropTable.
     */
    public static final String TABLENAME = "subscribe_reply";

    /**
     * Properties of entity ReplyBean. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", false, "_ID");
        /**
         * The primary key is at ordinal 1, not 0, so key reads use offset + 1.
         */
        public final static Property ReplyId = new Property(1, String.class, "replyId", true, "REPLY_ID");
        public final static Property CommentId = new Property(2, String.class, "commentId", false, "COMMENT_ID");
        public final static Property ColumnId = new Property(3, String.class, "columnId", false, "COLUMN_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property Nickname = new Property(5, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property ReplyUserId = new Property(8, String.class, "replyUserId", false, "REPLY_USER_ID");
        public final static Property ReplyNickname = new Property(9, String.class, "replyNickname", false, "REPLY_NICKNAME");
        public final static Property ReplyReplyId = new Property(10, String.class, "replyReplyId", false, "REPLY_REPLY_ID");
        public final static Property CreatedAt = new Property(11, Long.class, "createdAt", false, "CREATED_AT");
        public final static Property IsPosted = new Property(12, Boolean.class, "isPosted", false, "IS_POSTED");
    }

    public ReplyDao(DaoConfig config) {
        super(config);
    }

    public ReplyDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // If ifNotExists is false and the table already exists, SQLite raises an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'subscribe_reply' (" +
                "'_ID' INTEGER," + // 0: _id
                "'REPLY_ID' TEXT PRIMARY KEY NOT NULL," + // 1: replyId
                "'COMMENT_ID' TEXT," + // 2: commentId
                "'COLUMN_ID' TEXT," + // 3: columnId
                "'USER_ID' TEXT," + // 4: userId
                "'NICKNAME' TEXT," + // 5: nickname
                "'AVATAR' TEXT," + // 6: avatar
                "'CONTENT' TEXT," + // 7: content
                "'REPLY_USER_ID' TEXT," + // 8: replyUserId
                "'REPLY_NICKNAME' TEXT," + // 9: replyNickname
                "'REPLY_REPLY_ID' TEXT," + // 10: replyReplyId
                "'CREATED_AT' INTEGER," + // 11: createdAt
                "'IS_POSTED' INTEGER);"); // 12: isPosted
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'subscribe_reply'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ReplyBean entity) {
        bindColumns(stmt, entity);
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // Reads the reply id from offset + 1, because ordinal 0 is _id; reading offset + 0 here
        // would return the _id value instead.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected ReplyBean readEntity(Cursor cursor, int offset) {
        ReplyBean entity = new ReplyBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, ReplyBean entity, int offset) {
        // The same helper that ReplyCacheDao uses, so both tables fill a ReplyBean the same way.
        readColumns(cursor, entity, offset);
    }

    @Override
    protected String updateKeyAfterInsert(ReplyBean entity, long rowId) {
        // The key is the reply id set by the caller; the rowId is not copied into _id, so _id
        // keeps whatever value it had before the insert.
        return entity.getReplyId();
    }

    @Override
    protected String getKey(ReplyBean entity) {
        // Null when the entity or its reply id is null.
        return entity != null ? entity.getReplyId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets update() rewrite a row located by its reply id.
        return true;
    }

    /**
     * Binds every column; ReplyCacheDao keeps the same columns in the same order.
     */
    static void bindColumns(SQLiteStatement stmt, ReplyBean entity) {
        // Called for every row written to either table, and the statement is reused, so old
        // bindings must be cleared; otherwise a null field would keep the previous row's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // Left unbound when null, which gives NULL; in ReplyCacheDao that NULL makes SQLite
            // generate the id.
            stmt.bindLong(1, _id);
        }

        String replyId = entity.getReplyId();
        if (replyId != null) {
            // Parameter 2 is the reply id, the NOT NULL key of subscribe_reply, so a null here
            // fails the insert into that table.
            stmt.bindString(2, replyId);
        }

        String commentId = entity.getCommentId();
        if (commentId != null) {
            stmt.bindString(3, commentId);
        }

        String columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindString(4, columnId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }

        String replyUserId = entity.getReplyUserId();
        if (replyUserId != null) {
            stmt.bindString(9, replyUserId);
        }

        String replyNickname = entity.getReplyNickname();
        if (replyNickname != null) {
            stmt.bindString(10, replyNickname);
        }

        String replyReplyId = entity.getReplyReplyId();
        if (replyReplyId != null) {
            stmt.bindString(11, replyReplyId);
        }

        Long createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(12, createdAt);
        }

        Boolean isPosted = entity.getIsPosted();
        if (isPosted != null) {
            // true is stored as 1 and false as 0, and a null stays unbound and is stored as NULL.
            stmt.bindLong(13, isPosted ? 1L : 0L);
        }
    }

    /**
     * offset is the index of this entity's first column in the cursor; with offset 0 the content
     * is read from index 7 and createdAt from index 11.
     */
    static void readColumns(Cursor cursor, ReplyBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReplyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColumnId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReplyUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReplyNickname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReplyReplyId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreatedAt(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        // Any nonzero value reads back as true and NULL reads back as null.
        entity.setIsPosted(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
    }
}
