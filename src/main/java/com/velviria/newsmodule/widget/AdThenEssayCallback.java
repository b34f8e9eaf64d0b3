/*
 * Runs the first step of the initial "推荐" load. After the configured "culture" ad request returns,
 * its entries are added to the view's ad list. Essays are then requested as page 1 with 50 items,
 * and EssayThenNewsCallback continues the chain to loadNews. The error path skips the ads but
 * still requests essays, so news still appear.
 */
package com.velviria.newsmodule.widget;

import com.velviria.almanac.base.bean.AdBean;

import net.melsatia.JsonCallback;
import net.garberix.ApiResult;

import java.util.ArrayList;

import app.binding3.NewsApi;

public class AdThenEssayCallback extends JsonCallback<AdBean> {

    public final YiDianNewsRecyclerView recyclerView;
    public final String categoryId;
    public final boolean isRefresh;

    /**
     * id and isPull are only carried along here; EssayThenNewsCallback passes them to loadNews as
     * the category and the prepend flag.
     */
    public AdThenEssayCallback(YiDianNewsRecyclerView indexRecyclerView, String id, boolean isPull) {
        this.recyclerView = indexRecyclerView;
        this.categoryId = id;
        this.isRefresh = isPull;
    }

    @Override
    public void onCacheSuccess(ApiResult<AdBean> result) {
        super.onCacheSuccess(result);
        // A cached response takes the full success path, so cache and network together can append
        // the ads twice.
        onSuccess(result);
    }

    @Override
    public void onSuccess(ApiResult result) {
        ApiResult<AdBean> response = result;
        AdBean adBean = response.body();
        if (YiDianNewsRecyclerView.getAdList(recyclerView) == null) {
            YiDianNewsRecyclerView.setAdList(recyclerView, new ArrayList<>());
        }
        YiDianNewsRecyclerView.getAdList(recyclerView).addAll(adBean.getList());
        // The size of 50 is fixed here. Later essay pages in loadMore use pageSize instead.
        NewsApi.getEssay(recyclerView.getContext(), 1, 50, new EssayThenNewsCallback(this));

    }

    @Override
    public void onError(ApiResult<AdBean> result) {
        super.onError(result);
        NewsApi.getEssay(recyclerView.getContext(), 1, 50, new EssayThenNewsCallback(this));
    }
}
