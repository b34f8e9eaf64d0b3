/*
 * Binds each QiFuPropsData to a props row that shows its name, description and icon. On click, the
 * row passes the item's content_type and content to a push action handler.
 */
package com.velviria.quatator.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QiFuPropsData
import app.almanac.util3.setMultipleClick
import app.image.loadDefault
import com.velviria.quatator.databinding.QuatatorItemPropsBinding
import almanac.alc.push.PushActionHandler as AdClickHandler

class PropsBinder : ItemViewBinder<QiFuPropsData, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(QuatatorItemPropsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: QiFuPropsData) {
        // The cast holds because onCreateViewHolder wraps a QuatatorItemPropsBinding. A holder
        // with any other binding would throw here.
        val binding = holder.binding as QuatatorItemPropsBinding
        binding.tvName.text = item.name
        binding.tvDescription.text = item.description
        binding.ivIcon.loadDefault(item.icon)
        holder.itemView.setMultipleClick {
            // A new handler is built for each click.
            val handler = AdClickHandler(false)
            handler.handleEvent(it.context, item.content_type, item.content)
        }
    }
}
