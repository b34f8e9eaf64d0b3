/*
 * Registers the one DAO class with greenDAO's master, creates or drops its table, and hands out
 * sessions that share this master's database and DAO config map. DevOpenHelper builds the table
 * only when SQLite first creates the database at SCHEMA_VERSION; it is abstract, so a subclass
 * must supply onUpgrade.
 */
package app.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.db.jishi.dao.RiChengTempDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to the superclass; raising it makes SQLiteOpenHelper call
     * the subclass's onUpgrade on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        RiChengTempDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        RiChengTempDao.dropTable(db, ifExists);
    }

    public static abstract class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // false omits IF NOT EXISTS, which fits here because onCreate runs only when the
            // database is first created.
            DaoMaster.createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Registration stores a DaoConfig for this class in daoConfigMap, which every DaoSession
        // later clones.
        registerDaoClass(RiChengTempDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches loaded entities per session, not across sessions.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
