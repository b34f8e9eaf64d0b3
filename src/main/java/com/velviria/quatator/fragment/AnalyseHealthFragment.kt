/*
 * Shows a health analysis screen backed by AnalyseHealthVm, turning each healthyData update into
 * arc segments for RArcView; retry clicks and archive changes reload data, and pay broadcasts go
 * to the view model.
 */
package com.velviria.quatator.fragment

import androidx.fragment.app.viewModels
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseHealthBinding
import com.velviria.quatator.vm.AnalyseHealthVm
import com.velviria.quatator.widget.RArcView
import oms.mmc.fast.multitype.RAdapter

class AnalyseHealthFragment : BaseBindingFragment<QuatatorFragmentAnalyseHealthBinding>() {
    private val viewModel by viewModels<AnalyseHealthVm>()

    override fun initViews() {
        viewBinding.stateView.setOnRetryClickListener { viewModel.loadData() }
        viewModel.healthyData.observe(this) {
            val data = mutableListOf<RArcView.Item>()
            // Each wuXingCount entry becomes one segment worth its count times 100, with null
            // treated as 0, so 0.25 gives 25.0; a missing analysis yields an empty list.
            it.healthAnalysis?.colorBaZiPan?.wuXingCount?.forEach { ls ->
                data.add(RArcView.Item((ls.count ?: 0.0) * 100, ls.color))
            }
            viewBinding.blockAnalyse.vRArcView.setData(data)
        }
        BroadcastManager.registerPayBroadcast(this) { viewModel.onPayVIPSuccess() }
        // Every archive switch reloads data for the newly current archive.
        ArchiveManager.currentArchives.observe(this) {
            viewModel.loadData(it!!)
        }
    }

    override fun initBinding(binding: QuatatorFragmentAnalyseHealthBinding) {
        viewModel.bindDefaultDialog(this, this)
        binding.vm = viewModel

        binding.adapter = RAdapter()
    }
}
