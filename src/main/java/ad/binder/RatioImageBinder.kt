/*
 * Shows one AdContentModel as an image whose aspect ratio comes from the model's width and height.
 * A tap is passed to onChildItemClick of the enclosing BaseMultiTypeAdapter, with the item's
 * position and data. The column and grid block binders register this binder, so their handlers
 * receive these taps.
 */
package ad.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockContentRatioImgBinding
import oms.mmc.repository.dto.model.AdContentModel
import app.almanac.util3.setMultipleClick

class RatioImageBinder : BaseBindingAdapter2<AdContentModel, BaseBinderBlockContentRatioImgBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockContentRatioImgBinding {
        return BaseBinderBlockContentRatioImgBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockContentRatioImgBinding,
        data: AdContentModel,
        holder: RecyclerHolder,
    ) {
        binding.rootConstraint.apply {
            val cSet = ConstraintSet()
            // Cloning copies the layout's current constraints, so applying the set changes only
            // the image's ratio; for example, width 750 and height 300 gives an image 2.5 times as
            // wide as tall.
            cSet.clone(this)
            //设置宽高比，格式为"宽:高"
            cSet.setDimensionRatio(binding.ivImage.id, "${data.width}:${data.height}")
            cSet.applyTo(this)
        }

        binding.data = data
        binding.root.setMultipleClick {
            // Copying the adapter to a local value lets the type check hold inside the if. With
            // any other adapter the tap does nothing. The position is read at tap time and can be
            // -1 (NO_POSITION) if the item has been removed.
            val currentAdapter = adapter
            if (currentAdapter is BaseMultiTypeAdapter) {
                currentAdapter.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
            }
        }
    }
}
