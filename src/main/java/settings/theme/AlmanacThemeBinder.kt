/*
 * Binds a settings row holding a title and a list of almanac display styles. onCreateBinding
 * inflates the row and attaches one AlmanacThemeAdapter, which passes each picked style on to
 * onThemePick. onBindViewHolder later finds that same adapter by a safe cast and pushes the Item's
 * style list and current mode into it.
 */
package settings.theme

import android.view.LayoutInflater
import android.view.ViewGroup

import app.almanac.display.AlmanacModeStyle
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.adapter.AlmanacThemeAdapter
import com.velviria.almanac.settings.databinding.SettingBinderAlmanacThemeBinding

class AlmanacThemeBinder(val onThemePick: (AlmanacModeStyle) -> Unit) :
    BaseBindingAdapter2<AlmanacThemeBinder.Item, SettingBinderAlmanacThemeBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SettingBinderAlmanacThemeBinding = SettingBinderAlmanacThemeBinding.inflate(
        inflater,
        parent,
        false
    ).apply {
        rvList.adapter = AlmanacThemeAdapter {
            onThemePick(it)
        }
    }

    override fun onBindViewHolder(
        binding: SettingBinderAlmanacThemeBinding,
        item: Item,
        holder: RecyclerHolder
    ) {
        binding.tvTitle.text = holder.context.getString(R.string.setting_almanac_theme_title)
        (binding.rvList.adapter as? AlmanacThemeAdapter)?.resetNotify(item.data)
        (binding.rvList.adapter as? AlmanacThemeAdapter)?.currentSelect = item.current
    }

    data class Item(var data: List<AlmanacModeStyle>? = null, var current: AlmanacMode? = null)
}
