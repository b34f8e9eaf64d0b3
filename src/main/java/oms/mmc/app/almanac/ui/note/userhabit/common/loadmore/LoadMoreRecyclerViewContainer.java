/*
 * Load-more container wrapping a RecyclerView. After inflation it finds the first RecyclerView
 * child and attaches a scroll listener whose onLoadMore forwards to the base class's
 * onReachBottom. When the base class shows or hides the load-more view, this class passes that
 * view, or null, to the LoadMoreAdapter given through setRecyclerViewAdapter. If no adapter has
 * been set by then, those calls do nothing.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.loadmore;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import oms.mmc.listener.OnRecyclerLoadMoreListener;

/**
 * 上拉更多
 */
public class LoadMoreRecyclerViewContainer extends LoadMoreContainerBase {

    /**
     * 资源的RecyclerView的引用
     */
    private RecyclerView recyclerView;
    /**
     * 资源的RecyclerView的Adapter
     */
    private LoadMoreAdapter adapter;

    public LoadMoreRecyclerViewContainer(Context context) {
        super(context);
    }

    public LoadMoreRecyclerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRecyclerViewAdapter(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only after the XML children exist, so the RecyclerView must be declared inside this
        // container in the layout. A RecyclerView added later in code gets no scroll listener.
        bindScrollListener();
    }

    private void bindScrollListener() {
        // A null result, or a child that is not a RecyclerView, means no listener is attached, and
        // scrolling never triggers onReachBottom.
        Object targetView = findContentView();
        if (targetView == null || !(targetView instanceof RecyclerView)) {
            return;
        }
        recyclerView = (RecyclerView) findContentView();
        recyclerView.addOnScrollListener(new OnRecyclerLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadMoreRecyclerViewContainer.this.onReachBottom();
            }
        });
    }

    @Override
    protected void onLoadMoreShown(View loadMoreView) {
        if (adapter != null) {
            adapter.setLoadMoreView(loadMoreView);
        }
    }

    @Override
    protected void onLoadMoreHidden(View loadMoreView) {
        if (adapter != null) {
            adapter.setLoadMoreView(null);
        }
    }

    /**
     * Scans direct children in order, stops at the first RecyclerView and stores it in the field.
     * A RecyclerView nested deeper in the tree is not found, and the method returns null.
     */
    @Override
    protected Object findContentView() {
        View targetView = null;
        int index = 0;
        while (true) {
            if (index >= getChildCount()) {
                break;
            }
            View child = getChildAt(index);
            if (child instanceof RecyclerView) {
                targetView = child;
                break;
            }
            index++;
        }
        RecyclerView recyclerView = null;
        if (targetView != null) {
            this.recyclerView = (RecyclerView) targetView;
            recyclerView = this.recyclerView;
        }
        return recyclerView;
    }
}
