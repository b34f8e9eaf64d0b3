/*
 * Layout helpers that read the system status bar height and set a view's margins in place, then
 * request a new layout pass.
 */
package app.util2;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    public static int getStatusBarHeight() {
        // Looks up the framework dimen named status_bar_height in system resources and returns it
        // in pixels. An unknown name gives id 0, which makes getDimensionPixelSize throw.
        return Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * Sets the top margin to the status bar height and zeroes left, right and bottom. Views whose
     * params are not MarginLayoutParams are left untouched, and any exception is silently ignored.
     */
    public static void setMarginsNoneTop(View v) {
        try {
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(0, getStatusBarHeight(), 0, 0);
                // The params object is changed in place, so requestLayout is needed for the new
                // margins to take effect.
                v.requestLayout();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Values are applied as raw pixels. Nothing changes when the params lack margin support, and
     * exceptions such as a null view are swallowed.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        try {
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
                v.requestLayout();
            }
        } catch (Exception e) {

        }
    }
}
