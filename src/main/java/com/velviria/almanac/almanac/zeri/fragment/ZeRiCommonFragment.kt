/*
 * Shows the date-selection type tabs in a page built from a shared page config and page adapter.
 * initViews first observes the view model's scroll-to-top signal, then binds the adapter and view
 * model to the layout, then asks the view model to load data. A tab click logs an analytics event,
 * opens the date screen for that type and flags a PlaceholderActivity host as having entered a
 * detail.
 */
package com.velviria.almanac.almanac.zeri.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.zeri.ZeriTabAdapter
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriCommonBinding
import oms.mmc.app.almanac_inland.activity.PlaceholderActivity
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm
import com.velviria.almanac.base.bean.createPageAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import almanac2.AlmanacRouter
import analytics.Analytics
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper

class ZeRiCommonFragment : BaseBindingFragment<AlmanacFragmentZeriCommonBinding>(){
    val viewModel by viewModels<ZeRiCommonVm>()
    /**
     * This is lazy so that it is created on first use, when createAdapter passes it to the common
     * view binder registration.
     */
    private val pageConfig by lazy {
        createDefaultPageConfig()
    }

    private val adapter by lazy {
        createAdapter(this)
    }

    override fun initViews() {
        // 1. 滚动到顶部
        viewModel.scrollToTop.observe(this) { isToTop ->
            if (isToTop) {
                viewBinding.rvContent.scrollToPosition(0)
            }
        }
        // 2.初始化View
        initView()
        // 3.数据请求
        viewModel.loadData()
        viewBinding.bannerContainer.visibility = View.GONE

    }

    private fun initView() {
        viewBinding.adapter = adapter
        viewBinding.vm = viewModel
    }

    companion object {
        private fun createDefaultPageConfig(): BCPageConfig {
            return getDefaultPageConfig()
        }

        /**
         * The adapter property calls this lazily at its first use in initView, and requireActivity
         * needs the fragment to be attached by then.
         */
        private fun createAdapter(fragment: ZeRiCommonFragment) = createPageAdapter(fragment.requireActivity()).apply {
            // ZeriTabInfo rows render through ZeriTabAdapter with true as its flag, the same
            // argument that ZeriMainFragment passes as isYi.
            register(ZeriTabInfo::class.java,
                ZeriTabAdapter(true){ onTypeClick(fragment, it) }
            )

            // 为 RAdapter 注册 BCPage 通用的 ViewBinder
            BCPageCommonHelper.registerBCPageCommonViewBinder(
                fragment.requireActivity(),
                this,
                fragment.pageConfig
            )
        }



        private fun onTypeClick(fragment: ZeRiCommonFragment, type: ZeriType) {
            Analytics.onEvent(fragment.context, Analytics.getObjectString("zeri_type"), type.name)
            AlmanacRouter.launchZeriDate(fragment.context, type)
            (fragment.activity as? PlaceholderActivity)?.enterDetail = true
        }
    }


}
