/*
 * Wraps the comment DAO in DaoWrapper for CommentBean rows, keyed here by String.
 */
package almanac.db;

import almanac.dao2.DaoWrapper;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentDao;

public class CommentDbHelper extends DaoWrapper<CommentBean,String> {
    public CommentDbHelper(CommentDao dao) {
        super(dao);
    }
}
