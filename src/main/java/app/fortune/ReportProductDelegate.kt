/*
 * Renders the report-product section: a total-tip line above a vertical list of products. Each
 * product shows a title, subtitle, rounded icon and two count strings. Tapping a product opens its
 * url as a web page. The inner list's layout manager, divider and adapter are set once when the
 * binding is created. Each bind only sets the tip text and replaces the list data.
 */
package app.fortune

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadRound
import app.navigation.AppLauncher
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ReportProductBean
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.quatator.databinding.QuatatorItemReportProductBinding
import com.velviria.quatator.databinding.QuatatorItemReportProductChildBinding

/**
 * 描述：测算报告产品区域
 */
class ReportProductDelegate: BaseBindingAdapter2<ReportProductBean, QuatatorItemReportProductBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemReportProductBinding {
        // Uses the passed inflater here, while the child rows inflate from the parent's inflater.
        val binding = QuatatorItemReportProductBinding.inflate(inflater, parent, false)

        binding.rvCalraVio.layoutManager = LinearLayoutManager(parent.context)
        // A 1dp divider in a fixed color, added once here so rebinding does not stack more
        // dividers.
        binding.rvCalraVio.addItemDecoration(
            LinearDecoration().setSizeDp(1f).setColor(Color.parseColor("#F9F7F4"))
        )
        // With nested scrolling off, scroll gestures go to the outer list instead of this one.
        binding.rvCalraVio.isNestedScrollingEnabled = false
        // Created once per binding; onBindViewHolder reaches it through a cast and only calls
        // resetNotify.
        binding.rvCalraVio.adapter = ReportProductAdapter()

        return binding
    }


    override fun onBindViewHolder(
        binding: QuatatorItemReportProductBinding,
        data: ReportProductBean,
        holder: RecyclerHolder
    ) {
        //测算，累计提示
        binding.tvNumber.text = data.totalTip

        //测算，列表
        (binding.rvCalraVio.adapter as ReportProductAdapter?)?.resetNotify(data.list)

    }

    inner class ReportProductAdapter : BaseBindingAdapter<ReportProductBean.ReportProduct, QuatatorItemReportProductChildBinding>(){

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return QuatatorItemReportProductChildBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: QuatatorItemReportProductChildBinding,
            bean: ReportProductBean.ReportProduct
        ) {
            binding.tvTitle.text = bean.title
            binding.tvSubTitle.text = bean.subtitle
            // The icon loads with rounded corners, using a corner value of 15f.
            binding.ivIcon.loadRound(bean.icon, 15f)
            // testedNum and evaluatedNum are shown exactly as given, with no formatting applied
            // here.
            binding.tvTestedNum.text = bean.testedNum
            binding.tvEvaluatedNum.text = bean.evaluatedNum
            // The listener is replaced on each bind, so it captures the product this row shows
            // now.
            binding.root.setMultipleClick{
                openReportProduct(bean)
            }
        }

        private fun openReportProduct(product: ReportProductBean.ReportProduct){
            // The product's url goes straight to the web launcher, with no check in this code.
            AppLauncher.launchWeb(product.url)
        }
    }
}
