/*
 * Binds one settings row that holds a toggle to a SwitchItem. A click on the row has two outcomes.
 * If the item is VIP-only and the user is not VIP, it opens the VIP intro page and leaves the
 * state alone. Otherwise it flips isSwitch on the item in place, passes the item to onSwitchChange
 * and asks the adapter to redraw that row.
 */
package com.velviria.almanac.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.settings.databinding.SettingItemSwitchBinding
import almanac.alc.push.AlmanacRouter

/**
 * 设置item切换按钮图片的viewBinder
 *
 */
class SettingSwitchBinder(val onSwitchChange: (SwitchItem) -> Unit) :
    ItemBinder<SettingSwitchBinder.SwitchItem, SettingItemSwitchBinding>() {

    override fun onBindViewHolder(
        binding: SettingItemSwitchBinding,
        data: SwitchItem,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // The view only shows the flipped value after notifyItemChanged binds this holder's
        // position again, because the toggle lives on the shared SwitchItem.
        binding.root.setMultipleClick {
            //vip需要跳转付费页
            if (data.isVip && !ServicePayManager.isVip()) {
                // Returning here keeps isSwitch unchanged, so onSwitchChange is never called for a
                // blocked click.
                AlmanacRouter.openVipIntroPage(it.context)
                return@setMultipleClick
            }
            //修改状态
            data.isSwitch = !data.isSwitch
            //回调状态
            onSwitchChange.invoke(data)
            //刷新当前位置
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): SettingItemSwitchBinding {
        return SettingItemSwitchBinding.inflate(inflater, parent, false)
    }

    /**
     * 开关按钮实体类
     * @param name String? 名称
     * @param isVip Boolean 是否需要vip权限
     * @param cacheKey String key
     * @param isSwitch Boolean 开关状态
     */
    class SwitchItem(val name: String?, val isVip: Boolean, val cacheKey: String, var isSwitch: Boolean)
}
