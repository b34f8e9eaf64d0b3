/*
 * Shows a row of color swatches led by one or two button cells: an optional "none" cell and a cell
 * that opens a color picker. setData pads the caller's list with empty strings for those slots,
 * and getItemViewType maps positions to cell kinds. onBindViewHolder then parses each remaining
 * string as a color. Selection lives in currentColor as a parsed ARGB int, every write to it
 * redraws the whole list, and clicks report the chosen color and its adapter position through
 * itemClick.
 */
package com.velviria.almanac.base.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.AlcItemWidgetStyleNoneBinding
import com.velviria.almanac.base.databinding.AlcWidgetItemColorBinding
import com.velviria.almanac.base.databinding.AlcWidgetItemSelectColorBinding
import com.velviria.almanac.widget.ColorView
import app.util.ScreenUtils2
import extensions.getLayoutInflater

class WidgetColorAdapter(
    val hasNone: Boolean = false,
    val colorPicker: () -> Unit,
    val itemClick: (color: Int, position: Int) -> Unit
) : BaseBindingAdapter<String, AlcWidgetItemColorBinding>() {

    /**
     * Handed unchanged to each swatch's ColorView on bind; changing it rebinds all rows.
     */
    var currentType: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Compared against Color.parseColor output, so "#FF0000" shows as selected only when this
     * holds 0xFFFF0000; the "none" cell counts as selected at 0 or -2.
     */
    var currentColor: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        const val ITEM_TYPE_NONE = -1
        const val ITEM_TYPE_SELECT_COLOR = 0
        const val ITEM_TYPE_COLOR = 1

        const val TYPE_TEXT = 0
        const val TYPE_BG = 1
    }

    /**
     * Ids are positions, so an item's id shifts when setData inserts the leading slots.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // With hasNone, position 0 is "none", 1 is the picker and 2 onward are colors; without it,
        // the picker sits at 0 and colors start at 1, matching the slots setData inserts.
        if (hasNone) {
            return when (position) {
                0 -> ITEM_TYPE_NONE
                1 -> ITEM_TYPE_SELECT_COLOR
                else -> ITEM_TYPE_COLOR
            }
        } else {
            return if (position == 0) ITEM_TYPE_SELECT_COLOR else ITEM_TYPE_COLOR
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            ITEM_TYPE_NONE -> {
                AlcItemWidgetStyleNoneBinding.inflate(parent.getLayoutInflater(), parent, false)
            }
            ITEM_TYPE_SELECT_COLOR -> {
                AlcWidgetItemSelectColorBinding.inflate(parent.getLayoutInflater(), parent, false)
            }
            else -> {
                AlcWidgetItemColorBinding.inflate(parent.getLayoutInflater(), parent, false)
            }
        }
    }

    /**
     * Inserts an empty entry at index 0 of the caller's own list for each leading button slot
     * (the picker, plus "none" when hasNone and the list does not already start with an empty
     * entry), so the list passed in grows by one or two. A null list is handed on as null.
     */
    fun setData(data: MutableList<String>?) {
        if (hasNone && data?.firstOrNull() != "") data?.add(0, "")
        data?.add(0, "")
        resetNotify(data)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val item = adapterItems[position]

        when (getItemViewType(position)) {
            ITEM_TYPE_NONE -> {
                holder.getView<ImageView>(R.id.ivNone).apply {
                    // Lit for both 0 and -2, but a click here always stores 0, so -2 only arrives
                    // when a caller assigns currentColor.
                    setSelected(currentColor == 0 || currentColor == -2)
                    val params = layoutParams as LinearLayout.LayoutParams?
                    params?.rightMargin = ScreenUtils2.dp2px(8f)
                    layoutParams = params
                    setOnClickListener {
                        currentColor = 0
                        // The position passed on is the one captured when this row was bound.
                        itemClick.invoke(currentColor, position)
                        notifyDataSetChanged()
                    }
                }
            }
            ITEM_TYPE_SELECT_COLOR -> {
                // The picker cell only fires colorPicker; it reports nothing through itemClick and
                // leaves currentColor as it is.
                holder.getView<ImageView>(R.id.ivSelected).setOnClickListener {
                    colorPicker.invoke()
                }
            }
            else -> {
                // parseColor throws IllegalArgumentException for strings it cannot read, so the
                // rest of this branch is skipped and such a row gets no new check state or
                // listener from this bind.
                try {
                    val ringView = holder.getView<ColorView>(R.id.ringView)
                    val selectImageView = holder.getView<ImageView>(R.id.ivSelected)
                    ringView.setCurrentType(currentType)
                    ringView.setColor(item)
                    val color = Color.parseColor(item)
                    // "#FF0000" and "#FFFF0000" parse to the same int, so both entries show the
                    // check for that selection.
                    selectImageView.visibility =
                        if (currentColor == color) View.VISIBLE else View.GONE
                    holder.itemView.setOnClickListener {
                        // The setter already redraws the list before itemClick sees the new value.
                        currentColor = color
                        itemClick.invoke(currentColor, position)
                        notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    // items that are not valid color strings are left unbound
                }
            }
        }
    }
}
