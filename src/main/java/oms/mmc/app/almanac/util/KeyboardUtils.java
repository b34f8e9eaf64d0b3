/*
 * Passes the activity and the view unchanged to the base module's KeyboardUtils.closeKeybord.
 */
package oms.mmc.app.almanac.util;

import android.app.Activity;
import android.view.View;

/**
 * 收起键盘
 */
public class KeyboardUtils {

    public static void hide(Activity activity, View view) {
        com.velviria.almanac.base.util.KeyboardUtils.closeKeybord(activity, view);
    }
}
