/*
 * Runs the second step of the initial "推荐" load. Essays from the response are added to this view's
 * essays list and also to the static essayList that every instance shares. loadNews then builds
 * the feed from them. A null body or an error skips the essays but still calls loadNews. The
 * listener passed there is null, so only the view's own listener hears when loading finishes.
 */
package com.velviria.newsmodule.widget;

import com.velviria.almanac.base.bean.EssayBean;

import net.melsatia.JsonCallback;
import net.garberix.ApiResult;

import java.util.ArrayList;

public class EssayThenNewsCallback extends JsonCallback<EssayBean> {

    public final AdThenEssayCallback adCallback;

    public EssayThenNewsCallback(AdThenEssayCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onCacheSuccess(ApiResult<EssayBean> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(ApiResult<EssayBean> result) {
        super.onError(result);
        // loadNews reads the essays field, so on error it interleaves whatever essays an earlier
        // load left there.
        adCallback.recyclerView.loadNews(adCallback.categoryId, adCallback.isRefresh, null);
    }

    @Override
    public void onSuccess(ApiResult result) {
        ApiResult<EssayBean> response = result;
        // The null check covers setEssays having been called with null.
        if (YiDianNewsRecyclerView.getEssays(adCallback.recyclerView) == null) {
            YiDianNewsRecyclerView.setEssays(adCallback.recyclerView, new ArrayList<>());
        }
        if (response.body() != null) {
            YiDianNewsRecyclerView.getEssays(adCallback.recyclerView).addAll(response.body().getData().getList());
            // The static list is only appended here, so it keeps growing across loads and
            // instances.
            YiDianNewsRecyclerView.essayList.addAll(response.body().getData().getList());
        }

        adCallback.recyclerView.loadNews(adCallback.categoryId, adCallback.isRefresh, null);
    }
}
