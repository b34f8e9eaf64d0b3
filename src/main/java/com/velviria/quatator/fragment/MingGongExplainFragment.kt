/*
 * Binds a view model and a fresh report adapter to the layout, and reloads the view model's data
 * each time the shared current archive changes.
 */
package com.velviria.quatator.fragment

import androidx.fragment.app.viewModels
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.databinding.QuatatorFragmentMgxjBinding
import com.velviria.quatator.vm.MingGongExplainVm
import oms.mmc.fast.multitype.RAdapter

class MingGongExplainFragment : BaseBindingFragment<QuatatorFragmentMgxjBinding>() {

    val vm by viewModels<MingGongExplainVm>()

    override fun initViews() {
        ArchiveManager.currentArchives.observe(this) {
        // Expects a non-null archive, since a null value from the observable throws here.
        vm.loadData(it!!)
    }
    }

    override fun initBinding(binding: QuatatorFragmentMgxjBinding) {
        binding.vm = vm
        binding.reportAdapter = RAdapter()
    }
}
