/*
 * Variant of the main list fragment that binds GarraTixMainOldAdapter to the same activity-scoped
 * view model. initViews wires the binding and the click callback, and onLazyLoad triggers loading.
 * Each item click logs the item's title before opening the details screen for its product_id.
 */
package com.velviria.almanac.feature.garratix.fragment

import androidx.fragment.app.activityViewModels

import com.velviria.almanac.feature.databinding.GarratixFmMainOldBinding
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.feature.garratix.ui.GarraTixGodDetailsActivity
import com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.LogPickUtil

class GarraTixMainOldFm : BaseBindingFragment<GarratixFmMainOldBinding>() {

    private val viewModel: GarraTixMainViewModel by activityViewModels()

    override fun initViews() {
        val adapter = GarraTixMainOldAdapter()
        viewBinding.lifecycleOwner = this
        viewBinding.oldAdapter = adapter
        viewBinding.vm = viewModel

        // The click handler is attached after the adapter is bound, and the position argument it
        // receives is not used.
        adapter.setItemClick(::onItemClick)
    }

    override fun onLazyLoad() {
        viewModel.loadData()
    }

    private fun onItemClick(data: GarraTixDetailX, position: Int) {
        // 日志埋点
        LogPickUtil.garraTixClick(data.title)

        // 跳转到灵签详情页面
        GarraTixGodDetailsActivity.startUI(requireContext(), data.product_id)
    }
}
