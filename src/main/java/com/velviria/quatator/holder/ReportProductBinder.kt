/*
 * Shows a report product row: a total line above a vertical list of products. Each product shows a
 * title, subtitle, icon and two counts, and opens its own url when tapped. onCreateBinding builds
 * the list, decoration and adapter once for each inflated row. onBindViewHolder sets the total and
 * hands the list from each ReportProductBean to that adapter.
 */
package com.velviria.quatator.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ReportProductBean
import com.velviria.almanac.divider.LinearDecoration
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.image.loadRound
import com.velviria.quatator.databinding.QuatatorItemReportProductBinding
import com.velviria.quatator.databinding.QuatatorItemReportProductChildBinding
import app.navigation.AppLauncher as WebLauncher

class ReportProductBinder : ItemBinder<ReportProductBean, QuatatorItemReportProductBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemReportProductBinding {
        return QuatatorItemReportProductBinding.inflate(inflater, parent, false).apply {
            rvCalraVio.layoutManager = LinearLayoutManager(parent.context)
            rvCalraVio.addItemDecoration(
                LinearDecoration().setSizeDp(1f).setColor(Color.parseColor("#F9F7F4"))
            )
            // Nested scrolling is off so the product list does not scroll on its own inside the
            // outer list.
            rvCalraVio.isNestedScrollingEnabled = false
            rvCalraVio.adapter = ProductAdapter()
        }
    }

    override fun onBindViewHolder(
        binding: QuatatorItemReportProductBinding,
        data: ReportProductBean,
        holder: RecyclerHolder
    ) {
        // totalTip is shown as given. If the list's adapter were not a ProductAdapter, the safe
        // cast would yield null and the product list would not be updated.
        binding.tvNumber.text = data.totalTip
        (binding.rvCalraVio.adapter as? ProductAdapter)?.resetNotify(data.list)
    }

    /**
     * One instance is created for each inflated row and refilled each time that row is bound.
     */
    inner class ProductAdapter :
        BaseBindingAdapter<ReportProductBean.ReportProduct, QuatatorItemReportProductChildBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
            QuatatorItemReportProductChildBinding.inflate(
                parent.getLayoutInflater(), parent, false
            )

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: QuatatorItemReportProductChildBinding,
            bean: ReportProductBean.ReportProduct
        ) {
            binding.tvTitle.text = bean.title
            binding.tvSubTitle.text = bean.subtitle
            binding.ivIcon.loadRound(bean.icon, 15f)
            // Both counts are assigned as text directly, with no formatting here.
            binding.tvTestedNum.text = bean.testedNum
            binding.tvEvaluatedNum.text = bean.evaluatedNum
            binding.root.setMultipleClick {
                // Each product opens its own url, taken from the bean bound to this row.
                WebLauncher.launchWeb(bean.url)
            }
        }
    }

}
