/*
 * Shows a grid of image entries built from AdBlockModel and dims every cell except the one at
 * currentSelect. GridItemAdapter is an inner class, so all grids made by one binder read and write
 * the same currentSelect. A click stores the clicked position, passes the model to itemClick and
 * redraws the whole grid, which moves full opacity to the new pick.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import app.image.load
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemGridBinding
import oms.mmc.repository.dto.model.AdBlockModel

class ShengXiaoBinder(var currentSelect: Int = 0, val itemClick: (AdBlockModel) -> Unit) :
    ItemBinder<ShengXiaoBinder.ShengXiaoListItem, ShengxiaoItemBinderBinding>() {

    override fun onBindViewHolder(
        binding: ShengxiaoItemBinderBinding,
        item: ShengXiaoListItem,
        holder: RecyclerHolder
    ) {
        // 复用时避免重复添加间距
        if (binding.rvGrid.itemDecorationCount == 0) {
            binding.rvGrid.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        }
        // A missing adapter skips the update; a null list is still passed on to resetNotify.
        val adapter = binding.rvGrid.adapter as GridItemAdapter?
        adapter?.let {
            it.resetNotify(item.list)
        }
        binding.rvGrid.isNestedScrollingEnabled = false
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemBinderBinding {
        val binding = ShengxiaoItemBinderBinding.inflate(inflater, parent, false)
        binding.rvGrid.adapter = GridItemAdapter()
        return binding
    }


    inner class GridItemAdapter : BaseBindingAdapter<AdBlockModel, ShengxiaoItemGridBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemGridBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemGridBinding, item: AdBlockModel) {
            // Selection is compared against layoutPosition. With the default currentSelect of 0,
            // the first cell shows at alpha 1.0 and every other cell at 0.6.
            if (currentSelect == holder.layoutPosition) {
                binding.root.alpha = 1.0f
            } else {
                binding.root.alpha = 0.6f
            }
            binding.ivIcon.load(item.img)
            binding.root.setMultipleClick {
                // The position is stored before itemClick runs, so the callback already sees the
                // new currentSelect.
                currentSelect = holder.layoutPosition
                itemClick(item)
                // Every cell is rebound so the old selection also drops back to 0.6. Rebinding
                // only the clicked cell would leave two cells at full opacity.
                notifyDataSetChanged()
            }
        }
    }

    class ShengXiaoListItem(var list: List<AdBlockModel>?)
}
