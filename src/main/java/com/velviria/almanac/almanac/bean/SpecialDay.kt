package com.velviria.almanac.almanac.bean

import java.io.Serializable

/**
 * 特殊日期说明 (assets/special_days.json 的一项): id 与 SpecialDayUtils 的规则对应,
 * name 名称, dec_original 原文, dec_explain 释义
 */
data class SpecialDay(
    val id: Int = 0,
    val name: String? = null,
    val dec_original: String? = null,
    val dec_explain: String? = null,
) : Serializable
