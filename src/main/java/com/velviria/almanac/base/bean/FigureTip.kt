package com.velviria.almanac.base.bean

/**
 * 运势tag（财运、事业、感情、健康）
 */
data class FigureTip(
    var title: String?,//事业运势
    var tip: String?,//本月运势xxxx
)
