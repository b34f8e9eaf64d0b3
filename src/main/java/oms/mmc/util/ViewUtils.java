package oms.mmc.util;

import android.app.Activity;
import android.view.View;

/**
 * ViewFinder 的查找，另可在 Activity 里按 id 查找
 */
public class ViewUtils extends ViewFinder {

    public static <T extends View> T findView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * 在 Activity 里按 id 查找并设置点击事件
     */
    public static View findViewAndClick(Activity activity, int id, View.OnClickListener listener) {
        View view = activity.findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }
}
