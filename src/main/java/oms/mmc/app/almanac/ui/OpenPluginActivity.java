/*
 * Shows a looping loading animation while it handles a deep link whose host is "schedule". It
 * takes the query value after "=" as a schedule id, asks DingYueApi for that schedule's detail,
 * and reports the result to AlmanacPrefs before closing. A reply with a non-null first "data" item
 * is copied into a DingYueBean, logged as an analytics event and passed to onScheduleLoaded. An
 * empty list or null first item goes to onScheduleEmpty, and bad JSON, an HTTP error or an
 * unparsable query go to onScheduleFailed. handleIntent runs from both onCreate and onNewIntent,
 * so a reused instance handles each new link.
 */
package oms.mmc.app.almanac.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velviria.base.http.error.HttpError;
import com.velviria.core.callback.HttpCallback;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.dingyue.api.DingYueApi;
import oms.mmc.app.almanac.dingyue.model.DingYueBean;
import oms.mmc.app.almanac.util.AlmanacPrefs;
import oms.mmc.app.almanac.util.AnalyticsUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenPluginActivity extends AlcBaseActivity {

    /**
     * Null when the loading image has no background; it is started in onCreate, restarted on focus
     * gain if it has stopped, and stopped in onDestroy.
     */
    private AnimationDrawable loadingAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_layout_open_plugin);
        ImageView imgView = (ImageView) findViewById(R.id.alc_loading_img);
        loadingAnimation = (AnimationDrawable) imgView.getBackground();
        if (null != loadingAnimation) {
            loadingAnimation.start();
        }

        handleIntent();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 获得焦点时确保动画在运行
        if (hasFocus && null != loadingAnimation) {
            // Only starts an animation that is not running, so focus changes never restart one
            // that is already playing.
            if (!loadingAnimation.isRunning()) {
                loadingAnimation.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != loadingAnimation) {
            loadingAnimation.stop();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent reads getIntent(), so the new intent must be stored first or the link that
        // created the activity would be handled again.
        setIntent(intent);
        handleIntent();
    }

    private void handleIntent() {
        final Uri data = getIntent().getData();
        // Intents without data or with another host are ignored and leave the activity open.
        if (data != null && "schedule".equals(data.getHost())) {
            String query = data.getQuery();
            if (TextUtils.isEmpty(query)) {
                finish();
            }
            // 空查询会在requestSchedule的异常分支中处理
            requestSchedule(query);
        }
    }

    private void requestSchedule(final String query) {
        try {
            // The query is split on every "=", and element 1 is taken, so "sid=42" gives "42". A
            // query with no "=" throws ArrayIndexOutOfBoundsException and a null query throws
            // NullPointerException, and the catch below handles both.
            final String sid = query.split("=")[1];
            DingYueApi.getScheduleDetail(OpenPluginActivity.this, sid, new HttpCallback(OpenPluginActivity.this) {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // getJSONArray throws JSONException when "data" is missing or not an
                        // array, which sends the reply to the failure branch rather than the empty
                        // branch.
                        JSONArray array = object.getJSONArray("data");
                        if (array != null && array.length() != 0) {
                            JSONObject dataItem = array.getJSONObject(0);
                            if (dataItem == null) {
                                // An empty result records the current time in milliseconds, as the
                                // failure paths do.
                                AlmanacPrefs.onScheduleEmpty(OpenPluginActivity.this.getActivity(), System.currentTimeMillis());
                                OpenPluginActivity.this.finish();
                            } else {
                                // optString gives an empty string for any missing key, so a
                                // partial item still produces a bean.
                                DingYueBean schedule = new DingYueBean();
                                schedule.sid = sid;
                                schedule.created_at = dataItem.optString("created_at");
                                schedule.desc = dataItem.optString("desc");
                                schedule.title = dataItem.optString("title");
                                schedule.img = dataItem.optString("img");
                                schedule.num = dataItem.optString("num");
                                AnalyticsUtils.onScheduleEvent(OpenPluginActivity.this.getActivity(), "网页打开");
                                AlmanacPrefs.onScheduleLoaded(OpenPluginActivity.this.getActivity(), schedule);
                                OpenPluginActivity.this.finish();
                            }
                        } else {
                            AlmanacPrefs.onScheduleEmpty(OpenPluginActivity.this.getActivity(), System.currentTimeMillis());
                            OpenPluginActivity.this.finish();
                        }
                    } catch (JSONException e) {
                        AlmanacPrefs.onScheduleFailed(OpenPluginActivity.this.getActivity(), System.currentTimeMillis());
                        OpenPluginActivity.this.finish();
                    }
                }

                @Override
                public void onError(HttpError ex) {
                    // The base callback handles the error first, and then the failure time is
                    // recorded and the screen is closed.
                    super.onError(ex);
                    AlmanacPrefs.onScheduleFailed(OpenPluginActivity.this.getActivity(), System.currentTimeMillis());
                    OpenPluginActivity.this.finish();
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown before the request is handed off, including query parsing.
            // Errors after the request is sent arrive through onError instead.
            AlmanacPrefs.onScheduleFailed(getActivity(), System.currentTimeMillis());
            finish();
        }
    }
}
