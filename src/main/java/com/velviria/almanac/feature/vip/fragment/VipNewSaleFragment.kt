/*
 * Drives a VIP sale screen made of an intro carousel with an SVGA animation, a product list, a
 * pay-mode list and a buy button, all backed by VipNewSaleVM. Row taps write choices into the view
 * model, and its LiveData pushes changes back: each selectProduct emission rebinds the product
 * rows, and a vipSaleData emission may start one automatic payment. When an animation ends, the
 * carousel moves to the index nextIntro returns.
 */
package com.velviria.almanac.feature.vip.fragment

import activityresult.IntentResultLauncher
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.ToastUtils as ResUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import app.navigation.AppLauncher
import app.vip.binder.SaleProductBinder
import app.vip.binder.WealItemBinder
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipBinderPayModeBinding
import com.velviria.almanac.feature.databinding.VipFmVipNewSaleBinding
import com.velviria.almanac.feature.vip.bean.VipIntroData
import com.velviria.almanac.feature.vip.bean.VipProduct
import com.velviria.almanac.feature.vip.bean.VipWeal
import com.velviria.almanac.feature.vip.vm.PayModeData
import com.velviria.almanac.feature.vip.vm.VipNewSaleVM
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.LogPickUtil
import com.opensource.svgaplayer.SVGACallback
import oms.mmc.fast.multitype.RAdapter
import pay.PayOrderListener

class VipNewSaleFragment : BaseBindingFragment<VipFmVipNewSaleBinding>() {
    companion object {
        /**
         * showBack is stored under "ENABLE" and read back in initViews; autoPay is stored under
         * "Data", which this class never reads itself.
         */
        fun getInstance(showBack: Boolean = false, autoPay: Boolean = false): VipNewSaleFragment {
            val fragment = VipNewSaleFragment()
            val b = Bundle()
            b.putBoolean("ENABLE", showBack)
            b.putBoolean("Data", autoPay)
            fragment.arguments = b
            return fragment
        }
    }

    private val vm: VipNewSaleVM by viewModels()

    // The launcher is created when the fragment reaches onCreate
    private val launcher by lazy { IntentResultLauncher(this) }.also { lifecycle.addObserver(LauncherObserver(it)) }

    override fun initViews() {
        // Any value other than true, including missing arguments, hides the back icon.
        if (arguments?.getBoolean("ENABLE") != true) {
            viewBinding.titleBar.setLeftIcon(null)
        }
        viewBinding.titleBar.setLeftIconClick {
            ViewUtils.getActivity(it)?.finish()
        }
        viewBinding.rvVideo.apply {
            setLoop()
            setIntervalRatio(0.9f)
            // Picking a new carousel item stops the running animation before the view model
            // switches video.
            setOnItemSelectedListener {
                viewBinding.videoView.stopAnimation()
                vm.pickerVideo(it)
            }
        }
        // Shared by the buy button and autoPay; only a failed payment gets a reaction, a discount
        // dialog from the view model.
        val payOrderListener = object : PayOrderListener {
            override fun onPayFail(payPoints: PayOrderModel?) {
                vm.showDiscountedDialog(activity)
            }

            override fun onPaySuccess(payPoints: PayOrderModel?) {

            }
        }
        ViewUtils.setMultipleClick(viewBinding.btnVipBuy) {
            // A manual purchase passes the activity and no launcher, the reverse of autoPay.
            vm.goVipPay(null, ViewUtils.getActivity(it), payOrderListener)
        }
        val protocol = ResUtils.getResString(R.string.vip_sale_protocol)
        // The prefix is set first, then the protocol title is appended as grey clickable text that
        // opens the protocol page.
        viewBinding.tvProtocol.setText("开通会员即表示同意")
        ColorTextUtil.appendClickText(viewBinding.tvProtocol, Color.parseColor("#999999"), protocol) {
            AppLauncher.launchWeb("https://protocol.example/lhl/vip.html?app_name=老黄历万年历顺历")
        }
        // Both observers are registered before loadData runs at the end, so the first results
        // reach them.
        vm.vipSaleData.observe(this) { autoPay(it, payOrderListener) }
        vm.selectProduct.observe(this, ::refreshProduct)
        viewBinding.videoView.apply {
            loops = 1
            callback = object : SVGACallback {
                override fun onPause() {
                }

                override fun onFinished() {
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                    // A percentage of exactly 1.0 marks the last frame of the single loop set
                    // above; a null index from nextIntro leaves the carousel where it is.
                    if (percentage == 1.0) {
                        //当前的播放结束，滚动到下一个
                        val p = "播放结束:${vm.selectWeal.value?.title}"
                        println(p)
                        vm.nextIntro()?.let { viewBinding.rvVideo.scrollToPosition(it) }
                    }
                }

            }
        }
        vm.loadData()
    }

    private fun autoPay(d: VipIntroData?, payOrderListener: PayOrderListener) {
        // The flag is cleared before paying, so later vipSaleData emissions never pay again; if no
        // product is selected at that moment, the chance is used up without paying.
        if (vm.autoPay) {
            vm.autoPay = false
            vm.selectProduct.value?.let {
                vm.goVipPay(launcher, null, payOrderListener)
            }
        }
    }

    private fun refreshProduct(p: VipProduct?) {
        // Rebinds every product row so SaleProductBinder re-runs its selection check against the
        // new selectProduct value.
        viewBinding.productAdapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
    }

    override fun initBinding(binding: VipFmVipNewSaleBinding) {
        binding.vm = vm
        binding.introAdapter = RAdapter().apply {
            // Tapping an intro item scrolls the video carousel to that position.
            register(VipWeal::class.java, WealItemBinder {
                viewBinding.rvVideo.scrollToPosition(it)
            })
        }
        binding.productAdapter = RAdapter().apply {
            register(VipProduct::class.java, SaleProductBinder({
                // A row counts as selected when it equals the view model's current product.
                vm.selectProduct.value == it
            }, {
                vm.pickerVipProduct(it)
                LogPickUtil.vipProductClick(it.title)
            }))
        }
        // The pay-mode choice lives in a plain view model property rather than LiveData, so
        // PayModeBinder redraws its own rows after a change.
        binding.payModeAdapter = RAdapter().apply {
            register(
                PayModeData::class.java, PayModeBinder({
                    vm.pickerPayMode == it
                }, {
                    vm.pickerPayMode = it
                })
            )
        }
    }

    /**
     * Selection state is read and changed only through the two callbacks passed in.
     */
    class PayModeBinder(
        private val isSelect: (PayModeData) -> Boolean,
        private val onSelect: (PayModeData) -> Unit,
    ) :
        BaseBindingAdapter2<PayModeData, VipBinderPayModeBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): VipBinderPayModeBinding {
            return VipBinderPayModeBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: VipBinderPayModeBinding,
            data: PayModeData,
            holder: RecyclerHolder
        ) {
            binding.data = data
            holder.itemView.isSelected = isSelect(data)
            ViewUtils.setMultipleClick(holder.itemView) {
                // Tapping the row that is already selected does nothing.
                if (holder.itemView.isSelected) return@setMultipleClick
                onSelect(data)
                // All rows are rebound so the old choice loses its highlight; with three modes,
                // picking the second refreshes positions 0 to 2.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }

    }
}
