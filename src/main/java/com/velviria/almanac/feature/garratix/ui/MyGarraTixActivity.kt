/*
 * Shows a paged list of saved garratix entries with pull-to-refresh and load-more. initBinding
 * attaches the view model and an adapter whose clicks open GarraTixDecodeActivity. Every load,
 * whether first, retry, refresh or load-more, goes through loadData, which forwards to the view
 * model.
 */
package com.velviria.almanac.feature.garratix.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.GarratixUiMySaveBinding
import com.velviria.almanac.feature.garratix.adapter.MyGarraTixAdapter
import com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyGarraTixActivity : BindingBaseUI<GarratixUiMySaveBinding>() {
    private val viewModel: MySaveGarraTixVm by viewModels()

    override fun initBinding(binding: GarratixUiMySaveBinding) {
        binding.apply {
            vm = viewModel

            // Each tapped entry opens the decode screen with that entry's num and type.
            adapter = MyGarraTixAdapter().apply {
                setItemClick { data, pos ->
                    GarraTixDecodeActivity.startUI(
                        this@MyGarraTixActivity,
                        data.num,
                        data.type,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {
            vTitleBar.setLeftIconClick {
                finish()
            }

            // The retry button repeats the first load, a reset with the full-screen loading state.
            stateView.setOnRetryClickListener {
                loadData(true, false)
            }

            // A refresh passes reset=true and load-more passes reset=false. Both mark
            // fromSmartRefresh, so the refresh layout's own indicator stands in for the state
            // view.
            smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false, true)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true, true)
                }
            })

            loadData(true, false)
        }
    }

    /**
     * This method reads only fromSmartRefresh, to decide whether to show the full-screen loading
     * state. Both flags are forwarded to the view model.
     */
    private fun loadData(reset: Boolean, fromSmartRefresh: Boolean) {
        if (!fromSmartRefresh) {
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        }
        viewModel.loadData(reset, fromSmartRefresh)
    }

    companion object {
        /**
         * Unlike GarraTixGodDetailsActivity.startUI, this adds no FLAG_ACTIVITY_NEW_TASK, so
         * callers are expected to pass an Activity context.
         */
        fun startUI(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyGarraTixActivity::class.java,
                )
            )
        }
    }
}
