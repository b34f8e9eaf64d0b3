/*
 * Chains a load-more request for the "推荐" channel. It takes the configured "culture" ad response,
 * appends its entries to the view's ad list, and then requests one essay page using the view's
 * current page and pageSize. EssayLoadMoreCallback handles that page and ends the chain in
 * loadMoreYidian. The same essay request is made on success, on cached success and on error, so a
 * failed ad request still lets the news page load.
 */
package com.velviria.newsmodule.widget;

import android.content.Context;

import com.velviria.almanac.base.bean.AdBean;

import net.melsatia.JsonCallback;
import net.garberix.ApiResult;

import java.util.ArrayList;

import app.binding3.NewsApi;

public class AdLoadMoreCallback extends JsonCallback<AdBean> {

    /**
     * EssayLoadMoreCallback reads these three fields to finish the chain, so they must stay the
     * values loadMore passed in.
     */
    public final YiDianNewsRecyclerView recyclerView;
    public final boolean isRefresh;
    public final YiDianNewsRecyclerView.LoadStatusListener listener;

    public AdLoadMoreCallback(YiDianNewsRecyclerView recyclerView, boolean isRefresh, YiDianNewsRecyclerView.LoadStatusListener listener) {
        this.recyclerView = recyclerView;
        this.isRefresh = isRefresh;
        this.listener = listener;
    }

    @Override
    public void onCacheSuccess(ApiResult<AdBean> response) {
        super.onCacheSuccess(response);
        // Cached data is routed through onSuccess, so a cache hit also appends ads and requests
        // essays; if cache and network both answer, both steps run twice.
        onSuccess(response);
    }

    @Override
    public void onSuccess(ApiResult result) {
        ApiResult<AdBean> response = result;
        AdBean adBean = response.body();
        // The list is created lazily so addAll has a target. getTalvavanAd treats a non-null list
        // as "ads already fetched".
        if (YiDianNewsRecyclerView.getAdList(recyclerView) == null) {
            YiDianNewsRecyclerView.setAdList(recyclerView, new ArrayList<>());
        }
        YiDianNewsRecyclerView.getAdList(recyclerView).addAll(adBean.getList());
        Context context = recyclerView.getContext();
        // loadMore has already advanced or wrapped page before starting this chain, so this
        // request fetches the new page.
        int page = YiDianNewsRecyclerView.getPage(recyclerView);
        NewsApi.getEssay(context, page, YiDianNewsRecyclerView.getPageSize(recyclerView), new EssayLoadMoreCallback(this));
    }

    @Override
    public void onError(ApiResult<AdBean> response) {
        super.onError(response);
        Context context = recyclerView.getContext();
        int page = YiDianNewsRecyclerView.getPage(recyclerView);
        NewsApi.getEssay(context, page, YiDianNewsRecyclerView.getPageSize(recyclerView), new EssayLoadMoreCallback(this));
    }
}
