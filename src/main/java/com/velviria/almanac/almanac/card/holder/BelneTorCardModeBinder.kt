/*
 * Draws a card holding a nested list of mode tiles. The outer binder builds one
 * BaseMultiTypeAdapter per inflated card, registers the inner AlmanacModeBinder for
 * ModePickerItem, and on each bind passes the item's modeList to the binding. The inner binder
 * draws each tile, marks it selected when isPicker returns true for its mode, and shows the VIP
 * badge for isVip modes. Which mode is current is decided by the caller through the two
 * constructor lambdas.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.databinding.AlmanacItemCardBelnetorModeBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemModePickerCardBinding
import com.velviria.almanac.almanac.dialog.ModePickerItem
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick

class BelneTorCardModeBinder(
    private val isPicker: (mode: AlmanacMode) -> Boolean,
    private val onPicker: (mode: AlmanacMode) -> Unit
) : ItemBinder<BelneTorModeItem, AlmanacItemCardBelnetorModeBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemCardBelnetorModeBinding {
        val viewBinding = AlmanacItemCardBelnetorModeBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        // The wrapping lambdas call the outer isPicker and onPicker on each use, so every tile
        // asks the caller for the current mode.
        adapter.register(ModePickerItem::class.java, AlmanacModeBinder(
            { isPicker(it) },
            { onPicker(it) }
        ))
        // The adapter is made once per inflated view and stays in the binding, so rebinding a
        // recycled card reuses it.
        viewBinding.adapter = adapter
        return viewBinding
    }

    override fun onBindViewHolder(
        binding: AlmanacItemCardBelnetorModeBinding,
        data: BelneTorModeItem,
        holder: RecyclerHolder
    ) {
        binding.data = data.modeList
    }

    data class BelneTorModeItem(
        val modeList: List<ModePickerItem>
    ) {
        /**
         * Only toString is overridden. Equality and hashCode stay the data-class ones, based on
         * modeList.
         */
        override fun toString(): String = "Item(modeList=$modeList)"
    }


    class AlmanacModeBinder(
        val isPicker: (mode: AlmanacMode) -> Boolean,
        val onPicker: (mode: AlmanacMode) -> Unit
    ) : ItemBinder<ModePickerItem, AlmanacItemModePickerCardBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemModePickerCardBinding {
            val viewBinding = AlmanacItemModePickerCardBinding.inflate(inflater, parent, false)
            return viewBinding
        }

        override fun onBindViewHolder(
            binding: AlmanacItemModePickerCardBinding,
            data: ModePickerItem,
            holder: RecyclerHolder
        ) {
            binding.ivImage.setImageDrawable(data.drawable)
            // This is recomputed on every bind because a recycled tile keeps the selected state of
            // its last mode.
            binding.ivImage.isSelected = isPicker(data.mode)
            binding.ivVip.isVisible = data.mode.isVip
            binding.ivImage.setMultipleClick {
                // This reads the selected flag set on the line above, so tapping the current mode
                // does nothing. The highlight only changes when the list is bound again.
                if (!it.isSelected) {
                    onPicker(data.mode)
                }
            }
        }
    }
}
