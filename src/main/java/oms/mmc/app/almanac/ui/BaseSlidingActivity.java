/*
 * Hosts a sliding menu by handing every content, behind-view and secondary-menu call to a
 * SlidingMenuHelper delegate. onCreate creates that delegate and then runs configureSlidingMenu,
 * which sets up the menu and installs three empty FrameLayouts with fixed ids as the main content,
 * the behind content and the secondary menu. Subclasses can then fill those frames by id. View
 * lookup, key-up, post-create and state saving also go through the delegate, so none of the
 * forwarding methods work before this class's onCreate has run.
 */
package oms.mmc.app.almanac.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.slidingmenu.SlidingMenu;
import oms.mmc.app.almanac.slidingmenu.SlidingMenuHelper;

public class BaseSlidingActivity extends AlcBaseActivity {
	/**
	 * Null until onCreate creates it, so any forwarding method called earlier fails with a
	 * NullPointerException.
	 */
	private SlidingMenuHelper slidingDelegate;

	private void configureSlidingMenu() {
		SlidingMenu localSlidingMenu = getSlidingMenu();
		DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
		// The second behind offset is 48% of the screen width; for example, a 1080-pixel-wide
		// screen gives (int) 518.4 = 518 pixels.
		localSlidingMenu.setSecondBehindOffset((int) (0.48D * localDisplayMetrics.widthPixels));
		localSlidingMenu.setFadeDegree(0.48F);
		localSlidingMenu.setShadowWidthRes(R.dimen.almanac_menu_shadow_width);
		localSlidingMenu.setShadowDrawable(R.drawable.almanac_menu_shadow);
		localSlidingMenu.setSecondaryShadowDrawable(R.drawable.almanac_menu_shadow);
		localSlidingMenu.setTouchModeAbove(0);
		localSlidingMenu.setMode(2);

		// Above: almanac day view, behind: month calendar, secondary: menu
		FrameLayout localFrameLayout2 = new FrameLayout(this);
		localFrameLayout2.setBackgroundResource(R.drawable.almanac_bg1);
		localFrameLayout2.setId(R.id.belnetor_container);
		// This calls the overridden setContentView, so the frame is registered with both the
		// window and the delegate.
		setContentView(localFrameLayout2);
		FrameLayout localFrameLayout1 = new FrameLayout(this);
		localFrameLayout1.setId(R.id.yueli_container);
		setBehindContentView(localFrameLayout1);
		FrameLayout menuContainer = new FrameLayout(this);
		menuContainer.setId(R.id.menu_container);
		setSecondaryMenu(menuContainer);
	}

	public void attachBehindView(View view, ViewGroup.LayoutParams params) {
		this.slidingDelegate.setBehindContentView(view, params);
	}

	@Override
	public View findViewById(int paramInt) {
		// Falls back to the delegate only when the normal window lookup returns null.
		View localView = super.findViewById(paramInt);
		if (localView == null)
			return this.slidingDelegate.findViewById(paramInt);
		return localView;
	}

	public SlidingMenu getSlidingMenu() {
		return this.slidingDelegate.getSlidingMenu();
	}

	public void toggleSlidingMenu() {
		this.slidingDelegate.toggle();
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// The delegate must exist before configureSlidingMenu, because that method calls
		// getSlidingMenu and the overridden setContentView.
		this.slidingDelegate = new SlidingMenuHelper(this);
		this.slidingDelegate.onCreate(paramBundle);
		configureSlidingMenu();
	}

	@Override
	public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent) {
		// When no menu is showing, the delegate is skipped. Otherwise it gets the first chance to
		// consume the key, and the default handling runs only if it declines.
		if (!getSlidingMenu().isMenuShowing())
			return super.onKeyUp(paramInt, paramKeyEvent);
		if (this.slidingDelegate.onKeyUp(paramInt, paramKeyEvent))
			return true;
		return super.onKeyUp(paramInt, paramKeyEvent);
	}

	@Override
	public void onPostCreate(Bundle paramBundle) {
		super.onPostCreate(paramBundle);
		this.slidingDelegate.onPostCreate(paramBundle);
	}

	@Override
	protected void onSaveInstanceState(Bundle paramBundle) {
		super.onSaveInstanceState(paramBundle);
		this.slidingDelegate.onSaveInstanceState(paramBundle);
	}

	public void setBehindContentView(View paramView) {
		// -1, -1 is MATCH_PARENT for both width and height.
		attachBehindView(paramView, new ViewGroup.LayoutParams(-1, -1));
	}

	@Override
	public void setContentView(int paramInt) {
		setContentView(getLayoutInflater().inflate(paramInt, null));
	}

	@Override
	public void setContentView(View paramView) {
		setContentView(paramView, new ViewGroup.LayoutParams(-1, -1));
	}

	@Override
	public void setContentView(View paramView, ViewGroup.LayoutParams params) {
		// The window and the delegate get the same view and params, in that order.
		super.setContentView(paramView, params);
		this.slidingDelegate.setContentView(paramView, params);
	}

	public void setSecondaryMenu(View paramView) {
		this.slidingDelegate.setSecondaryMenu(paramView);
	}
}
