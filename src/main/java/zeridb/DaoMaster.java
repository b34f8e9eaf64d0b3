/*
 * Sets up greenDAO for the collect database. The constructor registers CollectDao so its config
 * enters the shared map, and both newSession methods hand that map to a DaoSession. The nested
 * open helper creates the table when SQLite first makes the file.
 */
package zeridb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.db.zeri.dao.CollectDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * greenDAO master of the old 择日收藏 database (zeri.db), with its one table COLLECT.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        CollectDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        CollectDao.dropTable(db, ifExists);
    }

    /**
     * Left abstract because SQLiteOpenHelper also needs onUpgrade, which a subclass must supply.
     */
    public static abstract class DatabaseOpenHelper extends SQLiteOpenHelper {
        public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks up CollectDao's entry in daoConfigMap, so without this registration a
        // new session cannot be built.
        registerDaoClass(CollectDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches loaded entities for that session's lifetime.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
