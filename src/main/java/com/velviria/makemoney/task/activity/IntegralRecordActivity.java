/*
 * Shows a paged list of 金豆 records fetched through MakeMoneyRequestManager. onCreate binds the
 * views, setupViews builds the adapter and hooks the load-more container, then loadRecords(false)
 * fetches page 1. Scrolling to the end runs the load-more handler, which advances currentPage and
 * calls loadRecords(true). Each response updates totalPages and tells the container whether more
 * pages remain. currentPage and totalPages are the state shared between the handler and the
 * response callback.
 */
package com.velviria.makemoney.task.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreHandler;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import com.velviria.almanac.modelnterface.module.makeMoney.data.IntegralRecordModule;
import com.velviria.makemoney.R;

import app.core.base.data.remote.request.callback.MakeMoneyCallback;
import app.core.money.task.adapter.IntegralRecordAdapter;
import app.core.money.task.request.MakeMoneyRequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 金豆获取记录
 */
@Route(path = "/makemoney/act/integralRecord")
public class IntegralRecordActivity extends AlcBaseAdActivity {

    // 当前页数
    private int currentPage = 1;
    // 总页数
    private int totalPages;

    /**
     * Handed to the adapter once in setupViews; later loads change this same list in place and
     * call notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<IntegralRecordModule.DataBean.ListBean> records;

    private IntegralRecordAdapter adapter;
    
    private LoadMoreRecyclerViewContainer loadMoreContainer;
    private RecyclerView recyclerView;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestAds(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_money_activity_integral_record);

        loadMoreContainer = findViewById(R.id.IntegralRecord_container);
        recyclerView = findViewById(R.id.IntegralRecord_rvData);
        emptyView = findViewById(R.id.IntegralRecord_tvEmpty);
        setupViews();
        loadRecords(false);
    }

    /**
     * 展示空页面
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    private void setupViews() {
        setTitleText("金豆明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        records = new ArrayList<>(20);
        adapter = new IntegralRecordAdapter(this, records);
        recyclerView.setAdapter(adapter);

        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setRecyclerViewAdapter(new LoadMoreAdapter<>(adapter));
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(final LoadMoreContainer loadMoreContainer) {
                // The page is advanced before the check: with totalPages 3, a scroll at page 3
                // makes currentPage 4, which shows the toast, steps back to 3 and sends no request.
                currentPage ++;
                if (currentPage > totalPages) {
                    currentPage --;
                    // After stepping back, currentPage equals totalPages in the traced case, so
                    // this passes false and the footer reports no further pages. Until the first
                    // response arrives totalPages is 0, so a load-more attempt also lands here.
                    loadMoreContainer.loadMoreFinish(totalPages > currentPage);
                    Toast.makeText(IntegralRecordActivity.this, "没有更多啦~", Toast.LENGTH_SHORT).show();
                    return;
                }

                loadRecords(true);
            }
        });
    }

    private void loadRecords(final boolean loadMore) {
        MakeMoneyRequestManager.getInstance()
                .getIntegralRecord(this, currentPage, new MakeMoneyCallback() {
                    @Override
                    public void onEmptyList() {
                        showEmptyView();
                    }

                    @Override
                    public void onGetIntegralRecord(IntegralRecordModule.DataBean data) {
                        // totalPages is taken from every response that reaches this callback,
                        // including ones with an empty list, so the load-more check uses the
                        // latest count received.
                        totalPages = data.getTotal_page();
                        List<IntegralRecordModule.DataBean.ListBean> list = data.getList();
                        // A null or empty page leaves the list untouched.
                        if (list != null && list.size() > 0) {
                            // A first load (loadMore false) replaces what is shown, and a
                            // load-more call appends. Example: page 1 gives 20 rows and page 2
                            // gives 20 more, so records holds 40 after the second call.
                            if (!loadMore) {
                                records.clear();
                            }
                            records.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        // Passes true only while pages remain: with totalPages 3 and currentPage
                        // 2, loading stays enabled; at currentPage 3 it is false.
                        loadMoreContainer.loadMoreFinish(totalPages > currentPage);
                    }
                });
    }
}
