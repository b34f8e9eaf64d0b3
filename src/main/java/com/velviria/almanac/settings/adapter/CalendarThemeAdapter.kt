/*
 * Binds each calendar display style to a picker row showing its images, a title, and either a
 * "use" button or lock, unlock and preview buttons. Which buttons appear depends on whether the
 * mode needs VIP and the user lacks it. The mode in use is held in currentSelect, and setting it
 * rebinds every row. Click handlers in the companion get the adapter, holder and flags captured at
 * bind time. Picking an unlocked, non-current row updates currentSelect and then calls
 * onThemePick, while locked rows route to the VIP intro page.
 */
package com.velviria.almanac.settings.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingItemModePickerBinding
import com.velviria.almanac.utils.Utils
import app.almanac.display.CalendarModeStyle
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import app.provider.ProviderRegistry
import almanac.alc.push.AlmanacRouter

class CalendarThemeAdapter(val onThemePick: ((CalendarModeStyle) -> Unit)) :
    BaseBindingAdapter<CalendarModeStyle, SettingItemModePickerBinding>() {

    /**
     * Mode in use; null matches no row. Its setter notifies every row as changed, so each row
     * recomputes isCurrent and restyles its button.
     */
    var currentSelect: CalendarMode? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    /**
     * Maps each listed mode to its own fixed title; any other mode, and null, get the else title.
     */
    private fun getModeTitle(mode: CalendarMode?): String {
        val title = when (mode) {
            CalendarMode.ImageMode -> "彩图万年历"
            CalendarMode.WeatherMode -> "天气万年历"
            CalendarMode.FestivalMode -> "节日万年历"
            CalendarMode.DirectionMode -> "吉位万年历"
            CalendarMode.FoMode -> "佛历万年历"
            CalendarMode.DaoMode -> "道历万年历"
            CalendarMode.LuckDayMode -> "择吉万年历"
            else -> "传统万年历"
        }
        return title
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SettingItemModePickerBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: SettingItemModePickerBinding,
        data: CalendarModeStyle
    ) {
        // Captured into the click lambda at bind time; it stays accurate only because changing
        // currentSelect rebinds all rows.
        val isCurrent: Boolean = (currentSelect == data.mode)

        // Locked when the mode needs VIP and the user is not one
        val isVip = data.mode.isVip
        // True only for a VIP mode when the user is not VIP. For example, isVip=true and
        // isVip()=false gives locked; a non-VIP mode is always false.
        val isLockVisible = if (isVip) (!ServicePayManager.isVip()) else isVip

        binding.apply {
            ivImage.setImageResource(data.img)
            ivBgImage.setImageResource(data.bgImg)
            tvName.text = getModeTitle(data.mode)

            btnLock.visibility = if (isLockVisible) View.VISIBLE else View.GONE
            // A tap anywhere on the row opens the preview, separate from the use and unlock
            // buttons.
            root.setMultipleClick { onPreviewClick(holder, it) }
            btnButton.setMultipleClick {
                onItemClick(isLockVisible, holder, isCurrent, this@CalendarThemeAdapter, data, it)
            }
            btnUnlock.setMultipleClick { onUnlockClick(isLockVisible, it) }

            // Locked rows show unlock and preview but no use button; unlocked rows show only the
            // use button, styled by isCurrent.
            if (isLockVisible) {
                btnButton.visibility = View.GONE
                btnUnlock.visibility = View.VISIBLE
                btnPreview.visibility = View.VISIBLE
            } else {
                btnButton.visibility = View.VISIBLE
                btnUnlock.visibility = View.GONE
                btnPreview.visibility = View.GONE
                if (isCurrent) {
                    btnButton.text = "当前使用"
                    btnButton.setTextColor(Color.WHITE)
                    btnButton.setBackgroundResource(R.drawable.setting_button_using)
                } else {
                    btnButton.text = "立即使用"
                    btnButton.setTextColor(data.textColor)
                    btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
                }
            }
        }
    }

    companion object {
        private fun onItemClick(
            isLockVisible: Boolean,
            holder: RecyclerHolder,
            isCurrent: Boolean,
            themeAdapter: CalendarThemeAdapter,
            data: CalendarModeStyle,
            view: View?
        ) {
            // Checked before isCurrent, so a locked row is never selected, even if it matches
            // currentSelect.
            if (isLockVisible) {
                AlmanacRouter.openVipIntroPage(holder.context)
                return
            }
            if (isCurrent) {
                return
            }
            // Set before the callback so the rebind marks the new row current before onThemePick
            // receives the style.
            themeAdapter.currentSelect = data.mode
            themeAdapter.onThemePick.invoke(data)
        }

        private fun onUnlockClick(isLockVisible: Boolean, view: View?) {
            if (isLockVisible) {
                // Uses the application context rather than the holder's context.
                AlmanacRouter.openVipIntroPage(Utils.getApp())
                return
            }
        }

        private fun onPreviewClick(holder: RecyclerHolder, it: View?) {
            // Passes holder.layoutPosition read at click time, so the preview index follows the
            // row's current position.
            ProviderRegistry.getInstance().calendarProvider.openCalendarPreview(holder.context, holder.layoutPosition)
        }
    }
}
