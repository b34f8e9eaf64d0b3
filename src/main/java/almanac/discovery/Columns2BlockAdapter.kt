/*
 * Binds one AdBlockModel as a titled section that holds a nested two-column grid of rounded image
 * tiles. onCreateViewHolder builds the inner RecyclerView once per holder, with a grid layout,
 * spacing and a BaseMultiTypeAdapter registered with the tile binder. onBindViewHolder fills that
 * adapter with the block's adList and sets a click handler on it. A tapped tile finds its owning
 * adapter and calls onChildItemClick, which logs the tap, tracks it and passes the block, tile
 * position and tile to pageConfig.listener.
 */
package almanac.discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.almanac.util3.setMultipleClick
import app.image.loadRound
import almanac.appext.EventTracker
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.discovery.databinding.DiscoverBlockColumns2ChildBinding
import com.velviria.almanac.discovery.databinding.DiscoverBlockColumnsBinding
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 界面模块 2 列
 *
 * @param pageConfig 页面配置
 */
class Columns2BlockAdapter(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    /**
     * Each tile shows only its image. The tap goes through the owning adapter's handler, so it
     * runs whatever the latest outer bind set there.
     */
    inner class Columns2ItemAdapter : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val itemBinding = holder.binding as DiscoverBlockColumns2ChildBinding
            itemBinding.ivIcon.loadRound(item.img)
            holder.itemView.setMultipleClick {
                // This is the binder's own adapter, the inner grid adapter it was registered into.
                // If that adapter is not a BaseMultiTypeAdapter or has no handler, the tap is
                // ignored; the position is read when the tap happens, not when the tile is bound.
                val adapter = adapter
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            return RecyclerHolder(DiscoverBlockColumns2ChildBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val itemBinding = holder.binding as DiscoverBlockColumnsBinding
        itemBinding.tvTitle.text = item.title
        // The adapter is always set in onCreateViewHolder, so the nullable cast only skips holders
        // that lack it.
        val adapter = itemBinding.rvChild.adapter as BaseMultiTypeAdapter?
        adapter?.apply {
            // The grid's list is replaced on every bind with the block's adList, cast as it
            // stands, which may be null.
            resetNotify(item.adList as MutableList<AdContentModel>?)
            // The handler is set again on each bind so it captures the current block and holder; a
            // recycled holder would otherwise report the block it showed before.
            setOnChildItemClick { position, child ->
                child as AdContentModel
                // The log gets the outer block's position in the page, while the listener below
                // gets the tile's position inside the grid.
                LogPickUtil.discoverIconClick(item.title, child.title, holder.bindingAdapterPosition)
                EventTracker.clickDiscovery(itemBinding.root.context, child.title)
                this@Columns2BlockAdapter.pageConfig.listener?.onClick(item, position, child)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = DiscoverBlockColumnsBinding.inflate(inflater, parent, false)
        binding.rvChild.apply {
            // Two columns; the decoration adds 9 dp and 10 dp of spacing.
            layoutManager = GridLayoutManager(parent.context, 2)
            addItemDecoration(GridDecoration().setSizeDp(9f, 10f))
            adapter = BaseMultiTypeAdapter().apply {
                register(Columns2ItemAdapter())
            }
        }
        return RecyclerHolder(binding)
    }
}
