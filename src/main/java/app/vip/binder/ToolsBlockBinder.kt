/*
 * Displays an AdBlockModel as a tools block whose nested BaseMultiTypeAdapter renders each
 * AdContentModel through ToolsChildBinder. The child reports taps by calling the adapter's
 * onChildItemClick with its position and content. ToolsBlockBinder installs that callback on each
 * bind so it reaches config.listener together with the parent block.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class ToolsBlockBinder(
    private val config: BCPageConfig
) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        (holder.binding as VipBinderBlockToolsBinding).apply {
            data = item
            adapter?.setOnChildItemClick { pos, model ->
                config.listener?.onClick(item, pos, model as AdContentModel)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder =
        VipBinderBlockToolsBinding.inflate(inflater, parent, false).run {
            // Created at inflation rather than in onBindViewHolder, so each view keeps one adapter
            // across rebinds. Binding only changes the data and the click handler.
            adapter = BaseMultiTypeAdapter().apply {
                register(AdContentModel::class.java, ToolsChildBinder())
            }
            RecyclerHolder(this)
        }

    class ToolsChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            (holder.binding as VipBinderBlockToolsChildBinding).data = item
            // Looks up the handler on the owning adapter at tap time, so it uses the block bound
            // last and the current position. Nothing happens while no handler is set.
            holder.itemView.setMultipleClick {
                ((adapter as? BaseMultiTypeAdapter)?.onChildItemClick)?.invoke(
                    holder.bindingAdapterPosition,
                    item
                )
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder =
            VipBinderBlockToolsChildBinding.inflate(inflater, parent, false)
                .run { RecyclerHolder(this) }
    }
}
