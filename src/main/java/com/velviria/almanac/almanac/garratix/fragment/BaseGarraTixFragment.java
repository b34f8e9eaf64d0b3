/*
 * Base for screens that host a bottom bar and navigation. Each add or replace request goes to
 * FragmentHelper along with the host activity. The bottom bar is built at most once per instance,
 * guarded by bottomViewAdded. Either requestBottomView overload leads to setupBottomView or
 * setupBottomViewWithFlag, which check isShowBottomView before handing the bar to FragmentHelper
 * with this fragment as the listener. Root-view touches are consumed, and the bottom-bar click
 * callbacks either open other screens or do nothing.
 */
package com.velviria.almanac.almanac.garratix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.base.AlmanacApplication;

import helper.FragmentHelper;

import listener.BottomBarListener;

import oms.mmc.app.fragment.BaseMMCFragment;
import oms.mmc.util.AlbumUtils;
import oms.mmc.widget.MMCBottomBarView;

import com.velviria.lamandys.liba_datapick.EventTracker;

/**
 * Base for the garratix screens. Navigation and bottom-bar clicks are routed through
 * FragmentHelper to the host activity.
 */
public abstract class BaseGarraTixFragment extends BaseMMCFragment implements FragmentHelper.NavigationListener, BottomBarListener {

    /**
     * Set just before FragmentHelper builds the bar; once it is true, no later bottom-bar setup
     * call rebuilds it for this instance.
     */
    public boolean bottomViewAdded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAds(false);
        requestAdsSize(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View super_view = super.onCreateView(inflater, container, savedInstanceState);
        // 拦截点击事件
        super_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch that reaches the root and that no child
                // handled, so it does not fall through to views lying beneath this fragment.
                return true;
            }
        });
        return super_view;
    }

    @Override
    public abstract String getFragmentName();

    public void setupBottomViewWithFlag(MMCBottomBarView bottomBarView, boolean hasMine) {
        if (isShowBottomView() && !bottomViewAdded) {
            bottomViewAdded = true;
            FragmentHelper.setupBottomBarView(getActivity(), getFragmentName(), bottomBarView, hasMine, this);
        }
    }

    @Override
    public void requestBottomView(final boolean show) {
        super.requestBottomView(show);
        if (show && !bottomViewAdded) {
            // With no bar available, the method returns before the flag is set, so a later call
            // can still build the bar.
            if (getBottomBarView() == null) return;
            setupBottomView(getBottomBarView());
        }
    }

    public void requestBottomView(final boolean show, final boolean hasMine) {
        super.requestBottomView(show);
        if (show && !bottomViewAdded) {
            if (getBottomBarView() == null) return;
            // Same flow as the one-argument form, except that hasMine is passed on to
            // FragmentHelper.
            setupBottomViewWithFlag(getBottomBarView(), hasMine);
        }
    }

    @Override
    public void setupBottomView(MMCBottomBarView bottomBarView) {
        if (isShowBottomView() && !bottomViewAdded) {
            bottomViewAdded = true;
            FragmentHelper.setupBottomBarView(getActivity(), getFragmentName(), bottomBarView, this);
        }
    }
    @Override
    public void setupTopRight(Button btnRight) {
        super.setupTopRight(btnRight);
        FragmentHelper.setupTopRightBottom(getActivity(), btnRight);
    }

    @Override
    public void addFragment(Fragment fragment) {
        this.addFragment(fragment, null);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        this.replaceFragment(fragment, null);
    }

    @Override
    public void addFragment(Fragment fragment, String fragmentName) {
        FragmentHelper.addFragment(getActivity(), fragment, fragmentName);
    }

    @Override
    public void replaceFragment(Fragment fragment, String fragmentName) {
        FragmentHelper.replaceFragment(getActivity(), fragment, fragmentName);
    }

    @Override
    public void onClickInfo() {
        AlbumUtils.goLingJiMiaoXun(getActivity());
    }

    @Override
    public void onClickMark() {
        AlbumUtils.getGmShareUrl(getActivity());
    }

    @Override
    public void onClickShop() {
        Intent intent = new Intent();
        intent.setClassName(getActivity(), "oms.mmc.mall.shop.MallShopMainActivity");
        intent.putExtra("POSITION", 0);
        try {
            // The shop activity is addressed only by its class name. If it cannot be started, the
            // exception path opens the market page instead, using the channel read by
            // EventTracker.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            AlbumUtils.goLingJiMarket(getActivity(), EventTracker.getUmengChannel(getActivity()));
        }
    }

    @Override
    public void onClickFuYun() {

    }

    @Override
    public void onClickShortcut() {

    }

    @Override
    public void onClickElrevan() {
    }


    public AlmanacApplication getAlcApplication() {
        // The cast throws ClassCastException if the host's Application is not an
        // AlmanacApplication, and getActivity must be non-null here.
        return (AlmanacApplication) getActivity().getApplication();
    }

    public String getPluginPackageName() {
        return null;
    }
}
