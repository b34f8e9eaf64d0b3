package com.velviria.quatator.bean

/**
 * 八字付费点：cli_key 区分付费项，multiple_products 为一次购买的多个商品 id；
 * 价格、标签与说明供付费弹窗展示
 */
data class BzPayPointData(
    val cli_key: String? = null,
    val name: String? = null,
    val tag: String? = null,
    val amount: String? = null,
    val type_amount: String? = null,
    val adjustment_amount: String? = null,
    val adjustment_product_id: String? = null,
    val type: String? = null,
    val description: String? = null,
    val extend: List<BzPayPointExtend>? = null,
    val multiple_products: List<String>? = null
)
