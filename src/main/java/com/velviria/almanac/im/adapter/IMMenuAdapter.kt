/*
 * Holds a list of menu entries and reports taps back through the constructor callback. At
 * construction the adapter registers one binder for MenuItem. That binder inflates the item
 * layout, binds the item and sets its text color. It then draws a rounded, bordered background and
 * attaches a click handler that passes the tapped item to onItemClick.
 */
package com.velviria.almanac.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImAdapterMenuBinding
import com.velviria.almanac.im.ext.setBackgroundExt
import oms.mmc.fast.multitype.RAdapter
import app.common.ext.dp2pxExt
import app.common.ext.parseColorExt
import app.almanac.util3.setMultipleClick

class IMMenuAdapter(val onItemClick: (MenuItem) -> Unit) : RAdapter(){

    init {
        register(MenuItem::class.java, MenuItemBinder())
    }

    data class MenuItem(val type:Int,  val content: String?,
                        val colorStr: String? = null,
                        val borderColorStr: String? = null
    )

    inner class MenuItemBinder :
        BaseBindingAdapter2<MenuItem, ImAdapterMenuBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ImAdapterMenuBinding {
            return ImAdapterMenuBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: ImAdapterMenuBinding,
            data: MenuItem,
            holder: RecyclerHolder
        ) {
            binding.item = data

            val contentColorStr = data.colorStr
            // A null or empty colorStr falls back to gray #666666. Any other value goes to
            // Color.parseColor, which throws IllegalArgumentException for strings it cannot parse,
            // so colorStr must be a valid color such as #RRGGBB.
            if (!contentColorStr.isNullOrEmpty()) {
                binding.contentView.setTextColor(Color.parseColor(contentColorStr))
            } else {
                binding.contentView.setTextColor(Color.parseColor("#666666"))
            }
            // The corner radius is 25dp converted to pixels. The border color falls back to
            // semi-transparent gray #80999999 when borderColorStr is null or empty; otherwise that
            // string is parsed with parseColorExt.
            binding.parentLayout.setBackgroundExt(
                0,
                25f.dp2pxExt().toFloat(),
                1,
                data.borderColorStr.let { if (it.isNullOrEmpty())"#80999999".parseColorExt() else  it.parseColorExt()}
            )
            binding.root.setMultipleClick {
                handleItemClick(data, it)
            }
        }

        private fun handleItemClick(data: MenuItem, it: View) {
            onItemClick.invoke(data)
        }
    }
}
