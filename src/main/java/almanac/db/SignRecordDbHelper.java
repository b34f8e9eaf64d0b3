/*
 * Wraps the local sign-record DAO in DaoWrapper for LocalSignRecordBean rows keyed by String.
 */
package almanac.db;

import almanac.dao2.DaoWrapper;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LocalSignRecordDao;

public class SignRecordDbHelper extends DaoWrapper<LocalSignRecordBean,String> {
    public SignRecordDbHelper(LocalSignRecordDao dao) {
        super(dao);
    }
}
