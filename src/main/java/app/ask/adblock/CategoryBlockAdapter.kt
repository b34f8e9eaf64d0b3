/*
 * Renders a category block from an AdBlockModel with a nested list of its content items, and
 * forwards clicks to pageConfig.listener. Each card owns one BaseMultiTypeAdapter, with
 * CategoryContentAdapter registered for AdContentModel. Binding sets the block, hooks the child
 * click and applies the block's margins. An item click reaches the listener with the block, the
 * child position and the item. A click on the card itself passes the card's position and a null
 * item.
 */
package app.ask.adblock

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.databinding.AskItemTabAskCaregoryBlockBinding
import com.velviria.almanac.databinding.AskItemTabAskCaregoryContentBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class CategoryBlockAdapter constructor(
        private val pageConfig: BCPageConfig
) : BaseBindingAdapter2<AdBlockModel, AskItemTabAskCaregoryBlockBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskCaregoryBlockBinding {
        val binding = AskItemTabAskCaregoryBlockBinding.inflate(inflater, parent, false)

        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, CategoryContentAdapter())
        binding.adapter = adapter

        return binding

    }

    override fun onBindViewHolder(binding: AskItemTabAskCaregoryBlockBinding, data: AdBlockModel, holder: RecyclerHolder) {
        binding.data = data

        // Set again on each bind so the callback reports the block currently shown by this reused
        // card.
        binding.adapter?.setOnChildItemClick { childPosition, item ->

            pageConfig.listener?.onClick(data, childPosition, item as AdContentModel)

        }

        binding.root.setMultipleClick {
            pageConfig.listener?.onClick(data, holder.bindingAdapterPosition, null)
        }

        // The cast needs margin-capable params from the parent. Each of the block's four values
        // passes through dp before it becomes a margin.
        val param = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
        param.topMargin = data.top.dp
        param.leftMargin = data.left.dp
        param.bottomMargin = data.bottom.dp
        param.rightMargin = data.right.dp
        binding.root.layoutParams = param
    }

    inner class CategoryContentAdapter : BaseBindingAdapter2<AdContentModel, AskItemTabAskCaregoryContentBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskCaregoryContentBinding {
            return AskItemTabAskCaregoryContentBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: AskItemTabAskCaregoryContentBinding, data: AdContentModel, holder: RecyclerHolder) {
            binding.data = data
            binding.root.setMultipleClick {
                // Forwards only when this binder's owning adapter is a BaseMultiTypeAdapter. The
                // position is read at click time and may be RecyclerView.NO_POSITION.
                val adapter = this.adapter
                if (adapter is BaseMultiTypeAdapter) {
                    adapter.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
                }
            }

        }

    }
}
