package oms.mmc.app.almanac.ui.note.userhabit.common.refresh;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import app.scroll3.ScrollUpChecker;

/**
 * Swipe-to-refresh only starts when the child cannot scroll up, so a bound ScrollUpChecker decides
 * that for a child that is not the layout's direct scrolling view.
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private ScrollUpChecker scrollChecker;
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
    public void setRefreshHandler(ScrollUpChecker scrollChecker, View child) {
        this.scrollChecker = scrollChecker;
        this.childView = child;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollChecker != null && childView != null) {
            return scrollChecker.checkCanScrollUp(childView);
        }
        return super.canChildScrollUp();
    }
}
