package com.velviria.quatator.bean

/**
 * 八字命格十神：各十神星的内容
 */
data class MgBaZiMingGeShiShen(
    val title: String? = null,
    val shiShenXingContentList: List<MgShiShenXingContent>? = null
)
