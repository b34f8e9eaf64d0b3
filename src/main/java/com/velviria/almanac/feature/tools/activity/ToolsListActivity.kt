/*
 * Shows a list of tools. The view model loads the page data, and the binding feeds it into a
 * multi-type adapter whose view binders are registered by the shared page helper. A load starts
 * when the screen is created, when the state view's retry button is pressed and when the user
 * pulls to refresh. Only loads that are not pull-to-refresh show the loading state.
 */
package com.velviria.almanac.feature.tools.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.ToolsActivityToolsListBinding
import com.velviria.almanac.feature.tools.vm.ToolsListVM
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper

class ToolsListActivity : BindingBaseUI<ToolsActivityToolsListBinding>() {

    val viewModel: ToolsListVM by viewModels()
    /**
     * Built on first use, so the adapter registration in initBinding and any later reader share
     * one config instance.
     */
    private val pageConfig: BCPageConfig by lazy {
        getDefaultPageConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called with true here and with false in onDestroy, so the two calls bracket the
        // activity's lifetime.
        LogPickUtil.allToolsScan(true)

        with(viewBinding) {
            titleBar.setLeftIconClick { finish() }
            stateView.setOnRetryClickListener { refreshData(false) }
            smartRefresh.setOnRefreshListener { refreshData(true) }
        }

        refreshData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogPickUtil.allToolsScan(false)
    }

    private fun refreshData(isRefresh: Boolean) {
        if (!isRefresh) {
            // A pull-to-refresh already shows its own indicator, so the full-screen loading state
            // is shown only for the first load and for retries.
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        }
        viewModel.loadPageData(isRefresh)
    }

    override fun initBinding(binding: ToolsActivityToolsListBinding) {
        val adapter = BaseMultiTypeAdapter()
        
        // 使用 BCPageCommonHelper 注册通用绑定
        BCPageCommonHelper.registerBCPageCommonViewBinder(this, adapter, pageConfig)
        
        binding.vm = viewModel
        binding.adapter = adapter
    }

    companion object {
        fun startUI(context: Context) {
            val intent = Intent(context, ToolsListActivity::class.java).apply {
                // Android requires a new task when an activity is started from a context that is
                // not an activity, such as an application context.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }
}
