package com.velviria.almanac.base.bean

/**
 * 网页下单时带上的参数（订单商品的 params json）
 *
 * @param result_url 付款后打开的结果页地址
 */
data class WebPayParams(val result_url: String?)
