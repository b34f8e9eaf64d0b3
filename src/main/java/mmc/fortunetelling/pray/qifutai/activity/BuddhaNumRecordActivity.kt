/*
 * Shows the merit-value record list inside a pull-to-refresh layout. initBinding attaches the
 * adapter and an observer that pushes mItemList into it. initViews enables refresh and load-more,
 * then issues the first requests. Pull-down calls requestData with isReload true and pull-up calls
 * it with false. Each response code goes to dealRefreshStatusExt to end the layout's refresh or
 * load state.
 */
package mmc.fortunetelling.pray.qifutai.activity

import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaNumRecordBinding
import com.velviria.almanac.base.ext.dealRefreshStatusExt
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaNumRecordAdapter
import mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaNumRecordVM

/**
 * 福德值中心页面
 *
 */
class BuddhaNumRecordActivity : BindingBaseUI<LjPlugQfActivityBuddhaNumRecordBinding>() {

    private val viewModel by viewModels<BuddhaNumRecordVM>()

    /**
     * binding初始化
     */
    override fun initBinding(binding: LjPlugQfActivityBuddhaNumRecordBinding) {
        // The list under the refresh layout shows the view model's rows.
        val adapter = BuddhaNumRecordAdapter()
        (binding.vSrlRefresh.children.first { it is RecyclerView } as RecyclerView).adapter = adapter
        // Rows arrive only through this observer, not through the requestData callback.
        viewModel.mItemList.observe(this) { adapter.upData(it) }
    }

    /**
     * 初始化
     */
    override fun initViews() {
        viewBinding.vSrlRefresh.setEnableRefresh(true)
        viewBinding.vSrlRefresh.setEnableLoadMore(true)
        viewBinding.vSrlRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })
        // Requested once at start; pulling to refresh does not request it again.
        viewModel.requestFDNum()
        loadData(true)
    }

    fun loadData(isReload: Boolean) {
        // Only code is used, to end the refresh or load-more animation; data and msg are ignored
        // here.
        viewModel.requestData(isReload) { code, data, msg ->
            dealRefreshStatusExt(viewBinding.vSrlRefresh, code)
        }
    }
}
