/*
 * Shows the questions for one date. The factory stores the epoch-millisecond time under the "DATE"
 * argument. initViews turns that time into a Calendar for the adapter and asks the view model to
 * load questions. It then feeds each list the view model publishes into the adapter, replacing
 * what is shown.
 */
package com.velviria.quatator.fragment.fate

import almanac.appext.AnalyticsEvents
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.quatator.adapter.TodayQuestionAdapter
import com.velviria.quatator.bean.fate.Question
import com.velviria.quatator.databinding.FateFragmentTodayQuestionBinding
import com.velviria.quatator.vm.fate.FateQuestionViewModel
import java.util.Calendar

/**
 * 日运 今日问卦页面
 */
class TodayQuestionFragment : BaseBindingFragment<FateFragmentTodayQuestionBinding>() {

    companion object {
        /**
         * The time must be given in epoch milliseconds, because initViews assigns it straight to
         * Calendar.timeInMillis.
         */
        fun newInstance(time: Long): TodayQuestionFragment {
            return TodayQuestionFragment().apply {
                arguments = Bundle().apply {
                    putLong("DATE", time)
                }
            }
        }
    }

    private val viewModel by viewModels<FateQuestionViewModel>()

    private fun updateAdapter(adapter: TodayQuestionAdapter, list: List<Question>?) {
        adapter.resetNotify(list)
    }

    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_bazi_dayQuestion_show")
        // The current time is used only when arguments is null; if arguments exist but lack
        // "DATE", getLong returns 0.
        val time = arguments?.getLong("DATE") ?: System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
        }
        val adapter = TodayQuestionAdapter().apply {
            currentDate = calendar
        }
        viewModel.requestQuestion()

        viewBinding.rvContent.adapter = adapter
        // Items are spaced 12dp apart, and a line is also drawn after the last item.
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(12f).footerLine(true))
        viewModel.questionList.observe(this) {
            updateAdapter(adapter, it)
        }
    }
}
