/*
 * Shows recommended festivals in a pull-to-refresh list, requesting them from the presenter when
 * the fragment lazily loads and on each pull. The presenter answers through requestSuccess, which
 * ends the spinner and refresh, refills the adapter, toggles the empty label and scrolls to the
 * first festival not yet over. Every view access goes through mainBinding, which is only assigned
 * in onCreateView, so it must run before initView, initListener or requestSuccess.
 */
package com.velviria.almanac.note.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.util2.ScreenUtils2
import app.festival.mvp.RecommendFestivalView
import com.velviria.almanac.base.basemvp.BaseSuperFragment
import com.velviria.almanac.note.R
import com.velviria.almanac.note.adapter.RecommendAdapter
import com.velviria.almanac.note.adapter.RecommendDecoration
import com.velviria.almanac.note.bean.RecommendFestival
import com.velviria.almanac.note.databinding.AlcFragmentRecommendBinding
import com.velviria.almanac.note.mvp.presenter.RecommendPresenter
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.util.Calendar

class AlcRecommendFragment : BaseSuperFragment(), RecommendFestivalView {

    val presenter: RecommendPresenter by lazy {
        RecommendPresenter()
    }
    private val recommendAdapter: RecommendAdapter = RecommendAdapter()
    lateinit var mainBinding: AlcFragmentRecommendBinding
    override fun getLayoutId(): Int {
        return R.layout.alc_fragment_recommend
    }

    override fun getPresenterList(): List<Any>? {
        return arrayListOf(presenter)
    }

    override fun initListener() {
        mainBinding.vSrlRefresh.setEnableRefresh(true)
        mainBinding.vSrlRefresh.setEnableLoadMore(false)
        mainBinding.vSrlRefresh.setRefreshFooter(ClassicsFooter(context))
        mainBinding.vSrlRefresh.setOnRefreshListener {
            // A pull re-runs the same request; requestSuccess calls finishRefresh to stop the
            // header animation.
            presenter.requestRecommend()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The loading indicator shown here is hidden in requestSuccess.
        showLoading()
        presenter.requestRecommend()
    }

    override fun initData() {
    }

    override fun initView() {
        mainBinding.rvList.layoutManager = LinearLayoutManager(context)
        mainBinding.rvList.addItemDecoration(RecommendDecoration())
        mainBinding.rvList.adapter = recommendAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainBinding = AlcFragmentRecommendBinding.inflate(inflater, container, false)
        return mainBinding.root
    }

    override fun requestSuccess(dataList: List<RecommendFestival>) {
        hideLoading()
        mainBinding.vSrlRefresh.finishRefresh()
        recommendAdapter.resetNotify(dataList)
        // The list is reset before this check, so an empty response clears old rows and shows the
        // empty label.
        if (dataList.isEmpty()) {
            mainBinding.tvEmpty.visibility = View.VISIBLE
        } else {
            mainBinding.tvEmpty.visibility = View.GONE
        }
        // Scroll to the first festival whose day has not ended yet
        run loop@{
            dataList.forEachIndexed { index, recommendFestival ->
                val time = recommendFestival.time?.toLongOrNull() ?: 0L
                // time holds epoch seconds, so "1000" becomes 1,000,000 ms; a null or non-numeric
                // value becomes 0 and lands in the past, so it is never chosen.
                val timeMiles = time * 1000L
                val date = Calendar.getInstance()
                date.timeInMillis = timeMiles
                // Moving to 23:59:59 local time keeps a festival dated today as upcoming until its
                // day ends.
                date.set(Calendar.HOUR_OF_DAY, 23)
                date.set(Calendar.MINUTE, 59)
                date.set(Calendar.SECOND, 59)
                // A match is scrolled to 46dp below the list top.
                if (date.after(Calendar.getInstance())) {
                    (mainBinding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, ScreenUtils2.dp2px(46f))
                    // Leaving the run block stops at the first match; a plain forEach return would
                    // only skip one item.
                    return@loop
                }
            }
        }
    }
}
