/*
 * Wraps the last-update-record DAO in DaoWrapper for LastUpdateRecord rows keyed by String.
 */
package almanac.db;

import almanac.dao2.DaoWrapper;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LastUpdateRecord;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LastUpdateRecordDao;

public class UptimeCacheDbHelper extends DaoWrapper<LastUpdateRecord,String> {
    public UptimeCacheDbHelper(LastUpdateRecordDao dao) {
        super(dao);
    }
}
