package com.galravan.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView

/**
 * Rolling tips: each item of the adapter becomes one page, and the pages turn one after another
 * every [flipInterval] ms (3000 by default). A new adapter replaces the pages.
 */
class MarqueeViewSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        stopFlipping()
        removeAllViews()
        val pages = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return
        for (position in 0 until pages.itemCount) {
            val holder = pages.createViewHolder(this, pages.getItemViewType(position))
            pages.bindViewHolder(holder, position)
            addView(holder.itemView)
        }
        if (childCount > 1) startFlipping()
    }
}
