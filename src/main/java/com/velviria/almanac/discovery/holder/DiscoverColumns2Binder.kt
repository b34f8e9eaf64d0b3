/*
 * Renders one ad block as a title above a nested two-column grid of rounded images.
 * onCreateViewHolder builds the nested list and its adapter once per holder. onBindViewHolder
 * refills that adapter and installs a click handler. The inner binder calls that handler on a tap,
 * and the handler logs the tap and forwards it to the page listener.
 */
package com.velviria.almanac.discovery.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.discovery.databinding.DiscoverBlockColumns2ChildBinding
import com.velviria.almanac.discovery.databinding.DiscoverBlockColumnsBinding
import com.velviria.almanac.divider.GridDecoration
import app.almanac.util3.setMultipleClick
import app.image.loadRound
import com.velviria.almanac.util.LogPickUtil
import almanac.appext.EventTracker
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class DiscoverColumns2Binder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        // The cast holds because holders for this type come from onCreateViewHolder below.
        val binding = holder.binding as DiscoverBlockColumnsBinding
        binding.tvTitle.text = item.title
        (binding.rvChild.adapter as BaseMultiTypeAdapter?)?.apply {
            resetNotify(item.adList as MutableList<AdContentModel>?)
            // The handler is reinstalled on every bind, so a recycled holder reports the block it
            // currently shows.
            setOnChildItemClick { child, content ->
                content as AdContentModel
                // This position is the block's place in the outer list; the child's own index
                // arrives as child.
                LogPickUtil.discoverIconClick(item.title, content.title, holder.bindingAdapterPosition)
                EventTracker.clickDiscovery(binding.root.context, content.title)
                // Without a listener, the tap is only logged and tracked.
                pageConfig.listener?.onClick(item, child, content)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = DiscoverBlockColumnsBinding.inflate(inflater, parent, false)
        binding.rvChild.layoutManager = GridLayoutManager(parent.context, 2)
        // The decoration is added once at creation, because adding it on bind would stack
        // decorations on reused holders.
        binding.rvChild.addItemDecoration(GridDecoration().setSizeDp(9f, 10f))
        binding.rvChild.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, Columns2Binder())
        }

        return RecyclerHolder(binding)
    }

    inner class Columns2Binder : ItemViewBinder<AdContentModel, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as DiscoverBlockColumns2ChildBinding
            binding.ivIcon.loadRound(item.img)
            // The handler is looked up at tap time, so it is the one set by the latest outer bind.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.apply { onChildItemClick?.invoke(holder.bindingAdapterPosition, item) }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = DiscoverBlockColumns2ChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
