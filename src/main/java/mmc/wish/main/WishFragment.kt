/*
 * Builds a wish-page home screen whose list content comes from a backend-configured page, with
 * pull-to-refresh and a check for scrolling to the bottom. getBindingConfig creates the list
 * adapter and page config before the view is set up. onDataLoaded and pull-to-refresh both go
 * through refreshData, which asks the view model for several data sets. Both a LiveData flag and
 * onResume can trigger a new number request.
 */
package mmc.wish.main

import android.view.View
import androidx.fragment.app.viewModels
import ui.binding.BindingConfig
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugWishFragmentBinding
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.RAdapter
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager
import animation2.TopBgStyler

class WishFragment : BaseFastFragment<LjPlugWishFragmentBinding>() {

    /**
     * Stays null if there is no activity when getBindingConfig runs; refreshData then passes a
     * null page id to requestCSData.
     */
    private var pageConfig: BCPageConfig? = null

    private val viewModel by viewModels<WishViewModel>()

    override fun getBindingConfig(): BindingConfig {
        viewModel.setActivity(activity)

        val rAdapter = RAdapter()
        // With no attached activity, no page config is created and no binders are registered on
        // the adapter.
        activity?.let { activity ->
            // 创建运营asset后台数据，标准的bc页面
            pageConfig = PlusNetManager.getCSBCPageConfig("220") { block, _, _ ->
                // GCP广告位点击事件 回调，无需处理
            }
            pageConfig?.let { bcPageConfig ->
                BCPageCommonHelper.registerBCPageCommonViewBinder(activity, rAdapter, bcPageConfig)
            }
        }
        return BindingConfig(viewModel, rAdapter)
    }

    override fun onDataLoaded() {
        refreshData()
        viewModel.preloadQFTData()
    }

    override fun initView() {
        TopBgStyler.styleForHomeTopBg(activity, viewBinding.vIvHomeWishTopBg)
        TopBgStyler.styleForHomeWishTopBg(
            activity, viewBinding.vIvWishBg, R.drawable.lj_plug_wish_home_bg
        )
        // Only pull-down refresh is enabled; more content is loaded through the scroll listener
        // below.
        viewBinding.vSRLWish.setEnableLoadMore(false)
        // 下拉刷新
        viewBinding.vSRLWish.setOnRefreshListener { refreshData() }

        viewModel.configData()

        // 当祈福台某个面板滚到底的时候加载更多
        viewBinding.vNslWish.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            val childView = viewBinding.vNslWish.getChildAt(0)
            // The bottom counts as reached only when child height exactly equals scrollY plus
            // viewport height, e.g. 2000 == 1200 + 800.
            if (childView != null && childView.measuredHeight == (viewBinding.vNslWish.scrollY + viewBinding.vNslWish.height)) {
                viewModel.checkGoodComment()
            }
        })

        // 搜索按钮点击事件
        viewBinding.vIvHomeWishSearcher.dealClickExt {
            EventTagUtil.onEvent("V550_qifu_sousuo_click")
        }
        // 右上角聊天按钮点击事件
        viewBinding.vIvHomeChatMessage.dealClickExt {
        }

        // 是否需要更新迷你签筒签数量
        viewModel.mIsNeedUpdateQFNumber.observe(viewLifecycleOwner) {
            // A change that arrives while the fragment is not resumed is ignored here; onResume
            // checks the flag again and makes the request then.
            if (it == true && isResumed) {
                viewModel.requestFDNumber()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onDealViewShow()

        if (viewModel.mIsNeedUpdateQFNumber.value == true) {
            viewModel.requestFDNumber()
        }
    }

    private fun refreshData() {
        // The callback finishes the pull-to-refresh indicator.
        viewModel.requestFDNumber { _, _ ->
            viewBinding.vSRLWish.finishRefresh()
        }
        viewModel.requestQFNotify()
        viewModel.requestCSData(pageConfig?.pageId)
        // 刷新数据
        viewModel.requestFestivalData()
    }

    override fun setupViewBinding(): LjPlugWishFragmentBinding {
        return LjPlugWishFragmentBinding.inflate(layoutInflater)
    }
}
