package app.db.session;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.db.dingyue.dao.ZenteNorDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import de.greenrobot.dao.internal.DaoConfig;

import keyvalue.KeyValueRecord;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig zenteNorDaoConfig;

    public final ZenteNorDao zenteNorDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so each session has its own identity scope and does not share
        // cached entities. If ZenteNorDao were not registered in DaoMaster, get() would return
        // null.
        zenteNorDaoConfig = daoConfigMap.get(ZenteNorDao.class).clone();
        zenteNorDaoConfig.initIdentityScope(type);

        zenteNorDao = new ZenteNorDao(zenteNorDaoConfig, this);

        // KeyValueRecord is the entity class served by this DAO.
        registerDao(KeyValueRecord.class, zenteNorDao);
    }

    /**
     * Only empties the in-memory identity scope. The table rows are kept.
     */
    public void clear() {
        zenteNorDaoConfig.getIdentityScope().clear();
    }

    public ZenteNorDao getZenteNorDao() {
        return zenteNorDao;
    }

}
