package oms.mmc.fu.module.order;

import app.points.PointIds;
import app.util3.DaDeServiceMapper;

/**
 * 随喜功德的计费点：功德数（GongDeDialog 的六个选项）依次对应六档随喜计费点
 */
public class OrderUtils {

    /**
     * 六个选项的功德数，与 fy_layout_huafu_gongde 的按钮文字一致（树里没有，这里定的）
     */
    public static final int[] GONGDE_NUMBERS = {6, 18, 38, 68, 88, 168};

    /**
     * 功德数对应的 V3 计费点；不是选项里的数时为 null
     */
    public static String getSuiXiPointV3(int gongde) {
        for (int i = 0; i < GONGDE_NUMBERS.length; i++) {
            if (GONGDE_NUMBERS[i] == gongde) {
                return PointIds.DADEFUYUN_SUIXI_V3_POINT[i];
            }
        }
        return null;
    }

    /**
     * 功德数对应的 V1 服务 ID（由 V3 计费点换得，没有对应时为 null）
     */
    public static String getSuiXiPoint(int gongde) {
        return DaDeServiceMapper.getV1DaDeServiceIdForV3(getSuiXiPointV3(gongde));
    }
}
