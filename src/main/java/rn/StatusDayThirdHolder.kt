/*
 * Binds the tag card: the fixed title, the bean for the bound tag fields, today's tag text and the
 * optional daily line.
 */
package rn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.quatator.R
import com.velviria.quatator.databinding.StatusHolderDayTagBinding
import java.util.Calendar

/**
 * 今日标签：四项分数的标签（绑定里取），今日一字与一日一语（没有时隐去）
 */
class StatusDayThirdHolder : BaseBindingAdapter2<StatusDayThirdHolder.StatusDayThirdItem, StatusHolderDayTagBinding>() {

    class StatusDayThirdItem(
        var data: QuatatorToday? = null,
        var date: Calendar,
        var dailyContent: String? = null,
    )

    override fun onBindViewHolder(binding: StatusHolderDayTagBinding, item: StatusDayThirdItem, holder: RecyclerHolder) {
        binding.tvTitle.text = holder.context.getString(R.string.fate_today_tag)
        binding.bean = item.data
        /**
         * A null data or tag leaves the today text empty.
         */
        binding.tvToday.text = item.data?.tag
        /**
         * A null, empty or whitespace-only dailyContent hides the whole block. The text is still
         * assigned, so a blank value is set but not seen.
         */
        binding.llYiYan.visibility = if (!item.dailyContent.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.tvYiYan.text = item.dailyContent
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        StatusHolderDayTagBinding.inflate(inflater, parent, false)
}
