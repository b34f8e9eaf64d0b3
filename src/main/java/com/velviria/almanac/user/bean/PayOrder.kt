package com.velviria.almanac.user.bean

/**
 * 订单
 *
 * @param module 下单的模块，按模块名打开对应页面
 * @param products 订单商品，商品参数里可带结果页地址
 */
data class PayOrder(
        val id: String?,
        val subject: String?,
        val description: String?,
        val created_at: String?,
        val module: Module?,
        val products: Products?
) {
    data class Module(val name: String?)

    data class Products(val list: List<Product>?)

    /**
     * @param pivot 商品与订单的关联，params 为下单参数的 json
     */
    data class Product(val pivot: Pivot?)

    data class Pivot(val params: String?)
}
