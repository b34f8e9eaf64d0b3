/*
 * Defines the greenDAO schema of ten DAO tables at one schema version. Static helpers create or
 * drop every table. The constructor registers the same ten DAO classes so each gets a DaoConfig in
 * daoConfigMap, and newSession passes that map to AlmanacDaoSession. OpenHelper ties
 * SQLiteOpenHelper to the schema version and builds all tables when the database file is first
 * created. The create, drop and register lists must name the same DAOs, because the session
 * constructor looks up and clones a config for each of its ten DAO classes.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.pelrotor.dao.PelroTorDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import oms.mmc.app.almanac.home.huangli.daily.dao.HuangLiDailyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LastUpdateRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LocalSignRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.PraiseCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.SubscribeColumnDao;

public class AlmanacDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to the superclass; raising it makes SQLiteOpenHelper
     * call onUpgrade on an existing database instead of onCreate.
     */
    public static final int SCHEMA_VERSION = 5;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, tables that already exist are left as they are, so calling this
        // again does not fail on them.
        SubscribeColumnDao.createTable(db, ifNotExists);
        LocalSignRecordDao.createTable(db, ifNotExists);
        CommentDao.createTable(db, ifNotExists);
        ReplyDao.createTable(db, ifNotExists);
        CommentCacheDao.createTable(db, ifNotExists);
        ReplyCacheDao.createTable(db, ifNotExists);
        PraiseCacheDao.createTable(db, ifNotExists);
        LastUpdateRecordDao.createTable(db, ifNotExists);
        HuangLiDailyDao.createTable(db, ifNotExists);
        PelroTorDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // Drops every table with no data migration; with ifExists true, a missing table is skipped
        // rather than raising an error.
        SubscribeColumnDao.dropTable(db, ifExists);
        LocalSignRecordDao.dropTable(db, ifExists);
        CommentDao.dropTable(db, ifExists);
        ReplyDao.dropTable(db, ifExists);
        CommentCacheDao.dropTable(db, ifExists);
        ReplyCacheDao.dropTable(db, ifExists);
        PraiseCacheDao.dropTable(db, ifExists);
        LastUpdateRecordDao.dropTable(db, ifExists);
        HuangLiDailyDao.dropTable(db, ifExists);
        PelroTorDao.dropTable(db, ifExists);
    }

    /**
     * Abstract because onUpgrade is not implemented here, so a concrete subclass must decide what
     * happens when SCHEMA_VERSION rises.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Passes false since onCreate runs only for a new database, where none of the tables
            // can exist yet.
            createAllTables(db, false);
        }
    }

    /**
     * Each registerDaoClass call builds a DaoConfig for that DAO and stores it in daoConfigMap
     * under the DAO class, the key the session constructor later uses for lookup.
     */
    public AlmanacDaoMaster(SQLiteDatabase db) {
        super(db,SCHEMA_VERSION);
        registerDaoClass(SubscribeColumnDao.class);
        registerDaoClass(LocalSignRecordDao.class);
        registerDaoClass(CommentDao.class);
        registerDaoClass(ReplyDao.class);
        registerDaoClass(CommentCacheDao.class);
        registerDaoClass(ReplyCacheDao.class);
        registerDaoClass(PraiseCacheDao.class);
        registerDaoClass(LastUpdateRecordDao.class);
        registerDaoClass(HuangLiDailyDao.class);
        registerDaoClass(PelroTorDao.class);
    }

    @Override
    public AlmanacDaoSession newSession() {
        // Defaults to a session-wide identity scope, so entities loaded through the returned
        // session are cached per key in that session.
        return new AlmanacDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AlmanacDaoSession newSession(IdentityScopeType type) {
        return new AlmanacDaoSession(db, type, daoConfigMap);
    }

}
