/*
 * Opens the "zeri.db" SQLite database on first use and wraps its collect DAO in one shared helper.
 * getHelper uses double-checked locking on a volatile field, so the database is opened at most
 * once per process and later calls return the same instance. getCollectBeans then finds the saved
 * AlmanacDay rows that match a given day.
 */
package almanac.collect.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.db.zeri.dao.CollectDao;

import almanac.dao2.DaoWrapper;
import almanac.entity.AlmanacDay;
import java.util.List;
import zeridb.DaoMaster;

public class CollectDbHelper extends DaoWrapper<AlmanacDay, Long> {

    /**
     * volatile keeps another thread from seeing the instance before its construction has finished.
     */
    public static volatile CollectDbHelper instance;
    public static final int[] lock = new int[0];

    public static CollectDbHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // onUpgrade does nothing, so a change of schema version runs no migration.
                    DaoMaster.DatabaseOpenHelper helper = new DaoMaster.DatabaseOpenHelper(context, "zeri.db", null) {
                        @Override
                        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                        }
                    };

                    // The database is opened inside the lock on the first call, so that call can
                    // block other callers until the file is ready.
                    SQLiteDatabase db = helper.getWritableDatabase();
                    DaoMaster daoMaster = new DaoMaster(db);
                    CollectDao dao = daoMaster.newSession().getCollectDao();
                    instance = new CollectDbHelper(dao);
                }
            }
        }

        return instance;
    }

    public CollectDbHelper(CollectDao dao) {
        super(dao);
    }

    public List<AlmanacDay> getCollectBeans(AlmanacDay day) {

        // The where clauses are combined with AND, so a row is returned only if its year, month,
        // day and yi all equal those of day; day must not be null.
        return getQueryBuilder()
                .where(CollectDao.Properties.Year.eq(day.getYear()))
                .where(CollectDao.Properties.Month.eq(day.getMonth()))
                .where(CollectDao.Properties.Day.eq(day.getDay()))
                .where(CollectDao.Properties.Yi.eq(day.getYi()))
                .list();
    }
}
