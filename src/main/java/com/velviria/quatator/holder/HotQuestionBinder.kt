/*
 * Shows a hot-questions row with a count line, a two-column grid of question names, a change
 * button and a post button. onCreateBinding sets up the grid and its adapter once for each
 * inflated row. onBindViewHolder reuses that adapter and only hands it the list from each
 * QuestionData.
 */
package com.velviria.quatator.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.QuestionData
import com.velviria.almanac.divider.GridDecoration
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorItemHotQuestionBinding
import com.velviria.quatator.databinding.QuatatorItemHotQuestionChildBinding
import app.config.AppConfig as QuestionUrls
import app.navigation.AppLauncher as WebLauncher

class HotQuestionBinder(val onChangeClick: () -> Unit) :
    ItemBinder<QuestionData, QuatatorItemHotQuestionBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemHotQuestionBinding {
        // Setup runs here and not at bind time, so a recycled row keeps one grid configuration and
        // one adapter.
        return QuatatorItemHotQuestionBinding.inflate(parent.getLayoutInflater(), parent, false).apply {
            rvQuestions.layoutManager = GridLayoutManager(parent.context, 2)
            rvQuestions.addItemDecoration(GridDecoration().setSizeDp(5f, 8f))
            // Nested scrolling is off so the inner grid does not take part in the outer list's
            // scrolling.
            rvQuestions.isNestedScrollingEnabled = false
            rvQuestions.adapter = QuestionAdapter()
        }
    }

    override fun onBindViewHolder(binding: QuatatorItemHotQuestionBinding, data: QuestionData, holder: RecyclerHolder) {
        // The listener is replaced on every bind and forwards to the callback given to the
        // constructor.
        binding.btnChange.setMultipleClick { onChangeClick() }
        // The count is turned into a string before formatting, so the format resource must take a
        // string placeholder.
        binding.tvNumber.text =
            String.format(holder.context.getString(R.string.quatator_question_number_tip), data.people_number.toString())
        (binding.rvQuestions.adapter as? QuestionAdapter)?.resetNotify(data.list)
        binding.btnQuestionPost.setMultipleClick {
            WebLauncher.launchWeb(QuestionUrls.questionPostUrl)
        }
    }

    inner class QuestionAdapter : BaseBindingAdapter<QuestionData.Question, QuatatorItemHotQuestionChildBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
            QuatatorItemHotQuestionChildBinding.inflate(
                parent.getLayoutInflater(), parent, false
            )

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: QuatatorItemHotQuestionChildBinding,
            bean: QuestionData.Question
        ) {
            binding.tvQuestion.text = bean.name
            binding.root.setMultipleClick {
            }
        }
    }

}
