/*
 * Unlocks the state kept by LockPrefs after the user leaves to rate the app and comes back. A rate
 * tap stores the leave time in seconds through setUnlockTime. On the next onResume, if still
 * locked, the elapsed time is checked. It then either unlocks and offers an app restart, or shows
 * a failure dialog whose retry reopens the market. isShowPraise gates the whole flow by a remote
 * switch.
 */
package app.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.base.R;

import app.lifecycle.LifecycleListener;
import app.unlock.ActivityUtils;
import app.unlock.LockPrefs;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.JsonUtils;
import oms.mmc.util.ViewFinder;
import config.ConfigStore;

import org.json.JSONObject;

public class PraiseUnlockVersion extends LifecycleListener {

	/**
	 * Cached lock state from LockPrefs, refreshed in onCreate and after a successful unlock.
	 */
	public boolean locked;
	/**
	 * Epoch seconds when the user was sent to the market, or -1 when no attempt is pending.
	 */
	public long startTime = -1;

	public Activity activity;

	/**
	 * Subclasses may override this to turn the prompt off regardless of remote config.
	 */
	public boolean isPraiseDisabled() {
		return false;
	}

	/**
	 * JSON field of the remote switch that isShowPraise checks.
	 */
	public String getSwitchKey() {
		return "cn_isopen";
	}

	public void openMarket() {
		AlbumUtils.goMark(activity);
	}
	
	public void onCreate(Context context) {
		startTime = -1;
		locked = LockPrefs.isLock(context);
	}

	public void setUnlockTime(long now) {
		startTime = now;
	}

	@Override
	public void onResume(Context context) {

		// Nothing to check unless an attempt is pending and the lock is still on.
		if (-1 == startTime || !locked) return;

		finishPraise();
	}

	@Override
	public void onPause(Context context) {

	}

	@Override
	public void onDestroy() {

	}

	public final void finishPraise() {
		// Elapsed whole seconds since the market was opened; more than 5 succeeds. Start 1000 and
		// now 1007 gives 7 and unlocks; now 1005 gives 5 and fails.
		long l = System.currentTimeMillis() / 1000 - startTime;
		if (l > 5) {
			LockPrefs.unLock(getContext());
			locked = LockPrefs.isLock(getContext());
			showUnlockDialog(true);
		} else {
			showUnlockDialog(false);
		}
		// Cleared either way so a later resume does not recheck the same attempt; a retry from the
		// failure dialog sets it again.
		startTime = -1;
	}

	public final void showUnlockDialog(final boolean success) {
		// Without an activity there is nothing to inflate or size against, so no dialog appears.
		if (activity == null) return;
		final Dialog unlockDialog = new Dialog(getContext(), R.style.alc_yueli_jishi_style);
		final LinearLayout dialogView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.alc_layout_yueli_exit_dialog, null);
		Button button = (Button) ViewFinder.findViewAndClick(dialogView, R.id.alc_yueli_exit_waive_btn, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != unlockDialog && unlockDialog.isShowing()) {
					unlockDialog.dismiss();
				}
				// After success the main button also restarts the app through ActivityUtils; after
				// failure it only closes the dialog.
				if (success) {
					ActivityUtils.restartApp(activity);
				}
			}
		});
		Button noticeBT = (Button) ViewFinder.findViewAndClick(dialogView, R.id.alc_yueli_exit_cancel_btn, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != unlockDialog && unlockDialog.isShowing()) {
					unlockDialog.dismiss();
				}
				// Retry arms a new attempt before opening the market, so the next onResume runs
				// finishPraise again.
				setUnlockTime(System.currentTimeMillis() / 1000);
				openMarket();
			}
		});
		TextView title = (TextView) ViewFinder.findView(dialogView, R.id.alc_yueli_exit_text);

		title.setText(success ? R.string.alc_unlock_success : R.string.alc_unlock_fail);
		button.setText(success ? R.string.alc_unlock_sure : R.string.alc_unlock_next);
		noticeBT.setText(R.string.alc_unlock_cancle);
		// The retry button shows only on failure.
		noticeBT.setVisibility(success ? View.GONE : View.VISIBLE);

		WindowManager windowManager = ((Activity) activity).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		// Dialog width is 80% of the display width, truncated, e.g. 1080 px gives 864.
		int width = (int) (display.getWidth() * 0.8);// 设置宽度
		unlockDialog.setContentView(dialogView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));// 自定义布局
		unlockDialog.show();
	}

	public boolean isShowPraise() {
		if (isPraiseDisabled()) {
			return false;
		}

		// An empty config leaves the prompt on. Only status 1 lets the switch key decide, and then
		// a missing or false value hides it.
		String config = ConfigStore.getInstance().getKey(activity, "alc_switch_praise", "");
		if (!TextUtils.isEmpty(config)) {
			JSONObject object = JsonUtils.toJson(config);
			int status = object.optInt("status");
			if (1 == status) {
				String key = getSwitchKey();
				if (!object.optBoolean(key, false)) return false;
			}
		}

		return true;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
