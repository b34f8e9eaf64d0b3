/*
 * Wraps the praise cache DAO in DaoWrapper for PraiseCacheBean rows keyed by String.
 */
package almanac.db;

import almanac.dao2.DaoWrapper;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.PraiseCacheDao;

public class PraiseCacheDbHelper extends DaoWrapper<PraiseCacheBean,String> {
    public PraiseCacheDbHelper(PraiseCacheDao dao) {
        super(dao);
    }
}
