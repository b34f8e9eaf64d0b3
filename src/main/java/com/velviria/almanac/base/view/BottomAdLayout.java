/*
 * Bottom strip that shows a daily saying when the almanac day being viewed is today, and a random
 * text ad on any other day. setAlmanacData turns the day's solar date into a Calendar and passes
 * the same-day test to showContent. The saying rotates once per calendar day, with its index and
 * last-shown time kept in the "zhengyan" preferences. Ads are fetched through AdsManager into
 * static state shared by every instance, so a later instance reuses the list an earlier one
 * loaded. The raw ad response is also written to default preferences under "btm_ads".
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.ads.AdsManager;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.http.AdRequestCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomAdLayout extends AlcBaseBottomLayout {

    /**
     * Text of the saying last put on screen.
     */
    String zhengyanText;

    private TextView adTextView;
    /**
     * Link of the ad currently shown; set to null whenever the saying is shown instead.
     */
    String linkUrl;

    /**
     * Shared by all instances and replaced whole on each successful load; may become null if the
     * response is not valid JSON.
     */
    private static List<AdsBean> adsList = new ArrayList<>();
    /**
     * True while a request is in flight, so a second caller does not start another.
     */
    private static boolean isLoading;
    /**
     * Set after the first successful response; from then on loadAds only picks from adsList.
     */
    private static boolean hasLoaded;
    private static Object lock = new Object();//处理锁
    /**
     * Counts requests started; once it reaches 3, no further request is made.
     */
    private static int retryCount = 0;//重试次数

    /**
     * An empty response is skipped so it cannot overwrite an earlier saved one.
     */
    private void saveCache(String cache) {
        if (TextUtils.isEmpty(cache)) return;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        sp.edit().putString("btm_ads", cache).apply();
    }

    /**
     * Returns the saved response, or a built-in one-ad response in the same status/content shape
     * that parseAds reads when nothing is saved.
     */
    private String getCacheAds() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        String cache = sp.getString("btm_ads", "");
        if (TextUtils.isEmpty(cache)) {
            cache = "{\"status\":1,\"content\":[{\"adid\":\"60\",\"title\":\"佛光庇佑 护身保平安 旺运本命佛吊坠\",\"linkurl\":\"http://shop.example/Shop/goods_info/id/176?channel=laohuangli\",\"picpath\":\"\",\"adtype\":\"0\",\"apptype\":\"0\",\"isshow\":\"1\",\"sort\":\"1\"}]}";
        }
        return cache;
    }

    @Override
    public void setAlmanacData(AlmanacData data) {
        int year = data.solarYear;
        int month = data.solarMonth;
        int day = data.solarDay;
        Calendar cal = Calendar.getInstance();
        // Clears the current time fields so the calendar carries only the given date.
        cal.clear();
        cal.set(Calendar.YEAR, year);
        // The data's month is 1-based and Calendar.MONTH is 0-based, so solarMonth 3 becomes 2
        // (March).
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);

        showContent(isSameDay(cal));
    }

    protected void showContent(boolean isSameDay) {
        if (isSameDay) {
            showZhengyan();
        } else {
            loadAds();
        }
    }

    public void showRandomAd() {
        // With no ads loaded, the previous text and link stay as they were.
        if (null == adsList || adsList.size() == 0) return;
        Random r = new Random();
        // Uniform index in [0, size); for three ads it is 0, 1 or 2.
        int next = r.nextInt(adsList.size());
        AdsBean ad = adsList.get(next);
        adTextView.setText(ad.title);
        linkUrl = ad.linkurl;
    }

    /**
     * Returns null only when content is not valid JSON, since only the JSONObject constructor can
     * throw here; a status other than 1 or a missing "content" array gives an empty list.
     */
    private List<AdsBean> parseAds(String content) {
        List<AdsBean> list = null;
        try {
            JSONObject json = new JSONObject(content);
            list = new ArrayList<>();
            int status = json.optInt("status");
            if (status == 1) {
                JSONArray adsJson = json.optJSONArray("content");
                if (adsJson != null) {
                    for (int i = 0; i < adsJson.length(); i++) {
                        JSONObject obj = adsJson.optJSONObject(i);
                        // A null entry in the array still adds an AdsBean, with every field left
                        // null.
                        AdsBean ad = new AdsBean().toJson(obj);
                        list.add(ad);
                    }
                }
            }
        } catch (JSONException e) {

        }
        return list;
    }

    protected void loadAds() {
        //如果之前加载过或者如果总共请求次数达到3次就不请求了
        synchronized (lock) {
            // After a successful load, or after three attempts, it only displays from whatever
            // list is already held.
            if (hasLoaded || retryCount >= 3) {
                showRandomAd();
                return;
            }
            // A request is already running; its callback shows an ad when it finishes.
            if (isLoading) return;
        }
        // Each call that gets past the checks counts as one attempt, so three failures in a row
        // stop all further requests.
        retryCount++;
        isLoading = true;
        Context ctx = getContext();
        String bottomAdsType = getResources().getString(R.string.alc_btm_ads_type);

        AdsManager.requestAds(ctx, bottomAdsType, new AdRequestCallback(ctx) {

            @Override
            public void onSuccess(String content) {
                // The raw text is saved before parsing, so even a response that parses to nothing
                // is cached.
                saveCache(content);
                adsList = parseAds(content);
                isLoading = false;
                // Marking the load done stops all later requests for the life of the process.
                hasLoaded = true;
                showRandomAd();
            }

            @Override
            public void onFailure() {
                super.onFailure();
                // Clearing the flag lets the next loadAds call retry, up to the attempt limit.
                isLoading = false;
                if (adsList != null && adsList.size() != 0) {
                    showRandomAd();
                }
            }
        });
    }

    /**
     * 显示小金句
     */
    private void showZhengyan() {
        Context ctx = getContext();
        SharedPreferences sp = ctx.getSharedPreferences("zhengyan",
                Context.MODE_PRIVATE);
        // The stored time is -1 until the first saying has been shown.
        long nowMillis = System.currentTimeMillis();
        long lastShowMillis = sp.getLong("last_show_zhengyan_date_key", -1);// 第一次-1表示没有用过这个，用当前时间
        int zhengyanIndex = sp.getInt("last_show_zhengyan_position_key", 0);
        Resources resource = ctx.getResources();
        String[] zhengyanArray = resource
                .getStringArray(R.array.almanac_daily_words);
        if (lastShowMillis == -1) {
            // 第一次启动的时候随机用一个
            Random random = new Random();
            // First use starts at a random saying and stamps the current time, so the same-day
            // check below passes and it is not advanced on that day.
            zhengyanIndex = random.nextInt(zhengyanArray.length);
            SharedPreferences.Editor editer = sp.edit();
            editer.putLong("last_show_zhengyan_date_key", nowMillis);
            editer.putInt("last_show_zhengyan_position_key", zhengyanIndex);
            editer.commit();
            lastShowMillis = nowMillis;
        }
        Calendar lastShowCal = Calendar.getInstance();
        lastShowCal.setTimeInMillis(lastShowMillis);
        // A stamp from any earlier day moves to the next saying; with five sayings, index 4
        // advances to 5 and wraps to 0.
        if (!(isSameDay(lastShowCal))) {
            // 新的一天轮到下一条
            zhengyanIndex++;
            if (zhengyanIndex >= zhengyanArray.length) {
                zhengyanIndex = 0;
            }
            lastShowCal.setTimeInMillis(nowMillis);// 时间设置成当前时间
            SharedPreferences.Editor editer = sp.edit();
            // The new index and time are stored synchronously with commit before the saying is
            // displayed.
            editer.putLong("last_show_zhengyan_date_key", nowMillis);
            editer.putInt("last_show_zhengyan_position_key", zhengyanIndex);
            editer.commit();
        }
        zhengyanText = zhengyanArray[zhengyanIndex];
        linkUrl = null;
        adTextView.setText(zhengyanText);
    }

    /**
     * Compares only year, month and day in the default time zone against the current moment, so
     * 00:01 and 23:59 of the same date count as the same day.
     */
    private boolean isSameDay(Calendar cal) {
        boolean isSameDay = false;
        Calendar nowCal = Calendar.getInstance();
        int lastShowYear = cal.get(Calendar.YEAR);
        int lastShowMonth = cal.get(Calendar.MONTH);
        int lastShowDay = cal.get(Calendar.DAY_OF_MONTH);

        int nowYear = nowCal.get(Calendar.YEAR);
        int nowMonth = nowCal.get(Calendar.MONTH);
        int nowDay = nowCal.get(Calendar.DAY_OF_MONTH);
        if (nowYear == lastShowYear && nowMonth == lastShowMonth
                && nowDay == lastShowDay) {
            isSameDay = true;
        }
        return isSameDay;
    }

    /**
     * One ad entry from the response's "content" array.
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

        /**
         * optString yields an empty string for a missing key; a null object leaves every field
         * null. Returns this so the result can go straight into a list.
         */
        public AdsBean toJson(JSONObject object) {
            if (object != null) {
                adid = object.optString("adid");
                title = object.optString("title");
                linkurl = object.optString("linkurl");
                adtype = object.optString("adtype");
                apptype = object.optString("apptype");
                isshow = object.optString("isshow");
                sort = object.optString("sort");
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
