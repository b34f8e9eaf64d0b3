/*
 * Renders an ad block as a card holding a nested list of ad content items, and sends clicks from
 * both the card and its children to pageConfig.listener. onCreateBinding builds one inner
 * BaseMultiTypeAdapter per inflated card and registers Columns2ChildItem for AdContentModel.
 * onBindViewHolder then sets the block data and replaces that adapter's onChildItemClick, so child
 * clicks report the block currently shown. A child tap goes from Columns2ChildItem through that
 * callback to dispatchChildClick, while a tap on the card root goes to dispatchMoreClick.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadRound
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBlockColumns2ChildBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMoreBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.divider.GridDecoration
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class AdBlockMoreItem(val pageConfig: BCPageConfig) : BaseBindingAdapter2<AdBlockModel, AlmanacItemCardMoreBinding>() {

    //插入2列广告内容
    inner class Columns2ChildItem : BaseBindingAdapter2<AdContentModel, AlmanacBlockColumns2ChildBinding>() {

        /**
         * Reaches the enclosing list's callback through `adapter`, the adapter this child binder
         * is attached to. The safe cast and ?.invoke turn the tap into a no-op if that adapter is
         * not a BaseMultiTypeAdapter or has no callback yet. The index passed is the child's
         * position inside the nested list.
         */
        private fun onColumnClick(holder: RecyclerHolder, data: AdContentModel, v: View?) {
            (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
        }

        override fun onBindViewHolder(binding: AlmanacBlockColumns2ChildBinding, data: AdContentModel, holder: RecyclerHolder) {
            binding.ivIcon.loadRound(data.img)
            // The lambda captures the holder, so bindingAdapterPosition is read at click time
            // rather than at bind time.
            binding.root.setMultipleClick { onColumnClick(holder, data, it) }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBlockColumns2ChildBinding {
            return AlmanacBlockColumns2ChildBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * The cast relies on AdContentModel being the only type registered in the nested adapter by
     * onCreateBinding.
     */
    private fun dispatchChildClick(data: AdBlockModel, index: Int, childBean: Any) {
        val model = childBean as AdContentModel
        pageConfig.listener?.onClick(data, index, model)
    }

    /**
     * A null content item marks a tap on the whole card; the index is the card's position in the
     * outer list.
     */
    private fun dispatchMoreClick(data: AdBlockModel, holder: RecyclerHolder, v: View?) {
        pageConfig.listener?.onClick(data, holder.bindingAdapterPosition, null)
    }

    override fun onBindViewHolder(binding: AlmanacItemCardMoreBinding, data: AdBlockModel, holder: RecyclerHolder) {
        // The nested callback below is reassigned on every bind because cards are recycled;
        // without this, a reused card would report child clicks against the block it showed
        // before.
        binding.data = data
        (binding.adapter)?.onChildItemClick = { index, childBean -> dispatchChildClick(data, index, childBean) }
        binding.root.setMultipleClick {
            dispatchMoreClick(data, holder, it)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardMoreBinding {
        // Decoration and adapter are attached once per inflated view, so rebinding never stacks
        // extra 10dp grid spacers.
        return AlmanacItemCardMoreBinding.inflate(inflater, parent, false).also { binding ->
            binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
            val adapter = BaseMultiTypeAdapter()
            adapter.register(AdContentModel::class.java, Columns2ChildItem())
            binding.adapter = adapter
        }
    }
}
