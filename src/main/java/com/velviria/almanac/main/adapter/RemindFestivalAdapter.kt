/*
 * Shows the festivals to remind about as a numbered list with two modes switched by isSortMode. In
 * normal mode each row shows a check; a tap adds or removes its type in currentSelectList and
 * saves the selected types, in list order, to AlmanacNotifier. In sort mode the check is hidden
 * and a sort handle appears. Order changes either by drag through onItemMove or by tapping a
 * handle, which swaps that row with the first one. Setting either property rebinds every row.
 */
package com.velviria.almanac.main.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.main.databinding.MainItemRemindFestivalBinding
import com.velviria.almanac.util.AlmanacNotifier
import homead.FestivalItem
import java.util.Collections
import widget.wheel.OnItemMoveListener

class RemindFestivalAdapter(

) :
    BaseBindingAdapter<FestivalItem, MainItemRemindFestivalBinding>(),
    OnItemMoveListener {

    var currentSelectList: MutableList<Int> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Decides, for every row, which of the check and sort icons is visible.
     */
    var isSortMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * remove(id) on a MutableList<Int> removes by value; the index form is removeAt.
     */
    private fun toggleSelection(id: Int) {
        if (currentSelectList.contains(id)) {
            currentSelectList.remove(id)
        } else {
            currentSelectList.add(id)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MainItemRemindFestivalBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Moves the item one step at a time with adjacent swaps so the rows between shift by one:
        // from 1 to 3 on [A, B, C, D] gives [A, C, D, B].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapterItems, i, i + 1)
            }
        } else if (fromPosition > toPosition) {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapterItems, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: MainItemRemindFestivalBinding,
        data: FestivalItem
    ) {
        // Built from the row's layout position, so numbering is 1-based.
        binding.tvNum.text = "${holder.layoutPosition + 1}."
        binding.tvName.text = data.name

        binding.ivCheck.visibility = when (isSortMode) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        binding.ivSort.visibility = when (isSortMode) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.ivCheck.isSelected = currentSelectList.contains(data.type)
        binding.ivSort.setMultipleClick {
            // pos >= 1 skips the first row and an unplaced row at -1. This swaps with row 0 rather
            // than moving to the top: on [A, B, C], tapping C gives [C, B, A].
            val pos = holder.layoutPosition
            if (pos >= 1) {
                Collections.swap(
                    adapterItems,
                    pos,
                    0
                )
                // A full rebind refreshes both swapped rows and every number label.
                notifyDataSetChanged()
            }
        }

        binding.root.setMultipleClick {
            // the last selected item cannot be unselected
            if (binding.ivCheck.isSelected && currentSelectList.size <= 1) {
                return@setMultipleClick
            }
            binding.ivCheck.isSelected = !binding.ivCheck.isSelected
            toggleSelection(data.type)
            // Because this walks adapterItems, a list reordered in sort mode saves the selected
            // types in that new order.
            val currentList = mutableListOf<Int>()
            adapterItems.forEach {
                if (currentSelectList.contains(it.type)) {
                    currentList.add(it.type)
                }
                AlmanacNotifier.setFestivalNotifyList(currentList)
            }
        }
    }
}
