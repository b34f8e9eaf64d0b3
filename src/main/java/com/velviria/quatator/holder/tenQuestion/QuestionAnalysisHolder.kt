/*
 * Renders one ten-question answer as a score header above a two-level list of analysis text. The
 * outer binding gets a DescListAdapter once, when the view is created. Each AnswerDec row in that
 * list holds its own DescAdapter for its AnswerSubDec entries. Binding at either level therefore
 * only pushes new lists into adapters installed earlier. Each analysis row shows its lock box
 * whenever ServicePayManager.isBaZiVip() is false.
 */
package com.velviria.quatator.holder.tenQuestion

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.bean.fate.AnswerDec
import com.velviria.quatator.bean.fate.AnswerSubDec
import com.velviria.quatator.bean.fate.TenQuestionAnswer
import com.velviria.quatator.databinding.FateHolderQuestionDecBinding
import com.velviria.quatator.databinding.FateHolderQuestionEmotionBinding
import com.velviria.quatator.databinding.FateItemAnalysisBinding
import app.almanac.util3.joinStr
import com.velviria.almanac.im.ext.layoutInflater

class QuestionAnalysisHolder :
    BaseBindingAdapter2<TenQuestionAnswer, FateHolderQuestionEmotionBinding>() {


    inner class DescListAdapter :
        BaseBindingAdapter<AnswerDec, FateHolderQuestionDecBinding>() {
        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateHolderQuestionDecBinding,
            data: AnswerDec
        ) {
            binding.tvTitle.text = data.title
            (binding.vRvContentList.adapter as DescAdapter).resetNotify(data.dec)
            // Checked on every bind, so a change in VIP status shows up once the row is rebound.
            binding.vLockBox.isVisible = !ServicePayManager.isBaZiVip()
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding =
                FateHolderQuestionDecBinding.inflate(parent.layoutInflater, parent, false)
            // Set once per inflated row, so a recycled row reuses its inner adapter instead of
            // getting a new one on each bind.
            binding.vRvContentList.adapter = DescAdapter()
            return binding
        }
    }

    inner class DescAdapter :
        BaseBindingAdapter<AnswerSubDec, FateItemAnalysisBinding>() {
        /**
         * Default title colors of the item layout, captured at inflation and used to undo the
         * highlight on recycled rows; it is always set before onBindViewHolder reads it, since a
         * view is created before it is bound.
         */
        private lateinit var titleColors: ColorStateList

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateItemAnalysisBinding.inflate(parent.layoutInflater, parent, false)
                .also { titleColors = it.vTvTitle.textColors }
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateItemAnalysisBinding,
            data: AnswerSubDec
        ) {
            binding.vTvTitle.text = data.title
            binding.tvSuffix.text = data.titleSuffix
            // A title with no suffix gets a fixed highlight color, and every other case restores
            // titleColors, because a recycled view would otherwise keep the highlight; e.g. title
            // "A" with suffix null is highlighted, while title "A" with suffix "B" uses the
            // default.
            if (!data.title.isNullOrBlank() && data.titleSuffix.isNullOrBlank()) binding.vTvTitle.setTextColor(
                Color.parseColor("#E55050")
            ) else binding.vTvTitle.setTextColor(titleColors)
            // A null or blank title hides the whole title row, the same case in which the
            // highlight branch above is skipped.
            binding.llTitle.isVisible = !data.title.isNullOrBlank()
            // Sub-lines are joined with line breaks; a null dec leaves the text null.
            binding.vTvContent.text = data.dec?.joinStr("\n")
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): FateHolderQuestionEmotionBinding {
        val binding = FateHolderQuestionEmotionBinding.inflate(inflater, parent, false)
        // Adapter and 10dp spacing are attached only here, and onBindViewHolder casts the adapter
        // back to DescListAdapter on that basis.
        binding.vRvContentList.adapter = DescListAdapter()
        binding.vRvContentList.addItemDecoration(LinearDecoration().setSizeDp(10F))
        return binding
    }

    override fun onBindViewHolder(
        binding: FateHolderQuestionEmotionBinding,
        data: TenQuestionAnswer,
        holder: RecyclerHolder
    ) {
        binding.tvTitle.text = data.score?.title
        binding.tvScore.text =
            data.score?.score?.dec?.toString()
        binding.tvSubTitle.text = data.score?.score?.title
        binding.tvContentTitle.text = data.score?.dec?.title
        binding.tvContent.text = data.score?.dec?.dec
        // With a null score these four views are hidden, although the texts above were still
        // assigned, as null.
        binding.tvTitle.isVisible = data.score != null
        binding.tvSubTitle.isVisible = data.score != null
        binding.llScore.isVisible = data.score != null
        binding.llContent.isVisible = data.score != null
        (binding.vRvContentList.adapter as DescListAdapter).resetNotify(data.dec)
    }

}
