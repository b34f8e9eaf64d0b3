/*
 * Wraps the reply DAO in DaoWrapper for ReplyBean rows keyed by String.
 */
package almanac.db;

import almanac.dao2.DaoWrapper;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyDao;

public class ReplyDbHelper extends DaoWrapper<ReplyBean,String> {
    public ReplyDbHelper(ReplyDao dao) {
        super(dao);
    }
}
