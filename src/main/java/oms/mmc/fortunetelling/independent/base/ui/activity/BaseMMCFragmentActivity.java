/*
 * Wraps each screen's content in a container supplied by a BaseLayoutDelegate, which also provides
 * a top bar, a bottom bar and an ad view, and forwards the lifecycle callbacks and the BaseLayout
 * show/hide requests to that delegate. Every setContentView overload ends in the three-argument
 * one. It gives the view to the delegate, installs the delegate's container as the real content,
 * and then runs initBarViews, which passes the bars to overridable hook methods. The top bar and
 * its children are used without null checks, so they must exist by the time setContentView runs.
 */
package oms.mmc.fortunetelling.independent.base.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import base.BaseLayout;
import base.BaseLayoutDelegate;

import me.yokeyword.fragmentation.SupportActivity;

import oms.mmc.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class BaseMMCFragmentActivity extends SupportActivity implements BaseLayout {
    /**
     * Holds the container, bars and ad view; every BaseLayout method below forwards to it except
     * getBottomLayout, which searches the view tree by id.
     */
    public BaseLayoutDelegate delegate = new BaseLayoutDelegate();

    public Activity getActivity() {
        return this;
    }

    @Override
    public void setContentView(int layoutResId) {
        // With a null parent, the root element's XML layout attributes are dropped; the next
        // overload supplies MATCH_PARENT params instead.
        setContentView(getLayoutInflater().inflate(layoutResId, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Order matters: the delegate must wrap the view before its container is installed, and
        // the bar hooks run only after the container is attached.
        delegate.initContentView(view);
        super.setContentView(delegate.getBaseContainerView(), params);
        initBarViews();
    }

    @Override
    public void setTitle(CharSequence title) {
        // When the delegate returns false, the framework's own title is set instead.
        if (!delegate.setTitle(title)) {
            super.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (!delegate.setTitle(titleId)) {
            super.setTitle(titleId);
        }
    }

    @Override
    public void setFirstActivity(boolean firstActivity) {
        delegate.setFirstActivity(firstActivity);
    }

    @Override
    public boolean isFirstActivity() {
        return delegate.isFirstActivity();
    }

    /**
     * Hooks run in a fixed order: top bar, bottom bar, title text, left button, right button.
     * Unlike the others, the left button gets a default back action, which subclasses can replace
     * by overriding bindLeftButton.
     */
    private void initBarViews() {
        /*
         * 顶部TopBar和底部Bottom
         */
        MMCTopBarView topView = delegate.getTopBarView();
        MMCBottomBarView bottomView = delegate.getBottomBarView();
        onTopBarReady(topView);
        onBottomBarReady(bottomView);
        onTitleViewReady(topView.getTopTextView());
        bindLeftButton(topView.getLeftButton());
        onRightButtonReady(topView.getRightButton());
    }

    public void bindLeftButton(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popBackStackImmediate returns true when a fragment transaction was popped. Only
                // when the back stack is empty does the click fall through to onBackPressed.
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    onBackPressed();
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is set up after the framework's onCreate and is given this activity.
        delegate.onCreate(this,savedInstanceState);
    }

    /**
     * Empty hook; subclasses override it to style the bar once it exists.
     */
    public void onTopBarReady(MMCTopBarView view) {

    }

    public void onBottomBarReady(MMCBottomBarView mmcBottomBarView) {

    }

    public void onTitleViewReady(TextView view) {

    }

    public void onRightButtonReady(Button rightButton) {

    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    public boolean isShowAdsSizeView() {
        return delegate.isShowAdsSizeView();
    }

    @Override
    public boolean isShowAdsView() {
        return delegate.isShowAdsView();
    }

    /**
     * Same result as isShowAdsView.
     */
    public boolean isShowingAdsView() {
        return delegate.isShowAdsView();
    }

    @Override
    public boolean isShowBottomView() {
        return delegate.isShowBottomView();
    }

    @Override
    public boolean isShowTopView() {
        return delegate.isShowTopView();
    }

    @Override
    public MMCTopBarView getTopBarView() {
        return delegate.getTopBarView();
    }

    @Override
    public MMCBottomBarView getBottomBarView() {
        return delegate.getBottomBarView();
    }

    @Override
    public ViewGroup getBottomLayout() {
        // Returns null before setContentView or if the installed layout has no view with this id.
        return (ViewGroup) findViewById(R.id.oms_mmc_bottom_layout);
    }

    @Override
    public void requestAds(boolean show) {
        delegate.requestAds(show);
    }

    @Override
    public void requestBottomView(boolean show) {
        delegate.requestBottomView(show);
    }

    @Override
    public void requestTopView(boolean show) {
        delegate.requestTopView(show);
    }

    @Override
    public void requestAdsSize(boolean expand) {
        delegate.requestAdsSize(expand);
    }

    @Override
    public void requestFloatTopView(boolean show) {
        delegate.requestFloatTopView(show);
    }

    @Override
    public MMCAdView getAdView() {
        return delegate.getAdView();
    }
}
