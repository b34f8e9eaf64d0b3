/*
 * Shows a titled discover group as a grid of menu entries, four to a row, each with a circular
 * icon and a name. A click depends on the entry's action. When the action equals
 * Action.MODULE.type, the entry's url goes to the onClick callback given to the constructor. Any
 * other entry opens its url in the web launcher. onCreateViewHolder builds the nested grid and its
 * MultiTypeAdapter once per row, and onBindViewHolder only replaces the items and refreshes the
 * grid.
 */
package com.velviria.almanac.discovery.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.bean.Action
import com.velviria.almanac.base.bean.OnLineActionBean
import com.velviria.almanac.base.bean.OnLineDiscoverBean
import com.velviria.almanac.discovery.databinding.DiscoverBlockGroupBinding
import com.velviria.almanac.discovery.databinding.DiscoverBlockGroupMenuBinding
import com.velviria.almanac.discovery.holder.DiscoverMenuBinder.DiscoverMenuItem
import app.image.loadCircle
import lib.core.base.decoration.SpaceItemDecoration
import app.almanac.util3.setMultipleClick
import lib.core.base.route.web.WebLauncher

/**
 * 发现页面功能区域
 * 四个一行的网格布局
 *
 * @property onClick 菜单事件回观
 * @constructor Create empty Discover menu binder
 */
internal class DiscoverMenuBinder(val onClick: (String) -> Unit) : ItemViewBinder<DiscoverMenuItem, BindingViewHolder>() {

    /**
     * The group may be null; binding then shows no title text and an empty grid.
     */
    class DiscoverMenuItem(var data: OnLineDiscoverBean.DiscoverGroup?)

    override fun onBindViewHolder(holder: BindingViewHolder, item: DiscoverMenuItem) {
        val binding = holder.binding as DiscoverBlockGroupBinding

        binding.tvTitle.text = item.data?.name
        /**
         * The adapter set in onCreateViewHolder makes this cast succeed. A null group or null
         * childs list yields an empty list, which clears a recycled row.
         */
        binding.rvChild.adapter?.let {
            (it as MultiTypeAdapter?)?.run {
                items = item.data?.childs ?: ArrayList()
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = DiscoverBlockGroupBinding.inflate(inflater, parent, false)
        // Four spans per row, so six entries fill two rows of 4 and 2.
        binding.rvChild.layoutManager = GridLayoutManager(parent.context, 4)
        binding.rvChild.addItemDecoration(SpaceItemDecoration().setSizeDp(0f, 18f))

        val multiTypeAdapter = MultiTypeAdapter()
        // Only OnLineActionBean is registered, so childs must hold that type.
        multiTypeAdapter.register(OnLineActionBean::class.java, ChildMenuBinder())
        binding.rvChild.adapter = multiTypeAdapter

        return BindingViewHolder(binding)
    }

    /**
     * Declared inner so that its click handler can call the enclosing binder's onClick.
     */
    inner class ChildMenuBinder : ItemViewBinder<OnLineActionBean, BindingViewHolder>() {
        override fun onBindViewHolder(holder: BindingViewHolder, item: OnLineActionBean) {
            val binding = holder.binding as DiscoverBlockGroupMenuBinding
            Glide.with(binding.ivIcon).loadCircle(item.icon, binding.ivIcon)
            binding.tvName.text = item.name

            // The listener is set again on every bind, so a recycled cell acts on its current
            // item.
            holder.itemView.setMultipleClick {
                if (item.action == Action.MODULE.type) {
                    // A MODULE entry with a null url does nothing, because the callback takes only
                    // non-null strings.
                    item.url?.let { onClick(it) }
                } else {
                    // Every action other than MODULE takes this branch, including a null action.
                    WebLauncher.launchWeb(item.url)
                }

            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
            val binding = DiscoverBlockGroupMenuBinding.inflate(inflater, parent, false)
            return BindingViewHolder(binding)
        }
    }
}
