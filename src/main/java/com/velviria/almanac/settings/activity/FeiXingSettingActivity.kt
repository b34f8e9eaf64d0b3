/*
 * Settings screen for the flying-star page, built on FeiXingSettingVm. FeiXingModeStyle items go
 * through ModeBinder and SwitchItem rows go through SwitchItemAdapter, and both adapters are set
 * on the layout's binding along with the view model. ModeBinder asks the view model which mode is
 * current and reports a new pick to it, and each switch toggle is saved and broadcast.
 */
package com.velviria.almanac.settings.activity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingActivityFeixingBinding
import com.velviria.almanac.settings.databinding.SettingItemModeFeixingBinding
import com.velviria.almanac.settings.vm.FeiXingSettingVm
import almanac.alc.push.AlmanacRouter
import app.almanac.display.FeiXingModeStyle
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ToastUtils.createIntent
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.settings.SwitchItemAdapter
import app.settings.SwitchItemAdapter.SwitchItem

/**
 * 飞星设置：飞星的显示模式（传统、九宫）和飞星页各栏目的开关
 */
class FeiXingSettingActivity : BindingBaseUI<SettingActivityFeixingBinding>() {

    companion object {
        fun startUI(context: Context) {
            context.startActivity(createIntent(context, FeiXingSettingActivity::class.java))
        }
    }

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * and ModeBinder reads the same instance.
     */
    private val viewModel: FeiXingSettingVm by viewModels()

    override fun initBinding(binding: SettingActivityFeixingBinding) {
        binding.vm = viewModel
        binding.modeAdapter = MultiTypeAdapter().apply {
            register(FeiXingModeStyle::class.java, ModeBinder())
        }
        // Each switch is saved before it is broadcast, so the FeiXing page reads the new value.
        binding.settingAdapter = MultiTypeAdapter().apply {
            register(SwitchItem::class.java, SwitchItemAdapter { item ->
                MmkvSettings.saveData(item.cacheKey, item.isSwitch)
                BroadcastManager.sendFeiXingSettingBroadcast(item.cacheKey, item.isSwitch)
            })
        }
        binding.titleBar.setLeftIconClick {
            finish()
        }
    }

    override fun initViews() {
        viewModel.updateSwitch()
    }

    /**
     * 一种飞星模式：VIP 模式对非 VIP 用户显示锁，点击去开通 VIP
     */
    private inner class ModeBinder : BaseBindingAdapter2<FeiXingModeStyle, SettingItemModeFeixingBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): SettingItemModeFeixingBinding =
            SettingItemModeFeixingBinding.inflate(inflater, parent, false)

        override fun onBindViewHolder(binding: SettingItemModeFeixingBinding, data: FeiXingModeStyle, holder: RecyclerHolder) {
            // unlock is true for a VIP-only mode while the user is not VIP; then the lock shows,
            // and a tap leads to the VIP page instead of picking the mode.
            val unlock = data.mode.isVip() && !ServicePayManager.isVip()
            val selected = viewModel.isFeiXingModePicker(data)
            binding.ivImage.setImageResource(data.img)
            binding.btnLock.visibility = if (unlock) View.VISIBLE else View.GONE
            // Both branches set text, colour and background, because a recycled row keeps whatever
            // its previous item set.
            if (selected) {
                binding.btnButton.text = "当前使用"
                binding.btnButton.setTextColor(Color.WHITE)
                binding.btnButton.setBackgroundResource(R.drawable.setting_button_using)
            } else {
                binding.btnButton.text = "立即使用"
                binding.btnButton.setTextColor(data.textColor)
                binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
            }
            binding.btnButton.setMultipleClick {
                // unlock is tested first, so a locked mode opens the VIP page even if it is the
                // selected one; a tap on the selected unlocked mode does nothing.
                if (unlock) {
                    AlmanacRouter.openVipIntroPage(it.context)
                } else if (!selected) {
                    viewModel.onFeiXingModePicker(data)
                    // Every row is rebound, not just this one, so the previously selected row
                    // switches back to 立即使用.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }
    }
}
