/*
 * Binds one AdBlockModel as a titled section with a nested four-column grid of circular icons,
 * each with a name under it. The outer holder creates its inner RecyclerView, grid layout, spacing
 * and BaseMultiTypeAdapter once. Each outer bind then swaps in the block's adList and sets a fresh
 * click handler on that adapter. Tapping a tile sends the tap back to that handler, which logs it,
 * records a tracking event and forwards the block, the tile's grid position and the tile to
 * pageConfig.listener.
 */
package almanac.discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.almanac.util3.setMultipleClick
import app.image.loadCircle
import almanac.appext.EventTracker
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.discovery.databinding.DiscoverBlockColumns4ChildBinding
import com.velviria.almanac.discovery.databinding.DiscoverBlockColumnsBinding
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 界面模块 4 列
 *
 * @param pageConfig 页面配置
 */
class Columns4BlockAdapter(val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    /**
     * This tile binder draws a circular icon and a title. Its click goes through the owning
     * adapter's handler rather than its own logic.
     */
    inner class Columns4ItemAdapter : ItemViewBinder<AdContentModel, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val itemBinding = holder.binding as DiscoverBlockColumns4ChildBinding
            itemBinding.ivIcon.loadCircle(item.img)
            itemBinding.tvName.text = item.title
            holder.itemView.setMultipleClick {
                // The owning grid adapter is resolved when the tap happens. A tap does nothing if
                // the adapter is not a BaseMultiTypeAdapter or no handler has been set yet.
                val adapter = adapter
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            return RecyclerHolder(DiscoverBlockColumns4ChildBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val itemBinding = holder.binding as DiscoverBlockColumnsBinding
        itemBinding.tvTitle.text = item.title
        // The nullable cast is only a guard, since onCreateViewHolder always installs this
        // adapter.
        val adapter = itemBinding.rvChild.adapter as BaseMultiTypeAdapter?
        adapter?.apply {
            // Each bind replaces the whole tile list; a null adList is passed on unchanged.
            resetNotify(item.adList as MutableList<AdContentModel>?)
            // This handler is replaced on every bind so a recycled holder reports its current
            // block, not one it showed earlier.
            setOnChildItemClick { position, child ->
                child as AdContentModel
                // This uses the outer section's position, while the listener receives the tile's
                // position within the grid.
                LogPickUtil.discoverIconClick(item.title, child.title, holder.bindingAdapterPosition)
                EventTracker.clickDiscovery(itemBinding.root.context, child.title)
                this@Columns4BlockAdapter.pageConfig.listener?.onClick(item, position, child)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = DiscoverBlockColumnsBinding.inflate(inflater, parent, false)
        binding.rvChild.apply {
            // Four columns, with 0 dp and 18 dp given as the decoration sizes.
            layoutManager = GridLayoutManager(parent.context, 4)
            addItemDecoration(GridDecoration().setSizeDp(0f, 18f))
            adapter = BaseMultiTypeAdapter().apply {
                register(Columns4ItemAdapter())
            }
        }
        return RecyclerHolder(binding)
    }
}
