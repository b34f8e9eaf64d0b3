package com.velviria.almanac.almanac.bean

/**
 * 节气说明卡片: 标题与若干段介绍, isChangeEnable 为真时可展开/收起
 */
data class SolarTermsCards(
    val title: String? = null,
    val intro: List<String>? = null,
    var isChangeEnable: Boolean = true,
) {
    /**
     * 介绍各段按行拼接
     */
    val introString: String
        get() = intro?.joinToString("\n") ?: ""
}
