/*
 * Base fragment whose content view comes from the subclass's getFragmentView and whose top and
 * bottom bars belong to the host activity. When the host is a BaseLayout, onActivityCreated hands
 * its title view, right button and bottom bar to the hooks setupTitle, g and d, which do nothing
 * unless overridden. isShowTopView asks a BaseLayout host first and falls back to the support
 * ActionBar, while requestTopView uses only the ActionBar. The bottom bar calls go only to a
 * BaseLayout host. Any other host, or none, gives false, null or no change.
 */
package oms.mmc.app.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import base.BaseLayout;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;


/**
 * 页面 Fragment：子类在 getFragmentView 中给出自己的内容，顶部栏是所在页面的 ActionBar
 */
public abstract class BaseMMCFragment extends BaseFragment {

    /**
     * Called from onCreateView with the same arguments; the returned view becomes the fragment's
     * view.
     */
    public abstract View getFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getFragmentView(inflater, container, savedInstanceState);
    }

    /**
     * 显示或隐藏所在页面的顶部栏；所在页面没有 ActionBar 时不做处理
     */
    public void requestTopView(boolean visible) {
        FragmentActivity activity = getActivity();
        // A detached fragment has a null activity, which fails this check, so the call does
        // nothing.
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * 是否请求广告；广告 SDK 不出广告，两种回答都不改变页面
     */
    public void requestAds(boolean show) {
    }

    /**
     * 是否显示公司版本的广告位；广告 SDK 不出广告，两种回答都不改变页面
     */
    public void requestAdsSize(boolean show) {
    }

    /**
     * 所在页面的 Application（应用里是 MMCApplication）；未附着到页面时为 null
     */
    public Application getMMCApplication() {
        FragmentActivity activity = getActivity();
        return activity == null ? null : activity.getApplication();
    }

    /**
     * 所在页面是 BaseLayout（带顶部栏、底部栏）时，把标题、顶部栏右边的按钮和底部栏交给 Fragment 设置
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof BaseLayout) {
            MMCTopBarView topBarView = ((BaseLayout) getActivity()).getTopBarView();
            // A BaseLayout may return no top bar; then neither the title hook nor the right button
            // hook runs.
            if (topBarView != null) {
                setupTitle(topBarView.getTopTextView());
                g(topBarView.getRightButton());
            }
            // Goes through getBottomBarView, so a subclass overriding it changes which bar d
            // receives.
            MMCBottomBarView bottomBarView = getBottomBarView();
            if (bottomBarView != null) {
                d(bottomBarView);
            }
        }
    }

    /**
     * 页面名（统计用）
     */
    public String getFragmentName() {
        // The runtime class name, so each subclass reports its own name.
        return getClass().getSimpleName();
    }

    /**
     * 设置顶部栏的标题
     */
    public void setupTitle(TextView titleView) {
    }

    /**
     * 设置底部栏
     */
    public void d(MMCBottomBarView bottomBarView) {
    }

    /**
     * 设置顶部栏右边的按钮
     */
    public void g(Button rightButton) {
    }

    /**
     * 顶部栏是否显示：所在页面是 BaseLayout 时问它，否则看 ActionBar
     */
    public boolean isShowTopView() {
        FragmentActivity activity = getActivity();
        // A host that is a BaseLayout answers even if it also has an ActionBar.
        if (activity instanceof BaseLayout) {
            return ((BaseLayout) activity).isShowTopView();
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            // No ActionBar counts as hidden.
            return actionBar != null && actionBar.isShowing();
        }
        return false;
    }

    /**
     * 底部栏是否显示；所在页面没有底部栏时为 false
     */
    public boolean isShowBottomView() {
        FragmentActivity activity = getActivity();
        // False for hosts that are not BaseLayout, including when the fragment is detached.
        return activity instanceof BaseLayout && ((BaseLayout) activity).isShowBottomView();
    }

    /**
     * 所在页面的底部栏；没有时为 null
     */
    public MMCBottomBarView getBottomBarView() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseLayout ? ((BaseLayout) activity).getBottomBarView() : null;
    }

    /**
     * 显示或隐藏所在页面的底部栏；所在页面没有底部栏时不做处理
     */
    public void requestBottomView(boolean visible) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseLayout) {
            ((BaseLayout) activity).requestBottomView(visible);
        }
    }
}
