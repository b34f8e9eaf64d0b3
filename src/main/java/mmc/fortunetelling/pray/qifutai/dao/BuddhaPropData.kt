/*
 * One prop, with every field nullable and defaulting to null, so an instance can be built from any
 * subset of values. Counts such as nums, grant_fude_num and grant_score_num are held as strings,
 * while score is an Int. Every class here, nested ones included, is Serializable, so the whole
 * object can travel as one Intent or Bundle extra.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 道具商城的一件道具（香、花、果、烛、套餐……）。
 * products 有内容时以钱购买，否则以积分兑换；packages_list 为套餐所含的供品。
 */
data class BuddhaPropData(
    val id: Int? = null,
    val name: String? = null,
    val url: String? = null,
    val extend_url: String? = null,
    val type: String? = null,
    val score: Int? = null,
    val nums: String? = null,
    val subclassification: Int? = null,
    val description: String? = null,
    val detail_content: String? = null,
    val grant_fude_num: String? = null,
    val grant_score_num: String? = null,
    val status: Int? = null,
    val start_date: String? = null,
    val end_date: String? = null,
    val time_content: String? = null,
    val popup_content: String? = null,
    val packages_list: List<BuddhaPropPackage>? = null,
    val packages_nums: List<PackagesNum>? = null,
    val products: Products? = null
) : Serializable {

    /**
     * 以积分兑换的份数与所需积分
     */
    data class PackagesNum(
        val nums: String? = null,
        val score: Int? = null
    ) : Serializable

    /**
     * Because of this extra level, a non-null products can still hold a null or empty list, and
     * both must be checked.
     */
    data class Products(
        val list: List<Product>? = null
    ) : Serializable

    /**
     * 以钱购买的一档商品
     */
    data class Product(
        val id: String? = null,
        val name: String? = null,
        val amount: String? = null,
        val self_point: String? = null,
        val pay_point: String? = null,
        val attribute: Attribute? = null
    ) : Serializable

    /**
     * offering_num is a string, so it must be parsed before use as a number.
     */
    data class Attribute(
        val offering_num: String? = null
    ) : Serializable
}
