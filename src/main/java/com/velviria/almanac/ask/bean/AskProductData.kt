/*
 * Carries one product as nullable text fields with an optional Demo example; both classes are
 * Parcelable, so an instance can pass through Android Bundles.
 */
package com.velviria.almanac.ask.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AskProductData(
    val amount: String?,
    val click: String?,
    val currency: String?,
    val demo: Demo?,
    val description: String?,
    val foot_desc: String?,
    val name: String?,
    val product_id: /*产品ID*/String?,
    val title: String?,
    val type: /*产品类型 */String?
) : Parcelable {
    /**
     * Demo must be Parcelable too, because the outer class writes it into its parcel.
     */
    @Parcelize
    data class Demo(
        val anchor_icon: String?,
        val describe: String?,
        val explain: String?, /*解析*/
        val process: String?, /*步骤*/
        val question: String?, /*问题*/
        val reply: String? //回答
    ) : Parcelable
}
