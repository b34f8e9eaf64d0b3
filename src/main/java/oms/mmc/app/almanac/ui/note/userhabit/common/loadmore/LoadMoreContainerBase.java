/*
 * Keeps the paging state of a container: whether a load is running, whether more pages exist and
 * whether reaching the bottom should load by itself. Subclasses supply the list, attach and detach
 * the footer, and call onReachBottom. That call starts at most one load at a time, and it stays
 * blocked until the caller reports back with loadMoreFinish or loadMoreError. The footer, when
 * used, is also the UI handler, so its display follows each state change.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 加载更多容器的公共部分：子类找到列表，滑到底部时调用 onReachBottom，并负责把 footer 挂到列表上
 */
public abstract class LoadMoreContainerBase extends FrameLayout implements LoadMoreContainer {

    private LoadMoreUIHandler uiHandler;
    private LoadMoreHandler loadMoreHandler;
    private View footerView;

    /**
     * Loads start on their own at the bottom unless a caller sets this to false.
     */
    private boolean autoLoadMore = true;
    /**
     * True from the start of a load until the caller reports back; while it is true, further
     * bottom events are ignored.
     */
    private boolean loading;
    /**
     * Starts as true so the first bottom event can load; it becomes false only through
     * loadMoreFinish(false).
     */
    private boolean hasMore = true;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 容器里的列表
     */
    protected abstract Object findContentView();

    protected abstract void onLoadMoreShown(View loadMoreView);

    protected abstract void onLoadMoreHidden(View loadMoreView);

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    public void useDefaultFooter() {
        LoadMoreDefaultFooterView footer = new LoadMoreDefaultFooterView(getContext());
        // Starts hidden; the UI handler callbacks decide when it appears.
        footer.setVisibility(GONE);
        if (footerView != null) {
            // The old footer is detached first, so the list never has two footers.
            onLoadMoreHidden(footerView);
        }
        footerView = footer;
        uiHandler = footer;
        onLoadMoreShown(footer);
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    /**
     * 滑到了底部：自动加载时直接加载，否则 footer 显示为待加载
     */
    protected void onReachBottom() {
        // Ignores the event while a load is running or after the last page; for example, after
        // loadMoreFinish(false) nothing loads again until loadMoreFinish(true) is called.
        if (loading || !hasMore) {
            return;
        }
        if (autoLoadMore) {
            // Set before the handler runs, so a bottom event during the call cannot start a second
            // load.
            loading = true;
            if (uiHandler != null) {
                uiHandler.onLoading(this);
            }
            if (loadMoreHandler != null) {
                loadMoreHandler.onLoadMore(this);
            }
        } else if (uiHandler != null) {
            // In manual mode the footer only shows that more can be loaded, and no load starts.
            uiHandler.onWaitToLoad(this);
        }
    }

    @Override
    public void loadMoreFinish(boolean hasMore) {
        // Both flags are updated even with no UI handler, so paging keeps working without a
        // footer.
        loading = false;
        this.hasMore = hasMore;
        if (uiHandler == null) {
            return;
        }
        if (hasMore) {
            uiHandler.onWaitToLoad(this);
        } else {
            // Always reports false for empty, even when this load returned nothing.
            uiHandler.onLoadFinish(this, false);
        }
    }

    @Override
    public void loadMoreError() {
        // hasMore is left unchanged, so the next bottom event retries the same load.
        loading = false;
        if (uiHandler != null) {
            uiHandler.onLoadFail(this);
        }
    }
}
