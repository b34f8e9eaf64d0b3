/*
 * Shows the title of each SingleExplain in a row and passes the tapped item to the owner through
 * onItemClick.
 */
package com.velviria.quatator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.quatator.bean.SingleExplain
import com.velviria.quatator.databinding.FateAdapterShenshaExplainBinding
import app.almanac.util3.setMultipleClick

class ShenShaExplainAdapter(val onItemClick: (SingleExplain) -> Unit) :
    BaseBindingAdapter<SingleExplain, FateAdapterShenshaExplainBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterShenshaExplainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterShenshaExplainBinding,
        data: SingleExplain
    ) {
        binding.tvName.text = data.title

        // The whole item is passed to the callback, so the owner can open its full explanation
        // without looking it up again.
        binding.root.setMultipleClick {
            onItemClick(data)
        }
    }
}
