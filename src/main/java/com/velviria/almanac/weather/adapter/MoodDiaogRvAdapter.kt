/*
 * Shows a list of selectable names as rounded text items, one of them highlighted. Each entry is
 * split on "-_-": part 0 is displayed, and parts 2, 1 and 3 go to the listener as verse, info and
 * img. Binding styles the row at selectIndex as selected. A click restyles the old and new views
 * directly through selectMoodItem, updates selectIndex, rebinds the previous row and notifies the
 * callback.
 */
package com.velviria.almanac.weather.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.weather.R

/**
 * 名称选择RecyclerView Adapter
 *
 */
class MoodDiaogRvAdapter : RecyclerView.Adapter<MoodDiaogRvAdapter.Mdra>() {

    private var items: MutableList<String> = mutableListOf()

    class Mdra(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.alcMoonNameTv)
    }

    interface OnMoodItemClickListener {
        fun onClickMoonItem(name: String, verse: String, info: String, img: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    fun setDate(data: Array<String>, index: Int) {
        items = data.toMutableList()
        // Replaces all items with a copy of data and rebinds every row.
        notifyDataSetChanged()
    }

    var selectIndex: Int = 0
    private var callback: OnMoodItemClickListener? = null

    fun setCallback(callback: OnMoodItemClickListener) {
        this.callback = callback
    }

    override fun onBindViewHolder(holder: Mdra, position: Int) {
        // For example, "A-_-b-_-c-_-d" shows A, and a click passes verse c, info b and img d.
        val str = items[position].split("-_-")
        val name = str[0]
        holder.name.text = name
        // The item root itself is cast to TextView, so the alc_item_moon_name layout needs a
        // TextView root.
        if (selectIndex == position) {
            holder.itemView.setBackgroundResource(R.drawable.corner_round_maincolor_shape)
            (holder.itemView as TextView).setTextColor(Color.WHITE)
            // selectedView is set from binding only while it is still null, so the first
            // highlighted view is remembered for the next click to reset.
            if (null == selectedView) {
                selectedView = holder.itemView as TextView
            }
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corner_round_gray_shape)
            (holder.itemView as TextView).setTextColor(Color.parseColor("#666666"))
        }


        holder.itemView.setOnClickListener {
            // The click restyles views directly and records the new selectIndex.
            selectMoodItem(this, holder, name, str, it)
        }
    }


    /**
     * Holds the view currently styled as selected; the next click restyles it gray.
     */
    var selectedView: TextView? = null

    companion object {
        @JvmStatic
        fun selectMoodItem(
            adapter: MoodDiaogRvAdapter,
            holder: Mdra,
            name: String,
            str: List<String>,
            it: View
        ) {
            // The remembered view is turned gray first; because rows are recycled,
            // notifyItemChanged below also rebinds the old position so it shows the right style.
            adapter.selectedView?.run {
                setBackgroundResource(R.drawable.corner_round_gray_shape)
                setTextColor(Color.parseColor("#666666"))
            }
            holder.itemView.setBackgroundResource(R.drawable.corner_round_maincolor_shape)
            (holder.itemView as TextView).setTextColor(Color.WHITE)
            adapter.selectedView = holder.itemView as TextView
            val previous = adapter.selectIndex
            // E.g. moving from row 2 to row 5 sets selectIndex to 5 and rebinds row 2; clicking
            // the selected row skips the refresh.
            adapter.selectIndex = holder.adapterPosition
            if (previous != adapter.selectIndex) adapter.notifyItemChanged(previous)
            adapter.callback?.onClickMoonItem(name, str[2], str[1], str[3])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Mdra {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.alc_item_moon_name, parent, false)
        return Mdra(view)
    }

}
