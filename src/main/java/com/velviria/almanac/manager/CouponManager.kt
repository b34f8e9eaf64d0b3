/*
 * Keeps an in-memory list of prize coupons for the signed-in user and formats coupon values for
 * display. refreshCouponData fills the list from a coupon request, and containsCouponModel and
 * getCouponModeData read it, so lookups find nothing until a refresh has succeeded. The list is
 * shared state in a singleton, replaced in place on each successful response.
 */
package com.velviria.almanac.manager

import account.AccountManager
import com.google.gson.reflect.TypeToken
import net.melsatia.JsonCallback
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.CouponModel
import app.common.ext.getListItemExt
import app.almanac.util3.DateFormatUtil
import com.velviria.almanac.utils.Utils
import net.garberix.ApiResult
import java.lang.reflect.Type
import java.text.DecimalFormat
import kotlin.math.min

object CouponManager {

    /**
     * Null before any response and after a refresh with no user; a success response with no body
     * leaves it empty rather than null.
     */
    private var couponList: MutableList<CouponModel?>? = null

    fun prizeTitle(coupon: CouponModel): String? {
        return try {
            // "random" and "save" use the same formula: the smaller of save and maxSave, with
            // "0.##" dropping trailing zeros, so save 12.5 and maxSave 10 give "10元". Other types
            // give an empty string.
            when (coupon.type) {
                "random" -> {
                    DecimalFormat("0.##").format(
                        min(
                            coupon.save.toFloat().toDouble(),
                            coupon.maxSave.toFloat().toDouble()
                        )
                    ) + "元"
                }
                "discount" -> {
                    // The discount is divided by 10, so 85 becomes "8.5折"; a zero discount gives
                    // "0折".
                    DecimalFormat("0.##").format((if (coupon.discount != 0f) coupon.discount.toFloat() / 10 else 0f).toDouble()) + "折"
                }
                "save" -> {
                    DecimalFormat("0.##").format(
                        min(
                            coupon.save.toFloat().toDouble(),
                            coupon.maxSave.toFloat().toDouble()
                        )
                    ) + "元"
                }
                else -> ""
            }
        } catch (e: Exception) {
            // A value that fails float conversion ends up here and yields an empty title.
            e.printStackTrace()
            ""
        }
    }


    fun refreshCouponData(callback: ((success: Boolean, couponList: MutableList<CouponModel?>?) -> Unit)? = null) {
        val userInFo = AccountManager.getMsgHandler().userInFo
        if (userInFo != null) {
            // The type token lets the JSON body be parsed as a list of CouponModel.
            val type: Type = object : TypeToken<List<CouponModel>>() {}.getType()
            HttpHeaderFactory.getCouponReq<MutableList<CouponModel?>?>(
                Utils.getApp(), "prize", userInFo.userId, "4", "", "", ""
            ).execute(object : JsonCallback<MutableList<CouponModel?>?>(type) {
                override fun onError(result: ApiResult<MutableList<CouponModel?>?>?) {
                    super.onError(result)
                    // An error leaves couponList untouched, so earlier data stays readable.
                    callback?.invoke(false, null)
                }

                override fun onSuccess(result: ApiResult<*>?) {
                    // The list is reset on every success before the body is checked, so a null
                    // body empties the cache while the callback reports failure.
                    if (couponList == null) {
                        couponList = ArrayList<CouponModel?>()
                    } else {
                        couponList!!.clear()
                    }
                    @Suppress("UNCHECKED_CAST")
                    val couponModels = result?.body() as MutableList<CouponModel?>?
                    if (couponModels != null) {
                        couponList?.addAll(couponModels)
                        // The callback receives the shared list itself, which the next successful
                        // refresh clears and refills.
                        callback?.invoke(true, couponList)
                    } else {
                        callback?.invoke(false, null)
                    }
                }
            })
        } else {
            // Without a user the cache is dropped, so lookups return null.
            couponList = null
            callback?.invoke(false, null)
        }
    }

    /**
     * Returns the first cached coupon whose first module scope has a moduleCode contained in
     * couponKey, so key "vip_year" matches code "vip". Any exception ends the search with null.
     */
    fun containsCouponModel(couponKey: String): CouponModel? {
        try {
            couponList?.forEach {
                it!!.moduleScopes.getListItemExt(0)?.let { model ->
                    if (couponKey.contains(model.moduleCode)) {
                        return it
                    }
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 优惠券有效天数
     */
    fun validityDay(coupon: CouponModel?): Int {
        return DateFormatUtil.validityDay(coupon?.expiredAt, "")
    }

    /**
     * Exposes the live cached list, which later refreshes mutate.
     */
    fun getCouponModeData(): MutableList<CouponModel?>? {
        return couponList
    }
}
