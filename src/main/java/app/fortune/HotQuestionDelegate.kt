/*
 * Renders a hot-questions card. It has a participant count header, a two-column grid of question
 * names, a change button and a button that opens the question-post web page. The grid's layout
 * manager, decoration and QuestionAdapter are set once in onCreateBinding. Each bind refills the
 * grid with data.list and re-wires both buttons.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.config.AppConfig
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.navigation.AppLauncher
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.QuestionData
import com.velviria.almanac.divider.GridDecoration
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorItemHotQuestionBinding
import com.velviria.quatator.databinding.QuatatorItemHotQuestionChildBinding

/**
 * onChangeClick comes from the owner and runs on each tap of btnChange; this class does not load
 * new questions itself.
 */
class HotQuestionDelegate(
    val onChangeClick: () -> Unit ) :
    BaseBindingAdapter2<QuestionData, QuatatorItemHotQuestionBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemHotQuestionBinding {
        val binding = QuatatorItemHotQuestionBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )

        // 设置问题列表
        binding.rvQuestions.layoutManager = GridLayoutManager(parent.context, 2)
        // Added once at creation; adding it during bind would stack another decoration on every
        // rebind.
        binding.rvQuestions.addItemDecoration(
            GridDecoration().setSizeDp(5f, 8f)
        )
        // With nested scrolling off, scroll gestures go to the outer list instead of the inner
        // grid.
        binding.rvQuestions.isNestedScrollingEnabled = false
        binding.rvQuestions.adapter = QuestionAdapter()

        return binding
    }


    override fun onBindViewHolder(
        binding: QuatatorItemHotQuestionBinding,
        data: QuestionData,
        holder: RecyclerHolder
    ) {
        // Reassigned on each bind so a recycled row calls the current callback.
        binding.btnChange.setMultipleClick {
            onChangeClick.invoke()
        }

        // The string resource is used as a format pattern and people_number is turned into a
        // String first, so the pattern needs a %s placeholder; for 1200 the text "1200" is
        // inserted.
        binding.tvNumber.text = holder.context.getString(R.string.quatator_question_number_tip)
            .format(data.people_number.toString())

        (binding.rvQuestions.adapter as QuestionAdapter?)?.resetNotify(data.list)

        // Opens the same configured URL whatever data the row holds.
        binding.btnQuestionPost.setMultipleClick {
            navigateToQuestionPost()
        }
    }

    inner class QuestionAdapter : BaseBindingAdapter<QuestionData.Question, QuatatorItemHotQuestionChildBinding>() {

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return QuatatorItemHotQuestionChildBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: QuatatorItemHotQuestionChildBinding,
            bean: QuestionData.Question
        ) {
            binding.tvQuestion.text = bean.name

            binding.root.setMultipleClick{
                ignoreClick(it)
            }
        }


        private fun ignoreClick(clickedView: View) {
            // 点击暂不处理
        }
    }


    private fun navigateToQuestionPost() {
        // The target is read from AppConfig when the button is tapped, not when the row is bound.
        AppLauncher.launchWeb(AppConfig.questionPostUrl)
    }

}
