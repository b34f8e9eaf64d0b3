package com.velviria.almanac.torranix.bean

/**
 * 动物支付信息类
 */
data class AnimalPay(
    var animal_num: Int?,
    var app_id: String?,
    var introduction: String?,
    var pay_id: String?,
    var price: String?,
    var resource: String?
)
