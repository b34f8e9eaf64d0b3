/*
 * Wraps the message DAO in DaoWrapper for PelroTorBean entities keyed by Long, adding nothing
 * beyond the constructor.
 */
package app.message;

import almanac.dao2.DaoWrapper;

import com.velviria.almanac.pelrotor.dao.PelroTorDao;
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean;

public class PelroTorStore extends DaoWrapper<PelroTorBean, Long> {

    public PelroTorStore(PelroTorDao dao) {
        super(dao);
    }
}
