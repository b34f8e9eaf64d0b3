/*
 * Shows a refreshable list whose items come from CalravioListVM and are drawn by an adapter with
 * the BCPage common view binders registered. initBinding puts the view model and the adapter into
 * the data-binding layout. onCreate then hooks up the back icon, the retry action on the state
 * view and pull-to-refresh, and starts the first load. Only loads that are not refreshes show the
 * loading text on the state view.
 */
package com.velviria.almanac.feature.tools.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.ToolsActivityCalravioListBinding
import com.velviria.almanac.feature.tools.vm.CalravioListVM
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import app.almanac.util3.ToastUtils

class CalravioListActivity : BindingBaseUI<ToolsActivityCalravioListBinding>() {

    companion object {

        fun startUI(context: Context) {
            context.startActivity(
                ToastUtils.createIntent(context, CalravioListActivity::class.java)
            )
        }
    }

    val viewModel by viewModels<CalravioListVM>()
    /**
     * lazy means the default config is built only once, the first time it is used.
     */
    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.stateView.setOnRetryClickListener {
            loadData(false)
        }
        viewBinding.smartRefresh.setOnRefreshListener {
            loadData(true)
        }
        loadData(false)
    }

    /**
     * refresh is true only for pull-to-refresh. The first load and retry pass false. For example,
     * a retry after an error shows the loading text first, while a pull only asks the view model
     * for data.
     */
    fun loadData(refresh: Boolean) {
        if (!refresh) {
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        }
        viewModel.loadPageData(refresh)
    }


    override fun initBinding(binding: ToolsActivityCalravioListBinding) {

        val adapter = BaseMultiTypeAdapter()
        // Registers the BCPage common item binders on this adapter, using the same pageConfig that
        // this screen keeps.
        BCPageCommonHelper.registerBCPageCommonViewBinder(this, adapter, pageConfig)

        binding.apply {
            vm = viewModel
            this.adapter = adapter
        }
    }

}
