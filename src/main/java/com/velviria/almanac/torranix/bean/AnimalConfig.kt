package com.velviria.almanac.torranix.bean

import java.io.Serializable

/**
 * 动物配置信息类
 */
data class AnimalConfig(
    var app_id: String?,
    var count: Int?,
    var description: String?,
    var icon_url: String?,
    var id: Int?,
    var is_hot: Int?,
    var level: String?,
    var name: String?,
    var pays: List<AnimalPay>?,
    var sort_id: Int?,
    var summary: String?,
    var unit: String?
) : Serializable
