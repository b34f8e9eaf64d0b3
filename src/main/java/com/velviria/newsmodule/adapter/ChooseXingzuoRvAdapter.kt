/*
 * Shows a single-choice list of "name,time" strings, drawing the row at currentIndex with a
 * visible indicator and highlight color. selectedHolder tracks the holder currently drawn as
 * selected, so a click can repaint the old row directly without rebinding, and binding keeps that
 * reference in step as holders are recycled. A click reports the position, name, time and a mipmap
 * id looked up by position, then moves the selection. The context for that lookup is captured when
 * holders are created.
 */
package com.velviria.newsmodule.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.newsmodule.R

class ChooseXingzuoRvAdapter : RecyclerView.Adapter<ChooseXingzuoRvAdapter.ConstellationViewHolder>() {
    private var items: Array<String>? = null
    /**
     * Cleared when this holder is rebound to another position, so a recycled holder is not
     * repainted as the old selection.
     */
    private var selectedHolder: ConstellationViewHolder? = null
    /**
     * Public so a caller can preselect a row; clicks update it as well.
     */
    var currentIndex = 0
    interface ConstellationClickListener {
        fun clickItem(position: Int, name: String, time: String, img: Int?);
    }
    private var clickListener: ConstellationClickListener? = null
    private var context: Context? = null

    override fun getItemCount(): Int {
        // Null items before setArray give an empty list.
        return items?.size ?: 0
    }

    fun setArray(array: Array<String>) {
        this.items = array
        notifyDataSetChanged()
    }

    fun setClickListener(clickListener: ConstellationClickListener) {
        this.clickListener = clickListener
    }

    override fun onBindViewHolder(holder: ConstellationViewHolder, position: Int) {
        // Each entry needs a comma, or split[1] throws; for example "A,1-2" gives name "A" and
        // time "1-2".
        val split = items!![position].split(",")
        val name = split[0]
        val time = split[1]
        holder.alcConstellationTimeTv.text = time
        holder.alcConstellationNameTv.text = name
        if (position == currentIndex) {
            holder.alcConstellationIndicator.visibility = View.VISIBLE
            holder.alcConstellationTimeTv.setTextColor(Color.parseColor("#727EF0"))
            holder.alcConstellationNameTv.setTextColor(Color.parseColor("#727EF0"))
            selectedHolder = holder
        } else {
            if (selectedHolder == holder) {
                selectedHolder = null
            }
            holder.alcConstellationIndicator.visibility = View.INVISIBLE
            holder.alcConstellationTimeTv.setTextColor(Color.parseColor("#5B5E6F"))
            holder.alcConstellationNameTv.setTextColor(Color.parseColor("#5B5E6F"))
        }
        holder.itemView.setOnClickListener {
            // Clicking the row that is already selected does nothing, so the listener is not
            // called again.
            if (selectedHolder == holder) {
                return@setOnClickListener
            }
            var resId: Int? = null
            val resourceName = "consellation_code_$position"
            // getIdentifier returns 0 when no resource matches, so resId becomes 0 then; it stays
            // null only when context is null.
            context?.resources?.getIdentifier(resourceName, "mipmap", context?.packageName)
                ?.let { resId = it }
            // Called before currentIndex changes, so a listener reading currentIndex still sees
            // the previous position.
            clickListener?.clickItem(position, name, time, resId)
            currentIndex = position
            //选中
            holder.alcConstellationIndicator.visibility = View.VISIBLE
            holder.alcConstellationTimeTv.setTextColor(Color.parseColor("#727EF0"))
            holder.alcConstellationNameTv.setTextColor(Color.parseColor("#727EF0"))

            //未选中
            selectedHolder?.let {
                it.alcConstellationIndicator.visibility = View.INVISIBLE
                it.alcConstellationTimeTv.setTextColor(Color.parseColor("#5B5E6F"))
                it.alcConstellationNameTv.setTextColor(Color.parseColor("#5B5E6F"))

            }

            selectedHolder = holder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstellationViewHolder {
        // Kept for the resource lookup in the click handler.
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.alc_quatator_item, parent, false)
        return ConstellationViewHolder(view)
    }


    class ConstellationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val alcConstellationNameTv = itemView.findViewById<TextView>(R.id.alcConstellationNameTv)
        val alcConstellationTimeTv = itemView.findViewById<TextView>(R.id.alcConstellationTimeTv)
        val alcConstellationIndicator = itemView.findViewById<View>(R.id.alcConstellationIndicator)
    }
}
