/*
 * Holds a response's optional list of FuBiBean price entries, null when absent.
 */
package mmc.fortunetelling.pray.qifutai.dao

data class GoodsResp(
    val priceDicArray: List<FuBiBean>?
)
