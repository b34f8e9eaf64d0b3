/*
 * Shows a month-by-month view made of a tab strip of years, a list of months and a list of
 * analysis items, all driven by the fragment-scoped LiuMonthVm. Observing the current archive
 * triggers loadData, and each emission of getQuatatorData rebuilds the year tabs. Selecting a tab
 * passes that year to the view model. Month rows report picks through lambdas that call into the
 * view model, lock clicks open either the record manager or a pay dialog, and a pay broadcast
 * refreshes the view model by record id.
 */
package com.velviria.quatator.fragment

import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.bean.YunCheng
import com.velviria.quatator.bean.YunChengMonth
import com.velviria.quatator.bean.QuataTorPaiPanData
import com.velviria.quatator.databinding.QuatatorFragmentDympMonthBinding
import com.velviria.quatator.databinding.QuatatorItemDympMonthAnalyseBinding
import com.velviria.quatator.databinding.QuatatorItemDympMonthBinding
import com.velviria.quatator.vm.LiuMonthVm
import oms.mmc.fast.multitype.RAdapter

class QuataTorMonthFragment : BaseBindingFragment<QuatatorFragmentDympMonthBinding>() {

    /**
     * Resolves to the fragment itself, so the view model lives in this fragment's own store and
     * not in the activity's.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * The owner is the fragment, and a fragment provides default extras and a default factory, so
     * both producers take those; the fallbacks only apply if the owner is changed to something
     * else.
     */
    private val viewModelLazy = ViewModelLazy(
        LiuMonthVm::class,
        { ownerLazy.value.viewModelStore },
        extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
    })

    private val launcherLazy =
        lazy { IntentResultLauncher(this) }

    init {
        // Force the launcher to be created in onCreate
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the value is what builds the launcher; the result itself is discarded.
                launcherLazy.value
            }
        })
    }

    private val launcher by launcherLazy

    private val viewModel by viewModelLazy

    override fun initViews() {
        viewBinding.apply {

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab position is the only link back to the year, so tabs must keep the
                    // order in which setupYearTabs adds them.
                    viewModel.onPickerYear(viewModel.getYearData(tab.position))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })

            stateView.setOnRetryClickListener {
                viewModel.loadData()
            }

            // This listener is registered after the tab listener, so when addTab gives the first
            // tab its automatic selection on a rebuild, onTabSelected fires for position 0 and the
            // first year is picked straight away.
            viewModel.getQuatatorData().observe(this@QuataTorMonthFragment) {
                setupYearTabs(tabLayout, it)
            }

            ViewUtils.setMultipleClick(btnLock) {
                val recordModel = viewModel.recordModel.value

                // An example archive cannot be paid for, so the user is sent to pick or manage a
                // real record instead.
                if (ArchiveManager.isExample(recordModel)) {
                    AlmanacRouter.openRecordManagerSingle(launcher)
                } else {
                    viewModel.showPayDialog(it)
                }
            }

            BroadcastManager.registerPayBroadcast(this@QuataTorMonthFragment) {
                viewModel.onContactRefresh(it.recordId)
            }

            ArchiveManager.currentArchives.observe(this@QuataTorMonthFragment) {
                // Throws if the archive LiveData ever emits null.
                viewModel.loadData(it!!)
            }
        }
    }

    override fun initBinding(binding: QuatatorFragmentDympMonthBinding) {
        viewModel.bindDefaultDialog(this, this)
        binding.vm = viewModel

        // The isPicker lambda decides which month row is drawn as selected, so the highlight
        // follows the view model's state and not the row's own state.
        RAdapter().apply {
            register(
                YunChengMonth::class.java,
                MonthAdapter(
                    isPicker = { viewModel.isMonthPicker(it) }
                ) {
                    viewModel.onPickerMonth(it)
                }
            )
        }.let {
            binding.adapter = it
        }

        RAdapter().apply {
            register(
                YunCheng::class.java,
                AnalyseAdapter {
                    // The root view is passed just as btnLock passes its clicked view, so the pay
                    // dialog opens the same way from an analysis row.
                    viewModel.showPayDialog(binding.root)
                }
            )
        }.let {
            binding.analyseAdapter = it
        }
    }

    class MonthAdapter(
        private val isPicker: (data: YunChengMonth) -> Boolean,
        private val onPicker: (data: YunChengMonth) -> Unit
    ) :
        BaseBindingAdapter2<YunChengMonth, QuatatorItemDympMonthBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemDympMonthBinding {
            return QuatatorItemDympMonthBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemDympMonthBinding,
            data: YunChengMonth,
            holder: RecyclerHolder
        ) {
            binding.apply {
                isSelect = isPicker(data)
                this.data = data
                ViewUtils.setMultipleClick(root) {
                    // A click on the row that is already selected does nothing. Any other click
                    // updates the pick and then rebinds every row, for example positions 0 to 11
                    // of 12, so that both the old row and the new row read isPicker again.
                    if (binding.isSelect != true) {
                        onPicker.invoke(data)
                        adapter.notifyItemRangeChanged(0, adapter.itemCount)
                    }
                }
            }
        }
    }

    class AnalyseAdapter(
        val payClick: () -> Unit
    ) :
        BaseBindingAdapter2<YunCheng, QuatatorItemDympMonthAnalyseBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemDympMonthAnalyseBinding {
            return QuatatorItemDympMonthAnalyseBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemDympMonthAnalyseBinding,
            data: YunCheng,
            holder: RecyclerHolder
        ) {
            binding.apply {
                this.data = data
                ViewUtils.setMultipleClick(blockLock) {
                    // Every row's lock runs the same callback, whatever data the row holds.
                    payClick.invoke()
                }
            }
        }
    }

    companion object {
        /**
         * Clears the tabs first so that repeated emissions do not pile up tabs. A null
         * liu_yue_yun_cheng list leaves the strip empty, and each entry becomes one tab labelled
         * with its nian_fen.
         */
        private fun setupYearTabs(layout: TabLayout, data: QuataTorPaiPanData) {
            layout.removeAllTabs()
            data.liu_yue_yun_cheng?.forEach { cheng ->
                layout.newTab().let {
                    with(it) {
                        text = cheng.nian_fen
                    }
                    layout.addTab(it)
                }
            }
        }
    }
}
