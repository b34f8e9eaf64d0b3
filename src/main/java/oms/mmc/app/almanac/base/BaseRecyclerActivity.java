/*
 * Base screen for a paged list in a RecyclerView with automatic load-more and optional
 * pull-to-refresh; subclasses add item binders in setupAdapter and fetch data in loadData.
 * onCreate inflates a shared layout, finds its views, installs a touch blocker and then builds the
 * adapter chain: a MultiTypeAdapter over dataList, wrapped by a LoadMoreAdapter that both the
 * load-more container and the list use. Refresh and load-more both end in loadData, and the page
 * counters are left for subclasses to advance. Status messages replace the whole list with
 * optional extra items followed by a single reused status row.
 */
package oms.mmc.app.almanac.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.velviria.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.userhabit.comment.StatusItemBinder;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreCallbacks;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshLayout;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshListener;
import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import oms.mmc.decoration.DividerItemDecoration;

public abstract class BaseRecyclerActivity extends AlcBaseActivity
        implements LoadMoreCallbacks.LoadMoreListener, RefreshListener {
    protected SubscribeRecyclerView recyclerView;
    protected LoadMoreRecyclerViewContainer loadMoreContainer;
    protected RefreshLayout refreshLayout;
    protected LoadMoreAdapter adapter;

    /**
     * Both counters start at 1, so hasMoreData stays false until a subclass moves currentPage past
     * lastLoadedPage.
     */
    protected volatile int currentPage = 1;
    protected volatile int lastLoadedPage = currentPage;
    protected StatusItemBinder.StatusItem statusItem;
    /**
     * While true, the touch listener consumes every touch on the list and hasMoreData reports true
     * whatever the page counters say.
     */
    protected boolean blockTouch;
    protected List<Object> dataList;
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_common_recycler_layout);
        findViews();
        // Must follow findViews, since recyclerView is assigned there.
        setupTouchListener();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        dataList = new ArrayList<>();
        // This local shadows the adapter field; the field ends up holding the LoadMoreAdapter
        // wrapper, and change notifications go through that wrapper.
        MultiTypeAdapter adapter = new MultiTypeAdapter<>(dataList);
        // The status binder is registered before setupAdapter, so subclass types are added after
        // it.
        adapter.register(StatusItemBinder.StatusItem.class, new StatusItemBinder(this));
        this.adapter = new LoadMoreAdapter<>(adapter);
        setupAdapter(adapter);
        loadMoreContainer.setRecyclerViewAdapter(this.adapter);
        loadMoreContainer.init();
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(createItemDecoration());
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Created once and reused, so each showStatusMessage call overwrites the same object's
        // message and status.
        statusItem = new StatusItemBinder.StatusItem();
    }

    private void findViews() {
        recyclerView = (SubscribeRecyclerView) findViewById(R.id.alc_common_recycler_view);
        loadMoreContainer = (LoadMoreRecyclerViewContainer) findViewById(R.id.alc_common_load_more);
        refreshLayout = ((RefreshLayout) findViewById(R.id.alc_common_load_more_refresh));
        // isRefreshEnabled is read during onCreate, so an override cannot depend on state set
        // later.
        refreshLayout.setEnabled(isRefreshEnabled());
        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setLoadMoreHandler(this);
    }

    /**
     * 显示加载对话框。
     *
     * @param cancelable 是否可取消。默认值:true。
     */
    protected void showLoadingDialog(boolean... cancelable) {
        // ProgressDialog.show creates and shows the dialog in one step, and that single instance
        // is kept for every later call.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(BaseRecyclerActivity.this, null, ResourceUtils.getString(R.string.alc_rv_loading));
            progressDialog.setCancelable(true);
        }
        // Only the first vararg counts; a call with no arguments keeps whatever cancelable value
        // was last set, which is true for a new dialog.
        if (cancelable != null && cancelable.length > 0) {
            progressDialog.setCancelable(cancelable[0]);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void stopLoadMore() {
        loadMoreContainer.loadMoreFinish();
    }

    protected void showStatusRes(int status, int stringRes, Object... extraItems) {
        // A stringRes of 0 becomes a null message instead of a resource lookup.
        showStatusMessage(status, stringRes == 0 ? null : ResourceUtils.getString(stringRes), extraItems);
    }

    protected void showStatusMessage(int status, String message, Object... extraItems) {
        statusItem.setMessage(message);
        statusItem.setStatus(status);
        // All old rows are dropped; with extra items a and b the list becomes [a, b, statusItem].
        dataList.clear();
        if (extraItems != null) {
            Collections.addAll(dataList, extraItems);
        }
        dataList.add(statusItem);
        adapter.notifyDataSetChanged();
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                this,
                1,
                ResourceUtils.getDrawable(R.drawable.alc_home_hl_item_shape_gray_line)
        );
        // No divider is drawn after the final row.
        itemDecoration.setShowLastDivider(false);
        return itemDecoration;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * 是否启用下拉刷新
     */
    protected boolean isRefreshEnabled() {
        return false;
    }

    protected boolean hasMoreData() {
        // With currentPage 3 and lastLoadedPage 2 this returns true; with both at 1 it returns
        // false unless blockTouch is set.
        return blockTouch || currentPage > lastLoadedPage;
    }

    @Override
    public void onLoadMore(LoadMoreCallbacks.LoadMoreContainer loadMoreContainer) {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Only currentPage is reset; lastLoadedPage keeps its value, and the dialog is shown
        // before loadData runs.
        currentPage = 1;
        showLoadingDialog();
        loadData();
    }

    private void setupTouchListener() {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return blockTouch;
            }
        });
    }

    /**
     * Called once from setupRecyclerView with the inner MultiTypeAdapter, before the wrapper is
     * attached to the list.
     */
    @NonNull
    protected abstract void setupAdapter(MultiTypeAdapter<Object> adapter);

    /**
     * Reached from onLoadMore and from onRefresh; stopLoadMore and dismissLoadingDialog end those
     * two loading states.
     */
    protected abstract void loadData();
}
