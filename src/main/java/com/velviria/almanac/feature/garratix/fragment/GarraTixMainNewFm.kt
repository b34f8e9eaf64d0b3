/*
 * Fragment that lists items from the activity-scoped GarraTixMainViewModel through
 * GarraTixMainNewAdapter. initViews wires the binding, onLazyLoad asks the view model to load, and
 * tapping an item opens the details screen for its product_id.
 */
package com.velviria.almanac.feature.garratix.fragment

import androidx.fragment.app.activityViewModels

import com.velviria.almanac.feature.databinding.GarratixFmMainNewBinding
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewAdapter
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.feature.garratix.ui.GarraTixGodDetailsActivity
import com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel
import com.velviria.almanac.fragment.BaseBindingFragment

class GarraTixMainNewFm : BaseBindingFragment<GarratixFmMainNewBinding>() {
    val viewModel: GarraTixMainViewModel by activityViewModels()

    override fun initViews() {
        // Setting the lifecycle owner lets LiveData used in binding expressions refresh the layout
        // when its values change.
        viewBinding.lifecycleOwner = this
        viewBinding.vm = viewModel
        viewBinding.newAdapter = GarraTixMainNewAdapter(::startGodDetails)
    }

    override fun onLazyLoad() {
        viewModel.loadData()
    }

    private fun startGodDetails(it: GarraTixDetailX) {
        // 跳转到灵签详情页面
        GarraTixGodDetailsActivity.startUI(requireContext(), it.product_id)
    }
}
