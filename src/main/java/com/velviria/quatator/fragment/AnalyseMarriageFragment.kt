/*
 * Shows a marriage analysis screen: it binds the view model to the layout, sets up a histogram and
 * a line graph, and fills the explanation lists with multi-type adapters. Each `analyseData`
 * emission is turned into chart data. Yearly levels become line-graph points, and the positive and
 * negative peach counts become two bars scaled against six. Data is reloaded on retry, on a pay
 * broadcast and on each `currentArchives` change.
 */
package com.velviria.quatator.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bindingadapter.BaseBindingAdapter2
import activityresult.IntentResultLauncher
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.bean.AnalyseMarriageData
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseMarriageBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriagePeachShiyiBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageShiyiBinding
import com.velviria.quatator.vm.AnalyseMarriageVm
import com.velviria.quatator.widget.LinearGraphView
import com.velviria.quatator.widget.RHistogramView
import oms.mmc.fast.multitype.RAdapter
import text.extensions.dp

class AnalyseMarriageFragment : BaseBindingFragment<QuatatorFragmentAnalyseMarriageBinding>() {

    private val viewModel by viewModels<AnalyseMarriageVm>()

    /**
     * Held as a `Lazy` rather than `by lazy` so that the lifecycle observer below can force
     * creation through `.value`.
     */
    private val launcherLazy = lazy { IntentResultLauncher(this) }

    init {
        // 在 onCreate 时初始化 launcher
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading `value` constructs the launcher during `onCreate`, rather than whenever
                // it is first used later.
                launcherLazy.value
            }
        })
    }

    override fun initViews() {
        viewBinding.stateView.setOnRetryClickListener {
            // 重新加载数据
            viewModel.loadData()
        }

        // 先天运势
        viewBinding.blockXianTian.histogramView.configRes(
            gridColor = 0,
            barWidth = 14f.dp,
            barSpacing = 12f.dp,
            gridLineWidth = 2
        )

        // 正缘年
        viewBinding.blockZhengYuanYear.linearGraphView.configRes(
            itemWidth = 8f.dp
        )

        viewModel.analyseData.observe(this) { data ->
            // 正缘年
            val xItems = arrayListOf<LinearGraphView.XAxisItem>()
            // Null `zhengYuan`, `year` or `years` leaves `xItems` empty, so the graph receives no
            // x items.
            data.zhengYuan?.year?.years?.forEach {
                // The level string is multiplied by 25 to give the point value, with null or
                // non-numeric text counting as 0; e.g. level "3" gives 75 and "abc" gives 0.
                val scroll = ((it.level?.toIntOrNull() ?: 0) * 25)
                xItems.add(
                    LinearGraphView.XAxisItem(
                        it.year + ResourceUtils.getString(R.string.quatator_bzmp_year),
                        scroll
                    )
                )
            }
            // Six blank strings serve as the y-axis labels, so the graph gets six y entries with
            // no visible text.
            val yItem = arrayListOf("", "", "", "", "", "")
            viewBinding.blockZhengYuanYear.linearGraphView.setData(
                LinearGraphView.ChartData(
                    xItems, yItem
                )
            )
            // 先天--桃花
            val items = arrayListOf<RHistogramView.BarItem>()
            items.add(
                RHistogramView.BarItem(
                    ResourceUtils.getString(R.string.quatator_bzmp_zhengtaohua),
                    ((data.ganQing?.peach?.positiveCount?.toDoubleOrNull() ?: 0.0) * 100 / 6.0).toInt(),
                    Color.parseColor("#F66CA0")
                )
            )
            items.add(
                RHistogramView.BarItem(
                    ResourceUtils.getString(R.string.quatator_bzmp_lantaohua),
                    ((data.ganQing?.peach?.negativeCount?.toDoubleOrNull() ?: 0.0) * 100 / 6.0).toInt(),
                    Color.parseColor("#D59C63")
                )
            )
            viewBinding.blockXianTian.histogramView.setData(
                RHistogramView.ChartData(
                    items, arrayListOf("0", "1", "2", "3", "4", "5", "6")
                )
            )
        }

        // 刷新数据
        BroadcastManager.registerPayBroadcast(this) {
            // A pay broadcast is forwarded to the view model, which decides how to refresh after
            // the VIP purchase.
            viewModel.onPayVIPSuccess()
        }
        ArchiveManager.currentArchives.observe(this) {
            // The `!!` throws if `currentArchives` emits null; otherwise each archive emission
            // triggers a fresh load for that archive.
            viewModel.loadData(it!!)
        }
    }

    override fun initBinding(binding: QuatatorFragmentAnalyseMarriageBinding) {
        // Dialog wiring receives this fragment twice, once per parameter, before the layout gets
        // its view model.
        viewModel.bindDefaultDialog(this, this)
        binding.vm = viewModel

        // Each of the four lists gets its own `RAdapter` instance; the two plain-explanation lists
        // register `DecViewBinder` and the two peach lists register `PeachDecViewBinder`.
        binding.bzShiYiAdapter = RAdapter().apply {
            register(AnalyseMarriageData.Dec::class.java, DecViewBinder())
        }

        binding.qingGanShiYiAdapter = RAdapter().apply {
            register(AnalyseMarriageData.Dec::class.java, DecViewBinder())
        }

        binding.zhengTaoShiYiAdapter = RAdapter().apply {
            register(AnalyseMarriageData.PeachDec::class.java, PeachDecViewBinder())
        }

        binding.lanTaoShiYiAdapter = RAdapter().apply {
            register(AnalyseMarriageData.PeachDec::class.java, PeachDecViewBinder())
        }
    }

    /**
     * Declared `inner` so that binding can reach the fragment's `viewModel` for `getShiYi`.
     */
    inner class PeachDecViewBinder :
        BaseBindingAdapter2<AnalyseMarriageData.PeachDec, QuatatorItemAnalyseMarriagePeachShiyiBinding>() {
        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseMarriagePeachShiyiBinding,
            data: AnalyseMarriageData.PeachDec,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // The displayed explanation text is computed by the view model from `explain`, not
            // taken from the item directly.
            binding.shiYiContent = viewModel.getShiYi(data.explain)
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemAnalyseMarriagePeachShiyiBinding {
            // Inflated with `attachToParent` false, so the list itself attaches the item view.
            return QuatatorItemAnalyseMarriagePeachShiyiBinding.inflate(
                inflater,
                parent,
                false
            )
        }
    }

    inner class DecViewBinder :
        BaseBindingAdapter2<AnalyseMarriageData.Dec, QuatatorItemAnalyseMarriageShiyiBinding>() {
        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseMarriageShiyiBinding,
            data: AnalyseMarriageData.Dec,
            holder: RecyclerHolder
        ) {
            // Only the item is bound, with no view-model lookup, unlike the peach binder.
            binding.data = data
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemAnalyseMarriageShiyiBinding {
            return QuatatorItemAnalyseMarriageShiyiBinding.inflate(
                inflater,
                parent,
                false
            )
        }
    }
}
