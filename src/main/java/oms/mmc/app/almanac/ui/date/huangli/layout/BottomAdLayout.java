/*
 * Fills a bottom text line on a date page. For today's date it shows a daily saying from a string
 * array, moving to the next saying once per calendar day through preferences. For any other date
 * it shows a random ad title from a list fetched from the server. The ad list, loading flags and
 * attempt count are static, so all instances share one fetch. Once loading has succeeded, or after
 * three attempts, later calls only pick from the cached list. The saying path clears linkUrl, and
 * the ad path sets it to the chosen ad's link.
 */
package oms.mmc.app.almanac.ui.date.huangli.layout;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomAdLayout extends BaseDateLayout {
    private TextView adTextView;
    String dailyWord;
    String linkUrl;
    /**
     * Shared by all instances. It is null if the last response could not be parsed, which is why
     * the readers check for null as well as for empty.
     */
    private static List<AdsBean> cachedAds = new ArrayList<>();
    private static Object lock = new Object();
    private static boolean loading = false;
    private static boolean adsLoaded = false;
    /**
     * Counts requests started by this process; at three, no further request is made.
     */
    private static int loadAttempts = 0;

    @Override
    public void setAlmanacData(AlmanacData almanacData) {
        int year = almanacData.solarYear;
        int month = almanacData.solarMonth;
        int day = almanacData.solarDay;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // solarMonth is treated as 1-based, so subtracting one gives Calendar's zero-based month.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        showContent(isSameDay(calendar));
    }

    protected void showContent(boolean isToday) {
        if (isToday) {
            showDailyWord();
        } else {
            loadAds();
        }
    }

    public void showRandomAd() {
        if (cachedAds == null || cachedAds.size() == 0) {
            return;
        }
        Random random = new Random();
        // Gives an index from 0 to size minus 1; for example, four cached ads give 0 to 3.
        int nextInt = random.nextInt(cachedAds.size());
        AdsBean bean = cachedAds.get(nextInt);
        adTextView.setText(bean.title);
        linkUrl = bean.linkurl;
        LogUtil.e("[adsdata] show ads=>>" + bean);
    }

    /**
     * Returns null when the text is not a JSON object. It returns an empty list when status is not
     * 1 or content is missing, and otherwise one bean per content entry.
     */
    private List<AdsBean> parseAds(String json) {
        List<AdsBean> results = null;

        try {
            JSONObject jSONObject = new JSONObject(json);
            results = new ArrayList<>();
            int sts = jSONObject.optInt("status");
            if (sts == 1) {
                JSONArray content = jSONObject.optJSONArray("content");
                if (content != null) {
                    for (int i = 0; i < content.length(); i++) {
                        JSONObject jSONObject1 = content.optJSONObject(i);
                        AdsBean bean = new AdsBean();
                        // A non-object entry yields null here; toJson then leaves the bean's
                        // fields unset, but the bean is still added.
                        bean.toJson(jSONObject1);
                        results.add(bean);
                    }
                }
            }

        } catch (JSONException e) {
        }
        return results;
    }

    protected void loadAds() {
        synchronized (lock) {
            // After a successful load or three attempts, the cache is used as is. If all three
            // attempts brought no ads, showRandomAd returns and the text stays unchanged.
            if (adsLoaded || loadAttempts >= 3) {
                showRandomAd();
                return;
            }
            // A request is already in flight, and its onFinish will show an ad once the list is
            // filled.
            if (loading) {
                return;
            }
        }

        // The attempt is counted before the request, so failed requests also use up one of the
        // three.
        loadAttempts++;
        loading = true;

        Context context = getContext();
        final String typeId = getResources().getString(R.string.alc_btm_ads_type);
        oms.mmc.app.almanac.module.api.AlmanacApi.requestAds(context, typeId, new com.velviria.core.net.RequestCallback(context) {
            @Override
            public void onSuccess(String results) {
                LogUtil.e("[adsdata] resutl=>>" + results);

                // The raw text is stored before parsing, so even a response that will not parse
                // replaces the stored copy.
                saveCacheAds(results);

                cachedAds = parseAds(results);
                LogUtil.e("[adsdata] list=>>" + cachedAds);

                loading = false;
                adsLoaded = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing the flag here lets a later loadAds call start another request while
                // fewer than three attempts have been made.
                loading = false;
                if (cachedAds == null || cachedAds.size() == 0) {
                    return;
                }
                showRandomAd();
            }
        });
    }

    private void saveCacheAds(String cont) {
        // An empty response is not written, so the previously stored text is kept.
        if (!TextUtils.isEmpty(cont)) {
            SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(getContext());
            p.edit().putString("btm_ads", cont).commit();
        }
    }

    private String getCacheAds() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(getContext());
        String btmAds = p.getString("btm_ads", "");
        // When nothing is stored, a built-in one-entry response is returned in the shape parseAds
        // expects, with status 1.
        if (TextUtils.isEmpty(btmAds)) {
            String ad = "{\"status\":1,\"content\":[{\"adid\":\"60\",\"title\":\"\\u4f5b\\u5149\\u5e87\\u4f51\\u0020\\u62a4\\u8eab\\u4fdd\\u5e73\\u5b89\\u0020\\u65fa\\u8fd0\\u672c\\u547d\\u4f5b\\u540a\\u5760\",\"linkurl\":\"http://shop.example/Shop/goods_info/id/176?channel=laohuangli\",\"picpath\":\"\",\"adtype\":\"0\",\"apptype\":\"0\",\"isshow\":\"1\",\"sort\":\"1\"}]}";
            btmAds = ad;
        }
        return btmAds;
    }

    private void showDailyWord() {
        Context context = getContext();
        SharedPreferences pref = context.getSharedPreferences("zhengyan", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long lastDate = pref.getLong("last_show_zhengyan_date_key", -1);
        int position = pref.getInt("last_show_zhengyan_position_key", 0);

        String[] dailyWords = context.getResources().getStringArray(R.array.almanac_daily_words);

        // On first use a random starting saying is chosen and today is recorded, so the rotation
        // starts at a different saying on each install.
        if (lastDate == -1) {
            position = new Random().nextInt(dailyWords.length);
            lastDate = now;
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong("last_show_zhengyan_date_key", lastDate);
            editor.putInt("last_show_zhengyan_position_key", position);
            editor.commit();
        }

        Calendar sCal = Calendar.getInstance();
        sCal.setTimeInMillis(lastDate);
        // When the stored date is not today, the index moves forward by exactly one, however many
        // days have passed. With 30 sayings, index 29 wraps to 0.
        if (!isSameDay(sCal)) {
            position += 1;
            if (position >= dailyWords.length) {
                position = 0;
            }
            sCal.setTimeInMillis(now);
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong("last_show_zhengyan_date_key", now);
            editor.putInt("last_show_zhengyan_position_key", position);
            editor.commit();
        }

        dailyWord = dailyWords[position];
        linkUrl = null;
        adTextView.setText(dailyWord);
    }

    /**
     * Compares only year, month and day against the current time in the default time zone; the
     * time of day is ignored.
     */
    private boolean isSameDay(Calendar sCal) {
        Calendar eCal = Calendar.getInstance();
        int sYear = sCal.get(Calendar.YEAR);
        int sMonth = sCal.get(Calendar.MONTH);
        int sDay = sCal.get(Calendar.DAY_OF_MONTH);
        int eYear = eCal.get(Calendar.YEAR);
        int eMonth = eCal.get(Calendar.MONTH);
        int eDay = eCal.get(Calendar.DAY_OF_MONTH);
        return eYear == sYear && eMonth == sMonth && eDay == sDay;
    }

    /**
     * toJson fills every field except picpath, and keys missing from the JSON become empty strings
     * through optString.
     */
    private class AdsBean implements Serializable {
        String adid;
        String title;
        String linkurl;
        String picpath;
        String adtype;

        String apptype;
        String isshow;
        String sort;

        public AdsBean toJson(JSONObject json) {
            if (json != null) {
                adid = json.optString("adid");
                title = json.optString("title");
                linkurl = json.optString("linkurl");
                adtype = json.optString("adtype");
                apptype = json.optString("apptype");
                isshow = json.optString("isshow");
                sort = json.optString("sort");
            }
            return this;
        }

        @Override
        public String toString() {
            return "AdsBean{" +
                    "adid=" + adid +
                    ", title='" + title + '\'' +
                    ", linkurl='" + linkurl + '\'' +
                    ", picpath='" + picpath + '\'' +
                    ", adtype=" + adtype +
                    ", apptype=" + apptype +
                    ", isshow=" + isshow +
                    ", sort=" + sort +
                    '}';
        }
    }
}
