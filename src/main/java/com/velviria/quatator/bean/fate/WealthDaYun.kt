/*
 * Pairs a non-null Int year with nullable values; liuNian is Any?, so callers must cast it.
 */
package com.velviria.quatator.bean.fate

import com.velviria.quatator.bean.AnalyseCauseData

data class WealthDaYun(
    val liuNian: Any?,
    val shiShen: String?,
    val shiShenColor: String?,
    val tgdz: List<AnalyseCauseData.Tgdz>?,
    val year: Int
)
