/*
 * Binds the day-tag row: a fixed title, the QuatatorToday bean, its tag text, and an optional
 * daily quote taken from the item rather than from the bean. A null bean leaves tvToday with null
 * text.
 */
package fate.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateHolderDayTagBinding
import app.bindingadapter.BaseBindingAdapter2
import java.util.Calendar

class DayTagHolder : BaseBindingAdapter2<DayTagHolder.DayTagItem, FateHolderDayTagBinding>() {

    class DayTagItem(
        var data: QuatatorToday? = null,
        var date: Calendar,
        var dailyContent: String? = null,
    )

    override fun onBindViewHolder(
        binding: FateHolderDayTagBinding,
        item: DayTagItem,
        holder: RecyclerHolder
    ) {
        val data = item.data

        binding.tvTitle.text = holder.context.getString(R.string.fate_today_tag)

        binding.bean = data

        binding.tvToday.text = data?.tag

        /**
         * The quote row is hidden for null, empty or whitespace-only content, but its text is
         * still assigned, so a hidden row holds the blank value.
         */
        binding.llYiYan.visibility = if (!item.dailyContent.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.tvYiYan.text = item.dailyContent
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        FateHolderDayTagBinding.inflate(inflater, parent, false)

}
