/*
 * Decides when a rating prompt may appear, shows it, and reacts to its buttons and its no-more
 * checkbox, keeping all state in a private preferences file of the host activity. onCreate clears
 * the shown-today flag on a new day, show sets it, and the no-more flag stops prompts for good.
 * Subclasses build the dialog and route activity results. setActivity must come before onCreate or
 * any preferences access.
 */
package app.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.velviria.almanac.base.R;
import com.umeng.analytics.MobclickAgent;

import app.almanac.util.DateUtils;
import app.lifecycle.LifecycleListener;
import app.mission.UserServiceBridge;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import oms.mmc.util.AlbumUtils;

public abstract class PraiseDialogBase extends LifecycleListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	public static final int LOOK_BELNETOR_COUNT = 6;

	public static final long TIMES_OUT_FIRST = 3 * 24 * 60 * 60 * 1000;
	public static final long TIMES_OUT = 7 * 24 * 60 * 60 * 1000;

	public static final String SP_KEY_LAST = "alc_back_last";
	public static final String SP_KEY_FIRST = "alc_back_first";
	public static final String SP_KEY_APP_SHOWED = "alc_back_isshow";
	public static final String SP_KEY_NOMORE = "alc_back_nomore";
	public static final String SP_KEY_FORCE = "alc_back_force";

	public static final String SP_FILE = "alc_back_file";

	/**
	 * Millisecond time of the last rate click, or -1 when none is pending; onResume reads and
	 * clears it.
	 */
	public long lastRateTime = -1;
	public Dialog dialog;
	public Activity activity;

	@Override
	public void onResume(Context context) {
		// Only a rate click arms this. Resuming 8 s or more after it counts the mission as done:
		// rate at t and resume at t+10 s sends it, resume at t+3 s does not. Either way the stamp
		// is cleared, so one click counts at most once.
		if (lastRateTime != -1) {
			if ((System.currentTimeMillis() - lastRateTime) >= 8 * 1000) {
				UserServiceBridge.sendMissionDone(context, "104");
			}
			lastRateTime = -1;
		}
	}

	/**
	 * Returns true when it showed the prompt, so the caller can consume the back press; false lets
	 * normal back handling run.
	 */
	public boolean handleBack() {
		if (canShowPraise()) {
			show();
			return true;
		}
		return false;
	}

	/**
	 * Skips when the user opted out for good, or when a prompt was already shown since onCreate
	 * last saw a new day.
	 */
	public boolean shouldSkipPraise() {
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(SP_KEY_NOMORE, false)
				|| preferences.getBoolean(SP_KEY_APP_SHOWED, false);
	}

	public boolean canShowPraise() {
		return !shouldSkipPraise();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int id = buttonView.getId();
		if (R.id.alc_pingfen_notips == id) {
			// Checking stores the opt-out and unchecking clears it; both are also logged as an
			// analytics event named by notipsName.
			getPreferences().edit().putBoolean(SP_KEY_NOMORE, isChecked).commit();
			MobclickAgent.onEvent(getActivity(), notipsName());
		}
	}

	public String notipsName() {
		return "好评不再提示_CN";
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.alc_pingfen_advice == id) {
			dialog.dismiss();
			openAdvise();
		} else if (R.id.alc_pingfen_rate == id) {
			dialog.dismiss();
			openMarket();
			lastRateTime = System.currentTimeMillis();
			// Rating also sets the opt-out permanently, so the prompt is not offered again.
			getPreferences().edit().putBoolean(SP_KEY_NOMORE, true).commit();
		} else if (R.id.alc_pingfen_close == id) {
			dialog.dismiss();
		} else if (R.id.alc_pingfen_exit == id) {
			dialog.dismiss();
			finishActivity();
		}
	}

	public void finishActivity() {
		// Does nothing when no activity is set or it is already finishing.
		if (activity != null && !activity.isFinishing()) {
			activity.finish();
		}
	}

	public SharedPreferences getPreferences() {
		// Dereferences activity, so every preferences-based method needs setActivity called first.
		return activity.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
	}

	public void openAdvise() {
		AlmanacMarketUtil.launchAdvise(getContext());
	}

	public void openMarket() {
		AlbumUtils.goMark(activity);
	}

	public abstract Dialog createDialog();

	public void show() {
		// The dialog is built once and reused by later shows.
		if (dialog == null) {
			dialog = createDialog();
		}

		// Marks today as shown before displaying, so canShowPraise stays false until onCreate sees
		// a new day.
		setNoPingfenToday();

		dialog.show();
	}

	public void setNoPingfenToday() {
		getPreferences().edit().putBoolean(SP_KEY_APP_SHOWED, true).commit();
	}

	/**
	 * 强制显示取消弹窗
	 */
	public void forceHandleBack() {
		// Runs at most once per preferences file, because the force flag is stored before showing;
		// the no-more and shown-today flags are ignored. It always builds a new dialog, replacing
		// any cached one, and records the show time under SP_KEY_LAST.
		SharedPreferences preferences = getPreferences();
		boolean hasForce = preferences.getBoolean(SP_KEY_FORCE, false);
		if (hasForce) {
			return;
		}

		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putBoolean(SP_KEY_FORCE, true);
		long currentTimeMillis = System.currentTimeMillis();
		editor.putLong(SP_KEY_LAST, currentTimeMillis).commit();

		dialog = createDialog();
		dialog.show();
	}

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	@Override
	public void onCreate(Context context) {

		SharedPreferences preferences = getPreferences();
		SharedPreferences.Editor localEditor = preferences.edit();

		// 0 means no stamp was ever written.
		long first = preferences.getLong(SP_KEY_FIRST, 0);

		long currentTimeMillis = System.currentTimeMillis();
		// On the first launch ever or the first launch of a new day, restamp and clear the shown
		// flag so one prompt that day is possible again. The context argument is unused;
		// preferences come from activity.
		if (first == 0 || !DateUtils.isSameDay(first, currentTimeMillis)) {
			localEditor.putLong(SP_KEY_FIRST, currentTimeMillis);
			localEditor.putBoolean(SP_KEY_APP_SHOWED, false);
		}
		localEditor.commit();
	}

	@Override
	public void onPause(Context context) {
	}
}
