/*
 * greenDAO access to the comment cache table. That table has the same twelve columns as
 * CommentDao's table but is keyed by an auto-incremented _ID instead of the comment id, so
 * comments without a server id can be stored. Binding and reading are delegated to CommentDao's
 * static helpers, which keeps both tables in step as long as their column order matches. After an
 * insert, greenDAO hands back the new row id, and updateKeyAfterInsert stores it in the bean so
 * that later updates and deletes find the row.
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
 * 本地评论缓存表：用户写下、还未全部上传的评论，以自增 id 为键
 */
public class CommentCacheDao extends AbstractDao<CommentBean, Long> {

    public static final String TABLENAME = "subscribe_comment_cache";

    /**
     * Properties of entity CommentBean. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        /**
         * The only property marked as primary key; COMMENT_ID is a plain nullable column here.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        public final static Property CommentId = new Property(1, String.class, "commentId", false, "COMMENT_ID");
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

    public CommentCacheDao(DaoConfig config) {
        super(config);
    }

    public CommentCacheDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table and its rows are left as they are.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so an id held in memory
        // never comes to point at a newer comment.
        db.execSQL("CREATE TABLE " + constraint + "'subscribe_comment_cache' (" +
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "'COMMENT_ID' TEXT," + // 1: commentId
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'subscribe_comment_cache'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CommentBean entity) {
        // A null _id is left unbound and stored as NULL, so SQLite assigns the next id for the
        // INTEGER PRIMARY KEY column.
        CommentDao.bindColumns(stmt, entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is column 0 here, whereas CommentDao reads its key from column 1.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected CommentBean readEntity(Cursor cursor, int offset) {
        CommentBean entity = new CommentBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, CommentBean entity, int offset) {
        // The cursor must list the columns in createTable order, because readColumns reads fixed
        // offsets, not names.
        CommentDao.readColumns(cursor, entity, offset);
    }

    @Override
    protected Long updateKeyAfterInsert(CommentBean entity, long rowId) {
        // Without this, the bean would keep a null _id and getKey could not find its row again.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(CommentBean entity) {
        // Null for a null entity and for one that was never inserted.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO refill an existing bean through readEntity(cursor, entity, offset).
        return true;
    }
}
