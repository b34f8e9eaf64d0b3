/*
 * Shows one AdContentModel as an image with a fixed width and height in dp, instead of a ratio. A
 * tap is passed to onChildItemClick of the enclosing BaseMultiTypeAdapter, with the item's
 * position and data.
 */
package ad.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockContentSizeImgBinding
import app.almanac.util2.dp
import oms.mmc.repository.dto.model.AdContentModel
import app.almanac.util3.setMultipleClick

class SizeImageBinder : BaseBindingAdapter2<AdContentModel, BaseBinderBlockContentSizeImgBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockContentSizeImgBinding {
        return BaseBinderBlockContentSizeImgBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockContentSizeImgBinding,
        data: AdContentModel,
        holder: RecyclerHolder,
    ) {
        binding.ivImage.apply {
            // The image is sized in dp from the data, so width 100 becomes 100.dp pixels.
            val lp = layoutParams
            // This assumes the image already has layout params, which inflating it inside the
            // parent layout gives it. Assigning them back at the end makes the view lay out again
            // at the new size.
            lp.width = data.width.dp
            lp.height = data.height.dp
            layoutParams = lp
        }

        binding.data = data
        // If the adapter is not a BaseMultiTypeAdapter, the tap does nothing. The position is read
        // when the tap happens, not when the item was bound.
        binding.root.setMultipleClick {
            (adapter as? BaseMultiTypeAdapter)?.let {
                it.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
            }
        }
    }
}
