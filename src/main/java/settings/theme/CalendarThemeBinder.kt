/*
 * Binds the calendar-theme settings row on the shared almanac theme layout. A CalendarThemeAdapter
 * is built once per inflated row and passes each picked CalendarModeStyle to onThemePick. On each
 * bind, the title is set and the Item's style list and current CalendarMode go into that adapter.
 */
package settings.theme

import android.view.LayoutInflater
import android.view.ViewGroup

import app.almanac.display.CalendarModeStyle
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.adapter.CalendarThemeAdapter
import com.velviria.almanac.settings.databinding.SettingBinderAlmanacThemeBinding

class CalendarThemeBinder(val onThemePick: (CalendarModeStyle) -> Unit) :
    BaseBindingAdapter2<CalendarThemeBinder.Item, SettingBinderAlmanacThemeBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SettingBinderAlmanacThemeBinding = SettingBinderAlmanacThemeBinding.inflate(
        inflater,
        parent,
        false
    ).apply {
        rvList.adapter = CalendarThemeAdapter {
            onThemePick(it)
        }
    }

    override fun onBindViewHolder(
        binding: SettingBinderAlmanacThemeBinding,
        item: Item,
        holder: RecyclerHolder
    ) {
        binding.tvTitle.text = holder.context.getString(R.string.setting_calendar_theme_title)
        (binding.rvList.adapter as? CalendarThemeAdapter)?.resetNotify(item.data)
        (binding.rvList.adapter as? CalendarThemeAdapter)?.currentSelect = item.current
    }

    data class Item(var data: List<CalendarModeStyle>? = null, var current: CalendarMode? = null)
}
