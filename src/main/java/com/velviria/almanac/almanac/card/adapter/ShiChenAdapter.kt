/*
 * Shows each ShiChen as a text cell holding its name followed by its jixiong text. The cell for
 * the current hour is selected and white, and every other cell is black. Any cell opens the shi
 * chen screen for the adapter's almanacData date.
 */
package com.velviria.almanac.almanac.card.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorDetailedShichenBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.setMultipleClick

class ShiChenAdapter(val isBig: Boolean = false) :
    BaseBindingAdapter<ShiChen, AlmanacBinderBelnetorDetailedShichenBinding>() {
    /**
     * This is read only when a cell is tapped, so a value assigned after binding still applies.
     * While it is null, the router gets a null date.
     */
    var almanacData: AlmanacData? = null
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlmanacBinderBelnetorDetailedShichenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlmanacBinderBelnetorDetailedShichenBinding,
        data: ShiChen
    ) {
        // Because the size is in dip, it does not follow the system font scale.
        binding.tvShiChen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isBig) 18f else 16f)
        binding.tvShiChen.text = data.name

        binding.tvShiChen.append(data.jixiong)
        binding.tvShiChen.isSelected = data.isCurrentHour
        if (data.isCurrentHour) {
            binding.tvShiChen.setTextColor(Color.WHITE)
        } else {
            binding.tvShiChen.setTextColor(Color.BLACK)
        }

        binding.root.setMultipleClick {
            AlmanacRouter.openShiChenUi(it.context, almanacData?.solar)
        }
    }
}
