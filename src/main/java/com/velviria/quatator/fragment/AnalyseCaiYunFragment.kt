/*
 * Shows a wealth analysis screen that binds the layout to AnalyseCaiYunVm and gives it one
 * RAdapter per list, with item types for pyramid rows, da yun stages and Dec entries. Each
 * emission of vm.analyseData updates the pyramid level, the da yun grid width and the two line
 * graphs. The retry button and archive switches both go through vm.loadData, and a pay broadcast
 * calls vm.onPayVIPSuccess. The inner item classes read the same vm when they bind.
 */
package com.velviria.quatator.fragment

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import util.appendColorText
import app.bindingadapter.BaseBindingAdapter2
import activityresult.IntentResultLauncher as ActivityLauncher
import activityresult.IntentResultLauncher
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.bean.AnalyseCaiYunData
import com.velviria.quatator.bean.ColorBaZiPan
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseCaiyunBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunGejuPyramidBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunInvestImgBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunStageDayunBinding
import com.velviria.quatator.vm.AnalyseCaiYunVm
import com.velviria.quatator.widget.LinearGraphView
import oms.mmc.fast.multitype.RAdapter
import kotlin.math.max

/** 财运分析 */
class AnalyseCaiYunFragment :
    BaseBindingFragment<QuatatorFragmentAnalyseCaiyunBinding>() {
    /**
     * Scoped to this fragment, so every inner item class below reads this same instance.
     */
    private val vm by viewModels<AnalyseCaiYunVm>()

    // launcher 在 onCreate 时创建
    private val launcher: ActivityLauncher by lazy<ActivityLauncher> {
        IntentResultLauncher(this)
    }.also { launcherLazy ->
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading value only forces the lazy initialiser to run; the result is thrown
                // away.
                launcherLazy.value
            }
        })
    }

    override fun initViews() {
        viewBinding.stateView.setOnRetryClickListener { vm.loadData() }
        with(viewBinding.blockStage) {
            linearGraphViewGood.configRes(null, null, null, null, null, 0, null, null)
            linearGraphViewBad.configRes(null, null, null, null, null, 0, null, null)
        }
        vm.analyseData.observe(this) {
            // The view receives 6 minus the level, so level 2 gives chooseLevel(4), while
            // PyramidItem marks adapter position 1 for the same level.
            with(viewBinding.blockGeJu) {
                // 格局等级
                pyramidView.chooseLevel(6 - this@AnalyseCaiYunFragment.vm.getGeJuScoreLevel())
            }
            //财富日期，破财日期
            val renShenCaiFu = it.renShenCaiFu
            // level_id is null when renShenCaiFu or its date block is missing, and that null is
            // passed on to the view model.
            val caiFuXItems = vm.getLinearGraphXItems(renShenCaiFu?.caiFuRiQi?.level_id)

            val poCaiXItems = vm.getLinearGraphXItems(renShenCaiFu?.poCaiRiQi?.level_id)
            with(viewBinding.blockStage) {
                (rvDaYun.layoutManager?.let { it as GridLayoutManager })?.apply {
                    // Gives one column per da yun entry so they all sit in a single row, for
                    // example 8 entries give 8 columns. max keeps the count at least 1, because
                    // GridLayoutManager does not accept a span count below 1, which would happen
                    // with an empty or null list.
                    spanCount = max(1, renShenCaiFu?.colorBaZiPan?.daYun?.size ?: 0)
                }
                // The good graph pairs the wealth-date items with the good Y key, and the bad
                // graph pairs the loss-date items with the bad Y key.
                linearGraphViewGood.setData(LinearGraphView.ChartData(caiFuXItems, vm.getGoodYKey()))
                linearGraphViewBad.setData(LinearGraphView.ChartData(poCaiXItems, vm.getBadYKey()))
            }
        }

        BroadcastManager.registerPayBroadcast(this) { vm.onPayVIPSuccess() }
        // Each archive emission reloads the analysis for that archive.
        ArchiveManager.currentArchives.observe(this) {
            //切换档案
            vm.loadData(it!!)
        }
    }

    /**
     * Each list gets its own RAdapter; the suggestion and not-recommended lists register separate
     * DecItem instances for the same Dec type, and binding.adapter has no types registered here.
     */
    override fun initBinding(binding: QuatatorFragmentAnalyseCaiyunBinding) {
        vm.bindDefaultDialog(this, this)
        binding.vm = vm
        binding.pyramidAdapter = RAdapter().also {
            it.register(String::class.java, PyramidItem())
        }
        binding.qiDaYunAdapter = RAdapter().also {
            it.register(ColorBaZiPan.DaYun::class.java, DaYunStageItem())
        }
        binding.suggestionAdapter = RAdapter().also {
            it.register(AnalyseCaiYunData.Dec::class.java, DecItem())
        }
        binding.notRecommendedAdapter = RAdapter().also {
            it.register(AnalyseCaiYunData.Dec::class.java, DecItem())
        }
        binding.adapter = RAdapter()
    }

    inner class PyramidItem :
        BaseBindingAdapter2<String, QuatatorItemAnalyseCaiyunGejuPyramidBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): QuatatorItemAnalyseCaiyunGejuPyramidBinding {
            return QuatatorItemAnalyseCaiyunGejuPyramidBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseCaiyunGejuPyramidBinding,
            data: String,
            holder: RecyclerHolder
        ) {
            binding.content = data
            // Selection is checked at bind time, so level 3 marks the row at position 2, and a
            // later level change shows only when the rows are bound again.
            binding.isSelected = vm.getGeJuScoreLevel() - 1 == holder.bindingAdapterPosition
        }
    }

    inner class DaYunStageItem :
        BaseBindingAdapter2<ColorBaZiPan.DaYun, QuatatorItemAnalyseCaiyunStageDayunBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): QuatatorItemAnalyseCaiyunStageDayunBinding {
            return QuatatorItemAnalyseCaiyunStageDayunBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseCaiyunStageDayunBinding,
            data: ColorBaZiPan.DaYun,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Builds the stem-branch text by appending each entry in its own colour; a null tgdz
            // list leaves the text empty.
            val tgdz = SpannableStringBuilder()
            data.tgdz?.forEach {
                tgdz.appendColorText(it.value, it.color)
            }
            binding.tgdz = tgdz
        }
    }

    inner class DecItem :
        BaseBindingAdapter2<AnalyseCaiYunData.Dec, QuatatorItemAnalyseCaiyunInvestImgBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): QuatatorItemAnalyseCaiyunInvestImgBinding {
            return QuatatorItemAnalyseCaiyunInvestImgBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseCaiyunInvestImgBinding,
            data: AnalyseCaiYunData.Dec,
            holder: RecyclerHolder
        ) {
            // Only the data object is set, and the layout binding decides what is shown.
            binding.data = data
        }
    }
}
