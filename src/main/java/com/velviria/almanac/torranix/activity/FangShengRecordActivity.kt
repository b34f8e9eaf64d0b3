/*
 * Shows a paged list of records and a separate list of animal counts, both fed by
 * FangShengViewModel through two LiveData observers. Opening the screen shows a loading dialog and
 * requests page 1. Each load-more requests the next page, and onRecordsChanged either replaces
 * both lists or appends to the record list, depending on isReset. onPullStateChanged only clears
 * the loading UI.
 */
package com.velviria.almanac.torranix.activity

import android.view.View
import androidx.activity.viewModels
import almanac.appext.AnalyticsEvents
import app.unlock.StatusBarUtils
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.CountAnimalAdapter
import com.velviria.almanac.torranix.adapter.FangShengRecordAdapter
import com.velviria.almanac.torranix.bean.FangShengRecords
import com.velviria.almanac.torranix.databinding.SlgActivityFangshengRecordBinding
import com.velviria.almanac.torranix.vm.FangShengViewModel
import com.velviria.almanac.state.LoadingState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import state.PullState

class FangShengRecordActivity : BindingBaseUI<SlgActivityFangshengRecordBinding>(), OnRefreshLoadMoreListener {

  private val viewModel by viewModels<FangShengViewModel>()
  /**
   * Holds the last page received. It advances only in onRecordsChanged, so a load-more that brings
   * no recordBean update is asked for again with the same page number.
   */
  private var pageIndex: Int = 1
  // true when the next loaded page replaces the list instead of being appended
  private var isReset: Boolean = true
  private val countAnimalAdapter by lazy { createCountAnimalAdapter() }
  private val recordAdapter by lazy { createRecordAdapter() }

  private fun createCountAnimalAdapter(): CountAnimalAdapter {
    return CountAnimalAdapter()
  }

  private fun createRecordAdapter(): FangShengRecordAdapter {
    return FangShengRecordAdapter()
  }

  override fun initBinding(binding: SlgActivityFangshengRecordBinding) {
    StatusBarUtils.setStatusTransparent(this)
    StatusBarUtils.setDarkStatusIcon(this, true)
  }

  override fun initViews() {
    AnalyticsEvents.onEvent(this, "V574_fsc_record_show")
    viewBinding.actionBar.setLeftIconClick(this::onBackClicked)
    viewBinding.actionBar.setBarTitle(getString(R.string.slg_fangsheng_record))
    viewBinding.rvTotal.adapter = countAnimalAdapter
    viewBinding.rvRecords.isNestedScrollingEnabled = false
    viewBinding.rvRecords.addItemDecoration(LinearDecoration().setSizeDp(12f))
    viewBinding.rvRecords.adapter = recordAdapter
    viewBinding.smartRefreshView.setEnableScrollContentWhenLoaded(true)
    viewBinding.smartRefreshView.setEnableFooterFollowWhenNoMoreData(true)
    viewBinding.smartRefreshView.setEnableFooterTranslationContent(true)
    viewBinding.smartRefreshView.setEnableLoadMore(true)
    // Only load-more is enabled, so the header can't be pulled.
    viewBinding.smartRefreshView.setEnableRefresh(false)
    viewBinding.smartRefreshView.setOnRefreshLoadMoreListener(this)
    // The first request goes out before the observers are registered. LiveData still delivers the
    // latest value once the activity is started.
    showLoadingDialog()
    viewModel.loadRecords(pageIndex)
    viewModel.recordBean.observe(this, this::onRecordsChanged)
    viewModel.pullState.observe(this, this::onPullStateChanged)
  }

  private fun onBackClicked(view: View) {
    onBackPressed()
  }

  private fun onRecordsChanged(records: FangShengRecords?) {
    dismissLoadingDialog()
    // A null or empty data list marks the end, and the footer stops offering load-more.
    viewBinding.smartRefreshView.setNoMoreData(records?.data.isNullOrEmpty())
    viewBinding.smartRefreshView.closeHeaderOrFooter()
    // The append path leaves the animal counts and the empty view as they were.
    if (isReset) {
      recordAdapter.resetNotify(records?.data)
      countAnimalAdapter.resetNotify(records?.animals_count)
      viewBinding.tvEmpty.visibility = if (records?.data.isNullOrEmpty()) View.VISIBLE else View.GONE
      viewBinding.rvRecords.visibility = if (records?.data.isNullOrEmpty()) View.GONE else View.VISIBLE
    } else {
      // For example, with pageIndex 1, onLoadMore requests page 2, and on arrival pageIndex
      // becomes 2.
      pageIndex += 1
      recordAdapter.addList(records?.data)
    }
  }

  private fun onPullStateChanged(state: PullState) {
    // Any state other than LOADING, failure included, hides the dialog and closes the footer, so
    // neither stays up when no records arrive.
    if (state.loadingState != LoadingState.LOADING) {
      dismissLoadingDialog()
      viewBinding.smartRefreshView.closeHeaderOrFooter()
    }
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
    // Set before loading so the result is appended; the page index advances once the page arrives.
    isReset = false
    viewModel.loadRecords(pageIndex + 1)
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    // Returns to page 1 and the reset path, which also replaces the counts.
    isReset = true
    pageIndex = 1
    viewModel.loadRecords(pageIndex)
  }
}
