/*
 * Runs a VIP purchase page. getElreVanPayPoints fills payPoints with a fixed two-item product
 * list, and selectProduct holds the pay point of the chosen product, starting at the three-month
 * one. goVipPay sends that pay point to ServicePayManager. loadPageData fetches ad blocks for the
 * page into pageItems. The UI is expected to load the products, update selectProduct on a choice,
 * and only then call goVipPay.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import activityresult.IntentResultLauncher
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.elrevan.lib.system.bean.ElreVanVipEvent
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import config.DefaultConfigAccess
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import pay.PayOrderListener
import app.almanac.util3.ToastUtils as ToastUtil

class ElrevanVipViewModel : LoadingViewModel() {

    /**
     * Starts at the three-month pay point, so a purchase works before the user picks anything;
     * goVipPay sends whatever string is held here.
     */
    val selectProduct = MutableLiveData("100490499")
    var payPoints: MutableLiveData<MutableList<VipProduct2>> = MutableLiveData()
    val pageItems = MutableLiveData<MutableList<AdBlockModel>>()


    fun getElreVanPayPoints() {
        this.payPoints.value = ArrayList<VipProduct2>().let {
            val vipMonth = VipProduct2().apply {
                title = "3个月"
                desc = "90天有效"
                pay_point = "100490499"

                amount = "388"
                price = "￥388"
            }

            val vipYear = VipProduct2().apply {
                title = "1年"
                desc = "365天有效"
                pay_point = "100490500"

                amount = "888"
                price = "￥888"
            }
            // The array runs year first, then month, so vipYear is appended and vipMonth is then
            // inserted at index 0, giving the order [vipMonth, vipYear].
            arrayOf(VIP_YEAR_SUB, VIP_MONTH_SUB).forEachIndexed { index, s ->
                when (s) {
                    VIP_MONTH_SUB -> {
                        it.add(0, vipMonth)
                    }
                    VIP_YEAR_SUB -> {
                        it.add(vipYear)
                    }
                }
            }
            it
        }
    }

    fun goVipPay(
        activity: Activity?,
        launcher: IntentResultLauncher,
    ) {
        // A null or empty selection starts no payment at all.
        if (selectProduct.value.isNullOrEmpty()) return

        ServicePayManager.goVipToolPay(
            launcher,
            selectProduct.value,
            object : PayOrderListener {
                override fun onPayFail(p0: PayOrderModel?) {}

                // On success, show a toast, post ElreVanVipEvent, then close the activity.
                override fun onPaySuccess(p0: PayOrderModel?) {
                    ToastUtil.showToast(
                        activity?.getString(R.string.base_vip_open_success)
                    )
                    DefaultConfigAccess.getDefault().post(ElreVanVipEvent())
                    activity?.finish()
                }


            }
        )
    }


    /**
     * Fetches page "625" and passes the result to applyPageData, which replaces pageItems as a
     * whole.
     */
    fun loadPageData() {
        ApiClient.getPageData("625") {
            applyPageData(this@ElrevanVipViewModel, it)
        }
    }

    companion object {
        const val VIP_MONTH_SUB = "elrevan_vip_90day"
        const val VIP_YEAR_SUB = "elrevan_vip_365day"

        /**
         * Null data leaves pageItems unchanged; otherwise data.data is copied into a new list.
         * Setting LiveData.value works only on the main thread, so the callback must arrive there.
         */
        private fun applyPageData(model: ElrevanVipViewModel, data: AdDataModel?) {
            data ?: return

            val itemData: MutableList<AdBlockModel> = arrayListOf()

            itemData.addAll(data.data)

            model.pageItems.value = itemData
        }
    }

    /**
     * pay_point is the value goVipPay sends through selectProduct; amount is the bare number and
     * price is the display string with the currency sign. origin_amount is a val and is not set
     * here.
     */
    data class VipProduct2(
        var title: String? = null,
        var desc: String? = null,
        var pay_point: String? = null,
        var amount: String? = null,
        val origin_amount: String? = null,
        var price: String? = null,
    )
}
