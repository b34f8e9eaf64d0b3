/*
 * Product list plus a payment footer; both default to null, allowing a no-argument constructor.
 */
package com.velviria.almanac.ask.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

data class PackageListData(
    val product: List<AskPayData>? = null,
    val foot: PayFootBean? = null,
) : Serializable{

    @Parcelize
    data class PayFootBean(
        //底部标题
        val desc: String? = null,
        //底部的价格
        val price: String? = null,
        //底部价格文案
        val price_format: String? = null,
        //底部点击提示
        val title: String? = null,
    ): Serializable,Parcelable
}
