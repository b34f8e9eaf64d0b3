package mmc.fortunetelling.pray.qifutai.dao

/**
 * 商品信息
 */
data class FuBiBean(
    val product_id: String?,
    val product_info: String?,
    val original_price: String?,
    val vip: String?
)
