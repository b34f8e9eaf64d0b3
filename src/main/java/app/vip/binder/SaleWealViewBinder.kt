/*
 * Binds each VipWeal into a cell that shows the hot marker only when a corner icon is present and
 * passes taps to the caller's onClick. At creation each cell registers a one-shot layout listener
 * that narrows it based on its first laid-out width.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.databinding.VipBinderSaleWealBinding
import com.velviria.almanac.feature.vip.bean.VipWeal
import app.almanac.util3.setMultipleClick

class SaleWealViewBinder(
    private val onClick: (VipWeal) -> Unit
) :
    ItemViewBinder<VipWeal, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: VipWeal) {
        (holder.binding as VipBinderSaleWealBinding).apply {
            // A null corner_icon and an empty one both hide the marker.
            ivHot.isVisible = item.corner_icon?.isNotEmpty() == true
            data = item
        }
        holder.itemView.setMultipleClick {
            onClick(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        VipBinderSaleWealBinding.inflate(inflater, parent, false).let { binding ->
            // Once laid out, shrink the item to a fifth of its measured width
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // Example: a root first laid out at 1080 px gets a layout width of 216 px. A
                    // zero width leaves the params as inflated.
                    if (binding.root.width > 0) {
                        binding.root.layoutParams.width = binding.root.width / 5
                    }
                    // Removed after the first pass whatever the width, so the division runs at
                    // most once per view.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            RecyclerHolder(binding)
        }
}
