/*
 * Lists the four date-selection books, each with a numeric type and a display name.
 */
package com.velviria.almanac.base.enum_

/**
 * 功能描述：择日书
 */
enum class ZeRiBook(val type: Int, val bookName: String) {
    XIEJIBIANFANG(0, "协纪辨方书"),
    DONGGONG(1, "董公择日"),
    FASHI(2, "法师选择记"),
    YUXIAJI(3, "玉匣记")
}
