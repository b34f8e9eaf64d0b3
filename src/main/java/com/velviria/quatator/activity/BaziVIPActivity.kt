/*
 * Purchase screen for the Bazi VIP products. initBinding sets up a product list adapter, whose
 * selection lives in FateVIPViewModel.selectProduct, and an adapter for the page content.
 * initViews hooks up the back button and both buy buttons and asks the view model to load pay
 * points and page data. goPay hands the view model the IntentResultLauncher and a listener that
 * finishes the screen once payment succeeds.
 */
package com.velviria.quatator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import activityresult.IntentResultLauncher
import app.almanac.util2.MmkvSettings
import app.almanac.util3.setMultipleClick
import app.graphics.round.PositionClickListener
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.quatator.bean.fate.FateVIPProduct
import com.velviria.quatator.databinding.FateActivityBaziVipBinding
import com.velviria.quatator.vm.fate.FateVIPViewModel
import oms.mmc.bcpage.util.BCPageCommonHelper
import pay.PayOrderListener
import quatator.adapter.FateVipProductBinder

/**
 * 八字会员购买页
 */
class BaziVIPActivity : BindingBaseUI<FateActivityBaziVipBinding>() {

    /**
     * viewModels scopes this to the activity, so it outlives configuration changes.
     */
    private val vipViewModel by viewModels<FateVIPViewModel>()

    private val launcherLazy = lazy { IntentResultLauncher(this) }

    private val launcher by launcherLazy

    init {
        // Registered in the constructor so the observer sees ON_CREATE. Reading launcherLazy.value
        // there builds the launcher during creation instead of at the first goPay, and launcher
        // returns that same instance later.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
                super.onCreate(owner)
                launcherLazy.value
            }
        })
    }

    override fun initViews() {
        if (MmkvSettings.getBaziCount() < 3) {
            MmkvSettings.setBaziCount()
        }
        viewBinding.topView.setTopViewListener(object : PositionClickListener {
            override fun onClickStartPosition() {
                onBackPressed()
            }
        })
        // Both buy buttons run the same payment flow.
        viewBinding.btnBuy.setMultipleClick { goPay() }
        viewBinding.btnBuy2.setMultipleClick { goPay() }

        vipViewModel.getBaZiPayPoints()
        vipViewModel.loadPageData()
    }

    private fun goPay() {
        vipViewModel.goVipPay(launcher, object : PayOrderListener {
            // 支付失败，页面不变
            override fun onPayFail(model: PayOrderModel?) {}

            override fun onPaySuccess(model: PayOrderModel?) {
                finish()
            }
        })
    }

    override fun initBinding(binding: FateActivityBaziVipBinding) {
        val adapter = BaseMultiTypeAdapter()
        adapter.register(FateVIPProduct::class.java, FateVipProductBinder(object : FateVipProductBinder.ItemSelectListener {
            override fun isSelect(data: FateVIPProduct): Boolean {
                // Kotlin == calls equals, so an item shows as selected when it equals the stored
                // product, not only when it is the same object.
                return vipViewModel.selectProduct.value == data
            }

            override fun onSelect(data: FateVIPProduct) {
                vipViewModel.selectProduct.value = data
            }
        }))
        binding.setVm(vipViewModel)
        binding.setProductAdapter(adapter)

        val pageAdapter = BaseMultiTypeAdapter()
        BCPageCommonHelper.registerBCPageCommonViewBinder(this, pageAdapter, getDefaultPageConfig())
        binding.setPageAdapter(pageAdapter)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, BaziVIPActivity::class.java)
            // A context that is not an Activity, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
