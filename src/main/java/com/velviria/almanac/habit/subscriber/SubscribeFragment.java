/*
 * Shows a paged two-column grid of columns whose first cell spans the full width, spaced by
 * SubItemDecoration. reload() resets pageNum to the first page and onLoadMore() advances it; both
 * then call requestColumns, which sets the loading flag that the request callback's onFinish
 * clears, so neither starts while a request runs. Each response either replaces or appends to
 * dataList, which is shown through a MultiTypeAdapter wrapped in LoadMoreAdapter; an empty first
 * page hides the list behind a reload view. The fragment registers with DefaultConfigAccess
 * between onCreate and onDestroy, and its two onEventMainThread methods apply column updates and
 * upload signals.
 */
package com.velviria.almanac.habit.subscriber;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshLayout;
import com.velviria.almanac.habit.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.DataUploadSignal;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreHandler;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeListBean;

import app.subscribe.SubscribeColumnAdapter;
import app.scroll3.ChildScrollChecker;
import app.mission.UserServiceBridge;
import app.comment.store.CommentApi;
import app.comment.store.HabitApi;
import callback2.Callback2;
import config.DefaultConfigAccess;

/**
 * 说明:订阅页面
 */
public class SubscribeFragment extends AlcBaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, LoadMoreHandler {

    /**
     * Also passed as the request tag, so onDestroy can cancel this fragment's requests by it.
     */
    public static final String TAG = "SubscribeFragment";
    /**
     * 当前请求的页面页码，第一页是1，后面页码自+1
     */
    public volatile int pageNum = FIRST_PAGE_NUM;
    /**
     * 总页数，默认认为只有一页，后面会根据服务器返回更新
     */
    public volatile int totalPage = pageNum;
    /**
     * Being static, it is set before the pageNum and totalPage initializers above read it.
     */
    public static final int FIRST_PAGE_NUM = 1;
    /**
     * Created in initEvent and handed to the MultiTypeAdapter; refreshList and onEventMainThread
     * change it in place and then notify loadMoreAdapter.
     */
    public List<Object> dataList;
    public GridLayoutManager gridLayoutManager;
    public LoadMoreAdapter loadMoreAdapter;
    /**
     * 是否正在请求中
     */
    public boolean loading = false;
    public LoadMoreRecyclerViewContainer loadMoreContainer;
    /**
     * 加载失败的时候显示
     */
    public ViewGroup reloadView;
    public RefreshLayout refreshLayout;
    public SubscribeRecyclerView recyclerView;

    public static SubscribeFragment getInstance() {
        return new SubscribeFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_subscribe_fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Starts hidden; it is shown only when a refresh comes back with no data.
        reloadView = (ViewGroup) view.findViewById(R.id.alc_subscribe_reload);
        reloadView.setVisibility(View.GONE);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.alc_subscribe_refreshlayout);
        loadMoreContainer = view.findViewById(R.id.load_more_recycler_view_container);
        recyclerView = (SubscribeRecyclerView) view.findViewById(R.id.alc_subscribe_recycleview);
        refreshLayout.setColorSchemeResources(R.color.alc_hl_color_red_first, R.color.alc_base_acb_background,
                R.color.alc_wdt_config_save, R.color.alc_hl_color_pink_first);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHandler(new ChildScrollChecker(), recyclerView);
        //滑动加载更多
        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setLoadMoreHandler(this);
        reloadView.setOnClickListener(this);
        // Must run after the views are looked up, because it configures recyclerView and
        // loadMoreContainer and then starts the first request.
        initEvent();
    }

    public void initEvent() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes both spans and every other position takes one;
                // SubItemDecoration reads this same lookup to pick side spacing.
                return (position == 0) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        dataList = new ArrayList<>();
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataList);
        adapter.register(SubscribeColumnBean.class, new SubscribeColumnAdapter());
        // Change notifications go to this wrapper rather than to the inner adapter.
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
        //避免条目刷新时的动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        loadMoreContainer.setRecyclerViewAdapter(loadMoreAdapter);
        loadMoreContainer.useDefaultFooter();
        // The 13 becomes the Rect offset on each side, which RecyclerView reads as pixels.
        SubItemDecoration itemDecoration = new SubItemDecoration(13, gridLayoutManager.getSpanSizeLookup());
        recyclerView.addItemDecoration(itemDecoration);
        //请求数据
        reload();
    }


    //保存是否是第一次请求的标记
    public boolean firstRequestDone = false;

    /**
     * 请求栏目列表数据
     *
     * @param isLoadMore true 加载更多；false 刷新数据
     * @param noShower   第一次请求之后为true，原样传给请求接口
     */
    public final void requestColumns(final boolean isLoadMore, final boolean noShower) {
        //已超过总页数不再请求
        if (pageNum > totalPage) {
            // Example: if a load-more moved pageNum from 3 to 4 with totalPage 3, nothing is sent,
            // loading stays false, and pageNum stays 4 until reload resets it.
            return;
        }
        if (!isLoadMore) {
            // Only a refresh shows the pull spinner; a load-more relies on the container's footer
            // instead.
            refreshLayout.setRefreshing(true);
        }
        String token = UserServiceBridge.getAccessToken(getContext());
        // Set before the call and cleared in onFinish; reload and onLoadMore check it to avoid
        // overlapping requests.
        loading = true;
        // noShower is passed through unchanged, and TAG ties the request to cancelRequest in
        // onDestroy.
        HabitApi.reqAllColumns(getActivity(), pageNum, token, noShower, TAG, new Callback2<SubscribeListBean>() {
            @Override
            public void onFinish() {
                // Stops the spinner only in the case where requestColumns started it.
                if (!isLoadMore) {
                    refreshLayout.setRefreshing(false);
                }
                loading = false;
            }

            @Override
            public void onCallBack(SubscribeListBean bean) {
                // On a missing or empty page, a load-more moves pageNum back so the next scroll
                // retries the same page and shows the footer error. A refresh swaps the list for
                // the reload view.
                if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                    if (isLoadMore) {
                        pageNum--;
                        loadMoreContainer.loadMoreError();
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        reloadView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Only positive values overwrite, so a response without paging numbers keeps the
                // current totalPage and pageNum.
                if (bean.getTotalPage() > 0) {
                    totalPage = bean.getTotalPage();
                }
                if (bean.getCurrentPageNum() > 0) {
                    pageNum = bean.getCurrentPageNum();
                }
                refreshList(bean.getData(), isLoadMore);
            }
        });
    }

    private void refreshList(List<SubscribeColumnBean> dataBeans, boolean isLoadMore) {
        // The list is replaced only for a refresh whose page is the first; every load-more, and a
        // refresh the server reports as a later page, appends instead.
        if (pageNum == FIRST_PAGE_NUM && !isLoadMore) {
            dataList.clear();
            dataList.addAll(dataBeans);
            loadMoreAdapter.notifyDataSetChanged();
        } else {
            // Read before addAll so that the inserted range starts at the first new item; for
            // example, with 10 shown items and 10 new ones, rows 10 to 19 are inserted.
            int startPosition = loadMoreAdapter.getRealItemCount();
            dataList.addAll(dataBeans);
            //加载更多不刷新头布局
            loadMoreAdapter.notifyItemRangeInserted(startPosition, dataBeans.size());
        }
        // Tells the container whether more pages remain: with totalPage 3, page 2 passes true and
        // page 3 passes false.
        loadMoreContainer.loadMoreFinish(totalPage > pageNum);
        //展示主内容区
        refreshLayout.setVisibility(View.VISIBLE);
        reloadView.setVisibility(View.GONE);
    }

    public final void reload() {
        if (loading) {
            //正在请求中，不再执行
            return;
        }
        pageNum = FIRST_PAGE_NUM;
        // The first call passes false and every later request passes true, because the flag is set
        // only after the first request is started.
        requestColumns(false, firstRequestDone);
        firstRequestDone = true;
    }

    @Override
    public void onClick(View v) {
        if (v == reloadView) {
            reload();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so the onEventMainThread methods stop being
        // registered with the fragment.
        DefaultConfigAccess.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DefaultConfigAccess.getDefault().unregister(this);
        // Cancels any request still tagged with TAG so its callback does not reach a destroyed
        // fragment's views.
        HabitApi.cancelRequest(getActivity(), TAG);
    }

    /**
     * 把栏目状态的变化同步到列表中，找不到对应栏目时重新加载
     */
    public void onEventMainThread(SubscribeColumnBean event) {
        // A position within dataList is trusted only if the item there is a SubscribeColumnBean
        // with the same non-empty column id; otherwise the event is dropped.
        if (event.getPosition() >= 0 && event.getPosition() < dataList.size()) {
            Object item = dataList.get(event.getPosition());
            if (item instanceof SubscribeColumnBean) {
                SubscribeColumnBean bean = (SubscribeColumnBean) item;
                if (!TextUtils.isEmpty(bean.getColumnId()) && bean.getColumnId().equals(event.getColumnId())) {
                    // Copies the new state into the existing bean and redraws only that row.
                    bean.copy(event);
                    loadMoreAdapter.notifyItemChanged(event.getPosition());
                }
            }
        } else {
            // For an out-of-range position, the list is searched by column id; the first match is
            // updated, and with no match nothing happens.
            if (!TextUtils.isEmpty(event.getColumnId())) {
                for (Object item : dataList) {
                    if (item instanceof SubscribeColumnBean) {
                        SubscribeColumnBean bean = (SubscribeColumnBean) item;
                        if (!TextUtils.isEmpty(bean.getColumnId()) && bean.getColumnId().equals(event.getColumnId())) {
                            bean.copy(event);
                            // The loop returns after the first match, so duplicate column ids
                            // further down are not updated.
                            loadMoreAdapter.notifyItemChanged(dataList.indexOf(item));
                            return;
                        }
                    }
                }
            } else {
                // An event with neither a valid position nor a column id reloads from the first
                // page, which is skipped if a request is running.
                reload();
            }
        }
    }

    /**
     * 有栏目ID时上传该栏目的全部数据
     */
    public void onEventMainThread(DataUploadSignal evnet) {
        // Signals without a column id are ignored; otherwise the upload is posted with no
        // callback.
        if (TextUtils.isEmpty(evnet.getColumnId())) {
            return;
        }
        CommentApi.reqPostAllData(getActivity().getApplication(), evnet.getColumnId(), null);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreEvent) {
        if (loading) {
            //正在请求中，不再执行
            return;
        }
        // Incremented before the request; onCallBack moves it back if the page comes back empty.
        pageNum += 1;
        requestColumns(true, firstRequestDone);
        firstRequestDone = true;
    }

    /**
     * 两次下拉刷新之间的最小间隔
     */
    private static final int REFRESH_DELAY_TIME = 2 * 60 * 1000;
    /**
     * Starting at 0 means the first pull always passes the interval check.
     */
    public long lastRefreshTime = 0;

    @Override
    public void onRefresh() {
        long currentTime = System.currentTimeMillis();
        // The interval is 120000 ms, so a pull 90 s after the last stamped refresh is stopped, and
        // one at 121 s goes on; exactly 120 s is still stopped.
        if (currentTime - lastRefreshTime <= REFRESH_DELAY_TIME) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // A pull while a request is still running only stops the indicator and is not stamped.
        if (loading) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Stamped only when a reload is actually attempted, so pulls that are rejected do not
        // extend the wait.
        lastRefreshTime = System.currentTimeMillis();
        reload();
    }
}
