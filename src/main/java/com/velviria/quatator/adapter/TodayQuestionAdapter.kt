/*
 * Shows the day's questions in a flat list, each with its tag, type icon and a title prefixed with
 * "#". A tap opens the day answer screen when the feature is unlocked, or else shows a purchase
 * tip and opens the VIP screen. currentDate is shared state that the owner sets, and it is read
 * only when a row is tapped.
 */
package com.velviria.quatator.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.quatator.R
import com.velviria.quatator.activity.BaziVIPActivity
import com.velviria.quatator.activity.DayQuestionAnswerActivity
import com.velviria.quatator.bean.fate.Question
import com.velviria.quatator.databinding.FateAdapterTodayQuestionBinding
import fate.FateTextHelper
import extensions.getLayoutInflater
import com.velviria.almanac.ext.sendToActivity
import java.util.Calendar

class TodayQuestionAdapter :
    BaseBindingAdapter<Question, FateAdapterTodayQuestionBinding>() {

    /**
     * Its epoch milliseconds go to the answer screen as keyDate at tap time, so the owner can
     * change it without rebinding rows.
     */
    var currentDate = Calendar.getInstance()

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterTodayQuestionBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterTodayQuestionBinding,
        data: Question
    ) {
        binding.tvTag.text = data.tag
        binding.ivIcon.setImageResource(FateTextHelper.getQuataTorTypeIcon(data.tagCode))
        binding.tvTitle.text = "#${data.question}"

        binding.root.setOnClickListener {
            // The check runs on every tap, so unlocking the feature while the list is visible
            // changes what the next tap does.
            if (ArchiveManager.isBaZiUnlock()) {
                // The answer screen receives the question id, the selected date and the question
                // text as its extras.
                holder.context.sendToActivity(DayQuestionAnswerActivity::class.java)
                    .put("keyId", data.id)
                    .put("keyDate", currentDate.timeInMillis)
                    .put("keyTitle", data.question ?: "")
                    ?.go()
            } else {
                // When locked, no answer screen starts; the user sees the purchase tip and is
                // taken to the VIP screen.
                ToastUtils.makeText(holder.context, holder.getString(R.string.fate_buy_tips))
                BaziVIPActivity.start(holder.context)
            }
        }
    }
}
