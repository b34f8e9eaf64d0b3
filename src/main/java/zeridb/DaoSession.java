package zeridb;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.db.zeri.dao.CollectDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import de.greenrobot.dao.internal.DaoConfig;

import almanac.entity.AlmanacDay;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig collectDaoConfig;

    public final CollectDao collectDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so each session has its own identity scope and does not share
        // cached entities. If CollectDao were not registered in DaoMaster, get() would return
        // null.
        collectDaoConfig = daoConfigMap.get(CollectDao.class).clone();
        collectDaoConfig.initIdentityScope(type);

        collectDao = new CollectDao(collectDaoConfig, this);

        // AlmanacDay is the entity class served by this DAO.
        registerDao(AlmanacDay.class, collectDao);
    }

    /**
     * Only empties the in-memory identity scope. The table rows are kept.
     */
    public void clear() {
        collectDaoConfig.getIdentityScope().clear();
    }

    public CollectDao getCollectDao() {
        return collectDao;
    }

}
