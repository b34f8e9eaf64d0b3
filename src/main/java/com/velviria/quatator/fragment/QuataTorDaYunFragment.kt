/*
 * Shows a chart screen driven by DaYunVm, which is bound into the layout together with two
 * RAdapters. One adapter renders ColorBaZiPan.DaYun entries with colored tgdz text, and the other
 * renders DaYunAnalyse items. Each change of ArchiveManager.currentArchives reloads the view
 * model. Each dayunData update resizes the chart grid. Lock taps either open the record manager or
 * the pay dialog, and a pay broadcast reports success back to the view model.
 */
package com.velviria.quatator.fragment

import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import util.appendColorText
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.bean.ColorBaZiPan
import com.velviria.quatator.bean.DaYunAnalyse
import com.velviria.quatator.databinding.QuatatorFragmentDympDayunBinding
import com.velviria.quatator.databinding.QuatatorItemDympDayunBinding
import com.velviria.quatator.databinding.QuatatorItemDympDayunQidayunBinding
import com.velviria.quatator.vm.DaYunVm
import oms.mmc.fast.multitype.RAdapter

class QuataTorDaYunFragment : BaseBindingFragment<QuatatorFragmentDympDayunBinding>() {
    private val viewModelDelegate by viewModels<DaYunVm>()
    val vm get() = viewModelDelegate
    private val launcherDelegate by lazy { IntentResultLauncher(this) }
    private val launcher get() = launcherDelegate

    init {
        // Create the launcher eagerly once the fragment is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the property runs the lazy initializer here, so the launcher is built
                // during onCreate rather than inside the later lock click handler.
                launcher
            }
        })
    }

    override fun initViews() {
        viewBinding.stateView.setOnRetryClickListener { vm.loadData() }
        viewBinding.btnLock.setMultipleClick {
            // For an example record the user is sent to the record manager through the launcher;
            // otherwise the tapped view is passed to the pay dialog.
            if (ArchiveManager.isExample(vm.recordModel.value)) {
                AlmanacRouter.openRecordManagerSingle(launcher)
            } else {
                vm.showPayDialog(it)
            }
        }
        // The grid shows one column per daYun entry, so 8 entries give 8 columns in a single row;
        // any null along the chain falls back to 1 column. The cast assumes the layout gives
        // rvDaYunChart a GridLayoutManager.
        vm.dayunData.observe(this) {
            (viewBinding.rvDaYunChart.layoutManager as GridLayoutManager).spanCount =
                it?.shiniandayun?.daYunPaiPan?.colorBaZiPan?.daYun?.size ?: 1
        }
        BroadcastManager.registerPayBroadcast(this) {
            vm.onPayVIPSuccess()
        }
        ArchiveManager.currentArchives.observe(this) {
            // The non-null assertion throws if the current archive is ever null.
            vm.loadData(it!!)
        }
    }

    override fun initBinding(binding: QuatatorFragmentDympDayunBinding) {
        vm.bindDefaultDialog(this, this)
        binding.vm = vm
        binding.qiDaYunAdapter = RAdapter().apply {
            register(ColorBaZiPan.DaYun::class.java, QiDaYunBinder())
        }
        // Lock taps inside analysis items reach the same pay dialog as btnLock, anchored on the
        // fragment's root view.
        binding.adapter = RAdapter().apply {
            register(DaYunAnalyse::class.java, DaYunAnalyseBinder {
                vm.showPayDialog(binding.root)
            })
        }
    }

    inner class DaYunAnalyseBinder(
        val onPayClick: () -> Unit,
    ) : BaseBindingAdapter2<DaYunAnalyse, QuatatorItemDympDayunBinding>() {
        override fun onBindViewHolder(
            binding: QuatatorItemDympDayunBinding,
            data: DaYunAnalyse,
            holder: RecyclerHolder,
        ) {
            binding.data = data
            binding.blockLock.setMultipleClick {
                onPayClick.invoke()
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemDympDayunBinding {
            return QuatatorItemDympDayunBinding.inflate(inflater, parent, false)
        }
    }

    inner class QiDaYunBinder : BaseBindingAdapter2<ColorBaZiPan.DaYun, QuatatorItemDympDayunQidayunBinding>() {
        override fun onBindViewHolder(binding: QuatatorItemDympDayunQidayunBinding, data: ColorBaZiPan.DaYun, holder: RecyclerHolder) {
            binding.data = data
            // Each tgdz entry is appended in its own color into one styled string; a null list
            // leaves the text empty.
            val tgdz = SpannableStringBuilder()
            data.tgdz?.forEach {
                tgdz.appendColorText(it.value, it.color)
            }
            binding.tgdz = tgdz
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemDympDayunQidayunBinding {
            return QuatatorItemDympDayunQidayunBinding.inflate(inflater, parent, false)
        }
    }
}
