/*
 * Maps ReplyBean objects to subscribe_reply_cache, whose key is an auto-incremented _id instead of
 * the reply id. ReplyDao uses the same 13 columns in the same order, so binding and reading are
 * both delegated to ReplyDao.bindColumns and ReplyDao.readColumns, and this class adds only the
 * table SQL and the key handling. Because the key is generated, insert writes the new row id back
 * into the entity, and later update or delete calls find the row through that id.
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
 * 本地回复缓存表：用户写下、还未全部上传的回复，以自增 id 为键
 */
public class ReplyCacheDao extends AbstractDao<ReplyBean, Long> {

    /**
     * Must match the table name in createTable and dropTable.
     */
    public static final String TABLENAME = "subscribe_reply_cache";

    /**
     * Properties of entity ReplyBean. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        /**
         * Marked as the primary key here, whereas in ReplyDao the same _id column is an ordinary
         * column.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        public final static Property ReplyId = new Property(1, String.class, "replyId", false, "REPLY_ID");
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

    public ReplyCacheDao(DaoConfig config) {
        super(config);
    }

    public ReplyCacheDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // If ifNotExists is false and the table already exists, SQLite raises an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'subscribe_reply_cache' (" +
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "'REPLY_ID' TEXT," + // 1: replyId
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'subscribe_reply_cache'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ReplyBean entity) {
        // Shared binder: a null _id is left unbound, which is how a new row gets its generated id.
        ReplyDao.bindColumns(stmt, entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is the long at offset + 0, not the reply id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected ReplyBean readEntity(Cursor cursor, int offset) {
        ReplyBean entity = new ReplyBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, ReplyBean entity, int offset) {
        // Reads with ReplyDao's column layout, which is valid only while both tables keep
        // identical column order.
        ReplyDao.readColumns(cursor, entity, offset);
    }

    @Override
    protected Long updateKeyAfterInsert(ReplyBean entity, long rowId) {
        // Stores the generated row id on the entity so that getKey returns it for later update or
        // delete; for example, the first insert into an empty table sets _id to 1.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(ReplyBean entity) {
        // Null for an entity that has not been inserted yet.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets update() rewrite a row by its _id.
        return true;
    }
}
