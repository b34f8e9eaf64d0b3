/*
 * Shows each AdGridItem as one row that holds a nested RecyclerView grid of ad images, drawn by
 * the inner AdGridAdapter. The row's binding is created once with its grid adapter attached, and
 * each bind hands that adapter the row's new list. Because AdGridAdapter is an inner class, every
 * grid reads and writes the outer currentSelect, so one selection value is shared by all rows.
 * Tapping a cell stores its position, passes the model to itemClick and redraws that grid so the
 * highlight moves.
 */
package shengxiao.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import app.image.load
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemGridBinding
import oms.mmc.repository.dto.model.AdBlockModel
import app.almanac.util3.ViewUtils

/**
 * currentSelect holds a layout position inside a grid, not an index into the outer list; it starts
 * at 0, so the first cell is highlighted before any tap.
 */
class ZodiacAdBinderAdapter(var currentSelect: Int = 0, val itemClick: (AdBlockModel) -> Unit) : BaseBindingAdapter2<ZodiacAdBinderAdapter.AdGridItem, ShengxiaoItemBinderBinding>() {

    override fun onBindViewHolder(binding: ShengxiaoItemBinderBinding, item: AdGridItem, holder: RecyclerHolder) {
        // only add the spacing once, rebinding would otherwise stack decorations
        if (binding.rvGrid.itemDecorationCount == 0) {
            binding.rvGrid.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        }
        (binding.rvGrid.adapter as AdGridAdapter?)?.resetNotify(item.list)
        binding.rvGrid.isNestedScrollingEnabled = false
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemBinderBinding {
        val binding = ShengxiaoItemBinderBinding.inflate(inflater, parent, false)
        binding.rvGrid.adapter = AdGridAdapter()
        return binding
    }

    class AdGridItem(var list: List<AdBlockModel>?)

    inner class AdGridAdapter : BaseBindingAdapter<AdBlockModel, ShengxiaoItemGridBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemGridBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemGridBinding, item: AdBlockModel) {
            // With currentSelect 2, the cell at position 2 is drawn at full opacity and every
            // other cell at 0.6.
            if (currentSelect == holder.layoutPosition) {
                binding.root.alpha = 1f
            } else {
                binding.root.alpha = 0.6f
            }
            binding.ivIcon.load(item.img)
            ViewUtils.setMultipleClick(binding.root) {
                onGridItemClick(holder, item)
            }
        }

        private fun onGridItemClick(holder: RecyclerHolder, model: AdBlockModel) {
            // The selection is stored before the redraw so the rebind sees the new position;
            // notifyDataSetChanged rebinds every cell, which dims the cell that was selected
            // before, but grids in other rows are not refreshed.
            currentSelect = holder.layoutPosition
            itemClick(model)
            notifyDataSetChanged()
        }

    }

}
