package app.util3;

import java.util.HashMap;
import java.util.Map;

/**
 * 打德符咒：V3 计费点对应的 V1 服务 ID，以及 V1 服务 ID 对应的符运指纹
 * The V3 pay points are in app.points.PointIds; the V1 service id tables and the fingerprints are
 * not in this tree, so both maps stay empty and no V3 pay point maps to a V1 service id (callers
 * skip such an order).
 */
public class DaDeServiceMapper {

    /**
     * V3 计费点 -> V1 服务 ID
     */
    private static final Map<String, String> V1_SERVICE_ID_FOR_V3 = new HashMap<>();

    /**
     * V1 服务 ID -> 符运指纹
     */
    private static final Map<String, String> FU_YUN_FINGER_PRINT = new HashMap<>();

    /**
     * 天师符（59 行）与护身符（12 行）的 V1 服务 ID，一行为请符、开光、加持三档，按位置取用
     * （dade.fu.FuTypes）。这些 ID 不在这里，所以每行为空，没有订单能对应到某道符
     */
    public static final String[][] DADEFUYUN_TIANSHIFU = new String[59][0];

    public static final String[][] DADEFUYUN_HUSHENFU = new String[12][0];

    /**
     * 找不到对应的 V1 服务 ID 时返回 null
     */
    public static String getV1DaDeServiceIdForV3(String payPointId) {
        return V1_SERVICE_ID_FOR_V3.get(payPointId);
    }

    public static String getDaDeFuYunFingerPrint(String serviceId) {
        return FU_YUN_FINGER_PRINT.get(serviceId);
    }
}
