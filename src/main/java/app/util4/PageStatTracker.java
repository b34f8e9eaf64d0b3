/*
 * Times one activity in MobclickAgent by pairing page timing with session timing:
 * moduleTimeLengthStart begins both and moduleTimeLengthEnd ends both, so the two calls should be
 * paired with the same key.
 */
package app.util4;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

public class PageStatTracker {

    public Activity activity;

    public PageStatTracker(Activity activity) {
        this.activity = activity;
    }

    public void moduleTimeLengthEnd(String key) {
        MobclickAgent.onPageEnd(key);
        MobclickAgent.onPause(activity);
    }

    public void moduleTimeLengthStart(String key) {
        MobclickAgent.onPageStart(key);
        MobclickAgent.onResume(activity);
    }

}
