/*
 * Strategy for deciding whether a view can still scroll up; ChildScrollChecker implements it.
 */
package app.scroll3;

import android.view.View;

public interface ScrollUpChecker {

    /**
     * 判断给定View是否还能向上滚动
     */
    boolean checkCanScrollUp(View view);
}
