/*
 * Renders an ad block as a card that holds a nested list of its content entries, and reports which
 * entry was tapped. Each created holder gets its own nested BaseMultiTypeAdapter, with a
 * WallpaperChildBinder registered for AdContentModel. A tap on a child row goes through that
 * nested adapter's onChildItemClick. The outer bind points that handler at the current block, so
 * the tap ends at pageConfig.listener with the block, the child's position and the child.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import app.almanac.util3.ViewUtils

class BlockWallpaperBinder( private val pageConfig: BCPageConfig
) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        val binding = VipBinderBlockWallpaperBinding.inflate(inflater, parent, false)
        // Each holder gets a new nested adapter, stored on the binding so onBindViewHolder can
        // fetch it back; it registers only AdContentModel, which the cast in onChildClick relies
        // on.
        val adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, WallpaperChildBinder())
        }
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockWallpaperBinding
        binding.data = item


        binding.adapter?.apply {
            // The handler is reassigned on every bind because holders are recycled: the lambda
            // captures this bind's item, so a tap reports the block now shown, not the one the
            // holder first held.
            onChildItemClick = fun(i: Int, data: Any) = onChildClick(item, i, data)
        }
    }

    private fun onChildClick(model: AdBlockModel, index: Int, child: Any) {
        // With no listener set, the tap is dropped.
        pageConfig.listener?.onClick(model, index, child as AdContentModel)
    }

    inner class WallpaperChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            return RecyclerHolder(VipBinderBlockWallpaperChildBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            (holder.binding as VipBinderBlockWallpaperChildBinding).data = item
            ViewUtils.setMultipleClick(holder.itemView) { dispatchChildClick(holder, item, it) }
        }

        /**
         * Here adapter is the nested adapter this child binder was registered in, so the call
         * reaches the handler set by the outer bind; the index is the row's position inside that
         * nested list.
         */
        private fun dispatchChildClick(holder: RecyclerHolder, model: AdContentModel, v: View) {
            (adapter as? BaseMultiTypeAdapter)?.onChildItemClick
                ?.invoke(holder.bindingAdapterPosition, model)
        }
    }
}
