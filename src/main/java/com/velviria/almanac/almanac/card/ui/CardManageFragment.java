/*
 * Shows the user's cards in a vertical list that can be reordered by dragging and refreshed by
 * pulling down. The presenter arrives through setPresenter and must be set before the first load
 * posted in onActivityCreated runs, and before any pull-to-refresh. The presenter calls back
 * through setLoading and refreshData. After a card is moved, added or deleted, the adapter's
 * current list is saved, the adapter data is rebuilt, and the list is uploaded if the user is
 * logged in.
 */
package com.velviria.almanac.almanac.card.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.card.adapter.CardsManagerAdapter;
import com.velviria.almanac.almanac.card.helper.AlmanacCardTouchHelper;
import com.velviria.almanac.almanac.card.helper.CardItemDecoration;
import com.velviria.almanac.base.fragment.AlcBaseFragment;

import java.util.List;

import card.CardItem;
import app.mission.UserServiceBridge;

public class CardManageFragment extends AlcBaseFragment implements CardContract.View2, CardsManagerAdapter.ActionListener {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public CardsManagerAdapter adapter;
    public CardContract.Presenter presenter;

    /**
     * A pull-to-refresh asks the presenter for network data. The result comes back through
     * refreshData.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.requestNetData();
        }
    };

    @Override
    public View getFragmentView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        return mInflater.inflate(R.layout.alc_fragment_cardsmanage, null);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        recyclerView = (RecyclerView) findViewById(R.id.drag_recycleview);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.drag_refreshlayout);

        CardItemDecoration itemDecoration = new CardItemDecoration(getContext());
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshLayout.setOnRefreshListener(refreshListener);

        // 首次进入时显示刷新状态并请求数据
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                presenter.requestNetDataFirst();
            }
        });
        adapter = new CardsManagerAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        // The touch helper drives drag gestures through the adapter, which reports changes back
        // through the ActionListener methods.
        ItemTouchHelper.Callback callback = new AlmanacCardTouchHelper(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
    }


    @Override
    public void setLoading(boolean loading) {
        refreshLayout.setRefreshing(loading);
    }

    @Override
    public void refreshData(List<CardItem> data, boolean isRefresh) {
        // When isRefresh is true, the spinner keeps running. When it is false, the spinner stops,
        // even if the data is null.
        if (!isRefresh) {
            setLoading(false);
        }
        if (data == null) {
            return;
        }

        adapter.setData(data);
        // The notify is posted to the RecyclerView's queue, so it runs on a later main-thread turn
        // instead of during this call.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });


    }


    @Override
    public void setPresenter(@NonNull CardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMoveFinish() {
        List<CardItem> list = adapter.getList();

        // A null or empty list is never saved or uploaded.
        if (list == null || list.size() == 0) {
            return;
        }
        presenter.saveResult(list);
        // The adapter data is rebuilt only after the new order has been saved.
        presenter.makeAdapterDatas(false);

        // The upload happens only for a logged-in user. Otherwise the change is just saved.
        if (UserServiceBridge.isLogin(getContext())) {
            presenter.upJsonData();
        }
    }


    @Override
    public void onAdd(int position) {
        List<CardItem> list = adapter.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        presenter.saveResult(list);
        presenter.makeAdapterDatas(false);

        if (UserServiceBridge.isLogin(getContext())) {
            presenter.upJsonData();
        }
    }

    @Override
    public void onItemDelete(int position) {
        List<CardItem> list = adapter.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        presenter.saveResult(list);
        presenter.makeAdapterDatas(false);
        if (UserServiceBridge.isLogin(getContext())) {
            presenter.upJsonData();
        }
    }


    @Override
    public void onClick(CardItem item) {

    }
}
