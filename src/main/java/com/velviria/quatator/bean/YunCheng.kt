package com.velviria.quatator.bean

/**
 * 流月运程的一段分析：标题、分析段落、是否已解锁、未解锁时显示的标题
 */
data class YunCheng(
    val biao_ti: String?,
    val fen_xi: List<String>?,
    val isUnLock: Boolean,
    val lockTitle: CharSequence?
)
