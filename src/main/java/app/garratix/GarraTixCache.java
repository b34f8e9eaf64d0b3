/*
 * Caches one daily fortune-slip draw for each of two CSV decks in a private SharedPreferences
 * file. Once per calendar day, the set*Content methods pick a random record index and persist it.
 * They then start an AsyncTask that reads that record's columns and stores them as a "#"-joined
 * string, once as read and once converted to traditional characters, before stamping the day.
 * Getters split the stored string back into fields for titles and poem lines. The static
 * preferences field is shared state filled lazily by initPreferences, so readers that skip that
 * call depend on an earlier one.
 */
package app.garratix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.SpannableStringBuilder;

import app.almanac.util3.DateFormatUtil;

import almanac.appext.CsvStreamReader;

import com.velviria.almanac.util.res.AlmanacPreferences;

import java.io.IOException;
import java.util.Calendar;
import java.util.Random;

import oms.mmc.util.ChineseConvert;
import oms.mmc.util.LogUtil;

public class GarraTixCache {

	/**
	 * Zero-length array used only as the monitor object for initPreferences.
	 */
	public final static byte[] lock = new byte[0];
	public static SharedPreferences preferences;

	public static Random mRandom = new Random();
	public static final String PREFS_APP_DATA = "shunli_garratix_data";

	public static final int LINGQIANTITLE = 0;
	public static final int LINGQIANJIXIONG = 1;
	public static final int LINGQIANPOEMTITLE = 2;

	public static final String KEY_HDX_GARRATIX_TIME = "hdx_garratix_time";
	public static final String KEY_MZ_GARRATIX_TIME = "mz_garratix_time";

	public static final String KEY_HDX_GARRATIX_INDEX = "hdx_garratix_index";
	public static final String KEY_MZ_GARRATIX_INDEX = "mz_garratix_index";

	public static final int HDXRESULTCOUNT = 15;
	public static final int MZRESULTCOUNT = 35;

	/**
	 * Double-checked: the outer test avoids locking once set, and the inner test stops two threads
	 * that both saw null from opening it twice; the first context passed is the one used.
	 */
	public static void initPreferences(Context context) {
		if (preferences == null) {
			synchronized (lock) {
				if (preferences == null) {
					preferences = context.getSharedPreferences(
							PREFS_APP_DATA, Context.MODE_PRIVATE);
				}
			}
		}
	}

	public static void clean(Context context) {
		if (context == null)
			return;
		initPreferences(context);
		preferences.edit().clear().commit();
	}

	/**
	 * isJianti 0 picks the key holding the text as read from the CSV; any other value picks the
	 * traditional copy written by onPostExecute.
	 */
	public static String[] getHdxGarraTixContent(Context context, int isJianti) {
		if (context == null)
			return null;
		if (isJianti==0) {
			return getSharedPreference(context, "hdx_garratix_content");
		}
		else{
			return getSharedPreference(context, "hdx_garratix_content_fanti");
		}
	}

	public static String[] getHdxGarraTixPoemContent(Context ctx, int isJianti) {
		if (ctx == null)
			return null;
		String[] garratixContent = getHdxGarraTixContent(ctx,isJianti);
		if (garratixContent == null || garratixContent.length < 4)
			return null;

		// Field 3 holds the poem: full stops are removed, then it is split on the enumeration
		// comma, so "甲、乙。" becomes ["甲", "乙"].
		garratixContent[3] = garratixContent[3].replace("。", "");
		return garratixContent[3].split("、");
	}

	public static String getHdxGarraTixTitle(Context context, int what,
											 int isJianti) {
		if (context == null)
			return "";
		String garratixTitle = "";
		String[] garratixContent = getHdxGarraTixContent(context, isJianti);
		// A key never stored reads as "", which splits into one empty element, so this check
		// returns "" instead of indexing past the end.
		if (garratixContent == null || garratixContent.length < 3) {
			return garratixTitle;
		}

		if (what == LINGQIANTITLE && garratixContent[0] != null) {
			SpannableStringBuilder result = new SpannableStringBuilder();
			// Only the number field gets the leading 第; the other two fields are returned as
			// stored.
			result.append("第");
			result.append(garratixContent[0]);
			garratixTitle = result.toString();
		}

		if (what == LINGQIANJIXIONG && garratixContent[1] != null) {
			garratixTitle = garratixContent[1];
		}

		if (what == LINGQIANPOEMTITLE && garratixContent[2] != null) {
			garratixTitle = garratixContent[2];
		}
		return garratixTitle;
	}

	public static String getLastHdxGarraTixTime(Context ctx) {
		if (ctx == null)
			return "";
		// Reads the shared preferences without initialising them, so an earlier init call is
		// required; before any draw it returns "", which never equals today's date.
		return preferences.getString(KEY_HDX_GARRATIX_TIME, "");
	}

	public static String getLastMzGarraTixTime(Context ctx) {
		if (ctx == null)
			return "";
		return preferences.getString(KEY_MZ_GARRATIX_TIME, "");
	}

	public static String[] getMzGarraTixContent(Context context, int isJianti) {
		if (context == null)
			return null;
		if (isJianti==0) {
			return getSharedPreference(context, "mz_garratix_content");
		}
		else{
			return getSharedPreference(context, "mz_garratix_content_fanti");
		}
	}

	public static String[] getMzGarraTixPoemContent(Context ctx, int isJianti) {
		if (ctx == null)
			return null;
		String[] garratixContent = getMzGarraTixContent(ctx,isJianti);
		if (garratixContent == null || garratixContent.length < 4)
			return null;

		// Unlike the Hdx poem, full stops are kept and lines split on the full-width comma.
		return garratixContent[3].split("，");
	}

	public static String getMzGarraTixTitle(Context context, int what,
			int isJianti) {
		if (context == null)
			return "";
		String garratixTitle = "";
		String[] garratixContent = getMzGarraTixContent(context, isJianti);
		if (garratixContent == null || garratixContent.length < 3) {
			return garratixTitle;
		}

		if (what == LINGQIANTITLE && garratixContent[0] != null) {
			garratixTitle = garratixContent[0];
		}

		if (what == LINGQIANJIXIONG && garratixContent[1] != null) {
			garratixTitle = garratixContent[1];
		}

		if (what == LINGQIANPOEMTITLE && garratixContent[2] != null) {
			garratixTitle = garratixContent[2];
		}
		return garratixTitle;
	}


	public static int getRandomHdxGarraTix(Context ctx) {
		if (ctx == null)
			return 1;
		initPreferences(ctx);
		String lastTime = getLastHdxGarraTixTime(ctx);
		String nownTime = DateFormatUtil.dateFormat(
				Calendar.getInstance().getTime(), "yyyy-MM-dd");
		int ran;
		// Same day: reuse the stored index (default 1), so repeated calls within a day return the
		// same slip.
		if (lastTime.equals(nownTime)) {
			return preferences.getInt(KEY_HDX_GARRATIX_INDEX, 1);
		} else {
			// nextInt(100) yields 0..99; mapping 0 to 1 gives 1..99, with 1 drawn twice as often
			// as any other index.
			ran = mRandom.nextInt(HDXRESULTCOUNT + 85);
			if (ran == 0) {
				ran = 1;
			}
			// The index is saved now, but the date is saved only after the load finishes, so
			// another call before then draws a new index.
			preferences.edit().putInt(KEY_HDX_GARRATIX_INDEX, ran).commit();
			return ran;
		}

	}

	public static int getRandomMzGarraTix(Context ctx) {
		if (ctx == null)
			return 1;
		initPreferences(ctx);
		String lastTime = getLastMzGarraTixTime(ctx);
		String nownTime = DateFormatUtil.dateFormat(
				Calendar.getInstance().getTime(), "yyyy-MM-dd");
		int ran;
		if (lastTime.equals(nownTime)) {
			return preferences.getInt(KEY_MZ_GARRATIX_INDEX, 1);
		} else {
			// nextInt(60) yields 0..59, and the 0 remap narrows it to 1..59.
			ran = mRandom.nextInt(MZRESULTCOUNT + 25);
			if (ran == 0) {
				ran = 1;
			}
			preferences.edit().putInt(KEY_MZ_GARRATIX_INDEX, ran).commit();
			return ran;
		}
	}

	public static String[] getSharedPreference(Context context, String key) {
		if (context == null)
			return null;
		initPreferences(context);
		String value = preferences.getString(key, "");
		if (value == null)
			return null;
		// String.split drops trailing empty strings, so the trailing "#" written by
		// setSharedPreference adds no empty last field.
		return value.split("#");
	}

	public static void unregisterGarraTixChanger(Context context, BroadcastReceiver receiver) {
		// Any exception, such as the one for a receiver that was never registered, is logged
		// instead of propagating.
		try {
			context.unregisterReceiver(receiver);
		}catch (Exception e){
			e.printStackTrace();
			LogUtil.e("你还没注册广播...");
		}
	}

	public static void initHdxGarraTixContent(final Context context, final int id, final SuccessCallback success) {
		(new AsyncTask<String, String, String[]>() {

			// Volatile so the background thread's loop sees the write made on the handler's
			// thread.
			public volatile boolean isSucess;
			public Handler handler;

			@Override
			public String[] doInBackground(String... arg0) {
				// The handler was created in onPreExecute on the thread that called execute, so
				// this runnable runs there and sets the flag after 2000 ms.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						isSucess = true;
					}
				}, 2000);

				String[] contents = new String[HDXRESULTCOUNT];
				CsvStreamReader reader = null;
				try {
					reader = new CsvStreamReader(context, "csv/huangdaxianqian.csv");
					// Column 0 of the record is not read; columns 1 to 15 fill the array in order.
					reader.skipRecord(id + 1);
					for (int i = 0; i < HDXRESULTCOUNT; i++) {
						contents[i] = reader.getColumnValue(i + 1);
					}

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (reader != null) {
						reader.close();
					}
				}

				// Spins until the delayed flag is set, so results arrive no sooner than about two
				// seconds after start, however fast the read was.
				while (!isSucess) {
					Thread.yield();
				}

				return contents;
			}

			@Override
			public void onPostExecute(String[] result) {
				super.onPostExecute(result);
				// The text as read must be stored before the loop below, because that loop
				// overwrites the same array in place with converted text.
				GarraTixCache.setSharedPreference(context, "hdx_garratix_content", result);
				for(int j = 0;j < result.length;j++){
					result[j] = ChineseConvert.simpleToCompl(result[j]);
				}
				GarraTixCache.setSharedPreference(context, "hdx_garratix_content_fanti", result);
				// Stamping the day last means same-day checks only succeed after both content keys
				// are written.
				GarraTixCache.setLastHdxGarraTixTime(context, DateFormatUtil.dateFormat(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
				// Runs on the main thread after both content keys and the date are stored.
				if (success != null) {
					success.success();
				}
			}

			@Override
			public void onPreExecute() {
				super.onPreExecute();
				handler = new Handler();
			}
		}).execute();
	}

	public interface SuccessCallback {
		public void success();
	}

	public static void initGarraTix(Context context, final SuccessCallback success) {
		AlmanacPreferences.getRegion(context);
		setHdxGarraTixContent(context, success);
	}

	/**
	 * Same flow as the Hdx loader, but it reads 35 columns from the other deck and takes no
	 * callback.
	 */
	public static void initMzGarraTixContent(final Context context, final int id) {
		(new AsyncTask<String, String, String[]>() {

			public volatile boolean isSucess;
			public Handler handler;

			@Override
			public String[] doInBackground(String... arg0) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						isSucess = true;
					}
				}, 2000);

				String[] contents = new String[MZRESULTCOUNT];
				CsvStreamReader reader = null;
				try {
					reader = new CsvStreamReader(context, "csv/mazuqian.csv");
					reader.skipRecord(id + 1); // 跳过标题行及前 id 条记录
					for (int i = 0; i < MZRESULTCOUNT; i++) {
						contents[i] = reader
								.getColumnValue(i + 1);
					}

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (reader != null) {
						reader.close();
					}
				}

				while (!isSucess) {
					Thread.yield();
				}

				return contents;
			}

			@Override
			public void onPostExecute(String[] result) {
				super.onPostExecute(result);
				GarraTixCache.setSharedPreference(context, "mz_garratix_content", result);
				for(int j = 0;j < result.length;j++){
					result[j] = ChineseConvert.simpleToCompl(result[j]);
				}
				GarraTixCache.setSharedPreference(context, "mz_garratix_content_fanti", result);
				GarraTixCache.setLastMzGarraTixTime(context, DateFormatUtil.dateFormat(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
			}

			@Override
			public void onPreExecute() {
				super.onPreExecute();
				handler = new Handler();
			}
		}).execute();
	}

	public static void loadQianData(Context context ,String action){
		initPreferences(context);
		// "hdxlq" selects the Hdx deck; any other action, including null, selects Mz. Unlike the
		// set*Content methods, this always starts a read, even when today's content is already
		// stored.
		if ("hdxlq".equals(action)) {
			GarraTixCache.initHdxGarraTixContent(context,
					GarraTixCache.getRandomHdxGarraTix(context), null);
		} else {
			GarraTixCache.initMzGarraTixContent(context,
					GarraTixCache.getRandomMzGarraTix(context));
		}
	}

	public static void setHdxGarraTixContent(Context context, SuccessCallback success) {
		if (context == null)
			return;
		initPreferences(context);
		String lastTime = getLastHdxGarraTixTime(context);
		// On a new day, this call has already persisted the fresh index before the load starts.
		int ranIndex = getRandomHdxGarraTix(context);
		String nownTime = DateFormatUtil.dateFormat(
				Calendar.getInstance().getTime(), "yyyy-MM-dd");
		// Same day: content is taken as already cached, so the callback fires at once with no
		// read.
		if (lastTime.equals(nownTime)) {
			if (success != null) {
				success.success();
			}
		} else {
			initHdxGarraTixContent(context, ranIndex, success);
		}
	}

	public static void setMZGarraTixContent(Context context) {
		if (context == null)
			return;
		initPreferences(context);
		String lastTime = getLastMzGarraTixTime(context);
		int ranIndex = getRandomMzGarraTix(context);
		String nownTime = DateFormatUtil.dateFormat(
				Calendar.getInstance().getTime(), "yyyy-MM-dd");
		if (lastTime.equals(nownTime)) {
			return;
		} else {
			initMzGarraTixContent(context, ranIndex);
		}
	}

	public static void setLastHdxGarraTixTime(Context context, String value) {
		if (context == null)
			return;
		initPreferences(context);
		preferences.edit().putString(KEY_HDX_GARRATIX_TIME, value).commit();
	}

	public static void setLastMzGarraTixTime(Context context, String value) {
		if (context == null)
			return;
		initPreferences(context);
		preferences.edit().putString(KEY_MZ_GARRATIX_TIME, value).commit();
	}

	public static void setSharedPreference(Context context, String key,
			String[] values) {
		// ["a","b"] becomes "a#b#"; a null element becomes the text "null", and a null or empty
		// array writes nothing, leaving any earlier value in place.
		String value = "";
		if (context == null)
			return;
		initPreferences(context);
		if (values != null && values.length > 0) {
			for (String val : values) {
				value += val;
				value += "#";
			}
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(key, value);
			editor.commit();
		}
	}

}
