package almanac.message2;

import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean;

import java.util.List;

/**
 * Receives the list requested through PelroTorService.reqestMessageList.
 */
public interface PelroTorListener {
    void onMessageReceive(List<PelroTorBean> data);
}
