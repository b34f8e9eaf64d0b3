/*
 * Serves the city search and hot-city requests for the weather screens and answers each with a
 * broadcast. onHandleRequest maps the request action to a response action, and an AlmanacApi call
 * runs the request with a CityRequestCallback holding the response intent. The callback fills in
 * the success flag and data, records the time of successful hot-city requests, and broadcasts the
 * response from onFinish.
 */
package oms.mmc.app.almanac.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.velviria.base.http.error.HttpError;
import com.velviria.core.log.Logger;

import oms.mmc.app.almanac.module.api.AlmanacApi;
import oms.mmc.app.almanac.module.api.ApiService;

/**
 * 查询天气城市列表服务
 */
public class CityRequestService extends ApiService {

    @Override
    protected void onHandleRequest(int reqFlag, Intent intent) {
        Logger.debug("http", "[weth][city] onHandleIntent");
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        String action = intent.getAction();
        Logger.debug("http", "[weth][city] action=" + action);
        // Intents with any other action are ignored and get no response broadcast.
        if ("oms.mmc.almanac.ACTION_CITY_SEARCH_REQ".equals(action) || "oms.mmc.almanac.ACTION_CITY_HOTS_REQ".equals(action)) {
            Context ctx = getBaseContext();
            // For a search request "ext_data" is the search keyword; the hot-city request does not
            // use it.
            String tag = intent.getStringExtra("ext_data");
            if ("oms.mmc.almanac.ACTION_CITY_SEARCH_REQ".equals(action)) {
                Intent response = new Intent("oms.mmc.almanac.ACTION_CITY_SEARCH_RESP");
                // The search is scoped by the country code of the current configuration locale,
                // for example "CN".
                String country = getResources().getConfiguration().locale.getCountry();
                AlmanacApi.searchCity(ctx, tag, country, new CityRequestCallback(reqFlag, ctx, response, action));
            } else if ("oms.mmc.almanac.ACTION_CITY_HOTS_REQ".equals(action)) {
                Intent response = new Intent("oms.mmc.almanac.ACTION_CITY_HOTS_RESP");
                AlmanacApi.requestHotCities(ctx, new CityRequestCallback(reqFlag, ctx, response, action));
            }
        }
    }

    /**
     * 保存热点城市上一次请求时间
     */
    private void saveHotsRequestTime() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Stored in milliseconds in the default preferences, under the key that the comment above
        // describes as the last hot-city request time.
        prefs.edit().putLong("alc_weth_last_req_hots_t", System.currentTimeMillis()).commit();
    }

    private class CityRequestCallback extends ApiService.RequestCallback {
        /**
         * Receives the result extras from onSuccess or onError before onFinish broadcasts it.
         */
        private Intent response;
        private String action;

        public CityRequestCallback(int taskId, Context ctx, Intent resp, String action) {
            super(taskId, ctx);
            response = resp;
            this.action = action;
        }

        @Override
        public void onSuccess(String result) {
            super.onSuccess(result);
            response.putExtra("ext_tag", true);
            response.putExtra("ext_data", result);
            // Only a successful hot-city request refreshes the timestamp; searches and failures
            // leave it unchanged.
            if ("oms.mmc.almanac.ACTION_CITY_HOTS_REQ".equals(action)) {
                saveHotsRequestTime();
            }
        }

        @Override
        public void onError(HttpError e) {
            super.onError(e);
            // On failure only "ext_tag" false is set, so receivers find no "ext_data".
            response.putExtra("ext_tag", false);
        }


        @Override
        public void onFinish() {
            // The broadcast goes out before the base class finishes the task.
            CityRequestService.this.sendBroadcast(response);
            super.onFinish();
        }
    }
}
