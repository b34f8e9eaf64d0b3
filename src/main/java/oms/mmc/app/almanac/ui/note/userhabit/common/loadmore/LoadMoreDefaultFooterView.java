/*
 * Footer for load-more lists. It inflates one layout holding four child groups (waiting, loading,
 * failed, at end) and shows one of them for each callback from a LoadMoreContainer. Each of
 * onWaitToLoad, onLoading, onLoadFail and a non-empty onLoadFinish maps to a state number passed
 * to setState, which also makes the footer itself visible. A finished load with empty set hides
 * the whole footer instead.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreUIHandler;

/**
 * 上拉加载的footer
 */
public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreUIHandler {

    // 待取数据的状态
    private ViewGroup waitView;
    // 正在取数据的状态
    private ViewGroup loadingView;
    // 加载数据失败的状态
    private ViewGroup failView;
    // 加载数据成功，已经到底的状态
    private ViewGroup endView;
    
    public LoadMoreDefaultFooterView(Context context) {
        super(context);
        initViews();
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Called from every constructor, so the four groups are found before any callback arrives. If
     * an id is missing from alc_load_more_default_view, findViewById returns null and setState
     * then throws a NullPointerException.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.alc_load_more_default_view, this);
        waitView = (ViewGroup) findViewById(R.id.load_more_load_wait_view);
        loadingView = (ViewGroup) findViewById(R.id.load_more_loading_view);
        failView = (ViewGroup) findViewById(R.id.load_more_load_fail_view);
        endView = (ViewGroup) findViewById(R.id.load_more_load_end_view);
    }

    /**
     * 未退出之前，只有一种状态能够显示
     * 1: 待加载, 2: 加载中, 3: 加载失败, 4: 已到底
     */
    private void setState(@MaskState int maskState) {
        // Needed because an empty onLoadFinish sets the whole footer to GONE. Without this line, a
        // later state would change children inside a view that stays hidden.
        setVisibility(View.VISIBLE);
        // Example: state 3 makes only failView visible and sets the other three to GONE, so they
        // take no space in the RelativeLayout.
        waitView.setVisibility(maskState == 1 ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(maskState == 2 ? View.VISIBLE : View.GONE);
        failView.setVisibility(maskState == 3 ? View.VISIBLE : View.GONE);
        endView.setVisibility(maskState == 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onWaitToLoad(LoadMoreContainer container) {
        setState(1);
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        setState(2);
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty) {
        // An empty result hides the footer instead of showing the end view; the next setState call
        // makes it visible again.
        if (empty) {
            setVisibility(View.GONE);
        } else {
            setState(4);
        }
    }

    @Override
    public void onLoadFail(LoadMoreContainer container) {
        setState(3);
    }

    /**
     * Marker kept only in source on setState's argument. It lists no allowed values, so nothing
     * checks that callers pass 1 to 4; any other number hides all four groups.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MaskState {
    }
}
