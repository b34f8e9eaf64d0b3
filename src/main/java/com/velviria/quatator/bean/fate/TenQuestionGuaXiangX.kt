package com.velviria.quatator.bean.fate

/**
 * 一个卦：卦名与各句卦辞
 */
data class TenQuestionGuaXiangX(
    val name: String?,
    val sign: MutableList<String>?
)
