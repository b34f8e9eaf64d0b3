/*
 * Fills a list of app themes, each row showing an image, a name, an optional category label and a
 * check mark. currentSelect holds a theme sign, and every row whose sign matches it shows the
 * check. A row tap only passes the theme to onThemePick and does not change currentSelect, so the
 * caller must set it.
 */
package com.velviria.almanac.settings.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.bean.AppThemeData
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingItemThemePickerBinding
import app.image.load
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick

class AppThemeAdapter(val onThemePick: (AppThemeData) -> Unit) :
    BaseBindingAdapter<AppThemeData, SettingItemThemePickerBinding>() {

    var currentSelect: String? = ""
        set(value) {
            field = value
            // Every row is redrawn, so the check mark moves from the old theme to the new one.
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SettingItemThemePickerBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: SettingItemThemePickerBinding,
        data: AppThemeData
    ) {
        // Selection is matched by sign, not by object identity.
        val selected = currentSelect == data.sign

        // 图片
        if (data.isDefault) {
            // The default theme uses a bundled drawable rather than loading its img.
            binding.ivImage.setImageResource(R.drawable.setting_icon_theme_default)
        } else {
            binding.ivImage.load(data.img)
        }

        // 主题名
        binding.tvName.text = data.name

        // 标签
        binding.tvLabel.visibility =
            if (!data.category.isNullOrBlank()) View.VISIBLE else View.GONE
        // "recommend" and "limit" each get their own string. Any other non-blank category, such as
        // "vip", gets the VIP string. A blank or null category still picks the VIP string here,
        // but the label is already hidden.
        binding.tvLabel.text = holder.context.getString(
            when (data.category) {
                "recommend" -> R.string.setting_theme_hot
                "limit" -> R.string.setting_theme_free
                else -> R.string.setting_theme_vip
            }
        )

        // 列表项
        binding.root.setMultipleClick {
            // currentSelect is left unchanged here; the check moves only once the caller sets it.
            onThemePick(data)
        }

        // 是否选中
        binding.ivCheck.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
