package com.velviria.almanac.bean

/**
 * 好评配置：渠道及安装满多少天后视为已评论（在线参数 good_comment 的一项）
 */
data class GoodComment(
    val channel: String? = null,
    val days: Int = 0,
)
