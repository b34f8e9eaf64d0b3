/*
 * Feeds the observed current archive into a view model and binds that view model, together with a
 * new adapter, to the layout so the screen can show the loaded explanation.
 */
package com.velviria.quatator.fragment

import androidx.fragment.app.viewModels
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.databinding.QuatatorFragmentSsxjBinding
import com.velviria.quatator.vm.ShiShenExplainVm
import oms.mmc.fast.multitype.RAdapter

class ShiShenExplainFragment : BaseBindingFragment<QuatatorFragmentSsxjBinding>() {

    val viewModel by viewModels<ShiShenExplainVm>()

    /**
     * Observation is tied to this fragment, and a null archive value throws at the non-null
     * assertion rather than being skipped.
     */
    override fun initViews() {
        // Reload the explanation whenever the current archive changes
        ArchiveManager.currentArchives.observe(this) { recordModel ->
            viewModel.loadData(recordModel!!)
        }
    }

    /**
     * Each call creates a new adapter for the binding.
     */
    override fun initBinding(binding: QuatatorFragmentSsxjBinding) {
        binding.vm = viewModel
        binding.reportAdapter = RAdapter()
    }
}
