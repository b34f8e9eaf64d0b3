/*
 * Shows a paged, refreshable list of records whose rows come from the view model's live list, with
 * a bottom-sheet picker that filters them by record type. The picker stores the chosen index in
 * the view model and starts a refresh. Pull-to-refresh, load-more and the first load all go
 * through loadRecords, and its callback hands the returned status back to the refresh layout to
 * end the loading state.
 */
package mmc.fortunetelling.pray.qifutai.activity

import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dealRefreshStatusExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjCoreActivityUserScoreRecordBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaNumRecordAdapter
import mmc.fortunetelling.pray.qifutai.viewmodel.UserScoreRecordVM
import com.lxj.xpopup.XPopup

class UserScoreRecordActivity : BindingBaseUI<LjCoreActivityUserScoreRecordBinding>() {

    private val viewModel by viewModels<UserScoreRecordVM>()
    override fun initBinding(binding: LjCoreActivityUserScoreRecordBinding) {
        // The list under the refresh layout shows the view model's rows.
        val adapter = BuddhaNumRecordAdapter()
        (binding.vSrlRefresh.children.first { it is RecyclerView } as RecyclerView).adapter = adapter
        // The observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
        viewModel.mItemList.observe(this) { adapter.upData(it) }
    }

    override fun initViews() {
        // Shows three labels in a bottom list, with the current mShowType marked as checked.
        // Picking one stores its position (0, 1 or 2) as the new mShowType and copies the label
        // onto this view.
        viewBinding.vATvChooseRecord.dealClickExt {
            //选择类型
            XPopup.Builder(this)
                .asBottomList(
                    null,
                    arrayOf(
                        R.string.lj_service_suoyoujilv.getStringForResExt(),
                        R.string.lj_service_chongzhijilv.getStringForResExt(),
                        R.string.lj_service_xiaohaojilv.getStringForResExt()
                    ),
                    null,
                    getRecordViewModel().mShowType
                ) { position, text ->
                    getRecordViewModel().mShowType = position
                    viewBinding.vATvChooseRecord.text = text
                    // Starts a refresh after 500 ms. The refresh fires onRefresh, which reloads
                    // with the newly chosen type.
                    viewBinding.vSrlRefresh.autoRefresh(500)
                }
                .showNow()
        }
        viewBinding.vSrlRefresh.setEnableRefresh(true)
        viewBinding.vSrlRefresh.setEnableLoadMore(true)
        // Both gestures share loadRecords. The flag tells requestData whether this is a refresh
        // (true) or a load-more (false).
        viewBinding.vSrlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadRecords(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadRecords(true)
            }
        })

        // The first load is called directly instead of through a gesture, so data is requested as
        // soon as the views are set up.
        getRecordViewModel().requestNum()
        loadRecords(true)
    }

    private fun loadRecords(isRefresh: Boolean) {
        getRecordViewModel().requestData(isRefresh) { status, content, reason ->
            finishRefresh(status, content, reason)
        }
    }

    /**
     * Only status is passed on, to end the layout's refresh or load-more state. The rows
     * themselves arrive through mItemList.
     */
    private fun finishRefresh(status: Int, content: List<*>?, reason: String?) {
        dealRefreshStatusExt(viewBinding.vSrlRefresh, status)
    }

    fun getRecordViewModel() = viewModel
}
