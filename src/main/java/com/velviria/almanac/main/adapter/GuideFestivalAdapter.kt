/*
 * Lists festival items with a check mark so the user can pick which festival types to be reminded
 * of. The selection is kept as type ids in currentSelectList; a tap flips the row, updates that
 * list through toggleSelection and saves the selected types to AlmanacNotifier.
 */
package com.velviria.almanac.main.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.main.databinding.MainItemGuideFestivalBinding
import com.velviria.almanac.util.AlmanacNotifier
import homead.FestivalItem

class GuideFestivalAdapter :
    BaseBindingAdapter<FestivalItem, MainItemGuideFestivalBinding>() {

    /**
     * Holds festival type ids, not positions; assigning a new list rebinds every row.
     */
    var currentSelectList: MutableList<Int> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * remove(id) on a MutableList<Int> removes by value, since Kotlin names the index form
     * removeAt.
     */
    fun toggleSelection(id: Int) {
        if (currentSelectList.contains(id)) {
            currentSelectList.remove(id)
        } else {
            currentSelectList.add(id)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MainItemGuideFestivalBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: MainItemGuideFestivalBinding,
        data: FestivalItem
    ) {
        binding.tvName.text = data.name
        binding.ivCheck.isSelected = currentSelectList.contains(data.type)
        binding.root.setMultipleClick {
            // the last selected item cannot be unselected
            if (binding.ivCheck.isSelected && currentSelectList.size <= 1) {
                return@setMultipleClick
            }
            // The check is flipped on the view at once, then toggleSelection rebinds all rows from
            // the list. Example: with selection [2], tapping type 3 gives [2, 3].
            binding.ivCheck.isSelected = !binding.ivCheck.isSelected
            toggleSelection(data.type)
            // Rebuilt from adapterItems so the saved order follows the list order, not tap order:
            // items 1, 2, 3 tapped as 3 then 1 save [1, 3].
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
