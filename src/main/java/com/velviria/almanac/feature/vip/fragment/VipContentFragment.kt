/*
 * Renders the VIP content screen as a block-list page whose data is loaded and held by
 * VipContentVM, with a top user image, a renewal entry and a retryable loading state. initBinding
 * hands the view model and a block adapter to the data-binding layout, and the adapter's selector
 * maps each block's "customize_layout" value to one of the registered binders. initViews then
 * adjusts the title margin, wires observers and click handlers, and starts the first load. Retries
 * and the first load share the same loading path, and changes in ServicePayManager's VIP record
 * are forwarded to the view model.
 */
package com.velviria.almanac.feature.vip.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.almanac.util2.dp
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import app.image.load
import app.vip.binder.BlockWallpaperBinder
import app.vip.binder.BlockWealBinder
import app.vip.binder.GiftBlockBinder
import app.vip.binder.ImageColumns2Binder
import app.vip.binder.RushBlockBinder
import app.vip.binder.ToolsBlockBinder
import app.vip.binder.VipCourseBinder
import activityresult.IntentResultLauncher
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipFmVipContentBinding
import com.velviria.almanac.feature.vip.vm.VipContentVM
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import extend.ExtendJsonHelper
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import org.json.JSONObject

class VipContentFragment : BaseBindingFragment<VipFmVipContentBinding>() {

    val viewModel: VipContentVM by viewModels()
    /**
     * Created lazily, so the same config instance is shared by the click listener in initViews and
     * by every binder built in initBinding.
     */
    private val pageConfig: BCPageConfig by lazy {
        getDefaultPageConfig()
    }
    private val launcher: IntentResultLauncher by lazy {
        IntentResultLauncher(this)
    }

    init {
        // Create the launcher as soon as the fragment is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property runs its initializer, so the launcher is built during
                // onCreate rather than on the first renewal click.
                launcher
            }
        })
    }

    override fun initViews() {
        val lp = viewBinding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams
        // The status bar height is added to the layout's own top margin, so a 16 px margin with a
        // 24 px status bar becomes 40 px; with no margin params the base is 0.
        val margin = (lp?.topMargin ?: 0) + ToastUtils.getStatusBarHeight(requireContext())
        val tvTitle = viewBinding.tvTitle
        if (tvTitle.layoutParams != null) {
            (tvTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin = margin
            tvTitle.requestLayout()
        }

        viewBinding.stateView.setOnRetryClickListener {
            loadData()
        }
        viewModel.vipUserData.observe(this, { model ->
            if (!model.adList.isNullOrEmpty()) {
                // Only the first ad item is shown, and its width and height set the image size.
                val adItem = model.adList!![0]
                viewBinding.ivUserBlock.visibility = View.VISIBLE
                val lp1 = viewBinding.ivUserBlock.layoutParams
                lp1.width = (adItem.width).dp
                lp1.height = (adItem.height).dp
                viewBinding.ivUserBlock.layoutParams = lp1
                viewBinding.ivUserBlock.load(adItem.img)
                // The click passes the whole model, position 0 and the shown item to the shared
                // page listener, if one is set.
                viewBinding.ivUserBlock.setMultipleClick { _ ->
                    pageConfig.listener?.onClick(model, 0, adItem)
                }
            } else {
                viewBinding.ivUserBlock.visibility = View.GONE
            }
        })
        viewBinding.blockRenewal.setMultipleClick {
            viewModel.renewalVipClick(launcher)
        }
        // Each new value of the shared VIP record is forwarded to the view model, which owns how
        // the page reacts to it.
        ServicePayManager.VIP_RECORD.observe(this, {
            viewModel.onVipServiceModelChange(it)
        })
        loadData()
    }

    private fun loadData() {
        // The loading state is shown before the request, and the retry listener goes through this
        // same method.
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadPageData()
    }

    override fun initBinding(binding: VipFmVipContentBinding) {
        binding.vm = viewModel
        // The first lambda registers the binders the adapter can use, and the second returns the
        // binder class for each block.
        binding.adapter = createBlockAdapter(
            requireActivity(),
            RAdapter(),
            pageConfig,
            { _, list ->
                list.add(BlockWealBinder(pageConfig))
                list.add(VipCourseBinder(pageConfig))
                list.add(ToolsBlockBinder(pageConfig))
                list.add(BlockWallpaperBinder(pageConfig))
                list.add(ImageColumns2Binder(pageConfig))
                list.add(GiftBlockBinder(pageConfig))
                list.add(RushBlockBinder(pageConfig))
            },
            {
                // Read "customize_layout" from the block's extend JSON to pick the binder
                if (it.json == null) {
                    // A missing helper is created first, so the parsed extend JSON can be stored
                    // on the block and reused on later lookups.
                    it.json = ExtendJsonHelper()
                }
                val json = it.json
                var customizeLayout: String? = null
                if (json != null) {
                    val extend = it.extend
                    if (!TextUtils.isEmpty(extend)) {
                        try {
                            if (json.extendJson == null) {
                                // Parsing happens only while nothing is stored yet, so each
                                // block's extend string is parsed at most once.
                                json.extendJson = JSONObject(extend)
                            }
                            val extendJson = json.extendJson
                            if (extendJson != null) {
                                customizeLayout = extendJson.optString("customize_layout")
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }
                // An empty extend string, a parse failure or a missing key leaves either null or
                // an empty string here, which falls to the default binder; for example,
                // {"customize_layout":"image_columns2"} picks ImageColumns2Binder.
                when (customizeLayout) {
                    "cards_columns4" -> ToolsBlockBinder::class
                    "image_columns3" -> BlockWealBinder::class
                    "image_columns2" -> ImageColumns2Binder::class
                    "vip_course" -> VipCourseBinder::class
                    "vip_wallpaper" -> BlockWallpaperBinder::class // 会员专享 壁纸
                    "horizontal_recycler_image" -> RushBlockBinder::class // 会员专享 横向图片列表
                    "vertical_recycler_image" -> GiftBlockBinder::class // 会员专享 赠礼
                    else -> LinearVerticalAdBlockViewBinder::class // 默认
                }
            }
        )
    }
}
