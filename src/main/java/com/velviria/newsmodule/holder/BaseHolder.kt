/*
 * A plain RecyclerView view holder that only wraps the item view it is given.
 */
package com.velviria.newsmodule.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
