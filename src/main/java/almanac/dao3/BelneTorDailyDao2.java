package almanac.dao3;

import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;

import almanac.dao2.DaoWrapper;
import de.greenrobot.dao.AbstractDao;

/**
 * Wraps a greenDAO AbstractDao for BelneTorDailyBean entities with Long keys.
 */
public class BelneTorDailyDao2 extends DaoWrapper<BelneTorDailyBean, Long> {
    public BelneTorDailyDao2(AbstractDao<BelneTorDailyBean, Long> baseDao) {
        super(baseDao);
    }
}
