/*
 * Shows two lists of compass skins, an HD list and a common list, and lets the user pick one or go
 * to a purchase page. initBinding gives the layout the view model and one adapter per list.
 * initViews rebinds every row whenever the view model's current compass changes or a vip or
 * lorneto payment arrives. It also passes compass changes broadcast from elsewhere to the view
 * model, then starts loading. Each row reads its lock state from ServicePayManager and its
 * selected state from the view model while binding.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassSkinBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassCompassBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassHdBinding
import com.velviria.almanac.almanac.luopan.LuoPanBuyActivity
import com.velviria.almanac.almanac.luopan.vm.CompassSkinVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.expansion.ContextUtils
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.manager.ServicePayManager

import oms.mmc.fast.multitype.RAdapter

/**
 * 罗盘皮肤
 */
class CompassSkinActivity : BindingBaseUI<AlmanacActivityCompassSkinBinding>() {


    /**
     * Shared by both binders, which ask it which skin is selected and tell it about new picks.
     */
    val viewModel: CompassSkinVm by viewModels()

    override fun initViews() {

        viewBinding.titleBar.setLeftIconClick(::finishOnClick)


        viewModel.currentCompassData.observe(this) {
            refreshAdapters()
        }

        BroadcastManager.apply {
            registerPayBroadcast(this@CompassSkinActivity) {
                // Only vip or lorneto payments refresh the lists. Lock state is read only while
                // binding, so rows must be rebound to show a new unlock.
                if ("vip" == it.payModule?.name || "lorneto" == it.payModule?.name) {
                    refreshAdapters()
                }
            }

            registerCompassChangeBroadcast(this@CompassSkinActivity) {
                // A change made elsewhere is fed into the view model's selection, unlike a row
                // tap, which uses the one-argument form.
                viewModel.onPickerCompass(it, false)
            }
        }

        // Loading starts last, after the observer and both broadcast receivers are in place.
        viewModel.loadCompassData(true, false)
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    fun openBuyPage() {
        startActivity(Intent(this, LuoPanBuyActivity::class.java))
    }

    fun refreshAdapters() {
        // The adapters are nullable binding variables, so a refresh before initBinding sets them
        // does nothing.
        viewBinding.hdAdapter?.run {
            // Rebinds every current row without replacing the data, so lock and selection state
            // are read again; with zero items nothing happens.
            notifyItemRangeChanged(0, itemCount)
        }

        viewBinding.commonAdapter?.run {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * Each adapter gets one binder, and the same Compass type is rendered by a different row
     * layout in each list.
     */
    override fun initBinding(binding: AlmanacActivityCompassSkinBinding) {
        binding.vm = viewModel

        binding.hdAdapter = RAdapter().apply {
            register(HdCompassBinder())
        }

        binding.commonAdapter = RAdapter().apply {
            register(CompassCompassBinder())
        }

    }


    /**
     * Binds HD rows; a tap on the name opens the intro page when the skin has details, otherwise
     * it acts like a tap on the row.
     */
    inner class HdCompassBinder : ItemBinder<Compass, AlmanacItemCompassHdBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCompassHdBinding {
            return AlmanacItemCompassHdBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacItemCompassHdBinding,
            data: Compass,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.isUnLock = ServicePayManager.isUnLockCompass(data.tag)

            binding.tvName.setMultipleClick {
                if (data.isHaveDetails) {
                    CompassIntroActivity.startUI(it.context, data)
                } else {
                    // Forwards to the root listener, so a name tap runs the same unlock-or-pick
                    // checks.
                    binding.root.callOnClick()
                }
            }
            binding.root.setMultipleClick {

                // The lock is checked again at click time instead of reusing the bound value, so a
                // purchase made since binding is honored.
                if (!ServicePayManager.isUnLockCompass(data.tag)) {
                    openBuyPage()
                    return@setMultipleClick
                }
                // Tapping the skin that is already current does nothing.
                if (viewModel.isPickerCompass(data)) return@setMultipleClick
                viewModel.onPickerCompass(data)
            }

            // The button has three states: locked shows 解锁 on the lock drawable, the unlocked
            // current skin shows 当前 in #E04F4C, and any other unlocked skin shows 切换 in white on a
            // tinted shape.
            if (!ServicePayManager.isUnLockCompass(data.tag)) {
                // The tint is cleared because a recycled row may still carry the red tint from an
                // unlocked state, which would cover the lock drawable's own colors.
                binding.btnButton.backgroundTintList = null
                binding.btnButton.text = "解锁"
                binding.btnButton.setTextColor(Color.parseColor("#A85400"))
                binding.btnButton.setBackgroundResource(R.drawable.almanac_button_vip_lock)
            } else {
                val color = Color.parseColor("#E04F4C")
                binding.btnButton.backgroundTintList = ColorStateList.valueOf(color)
                if (viewModel.isPickerCompass(data)) {
                    binding.btnButton.text = "当前"
                    binding.btnButton.setTextColor(color)
                    binding.btnButton.setBackgroundResource(R.drawable.almanac_button_using)
                } else {
                    binding.btnButton.text = "切换"
                    binding.btnButton.setTextColor(Color.WHITE)
                    binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
                }
            }

        }
    }

    /**
     * Binds common rows with the same unlock, pick and button rules as HD rows, but without a
     * separate tap target on the name.
     */
    inner class CompassCompassBinder : ItemBinder<Compass, AlmanacItemCompassCompassBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCompassCompassBinding {
            return AlmanacItemCompassCompassBinding.inflate(inflater, parent, false)
        }


        override fun onBindViewHolder(
            binding: AlmanacItemCompassCompassBinding,
            data: Compass,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.isUnLock = ServicePayManager.isUnLockCompass(data.tag)
            binding.root.setMultipleClick {
                if (!ServicePayManager.isUnLockCompass(data.tag)) {
                    openBuyPage()
                    return@setMultipleClick
                }
                if (viewModel.isPickerCompass(data)) return@setMultipleClick
                viewModel.onPickerCompass(data)
            }

            if (!ServicePayManager.isUnLockCompass(data.tag)) {
                binding.btnButton.backgroundTintList = null
                binding.btnButton.text = "解锁"
                binding.btnButton.setTextColor(Color.parseColor("#A85400"))
                binding.btnButton.setBackgroundResource(R.drawable.almanac_button_vip_lock)
            } else {
                val color = Color.parseColor("#E04F4C")
                binding.btnButton.backgroundTintList = ColorStateList.valueOf(color)

                if (viewModel.isPickerCompass(data)) {
                    binding.btnButton.text = "当前"
                    binding.btnButton.setTextColor(color)
                    binding.btnButton.setBackgroundResource(R.drawable.almanac_button_using)
                } else {
                    binding.btnButton.text = "切换"
                    binding.btnButton.setTextColor(Color.WHITE)
                    binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
                }
            }
        }
    }


    companion object {
        fun startUI(context: Context) {
            val intent = Intent(context, CompassSkinActivity::class.java)
            // When no activity is found behind the context, such as an application context,
            // NEW_TASK is added, since Android requires it for starts from outside an activity.
            if (ContextUtils.getActivity(context) == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
