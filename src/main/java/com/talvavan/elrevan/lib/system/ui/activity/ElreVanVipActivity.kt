/*
 * Shows the VIP purchase screen, driven by ElrevanVipViewModel. initBinding gives the layout the
 * view model, a product list adapter whose selection is kept in the view model's selectProduct,
 * and a page adapter registered through BCPageCommonHelper. initViews logs a show event, wires the
 * top bar and both buy buttons, and observes the unlock signal to refresh the expiry display. It
 * then asks the view model for pay points and page data. The IntentResultLauncher is created at
 * onCreate and handed to goVipPay.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.manager.ServicePayManager
import app.graphics.round.PositionClickListener
import app.navigation.AppLauncher
import almanac.appext.AnalyticsEvents
import activityresult.IntentResultLauncher
import app.almanac.util2.MmkvSettings
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.setMultipleClick
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityVipBinding
import elrevan.binder.VipProductBinder

class ElreVanVipActivity: BindingBaseUI<ElrevanActivityVipBinding>() {

  /**
   * The viewModels delegate creates this on first access, scoped to this activity.
   */
  private val vipViewModel by viewModels<ElrevanVipViewModel>()

  fun getViewModel(): ElrevanVipViewModel {
    return vipViewModel
  }

  private val presenterLazy = lazy { IntentResultLauncher(this) }

  private val presenter by presenterLazy

  init {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
        super.onCreate(owner)
        // This builds the lazy launcher at onCreate, before either buy button can pass it to
        // goVipPay.
        presenterLazy.value
      }
    })
  }

  private fun loadVipData() {
    getViewModel().getElreVanPayPoints()
    getViewModel().loadPageData()
  }

  override fun initViews() {
    // setElreVanCount runs only while the stored count is below 3, the same check the fortune
    // screen uses.
    if (MmkvSettings.getElreVanCount() < 3) {
      MmkvSettings.setElreVanCount()
    }
    AnalyticsEvents.onEvent(this, "V654_elrevan_buy_show")

    viewBinding.topView.setEndOneTitleBg(R.drawable.alc_shape_tint_radius5)
    viewBinding.topView.setTopViewListener(object : PositionClickListener {

      override fun onClickStartPosition() {
        onBackPressed()
      }
      override fun onClickEndOnePosition() {
        AppLauncher.launchWeb("https://protocol.example/vip/ziweirights.html")
      }

      override fun onClickEndTwoPosition() {
        super.onClickEndTwoPosition()
      }
    })

    // Both buy buttons start the same payment flow with the shared launcher.
    viewBinding.btnBuy.setMultipleClick {
      getViewModel().goVipPay(this, presenter)
    }
    viewBinding.btnBuy2.setMultipleClick {
      getViewModel().goVipPay(this, presenter)
    }

    // The observer is tied to this activity's lifecycle, and each emission refreshes the VIP
    // expiry block.
    ServicePayManager.ELREVAN_RECORD_UNLOCK.observe(this) {
      updateVipTime()
    }

    loadVipData()
  }

  private fun updateVipTime() {
    // The block is hidden for non-VIP users, but its text is still formatted from the expiry value
    // in both cases.
    viewBinding.llLimitTime.visibility = if (ServicePayManager.isElreVanVip()) View.VISIBLE else View.GONE
    viewBinding.tvLimit.text = getString(R.string.elrevan_vip_time, DateFormatUtil.formatTime(ServicePayManager.getElreVanExpired(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日HH時mm分"))
  }

  override fun initBinding(binding: ElrevanActivityVipBinding) {
    val adapter = BaseMultiTypeAdapter()
    adapter.register(ElrevanVipViewModel.VipProduct2::class.java, VipProductBinder(object :VipProductBinder.ItemAction {
      override fun isSelect(data: ElrevanVipViewModel.VipProduct2): Boolean {
        // A product counts as selected when its pay_point equals selectProduct; onSelect stores
        // the tapped product's pay_point there.
        return getViewModel().selectProduct.value == data.pay_point
      }

      override fun onSelect(data: ElrevanVipViewModel.VipProduct2) {
        getViewModel().selectProduct.value = data.pay_point
      }

    }))
    // vm and productAdapter are layout variables, so the layout reads the view model and the
    // product list adapter directly.
    binding.vm = getViewModel()
    binding.productAdapter = adapter

    val pageAdapter = BaseMultiTypeAdapter()
    BCPageCommonHelper.registerBCPageCommonViewBinder(
      this,
      pageAdapter,
      getDefaultPageConfig()
    )
    binding.pageAdapter = pageAdapter
  }

  companion object {
    fun start(context: Context?){
      // A null context returns here, before any intent is built.
      if (context == null) return
      val intent = Intent(context, ElreVanVipActivity::class.java)
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      context?.startActivity(intent)
    }
  }
}
