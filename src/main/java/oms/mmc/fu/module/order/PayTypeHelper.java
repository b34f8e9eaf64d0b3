/*
 * Maps a service id back to its pay type through the third entry of the data FuTypes keeps for it.
 */
package oms.mmc.fu.module.order;

import dade.fu.FuTypes;

/**
 * 由服务ID（FuTypes 里的计费点）得到付费类型
 */
public class PayTypeHelper {

    /**
     * 服务ID不在 FuTypes 里时为 null
     */
    public static PaymentParams.PayType getPayTypeFromServiceId(String serviceId) {
        int[] datas = FuTypes.getFuDatas(serviceId);
        return datas == null ? null : PaymentParams.PayType.valueOf(datas[2]);
    }
}
