/*
 * Reports whether a view can still scroll toward its top, and exposes this both as a static helper
 * and as a ScrollUpChecker.
 */
package app.scroll3;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 判断子View 是否还能向上滚动(未到顶部)
 */
public class ChildScrollChecker implements ScrollUpChecker {

    public static boolean canChildScrollUp(View listViewORrecyclerView) {
        // A negative direction asks about upward scrolling, so false means the content is already
        // at its top.
        return ViewCompat.canScrollVertically(listViewORrecyclerView, -1);
    }

    @Override
    public boolean checkCanScrollUp(View view) {
        return canChildScrollUp(view);
    }

}
