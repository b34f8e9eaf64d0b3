/*
 * Shows one day's fortune entries for a given time in a list and reloads them whenever the current
 * archive changes. newInstance stores the time in the arguments under "Data", and initViews copies
 * it into currentTime. initViews also registers the item binder and subscribes to the archive, the
 * daily list and the pull state. loadData asks the view model for that day; the list arrives
 * through dailyData into the adapter, and pullState drives the status view.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import binder.ZiWeiDailyYunChengBinder
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.state.LoadingState
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentLiuriBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import state.PullState
import java.util.Calendar

class ElreVanLiuRiFragment : BaseElreVanFragment<ElrevanFragmentLiuriBinding>() {

    companion object {
        fun newInstance(time: Long): ElreVanLiuRiFragment {
            val fragment = ElreVanLiuRiFragment()
            val bundle = Bundle()
            // initViews reads this key back, so both must match.
            bundle.putLong("Data", time)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<ElreVanMingPanViewModel>()
    private val adapter = RAdapter()
    /**
     * Starts as now; initViews overwrites it, so loadData uses the passed time only after
     * initViews.
     */
    private var currentTime: Calendar = Calendar.getInstance()

    override fun initViews() {
        // A missing arguments bundle or missing key both fall back to the current time.
        val time = arguments?.getLong("Data", System.currentTimeMillis()) ?: System.currentTimeMillis()
        currentTime.timeInMillis = time

        adapter.register(ElreVanDailyYunChengBean::class.java, ZiWeiDailyYunChengBinder())
        viewBinding.rvContent.adapter = adapter
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(20f).setBorderBottom(100f))
        ArchiveManager.currentArchives.observe(this, Observer(::onArchivesChanged))
        viewModel.dailyData.observe(this, Observer(::onDailyListChanged))
        viewModel.pullState.observe(this, Observer(::onPullStateChanged))
    }

    override fun loadData() {
        viewModel.loadDailyYun(currentTime)
    }

    /**
     * The record itself is ignored; any archive change reloads the same day.
     */
    private fun onArchivesChanged(model: RecordModel) {
        loadData()
    }

    private fun onDailyListChanged(list: List<ElreVanDailyYunChengBean>) {
        adapter.swapData(list)
    }

    private fun onPullStateChanged(pullState: PullState) {
        // Only ERROR and LOADING are handled specially; every other state is shown as success.
        when (pullState.loadingState) {
            LoadingState.ERROR -> {
                viewBinding.statusView.setFail(this::onRetryClicked)
            }
            LoadingState.LOADING -> {
                viewBinding.statusView.setLoading()
            }
            else -> {
                viewBinding.statusView.setSuccess()
            }
        }
    }

    private fun onRetryClicked(view: View) {
    }
}
