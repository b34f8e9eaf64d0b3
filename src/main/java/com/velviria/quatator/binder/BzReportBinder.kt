/*
 * Binds a BzReport row. It sets the report on the layout, tints the label only for free reports,
 * and sends a tap to PushActionRouter with the report's own action string, opened from the tapped
 * view's context.
 */
package com.velviria.quatator.binder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.bean.BzReport
import com.velviria.quatator.databinding.QuatatorItemReportBinding
import almanac.alc.push.PushActionRouter as ActionUtils

class BzReportBinder : ItemBinder<BzReport, QuatatorItemReportBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemReportBinding {
        return QuatatorItemReportBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: QuatatorItemReportBinding, data: BzReport, holder: RecyclerHolder,
    ) {
        binding.data = data

        if (data.isFree) {
            binding.tvLabel.backgroundTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.quatator_color_50caa1))
        } else {
            // Holders are recycled, so the tint must be cleared here. Otherwise a paid report
            // bound into a view used earlier by a free one would keep that tint.
            binding.tvLabel.backgroundTintList = null
        }

        // The handler is set on every bind, so it captures this row's data and not a previous
        // item's.
        binding.root.setMultipleClick { ActionUtils.dealWithAction(it.context, data.action) }
    }
}
