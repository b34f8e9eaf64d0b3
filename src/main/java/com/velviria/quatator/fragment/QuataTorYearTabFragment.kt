/*
 * Shows the yearly analysis list for one lunar year, with LiuYearVm holding the data, the lock
 * state and the pay dialog. initBinding connects the view model and an RAdapter: each
 * LiuYearAnalyse row inflates its own inner RAdapter for its LiuYearDecStr lines. initViews routes
 * retry, lock clicks, pay broadcasts and archive changes into view model reloads, refreshes or the
 * pay dialog. The year comes from the "Data" argument that newInstance writes, or from the current
 * lunar year when there are no arguments.
 */
package com.velviria.quatator.fragment

import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.RecordModel
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.bean.LiuYearAnalyse
import com.velviria.quatator.bean.LiuYearDecStr
import com.velviria.quatator.databinding.QuatatorFragmentDympYearTabBinding
import com.velviria.quatator.databinding.QuatatorItemDympYearAnalyseBinding
import com.velviria.quatator.databinding.QuatatorItemDympYearDecBinding
import com.velviria.quatator.vm.LiuYearVm
import oms.mmc.fast.multitype.RAdapter

/**
 * 大运-流年 Fragment
 */
class QuataTorYearTabFragment : BaseBindingFragment<QuatatorFragmentDympYearTabBinding>() {

    private val viewModel: LiuYearVm by viewModels()

    /**
     * Held as a Lazy object, not only as a delegate, so the init observer can read
     * launcherLazy.value; the delegated launcher below then returns that same instance.
     */
    private val launcherLazy = lazy {
        IntentResultLauncher(this)
    }

    private val launcher: IntentResultLauncher by launcherLazy

    init {
        // Create the launcher as soon as the fragment is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading value runs the lazy block; the result itself is discarded.
                launcherLazy.value
            }
        })
    }

    override fun initViews() {
        viewBinding.stateView.setOnRetryClickListener(::onRetryClick)
        viewBinding.btnLock.setMultipleClick(::onLockClick)
        BroadcastManager.registerPayBroadcast(this, ::onPayResult)
        ArchiveManager.currentArchives.observe(this, ::onArchivesChanged)
    }

    override fun initBinding(binding: QuatatorFragmentDympYearTabBinding) {
        viewModel.bindDefaultDialog(this, this)
        binding.vm = viewModel
        binding.adapter = RAdapter().apply {
            // isUnLocked is passed as a function so every bind reads the current lock state, and
            // the pay callback captures this binding so the dialog is given its root view.
            register(LiuYearAnalyse::class.java, AnalyseItemBinder(::isUnLocked) { showPayDialog2(binding) })
        }

        // Example: newInstance(2024) makes the view model receive 2024.
        val lunarYear = arguments?.getInt("Data") ?: Lunar.getInstance().lunarYear
        viewModel.setLunarYear(lunarYear)
    }

    private fun isUnLocked(): Boolean {
        // A null value, before the view model has set one, counts as locked.
        return viewModel.isUnLock.value ?: false
    }

    private fun showPayDialog2(binding: QuatatorFragmentDympYearTabBinding) {
        viewModel.showPayDialog(binding.root)
    }

    private fun onRetryClick(view: View) {
        viewModel.loadData()
    }

    private fun onLockClick(view: View) {
        // Only a true isExample opens the record manager through the launcher; false or null shows
        // the pay dialog for the clicked view.
        if (viewModel.isExample.value == true) {
            AlmanacRouter.openRecordManagerSingle(launcher)
        } else {
            viewModel.showPayDialog(view)
        }
    }

    private fun onPayResult(payOrder: PayOrderModel) {
        val record = ArchiveManager.currentArchives.value
        // Only refresh when the paid order belongs to the current archive
        if (record?.id == payOrder.recordId) {
            viewModel.onContactRefresh()
        }
    }

    private fun onArchivesChanged(record: RecordModel?) {
        // The contact refresh gets the new record first, then the list reloads for that record.
        viewModel.onContactRefresh(record)
        viewModel.loadData(record!!)
    }

    // <editor-fold defaultstate="collapsed" desc="列表Item">
    inner class AnalyseItemBinder(
        val isUnLock: () -> Boolean,
        val goToPay: () -> Unit
    ) : BaseBindingAdapter2<LiuYearAnalyse, QuatatorItemDympYearAnalyseBinding>() {
        /**
         * Each inflated row creates its own nested adapter once, here, not on every bind.
         */
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemDympYearAnalyseBinding {
            return QuatatorItemDympYearAnalyseBinding.inflate(inflater, parent, false)
                .apply {
                    adapter = RAdapter().apply {
                        register(LiuYearDecStr::class.java, DecItemBinder())
                    }
                }
        }

        override fun onBindViewHolder(
            binding: QuatatorItemDympYearAnalyseBinding,
            data: LiuYearAnalyse,
            holder: RecyclerHolder
        ) {
            // The lock flag is read only when the row binds; a row already on screen keeps its
            // value until it is bound again.
            binding.isUnLock = isUnLock()
            binding.data = data
            // The listener is set again on each bind and always leads to goToPay, which shows the
            // pay dialog.
            binding.blockLock.setMultipleClick(::onBlockClick)
        }

        private fun onBlockClick(view: View) {
            goToPay()
        }
    }

    /**
     * Binds one description line by setting the layout's data variable; it has no click handling.
     */
    inner class DecItemBinder :
        BaseBindingAdapter2<LiuYearDecStr, QuatatorItemDympYearDecBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemDympYearDecBinding {
            return QuatatorItemDympYearDecBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemDympYearDecBinding,
            data: LiuYearDecStr,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }
    }
    // </editor-fold>

    companion object {
        /**
         * Writes lunarYear under "Data", the key that initBinding reads.
         */
        fun newInstance(lunarYear: Int): QuataTorYearTabFragment {
            return QuataTorYearTabFragment().apply {
                arguments = Bundle().apply {
                    putInt("Data", lunarYear)
                }
            }
        }
    }
}
