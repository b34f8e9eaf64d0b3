package app.util4;

import oms.mmc.fu.module.bean.DalroZa;

/**
 * 灵符工具
 */
public class DalroZaImageUtils {

    /**
     * 灵符种类数（安家镇宅 … 文昌官运）
     */
    private static final int FU_TYPE_COUNT = 9;

    /**
     * 灵符唯一 id 转为种类与序号：十位起为种类（从 1 起），个位为该种类里的序号（0-9），
     * 如 64 为第 6 类的第 4 道符。种类不在范围内时为 null。
     */
    public static DalroZa convertFuUniqueIdToFuTypeAndId(int fuUniqueId) {
        int type = fuUniqueId / 10;
        if (type < 1 || type > FU_TYPE_COUNT) {
            return null;
        }
        DalroZa dalroZa = new DalroZa();
        dalroZa.setType(type);
        dalroZa.setId(fuUniqueId % 10);
        return dalroZa;
    }
}
