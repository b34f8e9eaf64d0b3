package com.velviria.quatator.bean

/**
 * 八字排盘（图表排盘）接口解密后的数据
 */
data class BzppData(
    /** 胎元 */
    val taiYuan: String? = null,
    /** 命宫 */
    val mingGong: String? = null,
    /** 日空 */
    val riKong: String? = null,
    /** 大运，每步大运带它的流年 */
    val daYun: List<BzppDaYun>? = null,
    /** 五行金木水火土的占比（进度条）与文字 */
    val goldProgress: Int? = null,
    val goldProgressStr: String? = null,
    val woodProgress: Int? = null,
    val woodProgressStr: String? = null,
    val waterProgress: Int? = null,
    val waterProgressStr: String? = null,
    val fireProgress: Int? = null,
    val fireProgressStr: String? = null,
    val earthProgress: Int? = null,
    val earthProgressStr: String? = null,
    /** 日主旺弱 */
    val riZhuWangRuo: String? = null,
    /** 旺相休囚死 */
    val wangXiangXiuQiuSi: String? = null,
    /** 喜用神（五行字） */
    val xiYongShenText: String? = null,
    /** 起大运文字 */
    val mQidayunTv: String? = null
)
