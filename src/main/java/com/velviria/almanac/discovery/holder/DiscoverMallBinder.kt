/*
 * Shows a titled group whose children sit in a nested two-column grid. Each child shows a rounded
 * icon and opens its url in the web launcher when clicked. onCreateViewHolder builds the nested
 * RecyclerView once per row: grid layout, spacing decoration, and a MultiTypeAdapter with
 * ChildMenuBinder registered for OnLineActionBean. onBindViewHolder then only replaces that
 * adapter's items and refreshes it. The outer row binds as DiscoverBlockGroupBinding, while each
 * child binds as DiscoverBlockGroupMallBinding.
 */
package com.velviria.almanac.discovery.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.bean.OnLineActionBean
import com.velviria.almanac.base.bean.OnLineDiscoverBean
import com.velviria.almanac.discovery.databinding.DiscoverBlockGroupBinding
import com.velviria.almanac.discovery.databinding.DiscoverBlockGroupMallBinding
import com.velviria.almanac.discovery.holder.DiscoverMallBinder.DiscoverMallItem
import app.image.loadRound
import lib.core.base.decoration.SpaceItemDecoration
import app.almanac.util3.setMultipleClick
import lib.core.base.route.web.WebLauncher

class DiscoverMallBinder : ItemViewBinder<DiscoverMallItem, BindingViewHolder>() {

    /**
     * The group may be null; binding then shows no title text and an empty grid.
     */
    class DiscoverMallItem(var data: OnLineDiscoverBean.DiscoverGroup?)

    override fun onBindViewHolder(holder: BindingViewHolder, item: DiscoverMallItem) {
        val binding = holder.binding as DiscoverBlockGroupBinding

        binding.tvTitle.text = item?.data?.name
        (binding.rvChild.adapter as MultiTypeAdapter?)?.apply {
            // A null group or null childs list gives an empty list. This clears children left over
            // from a recycled row before the full redraw.
            items = item?.data?.childs ?: ArrayList()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = DiscoverBlockGroupBinding.inflate(inflater, parent, false)
        // Two spans per row, so five children fill three rows of 2, 2 and 1.
        binding.rvChild.layoutManager = GridLayoutManager(parent.context, 2)
        binding.rvChild.addItemDecoration(SpaceItemDecoration().setSizeDp(9f, 10f))
        val multiTypeAdapter = MultiTypeAdapter()
        // This adapter registers only OnLineActionBean, so childs must hold that type.
        multiTypeAdapter.register(OnLineActionBean::class.java, ChildMenuBinder())
        binding.rvChild.adapter = multiTypeAdapter

        return BindingViewHolder(binding)
    }

    inner class ChildMenuBinder : ItemViewBinder<OnLineActionBean, BindingViewHolder>() {
        override fun onBindViewHolder(holder: BindingViewHolder, item: OnLineActionBean) {
            val binding = holder.binding as DiscoverBlockGroupMallBinding
            Glide.with(binding.ivIcon).loadRound(item.icon, binding.ivIcon)


            // Every child opens its url, whatever its action value.
            holder.itemView.setMultipleClick {
                item.action
                WebLauncher.launchWeb(item.url)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
            val binding = DiscoverBlockGroupMallBinding.inflate(inflater, parent, false)
            return BindingViewHolder(binding)
        }
    }
}
