/*
 * Shows a page driven by AnalyseMingGeVm: the view model's mingGeData LiveData sets the chart
 * column count and the arc view data, while four RAdapter instances created in initBinding render
 * lists through inner BaseBindingAdapter2 subclasses. Each emission of
 * ArchiveManager.currentArchives reloads the view model with that record, and the state view's
 * retry reloads it with no argument. The lock button opens the record manager only when the
 * current record is an example. The launcher is created lazily but forced during onCreate by a
 * lifecycle observer added in the constructor.
 */
package com.velviria.quatator.fragment

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.bean.AnalyseMingGeData
import com.velviria.quatator.bean.MgContent
import com.velviria.quatator.bean.MgDaYun
import com.velviria.quatator.bean.MgIcons
import com.velviria.quatator.bean.MgShiShenXingContent
import com.velviria.quatator.databinding.QuatatorFragmentAnalyseMinggeBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduShishenBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduXysBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduXysImgBinding
import com.velviria.quatator.databinding.QuatatorItemAnalyseBzPpQidayunBinding
import com.velviria.quatator.vm.AnalyseMingGeVm
import com.velviria.quatator.widget.RArcView
import oms.mmc.fast.multitype.RAdapter
import app.bindingadapter.BaseBindingAdapter2
import activityresult.IntentResultLauncher as ActivityLauncher
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import util.appendColorText
import app.almanac.util3.setMultipleClick

/**
 * 命格页
 */
class AnalyseMingGeFragment : BaseBindingFragment<QuatatorFragmentAnalyseMinggeBinding>() {

    private val viewModelDelegate: Lazy<AnalyseMingGeVm> = viewModels()
    /**
     * Built lazily from this fragment; the observer below forces it in onCreate, so construction
     * happens at that lifecycle point rather than on the first lock click.
     */
    private val launcherDelegate: Lazy<ActivityLauncher> = lazy { IntentResultLauncher(this) }

    private val launcher by launcherDelegate

    init {
        // Added in the constructor, so the observer is in place before the fragment reaches
        // ON_CREATE and receives that event.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // 在 onCreate 时初始化 launcher
                launcherDelegate.value
            }
        })
    }

    private val viewModel by viewModelDelegate

    override fun initViews() {
        viewBinding.stateView.setOnRetryClickListener {
            reloadData()
        }
        viewBinding.btnLock.setMultipleClick {
            onLockClicked()
        }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and the
        // observer is added again for each new view.
        viewModel.mingGeData.observe(viewLifecycleOwner) { data ->
            bindMingGeData(data)
        }
        // 档案切换
        ArchiveManager.currentArchives.observe(viewLifecycleOwner) { record ->
            onArchiveChanged(record)
        }
    }

    /**
     * The !! throws NullPointerException if currentArchives emits null, so loadData only ever
     * receives a non-null record.
     */
    private fun onArchiveChanged(record: RecordModel?) {
        viewModel.loadData(record!!)
    }

    override fun initBinding(binding: QuatatorFragmentAnalyseMinggeBinding) {
        viewModel.bindDefaultDialog(this, this)
        binding.vm = viewModel
        binding.qiDaYunAdapter = RAdapter().apply {
            register(MgDaYun::class.java, QiDaYunAdapter())
        }
        binding.buQuanFangAnAdapter = RAdapter().apply {
            register(MgContent::class.java, ContentAdapter())
        }
        binding.shiShenAdapter = RAdapter().apply {
            register(MgShiShenXingContent::class.java, ShiShenAdapter())
        }

        // This adapter has no registered item types, unlike the three above.
        binding.adapter = RAdapter()
    }

    /**
     * The column count equals the number of daYun entries and falls back to 1 when data,
     * colorBaZiPan or daYun is null; for example, 8 entries give 8 columns. The cast requires the
     * RecyclerView's layout manager to be a GridLayoutManager.
     */
    private fun bindMingGeData(data: AnalyseMingGeData?) {
        (viewBinding.blockMingGe.rvDaYunChart.layoutManager as GridLayoutManager).spanCount =
            data?.colorBaZiPan?.daYun?.size ?: 1
        val items = arrayListOf<RArcView.Item>()
        // Each wuXingCount entry becomes one arc item whose value is its count times 100, with a
        // missing count taken as 0. For example, a count of 0.25 gives 25.0. A null or empty list
        // sends an empty list to setData.
        data!!.colorBaZiPan?.wuXingCount?.forEach {
            items.add(
                RArcView.Item(
                    (it.count ?: 0.0) * 100,
                    it.color,
                )
            )
        }
        viewBinding.blockJieDu.vRArcView.setData(items)
    }

    private fun onLockClicked() {
        // Clicks while a non-example record is shown do nothing.
        if (ArchiveManager.isExample(viewModel.recordModel.value)) {
            // 当前是示例盘
            AlmanacRouter.openRecordManagerSingle(launcher)
        }
    }

    private fun reloadData() {
        // Called without a record, unlike onArchiveChanged, so which data is reloaded is left to
        // the view model.
        viewModel.loadData()
    }

    inner class QiDaYunAdapter :
        BaseBindingAdapter2<MgDaYun, QuatatorItemAnalyseBzPpQidayunBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemAnalyseBzPpQidayunBinding {
            return QuatatorItemAnalyseBzPpQidayunBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseBzPpQidayunBinding,
            data: MgDaYun,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Appends each tgdz entry's value in its own color, in list order; a null tgdz leaves
            // the text empty.
            SpannableStringBuilder().also { ssb ->
                data.tgdz?.forEach { item ->
                    ssb.appendColorText(item.value, item.color)
                }
            }.also {
                binding.tgdz = it
            }
        }
    }

    inner class ContentAdapter :
        BaseBindingAdapter2<MgContent, QuatatorItemAnalyseBzJieduXysBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemAnalyseBzJieduXysBinding {
            // Each inflated row gets its own nested icon adapter once, at creation, so a recycled
            // row keeps the same adapter and only its icons are replaced on each bind.
            return QuatatorItemAnalyseBzJieduXysBinding.inflate(inflater, parent, false).also {
                it.adapter = RAdapter().apply {
                    register(MgIcons::class.java, IconAdapter())
                }
            }
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseBzJieduXysBinding,
            data: MgContent,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Icons are looked up from the view model for each bound item, which works because
            // this adapter is an inner class of the fragment.
            binding.icons = viewModel.getBuQuanFangAnIcons(data)
        }

        inner class IconAdapter :
            BaseBindingAdapter2<MgIcons, QuatatorItemAnalyseBzJieduXysImgBinding>() {
            override fun onCreateBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): QuatatorItemAnalyseBzJieduXysImgBinding {
                return QuatatorItemAnalyseBzJieduXysImgBinding.inflate(inflater, parent, false)
            }

            override fun onBindViewHolder(
                binding: QuatatorItemAnalyseBzJieduXysImgBinding,
                data: MgIcons,
                holder: RecyclerHolder
            ) {
                binding.data = data
            }
        }
    }

    inner class ShiShenAdapter :
        BaseBindingAdapter2<MgShiShenXingContent, QuatatorItemAnalyseBzJieduShishenBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemAnalyseBzJieduShishenBinding {
            return QuatatorItemAnalyseBzJieduShishenBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseBzJieduShishenBinding,
            data: MgShiShenXingContent,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // The text is recomputed by the view model on every bind, including when a recycled
            // row is rebound.
            binding.content = viewModel.getMgShiShenXingContent(data)
        }
    }
}
