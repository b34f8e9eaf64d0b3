package com.velviria.quatator.bean

/**
 * 起大运的一步：起运年份与该步大运的干支
 */
data class MgDaYun(val year: String? = null, val tgdz: List<ColorBaZiPan.TianGan>? = null)
