/*
 * Enumerates five luck categories, each carrying a label string resource, a tips index and a
 * display color int.
 */
package com.velviria.almanac.modelnterface.module.feature_module.type

import android.graphics.Color
import com.velviria.almanac.modelnterface.R

/**
 * tips runs 0 to 4 in declaration order, matching each constant's ordinal; every color is parsed
 * from its hex string once, when the enum class initializes.
 */
enum class LuckType(val text: Int, val tips: Int, val color: Int) {
    /**
     * 财福方位
     */
    CaiFuDirection(R.string.luck_money_direction, 0, Color.parseColor("#E04F4C")),

    /**
     * 幸运颜色
     */
    COLOR(R.string.luck_color, 1, Color.parseColor("#6A54DF")),

    /**
     * 幸运数字
     */
    NUMBER(R.string.luck_number, 2, Color.parseColor("#557BD4")),

    /**
     * 桃花方位
     */
    TaoHuaDirection(R.string.luck_taohua_direction, 3, Color.parseColor("#FF5E9A")),

    /**
     * 宜吃
     */
    FOOD(R.string.luck_food, 4, Color.parseColor("#E9AA6B"))
}
