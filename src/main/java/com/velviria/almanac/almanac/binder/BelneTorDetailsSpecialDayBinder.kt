/*
 * Binds the special-day section of a details list: a grid-decorated inner RecyclerView shows the
 * SpecialDay entries, and tvMore opens SpecialDayActivity. The adapter and decoration are attached
 * once, when the binding is inflated. Each bind only swaps the adapter's list, so rebinding a
 * recycled view does not stack extra decorations.
 */
package com.velviria.almanac.almanac.binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.activity.SpecialDayActivity
import com.velviria.almanac.almanac.adapter.SpecialDayTypeAdapter
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorSpecialDayBinding
import app.common.ext.dp2pxExt
import com.velviria.almanac.divider.GridDecoration
import app.almanac.util3.setMultipleClick

class BelneTorDetailsSpecialDayBinder : ItemBinder<BelneTorDetailsSpecialDayBinder.SpecialDayData, AlmanacItemBelnetorSpecialDayBinding>() {
    class SpecialDayData(val data:MutableList<SpecialDay>)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemBelnetorSpecialDayBinding = AlmanacItemBelnetorSpecialDayBinding.inflate(inflater, parent, false).apply {
        rvList.adapter = SpecialDayTypeAdapter()
        /**
         * The spacing values of 35dp and 20dp are converted to pixels before they reach
         * GridDecoration.
         */
        rvList.addItemDecoration(GridDecoration().setSize(35f.dp2pxExt(),20f.dp2pxExt()))
    }

    override fun onBindViewHolder(
        binding: AlmanacItemBelnetorSpecialDayBinding,
        data: SpecialDayData,
        holder: RecyclerHolder
    ) {
        // The cast holds because onCreateBinding installed this adapter on every binding it
        // inflates.
        val adapter = binding.rvList.adapter as SpecialDayTypeAdapter
        adapter.resetNotify(data.data)

        binding.tvMore.setMultipleClick {
            val intent = Intent(holder.context, SpecialDayActivity::class.java)
            holder.context.startActivity(intent)
        }


    }


}
