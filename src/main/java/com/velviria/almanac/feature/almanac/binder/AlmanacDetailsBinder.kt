/*
 * Shows one almanac analysis item. Creation builds the text and block adapters once per view. Each
 * bind sets the item's data and hands its type to onClick when "more" is tapped.
 */
package com.velviria.almanac.feature.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.binder.AnalyzeTextBinder
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.enum_.AlmanacType
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData
import com.velviria.almanac.feature.almanac.bean.AnalyzeData
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import oms.mmc.fast.multitype.RAdapter
import androidx.fragment.app.FragmentActivity

class AlmanacDetailsBinder(val onClick: (type: AlmanacType) -> Unit) :
    ItemBinder<AlmanacAnalyzeData, AlmanacBinderDetailsBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AlmanacBinderDetailsBinding.inflate(inflater, parent, false).let {
            // AnalyzeData entries in this list are drawn by AnalyzeTextBinder. The adapter is
            // built here so that rebinding a recycled view reuses it.
            val adapter = RAdapter()
            adapter.register(AnalyzeData::class.java, AnalyzeTextBinder())
            it.adapter = adapter
            // The parent's context must be a FragmentActivity, or this cast throws
            // ClassCastException.
            it.pageAdapter = createBlockAdapter(it.root.context as FragmentActivity, RAdapter())
            it
        }

    override fun onBindViewHolder(binding: AlmanacBinderDetailsBinding, data: AlmanacAnalyzeData, holder: RecyclerHolder) {
        binding.data = data
        // The listener is set again on every bind, so a recycled view reports its current item's
        // type and not an earlier one.
        binding.tvMore.setMultipleClick {
            onClick.invoke(data.type)
        }
    }
}
