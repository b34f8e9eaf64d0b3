package com.velviria.almanac.base.bean

/**
 * 网页支付的结果：status 1 成功、0 失败；成功时 data 带订单
 */
class WebPayResult {
    var status: Int = 0
    var data: WebPayData? = null
}
