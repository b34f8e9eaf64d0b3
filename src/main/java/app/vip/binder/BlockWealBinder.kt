/*
 * Renders an ad block as a card with a nested list of its content entries and passes child taps up
 * to pageConfig.listener. Each new holder builds its own BaseMultiTypeAdapter with a
 * WealChildBinder for AdContentModel and keeps it on the binding. On each bind, the outer binder
 * sets that adapter's onChildItemClick to a lambda holding the current block. The child binder
 * calls that lambda with its row position, and onChildClick then adds the block before calling the
 * listener.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.databinding.VipBinderBlockWealBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockWealChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import app.almanac.util3.ViewUtils

class BlockWealBinder( private val pageConfig: BCPageConfig
) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        val binding = VipBinderBlockWealBinding.inflate(inflater, parent, false)
        // The nested adapter is created once per holder, not per bind; only AdContentModel is
        // registered, so every child passed to onChildClick can be cast to it.
        val adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, WealChildBinder())
        }
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockWealBinding
        binding.data = item

        binding.adapter?.apply {
            // This is set on every bind so that a recycled holder reports the block it now shows;
            // a handler kept from an earlier bind would pass a stale item.
            onChildItemClick = fun(i: Int, data: Any) = onChildClick(item, i, data)
        }
    }

    private fun onChildClick(model: AdBlockModel, index: Int, child: Any) {
        // No listener means the tap goes nowhere.
        pageConfig.listener?.onClick(model, index, child as AdContentModel)
    }

    inner class WealChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            return RecyclerHolder(VipBinderBlockWealChildBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            (holder.binding as VipBinderBlockWealChildBinding).data = item
            ViewUtils.setMultipleClick(holder.itemView) { dispatchChildClick(holder, item, it) }
        }

        /**
         * The adapter used here is the nested one this child binder was registered in; its handler
         * is whatever the outer bind last assigned.
         */
        private fun dispatchChildClick(holder: RecyclerHolder, model: AdContentModel, v: View) {
            (adapter as? BaseMultiTypeAdapter)?.onChildItemClick
                ?.invoke(holder.bindingAdapterPosition, model)
        }
    }
}
