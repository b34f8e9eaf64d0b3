/*
 * Shows an analysis screen: it binds a view model and four list adapters into a data-binding
 * layout, then draws an arc chart and a bar chart whenever the view model's analyseData emits.
 * Data is reloaded in three ways: from the state view's retry button, after a successful pay
 * broadcast (through vm.onPayVIPSuccess), and with the new archive whenever
 * ArchiveManager.currentArchives changes. Two inner adapters turn AnalyseCauseData.ShiShen and
 * AnalyseCauseData.Img items into list rows.
 */
package com.velviria.quatator.fragment

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import activityresult.IntentResultLauncher as ActivityLauncher
import activityresult.IntentResultLauncher
import util.appendColorText
import app.almanac.util3.joinToString
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.bean.AnalyseCauseData
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenImgBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseCauseHoutianShiShenBinding
import com.velviria.quatator.vm.AnalyseCauseVm
import com.velviria.quatator.widget.RArcView
import com.velviria.quatator.widget.RHistogramView
import oms.mmc.fast.multitype.RAdapter
import com.velviria.almanac.utils.DensityUtils.getDp

/**
 * 事情原因
 */
class AnalyseCauseFragment : BaseBindingFragment<QuatatorFragmentAnalyseCauseBinding>() {

    private val vm: AnalyseCauseVm by viewModels()
    /**
     * Wrapped in lazy, so the IntentResultLauncher is built only when value is first read, not
     * when the fragment object is constructed.
     */
    private val launcherLazy: Lazy<ActivityLauncher> = lazy { IntentResultLauncher(this) }

    init {
        // The observer is added in init, so it sees the lifecycle's ON_CREATE event and reads
        // launcherLazy.value at that point.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // the launcher has to be created before the fragment reaches its started state
                launcherLazy.value
            }
        })
    }

    override fun initBinding(binding: QuatatorFragmentAnalyseCauseBinding) {
        vm.bindDefaultDialog(this, this@AnalyseCauseFragment)
        binding.vm = vm
        binding.houTianShiShenAdapter = RAdapter().apply {
            register(ShiShenBindingAdapter())
        }
        // The guiRen and xiaoRen lists each get their own RAdapter and ImgBindingAdapter instance,
        // even though their row type and layout are the same.
        binding.guiRenImgAdapter = RAdapter().apply {
            register(ImgBindingAdapter())
        }
        binding.xiaoRenImgAdapter = RAdapter().apply {
            register(ImgBindingAdapter())
        }
        binding.adapter = RAdapter()
    }

    override fun initViews() {
        // Retry calls loadData with no arguments, while the archive observer below passes the
        // current archive.
        viewBinding.stateView.setOnRetryClickListener {
            vm.loadData()
        }
        vm.analyseData.observe(this) {
            // analyseData must not emit null, because the !! throws a NullPointerException.
            bindAnalyseData(it!!)
        }

        BroadcastManager.registerPayBroadcast(this) {
            vm.onPayVIPSuccess()
        }
        // Each time the current archive changes, data is reloaded for that archive.
        ArchiveManager.currentArchives.observe(this) {
            vm.loadData(it!!)
        }
    }

    private fun bindAnalyseData(data: AnalyseCauseData) {
        // Any null level in the baZi chain leaves the list empty. A null score counts as 0, and
        // scores are scaled by 100, so a score of 0.35 becomes an arc value of 35.0.
        val powerItems = ArrayList<RArcView.Item>().apply {
            data.baZi?.xianTian?.wuXing?.forEach {
                add(RArcView.Item((it.score ?: 0.0) * 100, it.color))
            }
        }
        val shiShenItems = ArrayList<RHistogramView.BarItem>().apply {
            data.baZi?.houTian?.baZi?.shiShen?.forEach {
                // The bar label is the title joined with line breaks. A null title gives an empty
                // label.
                val str = it.title?.joinToString("\n")?.toString()
                // The scaled score is truncated by toInt, not rounded, so 0.357 becomes 35.7 and
                // then a bar value of 35.
                add(RHistogramView.BarItem(str.orEmpty(), ((it.score ?: 0.0) * 100).toInt()))
            }
        }
        viewBinding.blockHouTian.vRHistogramView.apply {
            configRes(
                null,
                null,
                null,
                0,
                null,
                null,
                getDp(14F).toFloat(),
                getDp(12F).toFloat(),
                2
            )
            // The six axis labels "0" to "5" are fixed and do not depend on the bar values.
            setData(
                RHistogramView.ChartData(
                    shiShenItems,
                    arrayListOf("0", "1", "2", "3", "4", "5")
                )
            )
        }

        viewBinding.blockPower.vRArcView.setData(powerItems)
    }

    inner class ShiShenBindingAdapter :
        BaseBindingAdapter2<AnalyseCauseData.ShiShen, QuatatorItemAnalyseCauseHoutianShiShenBinding>() {

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseCauseHoutianShiShenBinding,
            data: AnalyseCauseData.ShiShen, holder: RecyclerHolder
        ) {
            // The row text is built in order: the title unstyled, then the
            // quatator_bzmp_houtiannengli string in quatator_color_666666, then mean in
            // quatator_color_c69f61.
            binding.content = SpannableStringBuilder().apply {
                append(data.title)
                appendColorText(
                    ResourceUtils.getString(R.string.quatator_bzmp_houtiannengli),
                    ResourceUtils.getColor(R.color.quatator_color_666666)
                )
                appendColorText(
                    data.mean,
                    ResourceUtils.getColor(R.color.quatator_color_c69f61)
                )
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemAnalyseCauseHoutianShiShenBinding =
            QuatatorItemAnalyseCauseHoutianShiShenBinding.inflate(inflater, parent, false)
    }

    inner class ImgBindingAdapter :
        BaseBindingAdapter2<AnalyseCauseData.Img, QuatatorItemAnalyseCauseGuirenImgBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemAnalyseCauseGuirenImgBinding =
            QuatatorItemAnalyseCauseGuirenImgBinding.inflate(
                inflater,
                parent,
                false
            )

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseCauseGuirenImgBinding,
            data: AnalyseCauseData.Img, holder: RecyclerHolder
        ) {
            // The whole Img item is handed to the layout's data variable, so the layout's binding
            // expressions decide what is shown.
            binding.data = data
        }
    }
}
