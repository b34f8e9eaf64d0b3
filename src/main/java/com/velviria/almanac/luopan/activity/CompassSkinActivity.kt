/*
 * Shows compass skins in two lists, one bound with the HD item layout and one with the common item
 * layout, and marks each row as locked, currently picked or switchable. The view model holds the
 * picked compass. Its LiveData, the pay broadcast and the compass-change broadcast all lead to
 * refreshAdapters, which rebinds the rows that are already loaded. Tapping a row opens the buy
 * page when its tag is locked, and otherwise asks the view model to pick that compass.
 */
package com.velviria.almanac.luopan.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassSkinBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassCompassBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassHdBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.luopan.LuoPanBuyActivity
import com.velviria.almanac.luopan.vm.CompassSkinVm
import com.velviria.almanac.manager.ServicePayManager
import app.almanac.util3.ViewUtils
import app.almanac.util3.setMultipleClick
import oms.mmc.fast.multitype.RAdapter

class CompassSkinActivity : BindingBaseUI<AlmanacActivityCompassSkinBinding>() {
    val vm by viewModels<CompassSkinVm>()

    override fun initViews() {
        viewBinding.titleBar.setLeftIconClick { this.finish() }
        // Any change to the picked compass rebinds every row, so the current state moves from the
        // old row to the new one.
        vm.currentCompassData.observe(this) {
            refreshAdapters()
        }
        // Refresh the unlock state after a VIP or feng shui purchase
        BroadcastManager.registerPayBroadcast(this) { orderModel: PayOrderModel ->
            if (orderModel.payModule == "vip" ||
                orderModel.payModule == "lorneto"
            ) {
                // Only these two pay modules trigger a rebind. Other purchases leave the rows as
                // they were until the next refresh.
                refreshAdapters()
            }
        }
        // Passes false as the second argument, while the row taps below use the one-argument form.
        BroadcastManager.registerCompassChangeBroadcast(this) { vm.onPickerCompass(it, false) }
        vm.loadCompassData(true, false)
    }

    /**
     * Rebinds every row of both lists in place without reloading data. Each rebind reads the lock
     * state from ServicePayManager again and reads the picked state from the view model. An
     * adapter that is still null is skipped by the safe call.
     */
    private fun refreshAdapters() {
        viewBinding.hdAdapter?.apply {
            // When itemCount is 0 the range is empty, so no row is bound.
            notifyItemRangeChanged(0, itemCount)
        }
        viewBinding.commonAdapter?.apply {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun openBuyPage() {
        startActivity(Intent(this, LuoPanBuyActivity::class.java))
    }

    override fun initBinding(binding: AlmanacActivityCompassSkinBinding) {
        binding.vm = vm
        // Each RAdapter registers one binder. Both binders take Compass items and differ in their
        // item layout and their handling of name taps.
        binding.hdAdapter = RAdapter().apply { register(CompassAdapter1()) }
        binding.commonAdapter = RAdapter().apply { register(CompassAdapter2()) }
    }

    inner class CompassAdapter1 : BaseBindingAdapter2<Compass, AlmanacItemCompassHdBinding>() {
        override fun onBindViewHolder(
            binding: AlmanacItemCompassHdBinding,
            data: Compass,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.isUnLock = ServicePayManager.isUnLockCompass(data.tag)
            // A name tap opens the intro page only when isHaveDetails is true. Otherwise it
            // forwards to the root view, so it behaves like a tap on the row.
            binding.tvName.setMultipleClick {
                if (data.isHaveDetails) {
                    CompassIntroActivity.startUI(it.context, data)
                } else {
                    binding.root.callOnClick()
                }
            }
            // A locked row opens the buy page. An unlocked row that is not picked becomes the
            // pick. A tap on the row that is already picked does nothing.
            binding.root.setMultipleClick {
                if (!ServicePayManager.isUnLockCompass(data.tag)) {
                    openBuyPage()
                } else if (!vm.isPickerCompass(data)) {
                    vm.onPickerCompass(data)
                }
            }

            // The button takes one of three states: locked, unlocked and picked, or unlocked and
            // not picked. The tint is cleared in the locked state so the lock drawable keeps its
            // own colours. Both unlocked states set the tint to the value named red.
            if (!ServicePayManager.isUnLockCompass(data.tag)) {
                binding.btnButton.backgroundTintList = null
                binding.btnButton.text = "解锁"
                binding.btnButton.setTextColor(Color.parseColor("#A85400"))
                binding.btnButton.setBackgroundResource(R.drawable.almanac_button_vip_lock)
            } else {
                val red = Color.parseColor("#E04F4C")
                binding.btnButton.backgroundTintList = ColorStateList.valueOf(red)
                if (vm.isPickerCompass(data)) {
                    binding.btnButton.text = "当前"
                    binding.btnButton.setTextColor(red)
                    binding.btnButton.setBackgroundResource(R.drawable.almanac_button_using)
                } else {
                    binding.btnButton.text = "切换"
                    binding.btnButton.setTextColor(Color.WHITE)
                    binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
                }
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemCompassHdBinding {
            return AlmanacItemCompassHdBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Works like CompassAdapter1, including the row tap rules and the three button states, but has
     * no separate name tap handler.
     */
    inner class CompassAdapter2 :
        BaseBindingAdapter2<Compass, AlmanacItemCompassCompassBinding>() {
        override fun onBindViewHolder(
            binding: AlmanacItemCompassCompassBinding,
            data: Compass,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.isUnLock = ServicePayManager.isUnLockCompass(data.tag)
            binding.root.setMultipleClick {
                if (!ServicePayManager.isUnLockCompass(data.tag)) {
                    // 去解锁
                    openBuyPage()
                } else if (!vm.isPickerCompass(data)) {
                    vm.onPickerCompass(data)
                }
            }
            if (!ServicePayManager.isUnLockCompass(data.tag)) {
                binding.btnButton.backgroundTintList = null
                binding.btnButton.text = "解锁"
                binding.btnButton.setTextColor(Color.parseColor("#A85400"))
                binding.btnButton.setBackgroundResource(R.drawable.almanac_button_vip_lock)
            } else {
                val red = Color.parseColor("#E04F4C")
                binding.btnButton.backgroundTintList = ColorStateList.valueOf(red)
                if (vm.isPickerCompass(data)) {
                    binding.btnButton.text = "当前"
                    binding.btnButton.setTextColor(red)
                    binding.btnButton.setBackgroundResource(R.drawable.almanac_button_using)
                } else {
                    binding.btnButton.text = "切换"
                    binding.btnButton.setTextColor(Color.WHITE)
                    binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
                }
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemCompassCompassBinding {
            return AlmanacItemCompassCompassBinding.inflate(inflater, parent, false)
        }
    }

    companion object {
        /**
         * When the context does not resolve to an activity, FLAG_ACTIVITY_NEW_TASK is added,
         * because Android requires this flag to start an activity from a context that is not an
         * activity.
         */
        fun startUI(context: Context) {
            val intent = Intent(context, CompassSkinActivity::class.java)
            if (ViewUtils.getActivity(context) == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
