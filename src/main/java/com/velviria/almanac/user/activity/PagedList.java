package com.velviria.almanac.user.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import oms.mmc.adapter.MultiTypeAdapter;

/**
 * 一页页取的列表：第一页换掉整表，后面的页接在后面，取到空的一页就不再取；滑到底时取下一页，
 * 表空时显示空的提示
 */
final class PagedList<T> {

    /** 取第几页，取到后交给 show */
    interface Loader {
        void load(int page);
    }

    private final MultiTypeAdapter<T> adapter;
    private final View emptyView;
    private int page = 1;
    private boolean hasMore;
    private boolean loading;

    PagedList(RecyclerView recyclerView, MultiTypeAdapter<T> adapter, View emptyView, final Loader loader) {
        this.adapter = adapter;
        this.emptyView = emptyView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (hasMore && !loading && layoutManager.findLastVisibleItemPosition() >= PagedList.this.adapter.getItemCount() - 1) {
                    loading = true;
                    loader.load(page + 1);
                }
            }
        });
    }

    void show(int toPage, List<T> list) {
        page = toPage;
        hasMore = !list.isEmpty();
        if (toPage == 1) {
            adapter.refresh(list);
        } else {
            adapter.add(list);
        }
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** 这次请求结束（成与不成） */
    void finished() {
        loading = false;
    }
}
