/*
 * Thin static wrappers: setViewBackground calls View.setBackground directly, and the drawable and
 * color lookups pass the context and resource id to ResourceUtils unchanged.
 */
package uihelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velviria.almanac.util.res.ResourceUtils;

/**
 * 控件背景与资源的取用
 */
public class DrawableHelper {

    public static void setViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceUtils.getDrawable(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ResourceUtils.getColor(context, resId);
    }
}
