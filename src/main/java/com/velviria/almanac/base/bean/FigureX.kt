package com.velviria.almanac.base.bean

/*
 * labels: 月份标签
 * scores: 分数，下标对应曲线月份下标
 * title: 运势曲线
 */
data class FigureX(
    var comment: List<String>?,
    var current: Int?,
    var labels: List<String>?,
    var scores: List<Int>?,
    var starLevel: Any?,
    var title: String?,


    )
