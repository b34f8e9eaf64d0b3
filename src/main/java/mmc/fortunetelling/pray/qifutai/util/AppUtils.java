/*
 * Static helpers with one shared preference key: date splitting and days-left arithmetic, a
 * network check, analytics events through MobclickAgent, red foreground spans, a cached server
 * clock, slash-joined URL paths and the installed version code. The clock works as a pair:
 * initServeTime asynchronously stores a seconds timestamp under SERVE_TIME, and getCurServeTime
 * reads it back, falling back to the device clock in seconds until a value has been stored.
 */
package mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Map;

import oms.mmc.util.NetworkUtil;

public class AppUtils {

	/**
	 * 将时间格式化为 yyyy-MM-dd 并拆分
	 * 
	 * @param datetime
	 *            毫秒时间戳
	 * @return 0：年；1：月；2：日
	 */
	public static String[] getFormatDate(long datetime) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(datetime);
		return DateUtils.getFormatString("yyyy-MM-dd", c.getTime()).split("-");
	}

	public static int getOutDateDay(long endtimes) {
		long curTime = Calendar.getInstance().getTimeInMillis();
		// Any moment past the end time yields 0, never a negative count.
		if (curTime > endtimes) {
			// 已经过期
			return 0;
		}
		// Whole days remaining, truncated toward zero: 36 hours left is 1.5 days and returns 1,
		// and anything under 24 hours returns 0 just as an expired time does.
		int days = (int) ((endtimes - curTime) / (24 * 60 * 60 * 1000d));
		return days;
	}

	/**
	 * 网络检查
	 * 
	 * @param context
	 * @return 网络是否可用
	 */
	public static boolean checkNetStatus(Context context) {
		return NetworkUtil.hasNetWorkStatus(context, false);
	}

	public static void tongji(Context ctx, String event) {
		MobclickAgent.onEvent(ctx, event);
	}

	public static void tongji(Context ctx, String event, String label) {
		MobclickAgent.onEvent(ctx, event, label);
	}

	public static Spannable setBackgroundRed(Context context, CharSequence word) {
		SpannableString spannableString = new SpannableString(word);
		ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.oms_mmc_red));
		// The colour covers the whole text, from index 0 to its length.
		spannableString.setSpan(redSpan, 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	private static final String SERVE_TIME = "serve_time";

	public static void initServeTime(final Context context) {
		try {
			oms.mmc.util.DateUtils.getInternetTime(context, new oms.mmc.util.DateUtils.TimeCallback() {
				@Override
				public void getTime(long date) {
					// A non-positive time from the lookup is replaced by the device clock.
					if (date <= 0) {
						date = System.currentTimeMillis();
					}
					// Stored in seconds, not milliseconds, to match the seconds default in
					// getCurServeTime.
					long newSecondTS = date / 1000l;
					PrefsUtil.put(context, SERVE_TIME, newSecondTS);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 返回系统时间,精确到秒
	 */
	public static long getCurServeTime(final Context ctx) {
		// This default applies only when nothing has been stored yet; once stored, the saved
		// seconds value is returned as is and does not advance with elapsed time.
		long serveTime = System.currentTimeMillis() / 1000l;
		return (Long) PrefsUtil.get(ctx, SERVE_TIME, serveTime);
	}

	public static void printlnRequestInfo(String url, Map<String, Object> paramMap) {
		StringBuilder sb = new StringBuilder();
		sb.append("URL:" + url + "\n");
		for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
			if (entry.getValue() == null) {
				continue;
			}
			sb.append(entry.getKey()).append(':').append(entry.getValue()).append(";\n");
		}
	}

	public static Spannable setBackgroundRed(Context context, String word, String NBmat) {
		// The span runs from fixed index 8 up to and including the first character of the first
		// occurrence of NBmat.
		int q = word.indexOf(NBmat) + 1;
		SpannableString spannableString = new SpannableString(word);
		ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.oms_mmc_red));
		spannableString.setSpan(redSpan, 8, q, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	public static String getMethodUrl(Map<String, String> paramMap) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : paramMap.entrySet()) {
			if (entry.getValue() == null) {
				continue;
			}

			sb.append(entry.getValue()).append('/');
		}
		// Non-null values are joined in map iteration order and the trailing slash is dropped, so
		// values "a", null, "b" give "a/b", and an empty or all-null map gives "".
		return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
	}

	public static int getVersionCode(Context context) {
		PackageManager pm = context.getPackageManager();
		// Stays 0 when the package lookup fails.
		int version = 0;
		try {
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
}
