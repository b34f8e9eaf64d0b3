/*
 * Pairs a card-list screen with the presenter that feeds it. The screen receives its presenter
 * through setPresenter and shows loading state and lists through setLoading and refreshData.
 * refreshData takes the same isRefresh flag that makeAdapterDatas takes.
 */
package com.velviria.almanac.almanac.card.ui;

import java.util.List;

import card.CardItem;

/**
 * 卡片管理页与它的数据：页面显示卡片，Presenter 取数、保存顺序并在登录后上传
 */
public interface CardContract {

    interface View2 {
        void setLoading(boolean loading);

        void refreshData(List<CardItem> data, boolean isRefresh);

        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        /**
         * 下拉刷新时从网络取卡片
         */
        void requestNetData();

        /**
         * 首次进入时取卡片
         */
        void requestNetDataFirst();

        /**
         * 把当前顺序和添加状态存到本地
         */
        void saveResult(List<CardItem> list);

        /**
         * 按本地保存的结果重建列表数据
         */
        void makeAdapterDatas(boolean isRefresh);

        /**
         * 把本地结果上传
         */
        void upJsonData();
    }
}
