/*
 * Drives a paged list: initSubscribeViews wires dataList into a MultiTypeAdapter wrapped in a
 * LoadMoreAdapter, and the container calls onLoadMore for further pages, which calls loadData
 * unless a request is marked running. Status rows are NoDataItem entries in the same dataList, so
 * showMessageState and onRefreshData rebuild the list and notify the wrapper. initSubscribeViews
 * must run before any method that uses loadMoreView, recyclerView or loadMoreWrapper, which are
 * null until then.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import almanac.comment.NoDataAdapter;
import app.scroll3.DataRefreshListener;
import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreHandler;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import oms.mmc.decoration.MMCRecycleViewDivider;

/**
 * 分页列表页的基类：布局里放 load_more_recycler_view_container 包着 alc_subscribe_recycleview。
 * 子类在 initData 里放入列表头（onViewCreated 时），找好视图后调 initSubscribeViews，在 registerItemTypes
 * 里注册条目，在 loadData 里按 page 请求；空数据和出错时显示状态条目（出错时点击重新加载）。
 */
public abstract class BaseRecyclerFragment extends AlcBaseFragment implements LoadMoreHandler, DataRefreshListener {

    /**
     * The adapter is built on this same list, so edits here appear after a notify on
     * loadMoreWrapper.
     */
    public List<Object> dataList = new ArrayList<>();
    public RecyclerView recyclerView;
    public LoadMoreRecyclerViewContainer loadMoreView;
    public LoadMoreAdapter loadMoreWrapper;
    public MultiTypeAdapter<Object> adapter;
    /**
     * One shared instance, so the text set in initSubscribeViews is reused each time onRefreshData
     * puts it back.
     */
    public final NoDataAdapter.NoDataItem loadingItem = new NoDataAdapter.NoDataItem(NoDataAdapter.NO_ACTION, null);
    public int page = 1;
    public int totalPage = 1;
    /**
     * In this class only onLoadFinished writes this field, so the guard in onLoadMore skips only
     * while a subclass has set it to true.
     */
    public boolean loading = false;
    private RecyclerView.ItemDecoration decoration;

    /**
     * 放入列表头（首次加载前）
     */
    public abstract void initData();

    public abstract void registerItemTypes(MultiTypeAdapter<Object> adapter);

    public abstract void loadData(boolean isLoadMore);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * 列表和加载更多：子类找好自己的视图后调用；列表头之后先显示“加载中”
     */
    public void initSubscribeViews() {
        loadMoreView = findViewById(R.id.load_more_recycler_view_container);
        recyclerView = findViewById(R.id.alc_subscribe_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(getDecoration());

        adapter = new MultiTypeAdapter<>(dataList);
        adapter.register(NoDataAdapter.NoDataItem.class, new NoDataAdapter(this));
        registerItemTypes(adapter);
        loadMoreWrapper = new LoadMoreAdapter(adapter);
        recyclerView.setAdapter(loadMoreWrapper);
        loadMoreView.setRecyclerViewAdapter(loadMoreWrapper);
        loadMoreView.useDefaultFooter();
        loadMoreView.setAutoLoadMore(true);
        loadMoreView.setLoadMoreHandler(this);

        loadingItem.setDes(ResourceUtils.getString(R.string.base_status_loading));
        dataList.add(loadingItem);
        // The notify goes to the wrapper rather than to adapter, since the RecyclerView observes
        // the wrapper.
        loadMoreWrapper.notifyDataSetChanged();
    }

    public boolean isRequesting() {
        return loading;
    }

    public void onLoadFinished() {
        loading = false;
    }

    public void onLoadFailed() {
        loadMoreView.loadMoreError();
    }

    /**
     * 条目之间的分割线（同一个对象，可移除后再加回）
     */
    public RecyclerView.ItemDecoration getDecoration() {
        if (decoration == null) {
            MMCRecycleViewDivider divider = new MMCRecycleViewDivider(getActivity(), RecyclerView.VERTICAL,
                    ResourceUtils.getDrawable(R.drawable.alc_home_hl_item_shape_gray_line));
            divider.setNeedBottomLine(false);
            decoration = divider;
        }
        return decoration;
    }

    /**
     * 列表只留 header（可为 null），其后显示一个状态条目：1 出错点击重新加载，3 没有数据
     */
    public void showMessageState(int state, String message, Object header) {
        // Everything but the header is dropped; for example, showStateView(3, res, null) leaves
        // only the no-data row.
        dataList.clear();
        if (header != null) {
            dataList.add(header);
        }
        dataList.add(new NoDataAdapter.NoDataItem(state, message));
        loadMoreView.loadMoreFinish(false);
        loadMoreWrapper.notifyDataSetChanged();
    }

    public void showStateView(int state, int messageRes, Object header) {
        showMessageState(state, ResourceUtils.getString(messageRes), header);
    }

    @Override
    public void onLoadMore(LoadMoreContainer container) {
        // A second load-more while loading is true is ignored, not queued.
        if (!isRequesting()) {
            loadData(true);
        }
    }

    /**
     * 状态条目“重新加载”：回到第一页
     */
    @Override
    public void onRefreshData() {
        // The first item counts as the header unless it is a status row; for example, [header,
        // error row] becomes [header, loading row], and [no-data row] becomes [loading row].
        Object header = dataList.isEmpty() ? null : dataList.get(0);
        dataList.clear();
        if (header != null && !(header instanceof NoDataAdapter.NoDataItem)) {
            dataList.add(header);
        }
        dataList.add(loadingItem);
        loadMoreWrapper.notifyDataSetChanged();
        // page and totalPage go back to 1 before loadData(false), so the request starts from the
        // first page.
        page = 1;
        totalPage = 1;
        loadData(false);
    }
}
