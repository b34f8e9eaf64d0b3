/*
 * A base activity on SupportActivity that forwards its context services and its screen layout to
 * two delegates. activityDelegate supplies the application, the version helper, event reporting
 * and pause/resume reporting. viewDelegate owns the top bar, bottom bar and ad views and wraps the
 * content. Every setContentView overload ends in the three-argument one, which hands the view to
 * viewDelegate, sets the delegate's base container as the real content and then passes the bars to
 * the overridable hooks. useFragment decides whether pause and resume also report this activity's
 * class name.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import base.ActivityContext;
import base.ActivityContextImpl;
import base.BaseLayout;
import base.BaseLayoutDelegate;

import me.yokeyword.fragmentation.SupportActivity;

import oms.mmc.app.MMCApplication;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

import version.VersionHelper;

import analytics.Analytics;

public class BaseSupportMmcActionBarActivity extends SupportActivity implements ActivityContext, BaseLayout {

    /**
     * Both delegates are created with the activity, receive it in onCreate and are used by every
     * lifecycle callback below.
     */
    public ActivityContextImpl activityDelegate = new ActivityContextImpl();
    public BaseLayoutDelegate viewDelegate = new BaseLayoutDelegate();

    /**
     * Returns the same value as isShowAdsView.
     */
    public boolean isShowingAdsView() {
        return viewDelegate.isShowAdsView();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public MMCApplication getMMCApplication() {
        return activityDelegate.getMMCApplication();
    }

    @Override
    public VersionHelper getVersionHelper() {
        return activityDelegate.getVersionHelper();
    }

    @Override
    public boolean isShowTopView() {
        return viewDelegate.isShowTopView();
    }

    @Override
    public boolean isShowBottomView() {
        return viewDelegate.isShowBottomView();
    }

    @Override
    public boolean isShowAdsView() {
        return viewDelegate.isShowAdsView();
    }

    @Override
    public boolean isShowAdsSizeView() {
        return viewDelegate.isShowAdsSizeView();
    }

    @Override
    public boolean isFirstActivity() {
        return viewDelegate.isFirstActivity();
    }

    @Override
    public void setFirstActivity(boolean isfirst) {
        viewDelegate.setFirstActivity(isfirst);
    }

    @Override
    public void requestFloatTopView(boolean isTransparent) {
        viewDelegate.requestFloatTopView(isTransparent);
    }

    @Override
    public void requestTopView(boolean istranbar) {
        viewDelegate.requestTopView(istranbar);
    }

    @Override
    public void requestBottomView(boolean isbarhide) {
        viewDelegate.requestBottomView(isbarhide);
    }

    @Override
    public void requestAds(boolean isrequestad) {
        viewDelegate.requestAds(isrequestad);
    }

    @Override
    public void requestAdsSize(boolean isshowadssize) {
        viewDelegate.requestAdsSize(isshowadssize);
    }

    @Override
    public MMCTopBarView getTopBarView() {
        return viewDelegate.getTopBarView();
    }

    @Override
    public MMCBottomBarView getBottomBarView() {
        return viewDelegate.getBottomBarView();
    }

    @Override
    public MMCAdView getAdView() {
        return viewDelegate.getAdView();
    }

    @Override
    public ViewGroup getBottomLayout() {
        // findViewById returns null when the current content has no view with this id.
        return (ViewGroup) findViewById(R.id.oms_mmc_bottom_layout);
    }

    /**
     * These hooks are empty by default and run from initTopAndBottomBars on every setContentView
     * call.
     */
    public void initTopBarView(MMCTopBarView mmcTopBarView) {
    }

    public void initBottomBarView(MMCBottomBarView mmcBottomBarView) {
    }

    public void setTopTitleView(TextView topTextView) {

    }

    public void setRightButton(Button rightButton) {

    }

    /**
     * The default back button finishes the activity; an override that does not call super drops
     * that listener.
     */
    public void setLeftBackButton(Button backButton) {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Hands the delegate's top and bottom bars and their views to the subclass hooks.
     */
    public final void initTopAndBottomBars() {
        // topBarView is dereferenced below, so the delegate must have a top bar by the time
        // setContentView runs; bottomBarView is passed on unchecked.
        MMCTopBarView topBarView = viewDelegate.getTopBarView();
        MMCBottomBarView bottomBarView = viewDelegate.getBottomBarView();
        this.initTopBarView(topBarView);
        this.initBottomBarView(bottomBarView);
        this.setTopTitleView(topBarView.getTopTextView());
        this.setLeftBackButton(topBarView.getLeftButton());
        this.setRightButton(topBarView.getRightButton());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activityDelegate, the push statistics call and viewDelegate, in that order, each run
        // after the platform onCreate; only viewDelegate receives savedInstanceState.
        activityDelegate.onCreate(this);
        Analytics.umengPushStatistics(this);
        viewDelegate.onCreate(this, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewDelegate.onPause();
        // When useFragment is true only the activity-level pause is reported; otherwise the local
        // class name is reported as a page pause first.
        if (useFragment()) {
            activityDelegate.onPause();
            return;
        }

        activityDelegate.onFragmentPause(getLocalClassName());
        activityDelegate.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewDelegate.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        viewDelegate.onResume();
        if (useFragment()) {
            activityDelegate.onResume();
            return;
        }
        // Mirrors onPause: the page resume under the local class name is skipped when useFragment
        // returns true.
        activityDelegate.onFragmentResume(getLocalClassName());
        activityDelegate.onResume();
    }

    @Override
    public void onEvent(Object eventType) {
        activityDelegate.onEvent(eventType);
    }

    @Override
    public void onEvent(Object eventType, HashMap<String, String> params) {
        activityDelegate.onEvent(eventType, params);
    }

    @Override
    public void onEvent(Object eventType, String params) {
        activityDelegate.onEvent(eventType, params);
    }

    /**
     * Returns false by default, so the local class name is reported on every pause and resume
     * unless a subclass returns true.
     */
    public boolean useFragment() {
        return false;
    }


    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout root's own layout params, so the next
        // overload supplies MATCH_PARENT for width and height.
        setContentView(this.getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // The delegate gets the view before its base container is fetched and set as content, so
        // layoutParams apply to that container, not to the view; the bar hooks run last and run
        // again on every later call.
        viewDelegate.initContentView(view);
        super.setContentView(viewDelegate.getBaseContainerView(), layoutParams);
        initTopAndBottomBars();
    }

    @Override
    public void setTitle(CharSequence title) {
        // The platform title is set only when the delegate's setTitle returns false.
        if (!viewDelegate.setTitle(title))
            super.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        // Same fallback for a string resource id.
        if (!viewDelegate.setTitle(titleId))
            super.setTitle(titleId);
    }
}
