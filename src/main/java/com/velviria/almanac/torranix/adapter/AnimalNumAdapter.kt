/*
 * Shows AnimalPay options as single-choice labels, each reading animal_num followed directly by
 * the given unit, and keeps the chosen option in currentPay. Each bind marks the row at
 * selectedPosition as selected and records its data. A click moves selectedPosition and redraws
 * every row, so currentPay follows the latest click.
 */
package com.velviria.almanac.torranix.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.torranix.bean.AnimalPay
import com.velviria.almanac.torranix.databinding.SlgLayoutAnimalNumBinding
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick

class AnimalNumAdapter(val unit: String?) : BaseBindingAdapter<AnimalPay, SlgLayoutAnimalNumBinding>() {

    /**
     * Starts at 0, so the first row counts as chosen before any click.
     */
    private var selectedPosition = 0
    /**
     * Stays null until the row at selectedPosition has bound or a row is clicked.
     */
    var currentPay: AnimalPay? = null

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgLayoutAnimalNumBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgLayoutAnimalNumBinding, data: AnimalPay) {

        // This runs on every bind, so the row at selectedPosition sets currentPay again each time
        // it is rebound or scrolled into view.
        if (selectedPosition == holder.layoutPosition) {
            currentPay = data
        }
        binding.tvNum.isSelected = selectedPosition == holder.layoutPosition
        // No separator is added, so with animal_num 5 the label is 5 followed straight by the unit
        // text.
        binding.tvNum.text = "${data.animal_num}$unit"

        // The holder is read when the click happens, so its layoutPosition at that moment, not at
        // bind time, becomes selectedPosition.
        binding.root.setMultipleClick {
            selectItem(holder, data, it)
        }
    }

    private fun selectItem(holder: RecyclerHolder, data: AnimalPay, it: View?) {
        selectedPosition = holder.layoutPosition
        currentPay = data
        // Rebinds all rows so the old row loses its selected state and the new one gains it.
        notifyDataSetChanged()
    }


}
