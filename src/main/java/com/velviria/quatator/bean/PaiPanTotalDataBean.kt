package com.velviria.quatator.bean

/**
 * 排盘接口的数据：喜盘（命盘与大运），以及流月、流日、流时
 */
data class PaiPanTotalDataBean(
    val xiPan: PaiPan?,
    val liuYue: List<PaiPanDataLiuYueOrDayItemBean>?,
    val liuRi: List<PaiPanDataLiuYueOrDayItemBean>?,
    val liuShi: List<PaiPanDataLiuYueOrDayItemBean>?
)
