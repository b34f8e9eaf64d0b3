/*
 * Shows a prompt offering to unlock by rating, and leaves the unlock check to a
 * PraiseUnlockVersion taken from the app's version helper. onCreate must run before setActivity or
 * any lifecycle forwarding, because those use praiseUnlock. onResume and onPause are forwarded to
 * it; onDestroy is not.
 */
package app.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.velviria.almanac.base.R;

import app.lifecycle.LifecycleListener;
import oms.mmc.app.MMCApplication;
import oms.mmc.util.AlbumUtils;

public class UnlockDialog extends LifecycleListener implements View.OnClickListener {

	public PraiseUnlockVersion praiseUnlock;

	@Override
	public void onCreate(Context context) {

		// The cast requires the helper to return a PraiseUnlockVersion for this key.
		praiseUnlock = (PraiseUnlockVersion) MMCApplication.getMMCVersionHelper(context).getVersionManager(context, "alc_key_pinglun_unlock");
		praiseUnlock.onCreate(context);
	}

	@Override
	public void onResume(Context context) {
		praiseUnlock.onResume(context);
	}

	@Override
	public void onPause(Context context) {
		praiseUnlock.onPause(context);
	}

	public Dialog dialog;
	public Activity activity;

	public void showDialog() {
		// Builds a new dialog on every call and needs activity set first.
		dialog = new Dialog(activity, R.style.AlcBaseDialogStyle);
		dialog.setContentView(R.layout.alc_unlock_dialog);

		Window window = dialog.getWindow();
		View rootView = window.getDecorView();

		rootView.findViewById(R.id.alc_unlock_close).setOnClickListener(this);
		rootView.findViewById(R.id.alc_unlock_unlocked).setOnClickListener(this);

		dialog.show();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.alc_unlock_close) {
			dialog.dismiss();
		} else if (id == R.id.alc_unlock_unlocked) {
			// Stamps the start time in seconds before leaving for the market; the forwarded
			// onResume then lets praiseUnlock decide success.
			praiseUnlock.setUnlockTime(System.currentTimeMillis() / 1000);
			openMarket();
			dialog.dismiss();
		}
	}

	public void openMarket() {
		AlbumUtils.goMark(activity);
	}

	@Override
	public void onDestroy() {
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
		// Also passes the activity on, which praiseUnlock needs for its result dialog and its
		// config lookup.
		praiseUnlock.setActivity(activity);
	}

	public boolean isShowPraise() {
		return praiseUnlock.isShowPraise();
	}
}
