/*
 * Binds the app-theme settings row, reusing the almanac theme layout with an AppThemeAdapter in
 * its list. The adapter is created once when the row is inflated and passes each picked
 * AppThemeData to onThemePick. Each bind then refills it with the Item's themes and selection.
 */
package settings.theme

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.bean.AppThemeData
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.adapter.AppThemeAdapter
import com.velviria.almanac.settings.databinding.SettingBinderAlmanacThemeBinding
import app.bindingadapter.BaseBindingAdapter2

class AppThemeBinder(val onThemePick: (AppThemeData) -> Unit) :
    BaseBindingAdapter2<AppThemeBinder.Item, SettingBinderAlmanacThemeBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SettingBinderAlmanacThemeBinding =
        SettingBinderAlmanacThemeBinding.inflate(inflater, parent, false).apply {
            rvList.adapter = AppThemeAdapter {
                onThemePick(it)
            }
        }

    override fun onBindViewHolder(
        binding: SettingBinderAlmanacThemeBinding,
        item: Item,
        holder: RecyclerHolder
    ) {
        binding.tvTitle.text = holder.context.getString(R.string.setting_theme_title)
        (binding.rvList.adapter as? AppThemeAdapter?)?.resetNotify(item.data)
        (binding.rvList.adapter as? AppThemeAdapter?)?.currentSelect = item.current
    }

    /**
     * current defaults to an empty string rather than null, so a fresh Item passes "" as the
     * selection.
     */
    data class Item(var data: List<AppThemeData>? = null, var current: String? = "")
}
