/*
 * Builds one RiChengTempDao per session from a clone of the master's shared config, so each
 * session keeps its own identity scope. The DAO is registered under ReminderEntity, so generic
 * session calls on that entity go to it; clear() empties only this session's scope.
 */
package app.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.db.jishi.dao.RiChengTempDao;

import almanac.reminder.ReminderEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import io.DaoConfig2;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig2 riChengTempDaoConfig;

    public final RiChengTempDao riChengTempDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?,
            ?>>,DaoConfig2> daoConfigMap) {
        super(db);

        // Cloning keeps the scope set on the next line out of the master's shared config; if the
        // master never registered RiChengTempDao, get returns null and clone throws.
        riChengTempDaoConfig = daoConfigMap.get(RiChengTempDao.class).clone();
        riChengTempDaoConfig.initIdentityScope(type);

        riChengTempDao = new RiChengTempDao(riChengTempDaoConfig, this);

        registerDao(ReminderEntity.class, riChengTempDao);
    }

    public void clear() {
        riChengTempDaoConfig.getIdentityScope().clear();
    }

    public RiChengTempDao getRiChengTempDao() {
        return riChengTempDao;
    }

}
