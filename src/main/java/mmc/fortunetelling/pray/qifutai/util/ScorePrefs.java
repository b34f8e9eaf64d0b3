/*
 * Keeps daily task flags in one private SharedPreferences file that all methods share through the
 * static prefs field. Each accessor calls initPrefs first, which creates the handle once under a
 * lock, so callers need no setup order. Most daily flags store today's date text from
 * DateUtils.getYYYYMMDate and compare against it, so they lapse at the next date without any
 * reset; plain boolean flags persist until overwritten or until clean wipes the file.
 */
package mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.velviria.almanac.base.AlmanacApplication;

import java.util.Calendar;

public class ScorePrefs {

	public static final byte[] lock = new byte[] {};
	public static SharedPreferences prefs;
	public static final String PREFS_APP_DATA = "lingji_scoretask_data";

	public static final String ORDERSYNCH = "order_synch";

	public static Calendar calendar = Calendar.getInstance();

	public static void initPrefs(Context context) {
		// Double-checked creation: the outer check skips the lock once the handle exists, and the
		// inner one stops two threads from both creating it.
		if (prefs == null) {
			synchronized (lock) {
				if (prefs == null) {
					prefs = context.getSharedPreferences(PREFS_APP_DATA, Context.MODE_PRIVATE);
				}
			}
		}
	}

	public static void clean(Context context) {
		if (context == null) {
			return;
		}
		initPrefs(context);
		// Clears every key in the file, dated and boolean alike, with a synchronous commit.
		prefs.edit().clear().commit();
	}

	/**
	 * 今天是否还未签到
	 */
	public static boolean getSignInDay(Context context) {
		// A null context reads as already signed in.
		if (context == null) {
			return false;
		}
		initPrefs(context);
		String saveday = prefs.getString("score_signday_time", "");
		if (saveday == null) {
			return true;
		} else {
			// True when the stored date is not today, including the empty default before any
			// sign-in.
			return !saveday.equals(DateUtils.getYYYYMMDate());
		}
	}

	/**
	 * 记录今天已签到
	 */
	public static void setSignInDay(Context context) {
		if (context == null) {
			return;
		}
		initPrefs(context);
		prefs.edit().putString("score_signday_time", DateUtils.getYYYYMMDate()).commit();
	}

	/**
	 * 记录今天的祈福台积分
	 */
	public static void setQingFuTaiScore(Context context) {
		if (context == null) {
			return;
		}
		initPrefs(context);
		// Stored under a key separate from score_qifutai_time, so the two daily marks are
		// independent.
		prefs.edit().putString("score_qifutai", DateUtils.getYYYYMMDate()).commit();
	}

	public static boolean getQingFuTaiScore(Context context) {
		if (context == null) {
			return false;
		}
		initPrefs(context);
		String saveday = prefs.getString("score_qifutai", "");
		if (saveday != null) {
			return saveday.equals(DateUtils.getYYYYMMDate());
		} else {
			return false;
		}
	}

	/**
	 * 今天是否已记录祈福台
	 */
	public static boolean getQingFuTai(Context context) {
		if (context == null) {
			return false;
		}
		initPrefs(context);
		String saveday = prefs.getString("score_qifutai_time", "");
		if (saveday != null) {
			return saveday.equals(DateUtils.getYYYYMMDate());
		} else {
			return false;
		}
	}

	public static void setQingFuTai(Context context) {
		if (context == null) {
			return;
		}
		initPrefs(context);
		prefs.edit().putString("score_qifutai_time", DateUtils.getYYYYMMDate()).commit();
	}

	public static void setCaiYunLiBao(Context context) {
		// Unlike most setters here, the caiyun and hongyun methods do not check for a null
		// context.
		initPrefs(context);
		prefs.edit().putString("qifucaiyunlibao", DateUtils.getYYYYMMDate()).commit();
	}

	public static void setFreshCaiYunLiBao(Context context) {
		initPrefs(context);
		// An empty date never equals today, so the next getEveryDayCaiYun returns true again.
		prefs.edit().putString("qifucaiyunlibao", "").commit();
	}

	public static boolean getEveryDayCaiYun(Context context) {
		initPrefs(context);
		String saveday = prefs.getString("qifucaiyunlibao", "");
		if (saveday == null) {
			setNoUseCaiYun(context, false);
			return true;
		} else {
			// On any day other than today this also resets qifuUseCaiYun to false, so a later
			// getNoUseCaiYun that day reads false until set again.
			if (!saveday.equals(DateUtils.getYYYYMMDate())) {
				setNoUseCaiYun(context, false);
				return true;
			}
		}
		return false;
	}

	public static void setNoUseCaiYun(Context context, boolean success) {
		initPrefs(context);
		prefs.edit().putBoolean("qifuUseCaiYun", success).commit();
	}

	public static boolean getNoUseCaiYun(Context context) {
		initPrefs(context);
		return prefs.getBoolean("qifuUseCaiYun", false);
	}

	public static void setCaiYunSuccess(Context context) {
		setCaiYunSuccess(context, true);
	}

	public static void setCaiYunSuccess(Context context, boolean success) {
		initPrefs(context);
		prefs.edit().putBoolean("qifucaisuccess", success).commit();
	}

	public static boolean getCaiYunSuccess(Context context) {
		initPrefs(context);
		return prefs.getBoolean("qifucaisuccess", false);
	}

	public static boolean getEveryDayHongYun(Context context) {
		initPrefs(context);
		String saveday = prefs.getString("qifuhongyunlibao", "");
		if (saveday == null) {
			return true;
		} else {
			return !saveday.equals(DateUtils.getYYYYMMDate());
		}
	}

	public static void setHongYunLiBao(Context context) {
		initPrefs(context);
		prefs.edit().putString("qifuhongyunlibao", DateUtils.getYYYYMMDate()).commit();
	}

	public static void setScoreUserAso(Context context, int userAid) {
		if (context == null) {
			return;
		}
		initPrefs(context);
		prefs.edit().putInt("score_useraso", userAid).commit();
	}

	public static int getScoreUserAso(Context context) {
		if (context == null) {
			// -1 stands for no stored value or no context.
			return -1;
		}
		initPrefs(context);
		return prefs.getInt("score_useraso", -1);
	}

	// 填写真实信息
	public static void setScorePersonInfo(Context context, boolean finished) {
		if (context == null) {
			return;
		}
		initPrefs(context);
		prefs.edit().putBoolean("score_personinfo", finished).commit();
	}

	public static boolean getScorePersonInfo(Context context) {
		if (context == null) {
			return false;
		}
		initPrefs(context);
		return prefs.getBoolean("score_personinfo", false);
	}

	public static void setScoreEvent(Context context, boolean finished) {
		if (context == null) {
			return;
		}
		initPrefs(context);
		// Date and flag are written in two separate commits; the flag counts only on the day
		// stamped here.
		prefs.edit().putString("score_event_time", DateUtils.getYYYYMMDate()).commit();
		prefs.edit().putBoolean("score_event", finished).commit();
	}

	public static boolean getScoreEvent(Context context) {
		if (context == null) {
			return false;
		}
		initPrefs(context);
		String savetime = prefs.getString("score_event_time", "");
		// A flag saved on an earlier day reads as false.
		if (savetime.equals(DateUtils.getYYYYMMDate())) {
			return prefs.getBoolean("score_event", false);
		} else {
			return false;
		}
	}

	public static boolean getOrdersynch(Context context) {
		if (context == null) {
			return false;
		}
		initPrefs(context);
		return prefs.getBoolean(ORDERSYNCH, false);
	}

	public static void setOrdersynch(Context context, boolean success) {
		if (context == null) {
			return;
		}
		initPrefs(context);
		prefs.edit().putBoolean(ORDERSYNCH, success).commit();
	}

	public static boolean getIsDeskBuchangFubi() {
		// Uses the application context, so no caller context is needed; the flag is only ever set
		// to true here and is cleared only by clean.
		initPrefs(AlmanacApplication.getContext());
		return prefs.getBoolean("deskbuchangfubi", false);
	}

	public static void setDeskBuchangFubi() {
		initPrefs(AlmanacApplication.getContext());
		prefs.edit().putBoolean("deskbuchangfubi", true).commit();
	}
}
