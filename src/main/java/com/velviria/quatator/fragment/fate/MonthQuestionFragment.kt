/*
 * Shows one month's questions grouped into topic sections. initViews reads a millisecond timestamp
 * from the fragment arguments, builds a Calendar from it, gives that Calendar to the adapter and
 * to the view model's request, and then observes monthQuestions. Each emission rebuilds the groups
 * and resets the adapter. newInstance stores the timestamp that initViews reads.
 */
package com.velviria.quatator.fragment.fate

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.quatator.adapter.MonthQuestionAdapter
import com.velviria.quatator.bean.fate.Question
import com.velviria.quatator.databinding.FateFragmentMonthQuestionBinding
import com.velviria.quatator.vm.fate.FateQuestionViewModel
import almanac.appext.AnalyticsEvents
import java.util.Calendar

/**
 * 月份问答列表界面
 */
class MonthQuestionFragment : BaseBindingFragment<FateFragmentMonthQuestionBinding>() {

    private val viewModel by viewModels<FateQuestionViewModel>()
    private val adapter by lazy { MonthQuestionAdapter() }

    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_bazi_monthQuestion_show")
        // The "DATE" key must match the one written in newInstance; without arguments the current
        // time is used.
        val date = arguments?.getLong("DATE") ?: System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        // The adapter and the request share this same Calendar instance.
        adapter.currentDate = calendar
        viewModel.requestMonthQuestion(calendar)
        viewBinding.rvContent.adapter = adapter
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(12f))
        // The observer is bound to the fragment's lifecycle, and each emission replaces the whole
        // list rather than appending to it.
        viewModel.monthQuestions.observe(this) { ks ->
            // Group the questions by tag: emotion, wealth, everything else as career
            val list = arrayListOf<MonthQuestionAdapter.QuestionGroup>()
            val emotion = arrayListOf<Question>()
            val wealth = arrayListOf<Question>()
            val other = arrayListOf<Question>()
            ks!!.forEach {
                // The tag match is exact and case-sensitive, so any other tag, including null,
                // lands in other.
                if (it.tagCode == "emotion") {
                    emotion.add(it)
                } else if (it.tagCode == "wealth") {
                    wealth.add(it)
                } else {
                    other.add(it)
                }
            }
            // Groups stay in a fixed order and empty ones are skipped, so a month with only wealth
            // questions shows a single 財富 section.
            if (emotion.isNotEmpty()) list.add(MonthQuestionAdapter.QuestionGroup("感情", "emotion", emotion))
            if (wealth.isNotEmpty()) list.add(MonthQuestionAdapter.QuestionGroup("財富", "wealth", wealth))
            if (other.isNotEmpty()) list.add(MonthQuestionAdapter.QuestionGroup("事業", "career", other))
            adapter.resetNotify(list)
        }
    }

    companion object {

        /**
         * time is epoch milliseconds, which initViews turns into a Calendar.
         */
        fun newInstance(time: Long): MonthQuestionFragment {
            val fragment = MonthQuestionFragment()
            val bundle = Bundle()
            bundle.putLong("DATE", time)
            fragment.arguments = bundle
            return fragment
        }
    }
}
