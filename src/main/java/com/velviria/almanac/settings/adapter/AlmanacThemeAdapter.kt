/*
 * Fills a list of almanac display modes as cards with images, a name and either a use button or
 * unlock and preview buttons. currentSelect holds the chosen mode, and a card counts as in use
 * when its mode equals it. A use tap on a locked mode opens the VIP intro page. A tap on the
 * current mode does nothing. Any other use tap sets currentSelect and passes the style to
 * onThemePick. Tapping the card body opens a preview for the row's position.
 */
package com.velviria.almanac.settings.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingItemModePickerBinding
import com.velviria.almanac.utils.Utils
import app.almanac.display.AlmanacModeStyle
import app.provider.ProviderRegistry
import almanac.alc.push.AlmanacRouter
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick

class AlmanacThemeAdapter(val onThemePick: (AlmanacModeStyle) -> Unit) :
    BaseBindingAdapter<AlmanacModeStyle, SettingItemModePickerBinding>() {

    /**
     * The setter rebinds every row, so both the old and the new selected card redraw. A null value
     * leaves no card marked as in use.
     */
    var currentSelect: AlmanacMode? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SettingItemModePickerBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: SettingItemModePickerBinding,
        data: AlmanacModeStyle
    ) {
        val selected = currentSelect == data.mode
        // unlock is true when the mode needs VIP and the user is not VIP, which means the card is
        // still locked.
        val unlock = data.mode.isVip && !ServicePayManager.isVip()

        // 图片
        binding.ivImage.setImageResource(data.img)
        binding.ivBgImage.setImageResource(data.bgImg)

        // 主题名
        binding.tvName.text = getModeName(data.mode)

        // 未解锁图标
        binding.btnLock.visibility = if (unlock) View.VISIBLE else View.GONE

        // 预览老黄历
        binding.root.setMultipleClick { onPreviewClick(holder, it) }

        // 立即使用
        binding.btnButton.setMultipleClick { onSelectClick(unlock, selected, data, it) }

        // 立即解锁
        binding.btnUnlock.setMultipleClick { onUnlockClick(unlock, it) }

        // Each branch sets all three button visibilities because rows are recycled, and a value
        // from an earlier binding would otherwise remain.
        if (unlock) {
            binding.btnButton.visibility = View.GONE
            binding.btnUnlock.visibility = View.VISIBLE
            binding.btnPreview.visibility = View.VISIBLE
        } else {
            binding.btnButton.visibility = View.VISIBLE
            binding.btnUnlock.visibility = View.GONE
            binding.btnPreview.visibility = View.GONE

            // The selected state matters only for unlocked cards. A locked mode never shows the
            // in-use style, even when it equals currentSelect.
            if (selected) {
                binding.btnButton.text = "当前使用"
                binding.btnButton.setTextColor(Color.WHITE)
                binding.btnButton.setBackgroundResource(R.drawable.setting_button_using)
            } else {
                binding.btnButton.text = "立即使用"
                binding.btnButton.setTextColor(data.textColor)
                binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
            }
        }
    }

    private fun onPreviewClick(holder: RecyclerHolder, it: View?) {
        // The preview uses holder.layoutPosition, the row's index at click time, rather than the
        // bound item.
        ProviderRegistry.getInstance().almanacProvider.openBelneTorPreview(holder.context, holder.layoutPosition)
    }

    private fun onSelectClick(
        unlock: Boolean,
        selected: Boolean,
        item: AlmanacModeStyle,
        it: View?
    ) {
        // unlock and selected were captured when the row was last bound, so they reflect the VIP
        // and selection state from that moment.
        if (unlock) {
            AlmanacRouter.openVipIntroPage(Utils.getApp())
            return
        }
        if (selected) {
            // 当前使用中
            return
        }
        // Setting currentSelect redraws the rows before the caller is notified through
        // onThemePick.
        currentSelect = item.mode
        onThemePick(item)
    }

    private fun onUnlockClick(unlock: Boolean, it: View?) {
        // Acts only for locked cards; the unlock button is hidden on all others.
        if (unlock)
            AlmanacRouter.openVipIntroPage(Utils.getApp())
    }

    /**
     * Any mode not listed here falls through to the generic traditional almanac name.
     */
    private fun getModeName(mode: AlmanacMode): String {
        return when (mode) {
            AlmanacMode.ClassicMode -> "经典老黄历"
            AlmanacMode.ZeRiMode -> "择日老黄历"
            AlmanacMode.DetailedMode -> "详细老黄历"
            AlmanacMode.BigMode -> "大字老黄历"
            AlmanacMode.QuickMode -> "快捷老黄历"
            AlmanacMode.FoMode -> "佛历老黄历"
            AlmanacMode.DaoMode -> "道历老黄历"
            else -> "传统老黄历"
        }
    }
}
