/*
 * Wraps the comment cache DAO in DaoWrapper for CommentBean rows keyed by Long.
 */
package almanac.db;

import almanac.dao2.DaoWrapper;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;

public class CommentCacheDbHelper extends DaoWrapper<CommentBean,Long> {
    public CommentCacheDbHelper(CommentCacheDao dao) {
        super(dao);
    }
}
