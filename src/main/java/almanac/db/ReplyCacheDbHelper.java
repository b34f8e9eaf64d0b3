/*
 * Wraps the reply cache DAO in DaoWrapper for ReplyBean rows keyed by Long.
 */
package almanac.db;

import almanac.dao2.DaoWrapper;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyCacheDao;

public class ReplyCacheDbHelper extends DaoWrapper<ReplyBean,Long> {
    public ReplyCacheDbHelper(ReplyCacheDao dao) {
        super(dao);
    }
}
