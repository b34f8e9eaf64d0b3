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
}
