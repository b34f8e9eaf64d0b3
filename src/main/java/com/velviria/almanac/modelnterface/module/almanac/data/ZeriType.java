package com.velviria.almanac.modelnterface.module.almanac.data;

import java.io.Serializable;

/**
 * 择日的事项类型
 */
public class ZeriType implements Serializable {

    // 事项编号，-1 为没有说明
    public int id = -1;
    // 事项名
    public String name;
    // 显示的名字
    public String shownName;
    // 宜（true）或忌的事项
    public boolean isYi = true;
    // 二人择吉（男女双方的生日）
    public boolean isDouble;
    // 黄道择日的事项
    public boolean isZeri;
    // 参考八字
    public boolean useBazi;

    /**
     * 宜忌表中的一项：编号为 id，显示 yiJiArray[id]，按 yiJiArray[index] 的宜忌名字查找（如 47 装修按 46 修饰垣墙）
     */
    public static ZeriType newZeYiType(String[] yiJiArray, int id, int index) {
        ZeriType type = new ZeriType();
        type.id = id;
        type.name = yiJiArray[index];
        type.shownName = yiJiArray[id];
        type.isYi = true;
        return type;
    }
}
