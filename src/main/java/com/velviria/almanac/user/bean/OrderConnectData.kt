package com.velviria.almanac.user.bean

/**
 * 连接订单的模型
 */
data class OrderConnectData (
    val list: List<ConnectOrder>?,
    val free_connect_count: String?,
    val has_connect_time: String?,
    val has_currency: String?,
    val used_connect_count: String?,
    val current_page: String?,
    val total: String?
)
