package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 今日运势的一条提示，如幸运色、幸运数字、财位
 * @param title 提示名称
 * @param value 提示内容
 * @param analysis 提示说明
 */
data class Tip(
    val title: String?,
    val value: String?,
    val analysis: String?
) : Serializable
