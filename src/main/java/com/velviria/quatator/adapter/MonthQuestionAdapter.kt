/*
 * Shows one row per question group, each holding a nested list of that group's questions, and
 * routes a tap on a question either to its answer screen or to the purchase flow. Binding a group
 * sets its tag text, icon and header background from tagCode, then passes the group's questions to
 * the nested adapter created when the row was inflated. currentDate is shared state: the nested
 * adapter reads it through the outer instance only when a question is tapped, so changing it
 * affects later taps on rows already on screen without any rebind.
 */
package com.velviria.quatator.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.quatator.R
import com.velviria.quatator.activity.BaziVIPActivity
import com.velviria.quatator.activity.MonthQuestionAnswerActivity
import com.velviria.quatator.bean.fate.Question
import com.velviria.quatator.databinding.FateAdapterMonthQuestionBinding
import com.velviria.quatator.databinding.FateAdapterSubQuestionBinding
import fate.FateTextHelper
import extensions.getLayoutInflater
import com.velviria.almanac.ext.sendToActivity
import java.util.Calendar

class MonthQuestionAdapter :
    BaseBindingAdapter<MonthQuestionAdapter.QuestionGroup, FateAdapterMonthQuestionBinding>() {
    /**
     * One displayed group: tag is the header text, tagCode selects its icon and header background,
     * and questions feeds the nested list.
     */
    data class QuestionGroup(val tag: String?, val tagCode: String?, val questions: List<Question>?) {
        override fun toString(): String =
            "MonthQuestionGroup(tag=$tag, tagCode=$tagCode, questions=$questions)"
    }

    /**
     * Read only when a question is tapped, not when it is bound; its epoch milliseconds go to the
     * answer screen as keyDate.
     */
    var currentDate = Calendar.getInstance()
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val binding =
            FateAdapterMonthQuestionBinding.inflate(parent.getLayoutInflater(), parent, false)
        // Each inflated row gets its own nested adapter, which is kept and refilled on every
        // rebind instead of being recreated.
        binding.rvList.adapter = SubQuestionAdapter()
        binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(12f))
        return binding
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterMonthQuestionBinding,
        data: QuestionGroup
    ) {
        binding.tvTag.text = data.tag
        binding.ivIcon.setImageResource(FateTextHelper.getQuataTorTypeIcon(data.tagCode))
        binding.llTop.setBackgroundResource(FateTextHelper.getQuestionTopBg(data.tagCode))
        // This cast holds only because onCreateViewBinding always installs a SubQuestionAdapter on
        // rvList.
        val adapter = binding.rvList.adapter as SubQuestionAdapter
        adapter.resetNotify(data.questions)
    }

    /**
     * Declared inner so that click handlers can reach the outer adapter's currentDate.
     */
    inner class SubQuestionAdapter :
        BaseBindingAdapter<Question, FateAdapterSubQuestionBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterSubQuestionBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterSubQuestionBinding,
            data: Question
        ) {
            binding.tvTitle.text = "#${data.question}"

            binding.root.setOnClickListener {
                // The unlock state is checked at tap time, so a purchase made while the list is
                // shown takes effect on the next tap.
                if (ArchiveManager.isBaZiUnlock()) {
                    holder.context.sendToActivity(MonthQuestionAnswerActivity::class.java)
                        .put("keyId", data.id)
                        .put("keyDate", this@MonthQuestionAdapter.currentDate.timeInMillis)
                        .put("keyTitle", data.question ?: "")
                        .go()
                } else {
                    // When locked, a tip is shown and the VIP screen is opened; no answer screen
                    // is started.
                    ToastUtils.makeText(holder.context, holder.getString(R.string.fate_buy_tips))
                    BaziVIPActivity.start(holder.context)
                }
            }
        }
    }

}
