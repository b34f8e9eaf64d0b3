package oms.mmc.app.almanac.ui.note.userhabit.common.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Swipe-to-refresh only starts when the child cannot scroll up, so a bound ScrollChecker decides
 * that for a child that is not the layout's direct scrolling view.
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private ScrollChecker scrollChecker;
    private View childView;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both arguments are needed. If either is null, canChildScrollUp falls back to the default
     * check.
     */
    public void bindChild(ScrollChecker scrollChecker, View child) {
        this.scrollChecker = scrollChecker;
        this.childView = child;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollChecker != null && childView != null) {
            return scrollChecker.canScrollUp(childView);
        }
        return super.canChildScrollUp();
    }
}
