/*
 * Builds the VIP sale screen, binding an activity-scoped VipSaleVM to the layout and feeding three
 * adapters: one for benefit items, one for purchasable products and one for page blocks. Item
 * clicks write the selected benefit or product into the view model, and every buy button sends the
 * current state to the view model's goVipPay together with one shared payment listener. Data loads
 * once per view model. An observer on the loaded sale data can start a payment by itself when the
 * view model's autoPay flag is set.
 */
package com.velviria.almanac.feature.vip.fragment

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.almanac.util.DateUtils
import app.almanac.util2.PrefsHelper
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import app.navigation.AppLauncher
import app.vip.binder.VipProductBinder as SaleProductViewBinder
import app.vip.binder.SaleWealViewBinder
import activityresult.IntentResultLauncher
import almanac.appext.AnalyticsEvents
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.bean.black.vipSaleSpConfig
import com.velviria.almanac.base.ext.getDrawableForResExt
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipFmVipSaleBinding
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import com.velviria.almanac.feature.vip.bean.VipProduct
import com.velviria.almanac.feature.vip.vm.VipSaleVM
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.utils.Utils
import oms.mmc.fast.multitype.RAdapter
import pay.PayOrderListener
import java.util.Calendar

class VipSaleFragment : BaseBindingFragment<VipFmVipSaleBinding>() {

    /**
     * Both properties use activityViewModels with the same class, so they point to one instance
     * shared with the host activity and its other fragments.
     */
    private val saleViewModel: VipSaleVM by activityViewModels()
    val paySuccessViewModel: VipSaleVM by activityViewModels()

    private val launcher by lazy {
        IntentResultLauncher(this)
    }

    init {
        // Create the launcher as soon as the fragment is created
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property is enough to build the launcher at this point, instead
                // of at the first payment click.
                launcher
            }
        })
    }

    override fun initBinding(binding: VipFmVipSaleBinding) {
        binding.vm = saleViewModel

        binding.wealAdapter = BaseMultiTypeAdapter().apply {
            register(
                SaleWealViewBinder { wealItemData ->
                    saleViewModel.selectWeal.value = wealItemData
                    LogPickUtil.vipWealClick(wealItemData.title)
                }
            )
        }

        binding.productAdapter = BaseMultiTypeAdapter().apply {
            register(
                SaleProductViewBinder(object : SaleProductViewBinder.ProductAction {
                    override fun isSelect(data: VipProduct): Boolean {
                        // Selection is matched by pay_point, not by object identity, so a reloaded
                        // product list with the same pay points stays highlighted.
                        return saleViewModel.selectProduct.value?.pay_point == data.pay_point
                    }

                    override fun onSelect(data: VipProduct) {
                        saleViewModel.selectProduct.value = data
                        LogPickUtil.vipProductClick(data.title)
                    }
                })
            )
        }

        binding.pageAdapter =
            createBlockAdapter(requireActivity(), RAdapter(), getDefaultPageConfig())
    }

    override fun initViews() {
        // The title is pushed below the status bar by adding its height to the margin from the
        // layout, e.g. 12px in the XML plus a 24px status bar gives 36px.
        val params =
            (viewBinding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val topMargin = params + ToastUtils.getStatusBarHeight(requireContext())
        if (viewBinding.tvTitle.layoutParams != null) {
            (viewBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
            viewBinding.tvTitle.requestLayout()
        }
        // The view model outlives this fragment, so a recreated fragment reuses loaded data and
        // does not fetch it again.
        if (saleViewModel.vipSaleData.value == null) loadData()
        viewBinding.stateView.setOnRetryClickListener { loadData() }
        val payListener = object : PayOrderListener {
            override fun onPayFail(payPoints: PayOrderModel?) {
                saleViewModel.showDiscountedDialog(activity)
            }

            override fun onPaySuccess(payPoints: PayOrderModel?) {
                paySuccessViewModel.paySuccessObserver.value = payPoints
                // The analytics value is the number of days since install. If no install time was
                // stored, the default of 0 counts from the epoch.
                val installTime = PrefsHelper.getPrefLong(
                    Utils.getApp(),
                    "APP_INSTALL_TIME",
                    0L
                )
                val normalCalendar = Calendar.getInstance()
                normalCalendar.timeInMillis = installTime
                val endCalendar = Calendar.getInstance()
                val difference = DateUtils.absOffsetDays(normalCalendar, endCalendar)
                AnalyticsEvents.onEvent(
                    this@VipSaleFragment.context,
                    "V660_pay_vip",
                    "${difference}"
                )
            }
        }

        // Start payment automatically once the data arrives if auto pay was requested
        saleViewModel.vipSaleData.observe(this) {
            // autoPay is a one-shot flag and is cleared before the check, so later emissions never
            // start another payment. A null product list counts as having no forever product.
            if (saleViewModel.autoPay) {
                saleViewModel.autoPay = false
                if (it.pay_point?.any { product -> product.isForever() } == true) {
                    saleViewModel.goVipPay(launcher, payListener)
                }
            }
        }

        viewBinding.btnBuy.setMultipleClick {
            saleViewModel.goVipPay(launcher, payListener)
        }

        // The back button only shows when the host is VipIntroActivity.
        viewBinding.ivBack.isVisible = activity is VipIntroActivity

        viewBinding.ivBack.setMultipleClick {
            activity?.onBackPressed()
        }

        viewBinding.btnVipBuy2.setMultipleClick {
            saleViewModel.goVipPay(launcher, payListener)
        }
        viewBinding.btnVipProtocol.setMultipleClick {
            AppLauncher.launchWeb("https://protocol.almanac.example/lhl/vip.html?app_name=\u8001\u9ec4\u5386\u4e07\u5e74\u5386\u987a\u5386")
        }
        // The red styling applies only when both remote switches are on. Otherwise the layout's
        // own backgrounds remain.
        if (qiFuConfig().isQifuOpen() && vipSaleSpConfig().isVipSaleSpOpen()) {
            viewBinding.stateView.setBackgroundColor(Color.parseColor("#94200f"))
            viewBinding.clTop.background = getDrawableForResExt(R.drawable.vip_bg_red)
            viewBinding.clBottom.background = getDrawableForResExt(R.drawable.vip_bg_red)
        }
    }

    /**
     * Shows the loading state first. The result reaches the screen through the vipSaleData
     * observer and the bound layout.
     */
    private fun loadData() {
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        saleViewModel.loadData()
    }
}
