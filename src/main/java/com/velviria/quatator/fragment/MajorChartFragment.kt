/*
 * Builds the same four item lists as the image chart screen, but on the
 * QuatatorFragmentZyppBinding layout with its own ImageChartVm instance. The record held by
 * ArchiveManager is loaded into the view model on every change. The da yun and liu nian binders
 * get lambdas that capture this fragment and call companion helpers, which read the picked entry
 * from the view model and forward taps to it.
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
import com.velviria.quatator.databinding.QuatatorFragmentZyppBinding
import com.velviria.quatator.vm.ImageChartVm

import quatator.adapter.DaYunItemBinder
import quatator.adapter.LiuNianItemBinder
import quatator.adapter.LiuYueItemBinder
import quatator.adapter.ReportItemBinder

import oms.mmc.fast.multitype.RAdapter

class MajorChartFragment : BaseBindingFragment<QuatatorFragmentZyppBinding>() {

    /**
     * Private, yet the companion helpers can reach it because a companion object may use its
     * class's private members.
     */
    private val viewModel by viewModels<ImageChartVm>()

    /**
     * The helpers hold no state; each takes the fragment whose view model it uses.
     */
    private companion object {

        // A null record throws at the !! before loadData runs.
        fun loadRecordData(fragment: MajorChartFragment, record: RecordModel?) =
            fragment.viewModel.loadData(record!!)
        
        // Compares by equals with the picked value, so while that value is null no row reports
        // selected.
        fun isDaYunSelected(fragment: MajorChartFragment, daYun: BzppDaYun): Boolean {
            return fragment.viewModel.pickerDaYunData.value == daYun
        }

        fun selectDaYun(fragment: MajorChartFragment, daYun: BzppDaYun) {
            fragment.viewModel.onDaYunPicker(daYun)
        }

        
        fun isLiuNianSelected(fragment: MajorChartFragment, liuNian: BzppLiuNian): Boolean {
            return fragment.viewModel.pickerLiuYearData.value == liuNian
        }

        fun selectLiuNian(fragment: MajorChartFragment, liuNian: BzppLiuNian) {
            fragment.viewModel.onLiuYearPicker(liuNian)
        }

    }

    override fun initViews() {
        ArchiveManager.currentArchives.observe(this) { loadRecordData(this, it) }
    }

    override fun initBinding(binding: QuatatorFragmentZyppBinding) {
        binding.vm = viewModel

        val daYunAdapter = RAdapter()
        daYunAdapter.register(
            BzppDaYun::class.java,
            DaYunItemBinder({ isDaYunSelected(this, it) }, { selectDaYun(this, it) })
        )
        binding.daYunAdapter = daYunAdapter

        val liuNianAdapter = RAdapter()
        liuNianAdapter.register(
            BzppLiuNian::class.java,
            LiuNianItemBinder({ isLiuNianSelected(this, it) }, { selectLiuNian(this, it) })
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

}
