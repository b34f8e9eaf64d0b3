/*
 * Shows a month's question card with a fixed title, a link that opens QuataTorReportActivity, and
 * a nested list of that month's questions. onBindViewHolder pairs each Question with the card's
 * Calendar as a QuestionItem and hands the list to the QuestionAdapter installed in
 * onCreateBinding. QuestionAdapter colours each row's tag by its tagCode and shows the example
 * answer only on the first two rows. Tapping a row opens MonthQuestionAnswerActivity with the
 * question's id, date and text.
 */
package com.velviria.quatator.holder.month

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.ext.sendToActivity
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.quatator.R
import com.velviria.quatator.activity.MonthQuestionAnswerActivity
import com.velviria.quatator.activity.QuataTorReportActivity
import com.velviria.quatator.bean.fate.MonthQuestion
import com.velviria.quatator.bean.fate.Question
import com.velviria.quatator.databinding.FateAdapterDayQuestionBinding
import com.velviria.quatator.databinding.FateHolderQuestionBinding
import fate.FateTextHelper
import java.util.Calendar
import app.almanac.util3.ViewUtils

class FateMonthQuestionHolder : BaseBindingAdapter2<FateMonthQuestionHolder.MonthQuestionItem, FateHolderQuestionBinding>() {

    /**
     * The date is handed to every question row and sent on, in milliseconds, to both activities.
     */
    class MonthQuestionItem(var data: MonthQuestion, val date: Calendar)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderQuestionBinding {
        val binding = FateHolderQuestionBinding.inflate(inflater, parent, false)
        binding.rvQuestion.adapter = QuestionAdapter()
        binding.rvQuestion.addItemDecoration(LinearDecoration().setSizeDp(12f))
        return binding
    }

    override fun onBindViewHolder(binding: FateHolderQuestionBinding, item: MonthQuestionItem, holder: RecyclerHolder) {
        val month = item.data
        binding.tvTitle.text = holder.context.getString(R.string.fate_month_jinanng)
        binding.tvSee.text = holder.context.getString(R.string.fate_see_all_month_quatator)
        // The report screen opens with INDEX fixed at 1 and the card's date in milliseconds as
        // DATE.
        ViewUtils.setMultipleClick(binding.tvSee) {
            val intent = Intent(holder.context, QuataTorReportActivity::class.java)
            intent.putExtra("INDEX", 1)
            intent.putExtra("DATE", item.date.timeInMillis)
            holder.context.startActivity(intent)
        }

        // A null questions list leaves this empty, so the adapter is reset to no rows; the cast
        // below relies on onCreateBinding having installed a QuestionAdapter.
        val array = ArrayList<QuestionAdapter.QuestionItem>()
        month.questions?.forEach { q ->
            array.add(QuestionAdapter.QuestionItem(q, item.date))
        }
        (binding.rvQuestion.adapter as QuestionAdapter).resetNotify(array)
    }

    class QuestionAdapter : BaseBindingAdapter<QuestionAdapter.QuestionItem, FateAdapterDayQuestionBinding>() {
        class QuestionItem(var data: Question, val date: Calendar)

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterDayQuestionBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterDayQuestionBinding, item: QuestionItem) {
            val q = item.data
            binding.tvTag.text = q.tag
            binding.tvTag.setBackgroundResource(FateTextHelper.getQuataTorTypeBg(q.tagCode))
            binding.tvTag.setTextColor(FateTextHelper.getQuataTorColor(q.tagCode))
            binding.tvQuestion.text = "#" + q.question
            binding.tvAnswer.text = q.example
            // Only the first two positions show the example and the see link, and only when the
            // example is not blank; a row at position 2 hides both even when it has an example.
            binding.tvAnswer.isVisible = holder.layoutPosition <= 1 && !q.example.isNullOrBlank()
            binding.tvSee.isVisible = holder.layoutPosition <= 1 && !q.example.isNullOrBlank()

            binding.root.setOnClickListener {
                // An empty string stands in for a null question, and the final safe call skips go
                // when the chain yields null.
                holder.context.sendToActivity(MonthQuestionAnswerActivity::class.java)
                    .put("keyId", q.id)
                    .put("keyDate", item.date.timeInMillis)
                    .put("keyTitle", q.question ?: "")
                    ?.go()
            }
        }
    }
}
