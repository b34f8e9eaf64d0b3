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
     * 找不到对应的 V1 服务 ID 时返回 null
     */
    public static String getV1DaDeServiceIdForV3(String payPointId) {
        return V1_SERVICE_ID_FOR_V3.get(payPointId);
    }

    public static String getDaDeFuYunFingerPrint(String serviceId) {
        return FU_YUN_FINGER_PRINT.get(serviceId);
    }
}
