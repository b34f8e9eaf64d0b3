/*
 * Wraps a screen's content view in a shared base layout with a top bar, a bottom bar and two ad
 * views, and tracks which of them are shown. onCreate stores the Activity; requestFloatTopView and
 * the other request calls may then set flags; initContentView inflates the layout, finds the child
 * views and applies those flags. Request calls made after inflation change visibility at once.
 * onPause, onResume and onDestroy are passed on to both ad views.
 */
package base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import oms.mmc.R;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.widget.MMCAdSizeView;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

@SuppressLint("NewApi")
public class BaseLayoutDelegate implements BaseLayout {
    public Activity activity;
    public View baseView;
    public ViewGroup containerView;
    public View mainView;
    public MMCTopBarView topBarView;
    public MMCBottomBarView bottomBarView;
    public MMCAdSizeView adSizeView;
    public MMCAdView adView;

    public boolean visible = true;
    /**
     * Defaults: ads, the ad-size view and the top bar are shown, the bottom bar is hidden;
     * initContentView applies these to the inflated views.
     */
    public boolean showAds = true;
    public boolean showAdsSize = true;
    public boolean showTop = true;
    public boolean showBottom = false;
    public boolean firstActivity = false;
    /**
     * Read only in initContentView to choose the layout, so it must be set before that call; a
     * later change does not alter the current layout.
     */
    public boolean floatTopView = false;


    @Override
    public MMCAdView getAdView() {
        return adView;
    }

    /**
     * Searches the inflated base layout and returns null until initContentView has set baseView;
     * the result is cast to the caller's type without a check.
     */
    public <T extends View> T findViewById(int id) {
        if (baseView != null)
            return baseView.findViewById(id);
        return null;
    }

    public View getBaseContainerView() {
        return baseView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public View getMainView() {
        return mainView;
    }

    public MMCTopBarView getTopBarView() {
        return topBarView;
    }

    public MMCBottomBarView getBottomBarView() {
        return bottomBarView;
    }

    public ViewGroup getBottomLayout() {
        // Unlike findViewById, this uses baseView directly, so it throws NullPointerException
        // before initContentView.
        return (ViewGroup) baseView.findViewById(R.id.oms_mmc_bottom_layout);
    }

    /**
     * mainView must be non-null and have no parent, because its background is read and it is added
     * to containerView.
     */
    public void initContentView(View mainView) {
        int layoutId = R.layout.oms_mmc_base_layout;
        if (floatTopView) {
            layoutId = R.layout.oms_mmc_base_layout_float_top;
        }
        baseView = LayoutInflater.from(activity).inflate(layoutId, null);
        this.mainView = mainView;
        topBarView = findViewById(R.id.oms_mmc_bottom_mmtopbarview);
        containerView = findViewById(R.id.oms_mmc_base_container_layout);
        bottomBarView = findViewById(R.id.oms_mmc_bottom_mmbottombarview);
        adView = findViewById(R.id.oms_mmc_bottom_mm_adview);
        adSizeView = findViewById(R.id.oms_mmc_ads_size);

        // The main view's background is moved to the base layout root, and the main view's own
        // copy is cleared so it is not drawn twice.
        Drawable drawable = this.mainView.getBackground();
        if (drawable != null) {
            // setBackground exists from API 16 (Jelly Bean); older devices use the deprecated
            // setBackgroundDrawable.
            if (AndroidVersionUtils.hasJellyBean()) {
                findViewById(R.id.oms_mmc_base_layout).setBackground(drawable);
                this.mainView.setBackground(null);
            } else {
                findViewById(R.id.oms_mmc_base_layout).setBackgroundDrawable(drawable);
                this.mainView.setBackgroundDrawable(null);
            }
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerView.addView(this.mainView, params);
        // Applies the flags set by request calls made before inflation; the shadow view under the
        // top bar follows showTop.
        setViewVisible(adView, showAds);
        setViewVisible(adSizeView, showAdsSize);
        setViewVisible(topBarView, showTop);
        setViewVisible(findViewById(R.id.oms_mmc_top_shadowview), showTop);
        setViewVisible(bottomBarView, showBottom);
    }


    /**
     * Hidden views use GONE so they take no layout space; null views, such as those before
     * initContentView, are ignored.
     */
    public final void setViewVisible(View view, boolean visible) {
        if (view != null)
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false when there is no top bar yet, e.g. before initContentView, so the caller can
     * tell that the title was not set.
     */
    public boolean setTitle(CharSequence str) {
        if (this.topBarView != null) {
            this.topBarView.getTopTextView().setText(str);
            return true;
        }
        return false;
    }

    /**
     * Same as above, but takes a string resource id.
     */
    public boolean setTitle(int rid) {
        if (this.topBarView != null) {
            this.topBarView.getTopTextView().setText(rid);
            return true;
        }
        return false;
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    /**
     * The ad views exist only after initContentView, so these lifecycle calls do nothing before
     * it.
     */
    public void onDestroy() {
        if (adView != null) {
            adView.onDestroy();
        }
        if (adSizeView != null) {
            adSizeView.onDestroy();
        }
    }

    public void onPause() {
        if (adView != null) {
            adView.onPause();
        }
        if (adSizeView != null) {
            adSizeView.onPause();
        }
    }

    public void onResume() {
        if (adView != null) {
            adView.onResume();
        }
        if (adSizeView != null) {
            adSizeView.onResume();
        }
    }

    @Override
    public void requestFloatTopView(boolean isFloatTopView) {
        this.floatTopView = isFloatTopView;
    }

    /**
     * Stores the flag for a later initContentView and also updates the view if it already exists;
     * the other request methods below work the same way.
     */
    @Override
    public void requestAds(boolean showAds) {
        this.showAds = showAds;
        setViewVisible(adView, showAds);
    }

    @Override
    public void requestAdsSize(boolean showAdsSize) {
        this.showAdsSize = showAdsSize;
        setViewVisible(adSizeView, showAdsSize);
    }

    @Override
    public void requestTopView(boolean showTop) {
        // The top shadow view is kept in step with the top bar.
        this.showTop = showTop;
        setViewVisible(topBarView, showTop);
        View shadowView = findViewById(R.id.oms_mmc_top_shadowview);
        setViewVisible(shadowView, showTop);
    }

    @Override
    public void requestBottomView(boolean showBottom) {
        this.showBottom = showBottom;
        setViewVisible(bottomBarView, showBottom);
    }

    @Override
    public boolean isFirstActivity() {
        return this.firstActivity;
    }


    @Override
    public void setFirstActivity(boolean first) {
        this.firstActivity = first;
    }


    @Override
    public boolean isShowAdsView() {
        return showAds;
    }

    @Override
    public boolean isShowAdsSizeView() {
        return showAdsSize;
    }

    @Override
    public boolean isShowTopView() {
        return showTop;
    }

    @Override
    public boolean isShowBottomView() {
        return showBottom;
    }
}
