/*
 * Shows an AdBlockModel as a two-column image block. The outer binder inflates the block layout
 * and attaches a BaseMultiTypeAdapter that renders each AdContentModel with the nested
 * ImageColumns2ChildBinder. Clicks travel upward: the child calls the adapter's onChildItemClick,
 * which the outer binder installs on each bind to forward block, position and content to
 * config.listener.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2Binding
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2ChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class ImageColumns2Binder(
    private val config: BCPageConfig
) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        (holder.binding as VipBinderBlockImageColumns2Binding).apply {
            data = item
            // Replaced on every bind so a recycled holder reports the block it now shows. The cast
            // matches because AdContentModel is the only type registered on this adapter.
            adapter?.setOnChildItemClick { pos, model ->
                config.listener?.onClick(item, pos, model as AdContentModel)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder =
        VipBinderBlockImageColumns2Binding.inflate(inflater, parent, false)
            .apply {
                adapter = BaseMultiTypeAdapter().apply {
                    register(AdContentModel::class.java, ImageColumns2ChildBinder())
                }
            }
            .run { RecyclerHolder(this) }

    class ImageColumns2ChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            (holder.binding as VipBinderBlockImageColumns2ChildBinding).data = item
            // The position is read when the tap happens, not at bind time, so it reflects later
            // moves. If the parent has not installed a handler yet, the tap is dropped.
            holder.itemView.setMultipleClick {
                ((adapter as? BaseMultiTypeAdapter)?.onChildItemClick)?.invoke(
                    holder.bindingAdapterPosition,
                    item
                )
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder =
            VipBinderBlockImageColumns2ChildBinding.inflate(inflater, parent, false)
                .run { RecyclerHolder(this) }
    }
}
