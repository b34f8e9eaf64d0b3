/*
 * Shows festival category ids as a list the user reorders by drag through onItemMove. Each item is
 * a plain Int turned into a label at bind time; the new order is kept only in adapterItems.
 */
package com.velviria.almanac.main.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.layoutInflater
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainItemSortFestivalBinding
import java.util.Collections
import widget.wheel.OnItemMoveListener

class SortFestivalAdapter : BaseBindingAdapter<Int, MainItemSortFestivalBinding>(),
    OnItemMoveListener {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MainItemSortFestivalBinding.inflate(parent.layoutInflater, parent, false)
    }

    /**
     * Adjacent swaps shift the rows between: from 3 to 0 on [1, 2, 3, 4] gives [4, 1, 2, 3]. Equal
     * positions swap nothing, and every move is accepted by returning true.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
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
        binding: MainItemSortFestivalBinding,
        data: Int
    ) {
        // Ids 1 to 4 each have their own label; any other id, including 0 or a negative, falls
        // through to the international label.
        binding.tvName.text = when (data) {
            1 -> {
                holder.getString(R.string.app_festival_domestic)
            }
            2 -> {
                holder.getString(R.string.app_festival_tradition)
            }
            3 -> {
                holder.getString(R.string.app_festival_fo)
            }
            4 -> {
                holder.getString(R.string.app_festival_dao)
            }
            else -> {
                holder.getString(R.string.app_festival_international)
            }
        }
    }
}
