package com.velviria.quatator.bean.fate

/**
 * 今日卦象
 */
data class TenQuestionGuaXiang(
    val guaXiangList: List<TenQuestionGuaXiangX>?
)
