/*
 * A list item binder that gives an AdContentModel image a fixed size, using the model's width and
 * height run through DensityUtils.getDp. A tap on the item is forwarded to a
 * BaseMultiTypeAdapter's onChildItemClick.
 */
package com.velviria.almanac.block

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockContentSizeImgBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.utils.DensityUtils
import oms.mmc.repository.dto.model.AdContentModel

class BaseBinderBlockContentSizeImg : ItemBinder<AdContentModel, BaseBinderBlockContentSizeImgBinding>() {

    override fun onBindViewHolder(
        binding: BaseBinderBlockContentSizeImgBinding,
        data: AdContentModel,
        holder: RecyclerHolder
    ) {
        // Reassigning layoutParams makes the view lay out again with the new size. This happens on
        // every bind, since holders are reused with other models.
        binding.ivImage.layoutParams = binding.ivImage.layoutParams.apply {
            // A width of 100 and a height of 50 become getDp(100) by getDp(50).
            width = DensityUtils.getDp(data.width)
            height = DensityUtils.getDp(data.height)
        }
        binding.data = data
        // The safe cast and call skip the tap when the adapter is of another type or has no
        // callback.
        binding.root.setMultipleClick {
            (adapter as? BaseMultiTypeAdapter)
                ?.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockContentSizeImgBinding {
        return BaseBinderBlockContentSizeImgBinding.inflate(inflater, parent, false)
    }
}
