package com.velviria.almanac.user.bean

/**
 * 订单列表，每页 20 条
 */
data class PayOrderData(val list: List<PayOrder>?)
