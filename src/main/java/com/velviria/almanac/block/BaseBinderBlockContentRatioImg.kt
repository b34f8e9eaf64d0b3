/*
 * A list item binder that shows an AdContentModel image with an aspect ratio taken from the
 * model's width and height. When the adapter is a BaseMultiTypeAdapter, a tap on the whole item is
 * forwarded to its onChildItemClick.
 */
package com.velviria.almanac.block

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockContentRatioImgBinding
import app.almanac.util3.setMultipleClick
import oms.mmc.repository.dto.model.AdContentModel

class BaseBinderBlockContentRatioImg :
    ItemBinder<AdContentModel, BaseBinderBlockContentRatioImgBinding>() {

    override fun onBindViewHolder(
        binding: BaseBinderBlockContentRatioImgBinding,
        data: AdContentModel,
        holder: RecyclerHolder
    ) {
        val set = ConstraintSet()
        // Cloning keeps the layout's existing constraints so only the ratio changes, and it runs
        // on every bind because holders are reused.
        set.clone(binding.rootConstraint)
        // A width of 750 and a height of 300 give "750:300".
        set.setDimensionRatio(binding.ivImage.id, "${data.width}:${data.height}")
        set.applyTo(binding.rootConstraint)
        binding.data = data
        binding.root.setMultipleClick {
            // bindingAdapterPosition is read when the tap happens, so it reflects the item's
            // position at that moment.
            if (adapter is BaseMultiTypeAdapter) {
                (adapter as BaseMultiTypeAdapter)
                    .onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockContentRatioImgBinding {
        return BaseBinderBlockContentRatioImgBinding.inflate(inflater, parent, false)
    }
}
