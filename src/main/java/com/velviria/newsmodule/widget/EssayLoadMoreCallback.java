/*
 * Ends the load-more chain that AdLoadMoreCallback starts. It stores the essay response's total
 * page count on the view, which loadMore uses to wrap page back to 1. It then passes the essay
 * list to loadMoreYidian. On error it passes null, so the news batch is appended without essays.
 */
package com.velviria.newsmodule.widget;

import com.velviria.almanac.base.bean.EssayBean;

import net.melsatia.JsonCallback;
import net.garberix.ApiResult;

public class EssayLoadMoreCallback extends JsonCallback<EssayBean> {
    public final AdLoadMoreCallback adCallback;

    public EssayLoadMoreCallback(AdLoadMoreCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onError(ApiResult<EssayBean> result) {
        super.onError(result);
        adCallback.recyclerView.loadMoreYidian(null, adCallback.isRefresh, adCallback.listener);
    }

    @Override
    public void onSuccess(ApiResult result) {
        ApiResult<EssayBean> response = result;
        YiDianNewsRecyclerView.setTotalPage(adCallback.recyclerView, response.body().getData().getTotal_page());
        adCallback.recyclerView.loadMoreYidian(response.body().getData().getList(), adCallback.isRefresh, adCallback.listener);
    }
}
