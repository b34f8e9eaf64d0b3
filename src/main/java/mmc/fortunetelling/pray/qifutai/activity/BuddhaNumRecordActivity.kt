package mmc.fortunetelling.pray.qifutai.activity

import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaNumRecordBinding
import refresh.RefreshStatusHelper
import refreshapi.RefreshLayoutView
import refreshlistener.RefreshLoadMoreListener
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
    }

    /**
     * 初始化
     */
    override fun initViews() {
        viewBinding.vSrlRefresh.setEnableRefresh(true)
        viewBinding.vSrlRefresh.setEnableLoadMore(true)
        viewBinding.vSrlRefresh.setOnRefreshLoadMoreListener(object :
            RefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayoutView) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayoutView) {
                loadData(true)
            }
        })
        // The score is requested once here. Pull-to-refresh reloads only the record list.
        viewModel.requestFDNum()
        loadData(true)
    }

    /**
     * isReload is true for the first load and for pull-to-refresh, and false for load-more.
     */
    fun loadData(isReload: Boolean) {
        viewModel.requestData(isReload) { code, data, msg ->
            RefreshStatusHelper.dealRefreshStatus(viewBinding.vSrlRefresh, code)
        }
    }
}
