/*
 * List fragment with pull-to-refresh, a load-more footer and paging on scroll. onViewCreated finds
 * the refresh layout and the empty and error views, and a tap on the error view triggers
 * onRefresh. onActivityCreated hides the footer, which also turns off load-more, and then wires
 * the scroll and refresh listeners. When scrolling stops with the footer as the last visible row,
 * and load-more is on and no load is running, loadNextPage is called with currentPage.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.almanac.base.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshLayout;

import app.scroll3.ChildScrollChecker;

/**
 * 带有下拉刷新的listview的BaseFragment。
 *
 * 使用方法：<br/>
 * 1. 继承此类。<br/>
 * 2. 在你的fragment的xml中定义一个alc_base_listview并且id=alc_base_listview，此BaseListFragment会自动去取id都对应的控件，如果没有会抛出异常。
 * 3. 调用getListView()方法获取ListView来配置你的其他属性。
 *
 */

public abstract class AlcBasePTRListFragment<T> extends AlcBaseListFragment<T>
        implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, View.OnClickListener {

    /**
     * Found under R.id.alc_base_swipelayout; its refresh handler decides child scrolling against
     * the list.
     */
    public RefreshLayout mSwipeRefreshLayout;

    /**
     * Set in createFooterView, which the parent's onViewCreated calls, so it exists before
     * setFooterHidden runs in onActivityCreated.
     */
    public View footerMoreView;
    public View emptyView;
    public View errorView;

    /**
     * Passed to loadNextPage as it stands; nothing in this class changes it.
     */
    public int currentPage = 1; // 默认的起始页码为1
    public int initialPage = 1;

    /**
     * Set to true before loadNextPage is called; nothing in this class clears it, so no further
     * page loads start until a subclass sets it back to false.
     */
    public boolean loading = false;
    public boolean loadMoreEnabled = true;

    /***
     * 当有下一页的时候，需要动态的显示和隐藏footer
     * @param hidden 是否隐藏footer
     */
    public void setFooterHidden(boolean hidden) {
        // INVISIBLE keeps the footer's space in the list, and hiding it also stops further page
        // loads.
        footerMoreView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        loadMoreEnabled = !hidden;
    }

    /**
     * 您需要设置 R.id.alc_base_listview 的id
     */
    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_base_listview_ptr, null);
    }

    @Override
    public View createFooterView(ListView listView, LayoutInflater inflater) {
        footerMoreView = inflater.inflate(R.layout.alc_base_listview_footer_more, null);
        return footerMoreView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwipeRefreshLayout = (RefreshLayout) view.findViewById(R.id.alc_base_swipelayout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.oms_mmc_red));
        emptyView = view.findViewById(R.id.alc_base_emptyview);
        errorView = view.findViewById(R.id.alc_base_errorview);
        // errorView is dereferenced without a check, so the layout must contain
        // R.id.alc_base_errorview.
        errorView.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paging starts off; a subclass calls setFooterHidden(false) once it knows a next page
        // exists.
        setFooterHidden(true);
        getListView().setOnScrollListener(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshHandler(new ChildScrollChecker(), getListView());
    }

    public abstract void loadNextPage(AbsListView view, int page);

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.alc_base_errorview) {
            // Tapping the error view runs the same path as a pull-to-refresh.
            onRefresh();
        }
    }

    @Override
    public void onReleaseView(View view, T item) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle state is checked, so a load starts after scrolling stops, not while the
        // list is moving.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (!loading && loadMoreEnabled) {
                try {
                    // The footer is the list's last row, so a match means the user has reached the
                    // end; any exception from the position lookup is ignored and no page is
                    // loaded.
                    if (view.getLastVisiblePosition() == view.getPositionForView(footerMoreView)) {
                        loading = true;
                        loadNextPage(view, currentPage);
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
