/*
 * Lists GuJi books by name and keeps one selected by its position. The selected row drops its
 * loaded image and gets a bordered background drawable. Other rows load background_image_url and
 * clear their background. A tap stores the position in currentSelect, whose setter redraws every
 * row, then passes the book to onItemSelect.
 */
package com.velviria.quatator.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.quatator.R
import com.velviria.quatator.bean.GuJi
import com.velviria.quatator.databinding.FateAdapterGujiBinding
import app.image.load
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick

@SuppressLint("NotifyDataSetChanged")
class GuJiAdapter(val onItemSelect: (GuJi) -> Unit) :
    BaseBindingAdapter<GuJi, FateAdapterGujiBinding>() {


    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterGujiBinding,
        data: GuJi
    ) {
        binding.tvName.text = data.book_name
        val select = currentSelect == holder.layoutPosition
        binding.tvName.isSelected = select
        if (select) {
            // Both branches set the image and the background, so a reused row never keeps the
            // other state's image or border.
            binding.ivBg.setImageDrawable(null)
            binding.ivBg.setBackgroundResource(R.drawable.fate_bg_yellow_border_r10)
        } else {
            binding.ivBg.load(data.background_image_url)
            binding.ivBg.background = null
        }
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            onItemSelect(data)
        }

    }

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding =
        FateAdapterGujiBinding.inflate(parent.getLayoutInflater(), parent, false)
}
