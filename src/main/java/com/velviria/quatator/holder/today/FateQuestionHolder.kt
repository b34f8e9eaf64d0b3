/*
 * Builds the daily questions card: a title, a "see" link and a nested list of question rows taken
 * from the item's Today. currentType picks the link text and whether the link opens the report
 * screen. onBindViewHolder hands the item's date to QuestionAdapter before giving it the
 * questions. Tapping a row opens the answer screen with that date, the question id and its title.
 */
package com.velviria.quatator.holder.today

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.quatator.R
import com.velviria.quatator.activity.DayQuestionAnswerActivity
import com.velviria.quatator.activity.QuataTorReportActivity
import com.velviria.quatator.bean.fate.Question
import com.velviria.quatator.bean.fate.Today
import com.velviria.quatator.databinding.FateAdapterDayQuestionBinding
import com.velviria.quatator.databinding.FateHolderQuestionBinding
import fate.FateTextHelper
import java.util.Calendar
import com.velviria.almanac.ext.sendToActivity

class FateQuestionHolder(val currentType: Int = 0) : BaseBindingAdapter2<FateQuestionHolder.QuestionDayItem, FateHolderQuestionBinding>() {
    /**
     * data may be null, and then the question list is reset with null; date reaches both screens
     * as milliseconds.
     */
    class QuestionDayItem(var data: Today? = null, var date: Calendar)

    override fun onBindViewHolder(binding: FateHolderQuestionBinding, item: QuestionDayItem, holder: RecyclerHolder) {
        val today = item.data
        binding.tvTitle.text = holder.context.getString(R.string.fate_today_ask)
        binding.tvSee.text = holder.context.getString(if (currentType == 0) R.string.fate_see_all_quatator else R.string.fate_see_more)
        binding.tvSee.setMultipleClick {//去运势
            // With currentType 0 the click handler does nothing, although the link text is still
            // set.
            if (currentType != 0) {
                val intent = Intent(holder.context, QuataTorReportActivity::class.java)
                intent.putExtra("DATE", item.date.timeInMillis)
                holder.context.startActivity(intent)
            }
        }
        (binding.rvQuestion.adapter as QuestionAdapter).currentDate = item.date
        (binding.rvQuestion.adapter as QuestionAdapter).resetNotify(
            today?.questions
        )
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderQuestionBinding {
        //rv
        val binding = FateHolderQuestionBinding.inflate(inflater, parent, false)
        // The adapter is created once here and cast back in onBindViewHolder, so that cast depends
        // on this assignment.
        binding.rvQuestion.adapter = QuestionAdapter()
        binding.rvQuestion.addItemDecoration(LinearDecoration().setSizeDp(12F))
        return binding
    }

    inner class QuestionAdapter : BaseBindingAdapter<Question, FateAdapterDayQuestionBinding>() {
        /**
         * Defaults to now until onBindViewHolder replaces it with the item's date; it is read when
         * a row is tapped, not when the row binds.
         */
        var currentDate: Calendar = Calendar.getInstance()
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterDayQuestionBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterDayQuestionBinding, data: Question) {
            binding.tvTag.text = data.tag
            binding.tvTag.setBackgroundResource(FateTextHelper.getQuataTorTypeBg(data.tagCode))
            binding.tvTag.setTextColor(FateTextHelper.getQuataTorColor(data.tagCode))
            binding.tvQuestion.text = "#${data.question}"
            binding.tvAnswer.text = data.example
            // The answer preview and its link show only in the first two rows, and only when the
            // example is not blank; e.g. a row at position 2 always hides them.
            binding.tvAnswer.isGone = holder.layoutPosition > 1 || data.example.isNullOrBlank()
            binding.tvSee.isGone = holder.layoutPosition > 1 || data.example.isNullOrBlank()
            // The ?. chain stops and nothing launches if sendToActivity or a put returns null; a
            // null question title is sent as an empty string.
            binding.root.setOnClickListener {
                holder.context.sendToActivity(DayQuestionAnswerActivity::class.java)
                    ?.put("keyId", data.id)?.put("keyDate", currentDate.timeInMillis)
                    ?.put("keyTitle", data.question.orEmpty())?.go()
            }
        }
    }
}
