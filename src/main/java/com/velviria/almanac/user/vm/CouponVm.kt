/*
 * Coupon list view model: loadData optionally shows the loading state, asks CouponManager for the
 * full list, then publishes it to itemListData and reports success or error to LoadingViewModel.
 */
package com.velviria.almanac.user.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.CouponModel
import com.velviria.almanac.manager.CouponManager
import com.velviria.almanac.mvvm.LoadingViewModel

/**
 * 功能：我的优惠券
 */
class CouponVm : LoadingViewModel() {

    val itemListData: MutableLiveData<List<CouponModel>> = MutableLiveData()

    /**
     * 加载数据，优惠券列表一次取全，没有分页
     */
    fun loadData(context: Context, isRefresh: Boolean, isPull: Boolean) {
        // Only a refresh that is not a pull shows loading(); pulls and non-refresh loads skip it.
        if (isRefresh && (!isPull)) {
            loading()
        }
        CouponManager.refreshCouponData { success, couponList ->
            if (success) {
                // Null entries are dropped and a null list becomes empty, so observers get a
                // non-null list on success.
                itemListData.value = couponList?.filterNotNull() ?: emptyList()
                pullSuccess(isRefresh, isPull, false)
            } else {
                pullError(isRefresh, isPull, -1, null)
            }
        }
    }
}
