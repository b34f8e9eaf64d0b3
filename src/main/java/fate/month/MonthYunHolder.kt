/*
 * Binds the month's good-luck and bad-luck card. The title is set in code, the rest comes from the
 * layout's binding to the MonthData bean, and the lock overlay follows
 * MonthChartHolder.isUnlocked.
 */
package fate.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.MonthData
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateHolderMonthYunBinding
import java.util.Calendar

/**
 * 本月好运、霉运：利好与不利的种类和说明由布局绑定 bean 填上。
 */
class MonthYunHolder : BaseBindingAdapter2<MonthYunHolder.MonthYunItem, FateHolderMonthYunBinding>() {

    class MonthYunItem(val data: MonthData, val date: Calendar)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderMonthYunBinding {
        return FateHolderMonthYunBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: FateHolderMonthYunBinding, item: MonthYunItem, holder: RecyclerHolder) {
        binding.tvTitle.text = holder.context.getString(R.string.fate_month_yun)
        // Setting bean hands the data to the layout expressions; data binding schedules the view
        // update instead of running it on this line.
        binding.bean = item.data
        binding.vLockBox.isVisible = !MonthChartHolder.isUnlocked(item.date)
    }
}
