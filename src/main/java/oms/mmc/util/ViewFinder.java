/*
 * Static helpers that find a view by id under a parent View or in an Activity, some of them also
 * attaching a click listener before returning the view.
 */
package oms.mmc.util;

import android.app.Activity;
import android.view.View;

/**
 * 查找控件
 */
public class ViewFinder {

    public static View findView(View parent, int id) {
        return parent.findViewById(id);
    }

    /**
     * 查找控件并设置点击事件
     */
    public static View findViewAndClick(View parent, int id, View.OnClickListener listener) {
        // The id must exist under parent, because the listener is set directly on whatever is
        // found.
        View view = parent.findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }

    public static <T extends View> T findView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * 在页面中查找控件并设置点击事件
     */
    public static View findView(Activity activity, int id, View.OnClickListener listener) {
        View view = activity.findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }
}
