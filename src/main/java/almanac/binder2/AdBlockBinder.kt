/*
 * Renders an AdBlockModel as a card whose entries are bound through a BaseMultiTypeAdapter, and
 * passes taps on those entries up to the page's listener. Each inflated card gets its own adapter
 * with AdContentBinder registered for AdContentModel. The inner binder sizes each entry's icon
 * and, on tap, invokes its adapter's onChildItemClick. Each bind of a block resets that callback
 * so it captures the current block, which notifyChildClick forwards together with the entry and
 * its position.
 */
package almanac.binder2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.torranix.databinding.SlgBinderCardsColumns5Binding
import com.velviria.almanac.torranix.databinding.SlgBinderCardsColumns5MenuBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class AdBlockBinder(private val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, SlgBinderCardsColumns5Binding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): SlgBinderCardsColumns5Binding {
        return SlgBinderCardsColumns5Binding.inflate(inflater, parent, false).apply {
            // The adapter is created once per inflated view, not per bind, so a recycled card
            // keeps the same adapter and only its data and callback change.
            adapter = BaseMultiTypeAdapter().apply {
                register(AdContentModel::class.java, AdContentBinder())
            }
        }
    }

    override fun onBindViewHolder(
        binding: SlgBinderCardsColumns5Binding, data: AdBlockModel, holder: RecyclerHolder
    ) {
        binding.data = data

        // listen
        binding.adapter?.onChildItemClick = { position, item ->
            notifyChildClick(data, position, item)
        }
    }

    /**
     * 再次向上派发
     */
    private fun notifyChildClick(model: AdBlockModel, position: Int, item: Any?) {
        // Nothing is sent when pageConfig.listener is null; position is the entry's place within
        // the block's adapter, not the block's place in the page.
        pageConfig.listener?.onClick(model, position, item as AdContentModel)
    }

    inner class AdContentBinder : BaseBindingAdapter2<AdContentModel, SlgBinderCardsColumns5MenuBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): SlgBinderCardsColumns5MenuBinding {
            return SlgBinderCardsColumns5MenuBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: SlgBinderCardsColumns5MenuBinding,
            data: AdContentModel,
            holder: RecyclerHolder,
        ) {
            binding.data = data

            // 适配
            binding.ivMenu.layoutParams.apply {
                // The icon size comes from each model, so entries in one block can differ; both
                // values go through the dp extension before being set.
                width = data.width.dp
                height = data.height.dp
            }

            // listen
            binding.root.setMultipleClick {
                onMenuClick(holder, data, it)
            }
        }

        private fun onMenuClick(holder: RecyclerHolder, model: AdContentModel, view: View) {
            (adapter as? BaseMultiTypeAdapter)?.also {
                // Only a BaseMultiTypeAdapter, such as the one built in onCreateBinding above, is
                // invoked; its onChildItemClick gets the entry's bindingAdapterPosition and model,
                // otherwise the tap goes nowhere.
                it.onChildItemClick?.invoke(holder.bindingAdapterPosition, model)
            }
        }

    }

}
