/*
 * A RecyclerView adapter for rows of toggles, each bound from a SwitchItem. A click on a VIP-only
 * item by a non-VIP user opens the VIP intro page and leaves the item unchanged. Otherwise the
 * click flips the item's state, hands it to the callback and redraws the row.
 */
package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.settings.databinding.SettingItemSwitchBinding

class SwitchItemAdapter(
        private val onSwitchChange: (SwitchItem) -> Unit,
) : BaseBindingAdapter2<SwitchItemAdapter.SwitchItem, SettingItemSwitchBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): SettingItemSwitchBinding {
        return SettingItemSwitchBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: SettingItemSwitchBinding, data: SwitchItem, holder: RecyclerHolder) {
        binding.data = data
        ViewUtils.setMultipleClick(binding.root) {
            if (data.isVip && !ServicePayManager.isVip()) {
                AlmanacRouter.openVipIntroPage(it.context)
            } else {
                //手动调一下
                data.isSwitch = !data.isSwitch

                onSwitchChange(data)
                // The item is rebound at its current adapter position so the view matches the
                // flipped state.
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    class SwitchItem(
            val name: String?,
            val isVip: Boolean,
            val cacheKey: String,
            var isSwitch: Boolean,
    )
}
