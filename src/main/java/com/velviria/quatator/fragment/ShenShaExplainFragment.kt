/*
 * Lists shen sha or shi shen explanation entries in a list with 10dp grid spacing, with the type
 * argument choosing which. It asks the view model for explanations of the current archive, then
 * refills the adapter each time the result changes.
 */
package com.velviria.quatator.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.adapter.ShenShaExplainAdapter
import com.velviria.quatator.databinding.FateFragmentShenshaExplainBinding
import com.velviria.quatator.dialog.ExplainDialog
import com.velviria.quatator.vm.MingPanViewModel

class ShenShaExplainFragment : BaseBindingFragment<FateFragmentShenshaExplainBinding>() {

companion object {
    /**
     * Stores type under the TYPE key, which initViews reads back; pass 1 for shen sha entries.
     */
    fun newInstance(type: Int): ShenShaExplainFragment {
        return ShenShaExplainFragment().apply {
            arguments = Bundle().apply {
                putInt("TYPE", type)
            }
        }
    }
}

    private val vm by viewModels<MingPanViewModel>()
    /**
     * The adapter's callback shows ExplainDialog synchronously for the item it passes, through
     * this fragment's child fragment manager.
     */
    private val adapter = ShenShaExplainAdapter { it ->
        ExplainDialog.newInstance(it).showNow(childFragmentManager, null)
    }

    override fun initViews() {
        // Missing arguments fall back to 0, which selects shi shen entries.
        val type = arguments?.getInt("TYPE", 0) ?: 0
        // Reads the archive once rather than observing it, so later archive changes don't reload.
        vm.getShenShaExplain(ArchiveManager.currentArchives.value!!)
        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        // Type 1 lists the shen sha entries, any other type the shi shen entries
        vm.shenShaExplain.observe(viewLifecycleOwner) {
            if (type == 1) {
                adapter.resetNotify(it?.explain?.shenSha)
            } else {
                adapter.resetNotify(it?.explain?.shiShen)
            }
        }

    }
}
