/*
 * Base activity that prepares the support action bar and a wait dialog for its subclasses.
 * onCreate first calls the base-class request methods with false and stores the action bar. It
 * then enables the home/up button and builds waitDialogManager from the factory that
 * onWaitDialogFactoryReady returns. Next it reads the isGm flag from the application context, and
 * last it hands any intent extras to handleIntentExtras. The bar setters and the wait-dialog
 * methods all use the actionBar and waitDialogManager fields, which are set only in onCreate, so
 * subclasses must not call them before super.onCreate has run.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import app.gm.GmStatus;

import com.talvavan.elrevan.lib.system.ui.activity.BaseSupportMmcActionBarActivity;

import app.mvp.WaitDialogController;

import waitcontrol.WaitDialogManager;

import waitfactory.DefaultWaitDialogFactory;
import waitfactory.WaitDialogFactory;

public class ElreVanBaseActionBarActivity extends
		BaseSupportMmcActionBarActivity implements WaitDialogController {
	public ActionBar actionBar;
	public WaitDialogManager waitDialogManager;
	
	/**
	 * Starts as true and stays true unless the application context implements GmStatus, in which
	 * case onCreate copies its isGm value.
	 */
	public boolean isGm = true;

	@Override
	public void hideWaitDialog() {
		waitDialogManager.getWaitIml().hideWaitDialog();

	}

	/**
	 * Subclass hook that does nothing here. It is called as the last step of onCreate, and only
	 * when both the intent and its extras are non-null, so by then the bar, the wait dialog and
	 * isGm are already set up.
	 */
	public void handleIntentExtras(Bundle extras) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestTopView(false);
		requestFloatTopView(false);
		requestAds(false);
		// Every bar setter in this class dereferences this field directly, so they all rely on
		// getSupportActionBar returning a bar at this point.
		actionBar = getSupportActionBar();
		setDisplayHomeAsUpEnabled(true);
		setDisplayShowHomeEnabled(true);
		setHomeButtonEnabled(true);
		// The factory method runs inside onCreate, so an override must not depend on fields that
		// the subclass assigns later in its own onCreate.
		waitDialogManager = onWaitDialogFactoryReady().madeWaitDialogController(
				this);
		Context context = getActivity().getApplicationContext();
		if(context instanceof GmStatus){
			isGm =  ((GmStatus) context).isGm();
		}

		if (getIntent() != null && getIntent().getExtras() != null) {
			handleIntentExtras(getIntent().getExtras());
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home/up item closes this activity with finish() rather than navigating to a parent
		// activity; every other item goes to the base class.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Override point for a different wait-dialog factory; the default factory is created fresh on
	 * each call.
	 */
	public WaitDialogFactory onWaitDialogFactoryReady() {
		return new DefaultWaitDialogFactory();
	}

	public void setBarBackgroundDrawable(Drawable background) {
		actionBar.setBackgroundDrawable(background);
	}
	
	public void setBarTitle(CharSequence text) {
		actionBar.setTitle(text);
	}

	public void setBarTitle(int resId) {
		CharSequence text = getString(resId);
		actionBar.setTitle(text);
	}

	@Override
	public void setContentView(int resId) {
		// Inflates with a null parent and then passes the view to the one-argument overload, so
		// the layout root always receives match-parent width and height.
		setContentView(getLayoutInflater().inflate(resId, null));
	}

	@Override
	public void setContentView(View view) {
		setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setDisplayHomeAsUpEnabled(boolean show) {
		actionBar.setDisplayHomeAsUpEnabled(show);
	}
	
	public void setDisplayShowHomeEnabled(boolean show) {
		actionBar.setDisplayShowHomeEnabled(show);
	}
	
	public void setDisplayShowTitleEnabled(boolean show) {
		actionBar.setDisplayShowTitleEnabled(show);
	}
	
	public void setDisplayUseLogoEnabled(boolean useLogo) {
		actionBar.setDisplayUseLogoEnabled(useLogo);
	}
	
	public void setHomeAsUpIndicator(Drawable indicator) {
		actionBar.setHomeAsUpIndicator(indicator);
	}

	public void setHomeButtonEnabled(boolean enabled) {
		actionBar.setHomeButtonEnabled(enabled);
	}

	public void setIcon(Drawable icon) {
		actionBar.setIcon(icon);
	}

	public void setIcon(int resId) {
		setIcon(getResources().getDrawable(resId));
	}
	
	public void setLogo(Drawable logo) {
		actionBar.setLogo(logo);
	}
	

	@Override
	public void showWaitDialog() {
		// Uses a fixed prompt text, and touching outside the dialog does not cancel it.
		waitDialogManager.getWaitIml().showWaitDialog(getActivity(), "请稍后...",
				false);
	}

	@Override
	public void showWaitDialog(String waitText) {
		waitDialogManager.getWaitIml().showWaitDialog(getActivity(), waitText,
				false);
	}

	@Override
	public void showWaitDialog(String waitText, boolean defaultIsCanceledOnTouchOutside) {
		waitDialogManager.getWaitIml().showWaitDialog(getActivity(), waitText,
				defaultIsCanceledOnTouchOutside);
	}	
}
