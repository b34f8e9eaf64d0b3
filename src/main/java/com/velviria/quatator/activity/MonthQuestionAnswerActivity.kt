/*
 * Shows the answer analysis for one question in a given month. initViews reads the date, question
 * id and title from the launching bundle, registers two item holders on a multitype adapter, and
 * asks the view model to load the data. Pull-to-refresh sends the same request again with the same
 * id and date. Load-more is switched off.
 */
package com.velviria.quatator.activity

import androidx.activity.viewModels
import app.almanac.util2.MmkvSettings
import app.fortune.FateUserHolder
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.quatator.bean.fate.TenQuestionAnswer
import com.velviria.quatator.databinding.FateActivityQuestionAnswerBinding
import com.velviria.quatator.holder.tenQuestion.QuestionAnalysisHolder
import com.velviria.quatator.vm.fate.FateQuestionAnswerViewModel
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import com.velviria.almanac.ext.getBundleValue

class MonthQuestionAnswerActivity : BindingBaseUI<FateActivityQuestionAnswerBinding>() {

    private val viewModel by viewModels<FateQuestionAnswerViewModel>()

    private val adapter: RAdapter = RAdapter()

    /**
     * Replaced in initViews by the "keyDate" bundle value, with the current time as the default.
     * Later refreshes reuse this same instance.
     */
    private var currentDate = Calendar.getInstance()

    override fun initViews() {
        currentDate.timeInMillis = this.getBundleValue("keyDate", System.currentTimeMillis())

        viewBinding.vm = viewModel
        // setBaziCount is called only while the stored count is below 3.
        if (MmkvSettings.getBaziCount() < 3) MmkvSettings.setBaziCount()
        // Each item type is mapped to its holder before the adapter is attached. RecordModel items
        // use FateUserHolder, and TenQuestionAnswer items use QuestionAnalysisHolder.
        adapter.register(RecordModel::class.java, FateUserHolder())
        adapter.register(TenQuestionAnswer::class.java, QuestionAnalysisHolder())
        viewBinding.vRvContent.adapter = adapter
        // The id defaults to 0 when "keyId" is missing from the bundle.
        viewModel.requestMonthQuestion(this.getBundleValue("keyId", 0), currentDate)
        viewModel.setQuestion(this.getBundleValue("keyTitle", ""))
    }

    override fun initBinding(binding: FateActivityQuestionAnswerBinding) {
        binding.vSmartRefresh.setEnableLoadMore(false)
        binding.vSmartRefresh.setOnRefreshListener {
            viewModel.requestMonthQuestion(this.getBundleValue("keyId", 0), currentDate)
            // finishRefresh runs right after the request is issued, so the refresh indicator stops
            // without waiting for the data to arrive.
            binding.vSmartRefresh.finishRefresh()
        }
    }
}
