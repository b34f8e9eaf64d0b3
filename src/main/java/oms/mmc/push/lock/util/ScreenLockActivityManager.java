/*
 * Keeps live activities in one static list in creation order, fed by ScreenLockUtil's lifecycle
 * callbacks.
 */
package oms.mmc.push.lock.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的界面，按界面类找出最近打开的那个
 */
public class ScreenLockActivityManager {

    private static final List<Activity> sActivities = new ArrayList<>();

    static void add(Activity activity) {
        sActivities.add(activity);
    }

    static void remove(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * @return 该类最近打开且未销毁的界面；没有时为 null
     */
    public static Activity getActivity(Class<? extends Activity> activityClass) {
        // Scans from the end so the newest match wins; the class must match exactly, so subclasses
        // are not found.
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            Activity activity = sActivities.get(i);
            if (activity.getClass() == activityClass) {
                return activity;
            }
        }
        return null;
    }
}
