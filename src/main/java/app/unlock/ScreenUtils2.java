/*
 * Screen measurement helpers: the action bar size from the theme, status bar and navigation bar
 * heights found through reflection, the window size, a package-installed check, and sizing a
 * placeholder view to the status bar height. The setStatusBarViewHeight overloads rely on
 * getStatusBarHeight, so when its reflection fails the view gets height 0.
 */
package app.unlock;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.velviria.almanac.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ScreenUtils2 {
    /**
     * action bar的size
     *
     * @param context
     * @return
     */
    public static float getActionBarSize(Context context) {
        int[] abSzAttr = new int[]{
                android.R.attr.actionBarSize
        };
        // The attribute is resolved against the current theme; getDimension returns 0 when the
        // theme does not define it, and the TypedArray is recycled in finally even on error.
        TypedArray a = context.getTheme().obtainStyledAttributes(abSzAttr);
        try {
            return a.getDimension(0, 0.0f);
        } finally {
            a.recycle();
        }
    }

    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }

    /***
     * 获取通知栏高度
     *
     * @param context Context
     * @return 获取通知栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            // Reads the internal status_bar_height resource id by reflection and resolves it to
            // pixels; any failure is printed and 0 is returned.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sbar;
    }

    /***
     * 获取虚拟键的高度
     *
     * @param context Context
     * @return 返回虚拟键的高度
     */
    public static int getVirtualBarHeight(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            // getRealMetrics fills in the full display height, while getHeight excludes system
            // decorations, so the difference is the bar height; for example 2400 - 2280 = 120
            // pixels. On failure the result stays 0.
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /***
     * 获取窗口的大小
     *
     * @param context Context
     * @return int[x,y] 宽度，高度
     */
    public static int[] getWindowSize(Context context) {
        int[] size = new int[2];
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Both values come from the default display's deprecated getters, in pixels, width first
        // and then height.
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        size[0] = width;
        size[1] = height;
        return size;
    }

    public static boolean isInstall(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        try {
            // A missing package throws NameNotFoundException, which is reported as not installed;
            // GET_GIDS only selects extra data to load.
            PackageInfo info = pm.getPackageInfo(pkgName,
                    PackageManager.GET_GIDS);
            if (null != info) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    public static void setStatusBarViewHeight(Context context,
                                              View statusBarView) {
        // Uses the app's primary color as the background.
        setStatusBarViewHeight(context, statusBarView,
                getColor(context, R.color.alc_base_colorPrimary));
    }

    public static void setStatusBarViewHeight(Context context,
                                              View statusBarView, int bgColor) {
        // The view must already have layout params, typically from being inflated or added to a
        // parent, since they are changed in place and applied again.
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = getStatusBarHeight(context);
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(bgColor);
    }
}
