/*
 * Lists da yun, liu nian, liu yue and report items for the archive record currently held by
 * ArchiveManager, each through its own RAdapter given to the layout binding. Each archive change
 * reloads the fragment's ImageChartVm. The da yun and liu nian rows ask that view model which
 * entry is picked and send taps back to it.
 */
package com.velviria.quatator.fragment

import androidx.fragment.app.viewModels

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.bean.BzReport
import com.velviria.quatator.bean.BzppDaYun
import com.velviria.quatator.bean.BzppLiuNian
import com.velviria.quatator.bean.BzppLiuYue
import com.velviria.quatator.databinding.QuatatorFragmentTwmpBinding
import com.velviria.quatator.vm.ImageChartVm

import quatator.adapter.DaYunItemBinder
import quatator.adapter.LiuNianItemBinder
import quatator.adapter.LiuYueItemBinder
import quatator.adapter.ReportItemBinder

import oms.mmc.fast.multitype.RAdapter

class ImageChartFragment : BaseBindingFragment<QuatatorFragmentTwmpBinding>() {

    /**
     * Scoped to this fragment and created on first access; the binding and both selection
     * callbacks share this one instance.
     */
    val viewModel by viewModels<ImageChartVm>()

    override fun initViews() {
        // Every emitted record is handed to the view model for reloading.
        ArchiveManager.currentArchives.observe(this) { loadRecordData(this, it) }
    }

    override fun initBinding(binding: QuatatorFragmentTwmpBinding) {
        binding.vm = viewModel

        val daYunAdapter = RAdapter()
        daYunAdapter.register(
            BzppDaYun::class.java,
            DaYunItemBinder(::isDaYunSelected, ::selectDaYun)
        )
        binding.daYunAdapter = daYunAdapter

        val liuNianAdapter = RAdapter()
        liuNianAdapter.register(
            BzppLiuNian::class.java,
            LiuNianItemBinder(::isLiuNianSelected, ::selectLiuNian)
        )
        binding.liuNainAdapter = liuNianAdapter

        val liuYueAdapter = RAdapter()
        liuYueAdapter.register(
            BzppLiuYue::class.java,
            LiuYueItemBinder()
        )
        binding.liuYueAdapter = liuYueAdapter

        val reportAdapter = RAdapter()
        reportAdapter.register(
            BzReport::class.java,
            ReportItemBinder()
        )
        binding.reportAdapter = reportAdapter
    }

    /**
     * Equality uses the bean's equals. While nothing is picked the value is null, so every row
     * reports false.
     */
    private fun isDaYunSelected(daYun: BzppDaYun): Boolean {
        return viewModel.pickerDaYunData.value == daYun
    }

    private fun selectDaYun(daYun: BzppDaYun) {
        viewModel.onDaYunPicker(daYun)
    }

    private fun isLiuNianSelected(liuNian: BzppLiuNian): Boolean {
        return viewModel.pickerLiuYearData.value == liuNian
    }

    private fun selectLiuNian(liuNian: BzppLiuNian) {
        viewModel.onLiuYearPicker(liuNian)
    }

    private companion object {

        /**
         * The !! means a null record from the observer throws here instead of reaching loadData.
         */
        fun loadRecordData(fragment: ImageChartFragment, record: RecordModel?) = fragment.viewModel.loadData(record!!)

    }

}
