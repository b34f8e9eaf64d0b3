package com.velviria.almanac.base.bean

/**
 * 网页支付成功后回给网页的数据：支付状态与订单号
 */
class WebPayData(var status: Int, var orderId: String?)
