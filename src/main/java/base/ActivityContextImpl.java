/*
 * Default ActivityContext that holds one Activity, set by onCreate, and forwards event, page and
 * lifecycle calls to Analytics using that Activity. Every getter and event method reads the field,
 * so onCreate must run first; before it, getMMCApplication and getVersionHelper throw
 * NullPointerException.
 */
package base;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import oms.mmc.app.MMCApplication;

import version.VersionHelper;

import analytics.Analytics;

public class ActivityContextImpl implements ActivityContext {

    public Activity activity;

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public MMCApplication getMMCApplication() {
        // Returns null when the application object is not an MMCApplication, so callers must check
        // the result.
        Context ctx = activity.getApplicationContext();
        if (ctx instanceof MMCApplication) {
            return (MMCApplication) ctx;
        }
        return null;
    }

    @Override
    public VersionHelper getVersionHelper() {
        // No null check is made, so this throws NullPointerException when getMMCApplication
        // returns null.
        return getMMCApplication().getMMCVersionHelper();
    }

    public void onCreate(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onEvent(Object clazz) {
        // Analytics.getObjectString turns the object into the event name before reporting.
        Analytics.onEvent(activity, Analytics.getObjectString(clazz));
    }

    @Override
    public void onEvent(Object clazz, String key) {
        Analytics.onEvent(activity, Analytics.getObjectString(clazz), key);
    }

    @Override
    public void onEvent(Object clazz, HashMap<String, String> params) {
        Analytics.onEvent(activity, Analytics.getObjectString(clazz), params);
    }


    /**
     * Umeng's timed events are not used by the app; a begin and its end record nothing.
     */
    public void onEventBegin(Object clazz) {
    }

    public void onEventEnd(Object clazz) {
    }

    /**
     * Fragments report page start and end by name, separately from the Activity-level onResume and
     * onPause below.
     */
    public void onFragmentResume(String clazz) {
        Analytics.onPageStart(clazz);
    }

    public void onFragmentPause(String clazz) {
        Analytics.onPageEnd(clazz);
    }


    public void onResume() {
        Analytics.onResume(activity);
    }

    public void onPause() {
        Analytics.onPause(activity);
    }
}
