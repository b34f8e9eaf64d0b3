/*
 * Binds a BzReport into a list row and opens the report's action when the row is clicked. Each
 * bind sets the data variable and tints the label for free reports. It also attaches a click
 * handler that passes the report's action to PushActionRouter, together with the context of the
 * clicked view.
 */
package quatator.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.bean.BzReport
import com.velviria.quatator.databinding.QuatatorItemReportBinding
import almanac.alc.push.PushActionRouter

class ReportItemBinder :
    BaseBindingAdapter2<BzReport, QuatatorItemReportBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemReportBinding {
        return QuatatorItemReportBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: QuatatorItemReportBinding,
        data: BzReport,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // Free reports get a fixed tint. Other reports get null, which clears any tint a recycled
        // row may still carry from a free report.
        binding.tvLabel.backgroundTintList = if (data.isFree) {
            ColorStateList.valueOf(ResourceUtils.getColor(R.color.quatator_color_50caa1))
        } else null

        binding.root.setMultipleClick {
            onReportClick(data, it)
        }
    }

    private fun onReportClick(report: BzReport, v: View) {
        PushActionRouter.dealWithAction(v.context, report.action)

    }
}
