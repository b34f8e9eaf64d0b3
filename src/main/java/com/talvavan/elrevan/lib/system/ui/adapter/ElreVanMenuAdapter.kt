/*
 * Binds a two-level menu list: header rows (type 0) expand or collapse their sub rows and rotate
 * an arrow, while sub rows show which one is selected. Both kinds of row handle the click first
 * and then pass the position and item to onItemClick. currentSelect stores a layout position
 * rather than an item, and each sub row compares its own position against it when bound.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvavan.elrevan.lib.system.bean.ElreVanMenu
import com.talvavan.elrevan.lib.system.bean.ElreVanSubMenu
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

class ElreVanMenuAdapter(
    list: MutableList<MultiItemEntity>? = null,
    val onItemClick: (Int, MultiItemEntity) -> Unit
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    init {
        // Type 0 rows are cast to ElreVanMenu headers in convert, and every other type is cast to
        // ElreVanSubMenu.
        addItemType(0, R.layout.elrevan_item_menu_header)
        addItemType(1, R.layout.elrevan_item_menu)
    }

    /**
     * The setter rebinds every row, so the highlight leaves the old sub row and appears on the new
     * one in a single pass.
     */
    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                item as ElreVanMenu
                helper?.getView<TextView>(R.id.tvName)?.text = item.title

                val ivDrop: ImageView? = helper?.getView(R.id.ivDrop)

                // When bound, an expanded header shows its arrow at 0 degrees and a collapsed
                // header shows it at -90 degrees.
                ivDrop?.rotation = when (item.isExpanded) {
                    true -> 0f
                    else -> -90f
                }

                val adapter = this

                helper?.itemView?.setOnClickListener {
                    // The position is read on the click, so rows added or removed above since the
                    // bind are counted.
                    val pos = helper.layoutPosition
                    if (item.isExpanded) {
                        adapter.collapse(pos)
                        ivDrop?.rotation = 0f
                    } else {
                        adapter.expand(pos, false)
                        ivDrop?.rotation = -90f
                    }

                    // This runs after expand or collapse, so the listener sees the list already
                    // changed.
                    onItemClick(pos, item)
                }
            }

            else -> {
                item as ElreVanSubMenu
                helper?.getView<TextView>(R.id.tvName)?.text = item.name
                val adapter = this
                // Falls back to -1 when there is no holder.
                val pos = helper?.layoutPosition ?: -1

                helper?.getView<View>(R.id.rlContent)?.isSelected = pos == currentSelect

                helper?.itemView?.setOnClickListener {
                    // This assignment runs the setter's full rebind before the listener is told
                    // about the click.
                    adapter.currentSelect = helper.layoutPosition
                    onItemClick(helper.layoutPosition, item)
                }
            }
        }
    }
}
