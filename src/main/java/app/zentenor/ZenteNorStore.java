/*
 * Lazily builds a single process-wide store of subscription key-value records, backed by the
 * zentenor.db SQLite database.
 */
package app.zentenor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import almanac.dao2.DaoWrapper;
import app.db.session.DaoMaster;
import app.db.session.DaoSession;
import com.velviria.almanac.db.dingyue.dao.ZenteNorDao;
import keyvalue.KeyValueRecord;

/**
 * 订阅数据缓存
 */
public class ZenteNorStore extends DaoWrapper<KeyValueRecord,Long> {
    public static final int[] lock = new int[0];
    public static ZenteNorStore instance = null;

    public ZenteNorStore(ZenteNorDao dao) {
        super(dao);
    }

    public static ZenteNorStore getIntance(Context context) {
        // Double-checked locking on lock: the outer check skips synchronization once the store
        // exists, and the inner check stops two threads that both saw null from each opening the
        // database.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity.
                    // onUpgrade is empty, so a schema version change runs no migration.
                    SQLiteDatabase writableDatabase = new DaoMaster.DatabaseOpenHelper(context.getApplicationContext(), "zentenor.db", null) {
                        @Override
                        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}
                    }.getWritableDatabase();
                    DaoSession session = new DaoMaster(writableDatabase).newSession();
                    instance = new ZenteNorStore(session.getZenteNorDao());
                }
            }
        }
        return instance;
    }
}
