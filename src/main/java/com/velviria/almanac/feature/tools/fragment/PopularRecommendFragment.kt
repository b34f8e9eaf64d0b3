/*
 * Shows a page of recommended blocks. initViews wires the retry button and starts the first load,
 * while initBinding builds a multi-type adapter through createBlockAdapter. That adapter gets one
 * extra AdBlockBinder and a chooser that picks a binder class for each block. The chooser reads
 * customize_layout from the block's extend text and keeps the parsed JSONObject on the block, so
 * each block is normally parsed once.
 */
package com.velviria.almanac.feature.tools.fragment

import android.text.TextUtils
import androidx.fragment.app.viewModels
import app.ad4.AdBlockBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.PopularRecommendFragmentBinding
import com.velviria.almanac.feature.tools.vm.PopularRecommendViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import extend.ExtendJsonHelper
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import org.json.JSONObject

class PopularRecommendFragment : BaseBindingFragment<PopularRecommendFragmentBinding>() {

    val viewModel by viewModels<PopularRecommendViewModel>()
    private val pageConfig: BCPageConfig by lazy {
        getDefaultPageConfig()
    }

    override fun initViews() {
        with(viewBinding) {
            stateView.setOnRetryClickListener { loadData() }
        }
        loadData()
    }

    private fun loadData() {
        // Every load shows the loading state, including loads started from the retry button.
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadPageData()
    }

    override fun initBinding(binding: PopularRecommendFragmentBinding) {
        binding.vm = viewModel
        val adapter = BaseMultiTypeAdapter()

        createBlockAdapter(
            requireActivity(),
            adapter,
            pageConfig,
            { _, contentList ->
                contentList.add(AdBlockBinder(pageConfig))
            },
            { blockModel ->
                if (blockModel.json == null) {
                    // Creates the holder so the parsed extend JSON can be stored on the block and
                    // reused on later calls for it.
                    blockModel.json = ExtendJsonHelper()
                }
                // 从解析的 JSON 中读取 customize_layout
                val json = blockModel.json
                val extend = blockModel.extend
                // A null or empty extend string skips parsing and gives null, so the block gets
                // the linear binder.
                val customizeLayout = if (json != null && !TextUtils.isEmpty(extend)) {
                    try {
                        // Parses only once. If parsing throws, extendJson stays null and the next
                        // call tries again.
                        if (json.extendJson == null) {
                            json.extendJson = JSONObject(extend)
                        }
                        // opt gives null when the key is missing. A value that is not a string,
                        // such as 4, makes the cast throw, which the catch below turns into null.
                        json.extendJson?.opt("customize_layout") as String?
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                } else null

                // 如果 customize_layout 为 "cards_columns4"，使用 AdBlockBinder（四列布局）
                // 否则使用 LinearVerticalAdBlockViewBinder
                if (customizeLayout == "cards_columns4") {
                    // For example, an extend of {"customize_layout":"cards_columns4"} takes this
                    // branch, while {} or any other value falls to the linear binder.
                    AdBlockBinder::class
                } else {
                    LinearVerticalAdBlockViewBinder::class
                }
            }
        )
        binding.adapter = adapter
    }
}
