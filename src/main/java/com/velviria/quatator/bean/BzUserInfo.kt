/*
 * Holds the chart owner's birth data and reference readings. No property has a default, so
 * construction needs every argument, and shengXiaoIndex is a plain Int that cannot be null. The
 * text readings are wrapped in TextValue and ListValue, so they may be null at either level.
 */
package com.velviria.quatator.bean

/**
 * 命主信息：出生公历/农历、命宫、胎元、生肖、星座，以及日主属性、喜忌用神等参考
 * solarText is "yyyy-MM-dd HH:mm:ss"; shengXiaoIndex indexes the zodiac names (0 = 鼠).
 */
data class BzUserInfo(
    val name: String?,
    val gender: String?,
    val solarText: String?,
    val lunarText: String?,
    val jieQiDesc: String?,
    val mingGong: String?,
    val taiYuan: String?,
    val shengXiao: String?,
    val shengXiaoIndex: Int,
    val xingZuo: String?,
    val riZhuShuXing: TextValue?,
    val yinYangCanKao: TextValue?,
    val geJu: ListValue?,
    val wangShuai: ListValue?,
    val wuShen: WuShen?,
    /**
     * 同党、异党的占比
     */
    val tongDangYiDang: List<Double>?
) {
    /**
     * TextValue and ListValue each wrap one value, so reading a result such as geJu takes two null
     * checks, as in geJu?.value.
     */
    data class TextValue(val value: String?)

    data class ListValue(val value: List<String>?)

    /**
     * 五神：喜神、忌神、用神、闲神、仇神（各为五行名）
     */
    data class WuShen(
        val xiShenText: String?,
        val jiShenText: String?,
        val yongShenText: String?,
        val xianShenText: String?,
        val chouShenText: String?
    )
}
