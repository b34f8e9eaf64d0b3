/*
 * Shows a list with a user record and a day's question answer, for the id, date and title passed
 * in the launch bundle. initViews registers a holder for each item type, requests the day question
 * for "keyId" and "keyDate", and sets the title. A pull-to-refresh repeats the same request with
 * the stored calendar.
 */
package com.velviria.quatator.activity

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.quatator.bean.fate.TenQuestionData
import com.velviria.quatator.databinding.FateActivityQuestionAnswerBinding
import com.velviria.quatator.holder.tenQuestion.QuestionGuaXiangHolder
import com.velviria.quatator.vm.fate.FateQuestionAnswerViewModel
import app.fortune.FateUserHolder
import app.almanac.util2.MmkvSettings
import java.util.Calendar
import androidx.activity.viewModels
import oms.mmc.fast.multitype.RAdapter
import com.velviria.almanac.ext.getBundleValue

class DayQuestionAnswerActivity : BindingBaseUI<FateActivityQuestionAnswerBinding>() {
    private val viewModel: FateQuestionAnswerViewModel by viewModels()
    private val adapter = RAdapter()
    /**
     * This value is replaced in initViews by the bundled date, so refreshes request that date and
     * not the creation time.
     */
    private var calendar = Calendar.getInstance()
    override fun initBinding(binding: FateActivityQuestionAnswerBinding) {
        // Only pull-to-refresh is enabled; loading more is turned off.
        binding.vSmartRefresh.setEnableLoadMore(false)

        binding.vSmartRefresh.setOnRefreshListener {

            val bundleId = this.getBundleValue<Int>("keyId",
                0)
            viewModel.requestDayQuestion(bundleId, calendar)
            // The refresh indicator is closed as soon as the request is issued.
            binding.vSmartRefresh.finishRefresh()
        }
    }

    override fun initViews() {
        if (MmkvSettings.getBaziCount() < 3) {
            MmkvSettings.setBaziCount()
        }
        calendar = Calendar.getInstance().apply {
            // "keyDate" holds epoch millis and defaults to the current time.
            timeInMillis = this@DayQuestionAnswerActivity.getBundleValue<Long>("keyDate",
                System.currentTimeMillis())
        }
        // The adapter picks a holder by item class: RecordModel items use FateUserHolder and
        // TenQuestionData items use QuestionGuaXiangHolder.
        adapter.register(
            RecordModel::class.java, FateUserHolder()
        )
        adapter.register(
            TenQuestionData::class.java, QuestionGuaXiangHolder()
        )
        viewBinding.vRvContent.adapter = adapter
        viewModel.requestDayQuestion(this.getBundleValue<Int>("keyId",
            0), calendar)
        viewModel.setQuestion(
            this.getBundleValue<String>("keyTitle", ""))

        viewBinding.vm = viewModel
    }

}
