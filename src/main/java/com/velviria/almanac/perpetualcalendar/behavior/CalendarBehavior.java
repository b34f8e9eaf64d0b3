/*
 * A CoordinatorLayout behavior for a view that tracks the sibling with id alc_header. Whenever
 * that sibling changes, the attached view is moved vertically in proportion to how far the
 * sibling's height has shrunk. onLayoutChild first lays the attached view out in a 60dp band just
 * above the parent's top. onDependentViewChanged then shifts it with setY. scrollRange is measured
 * once and measured again only after an external caller sets needUpdate.
 */
package com.velviria.almanac.perpetualcalendar.behavior;

import android.content.Context;
import android.content.res.Resources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.almanac.perpetualcalendar.R;

/**
 * 万年历表现行为，附件到CoordinatorLayout上，监听子布局变化用于更新header
 */
public class CalendarBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Holds the child that this behavior is attached to, not the alc_header dependency. All height
     * calculations below use the child's height.
     */
    public View headerView;
    public float scrollRange;
    /**
     * Set from outside when the dependency's height changes; the next onDependentViewChanged
     * measures scrollRange again and clears this flag.
     */
    public boolean needUpdate = false;

    public CalendarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否监听view的变化
     *
     * @param parent     父布局
     * @param child      子布局
     * @param dependency 依赖的view
     * @return true-依赖，false-不依赖
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == R.id.alc_header) {
            headerView = child;
            return true;
        }
        return false;
    }

    /**
     * 实现变化上滑,联动ContentBehavior的Header，设置Header的Y轴随Content高度变化
     *
     * @param parent     父布局
     * @param child      子布局
     * @param dependency 依赖子布局
     * @return true-更新回调，false-不更新回调
     */
    @Override

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
        // Layout-param heights below zero are the WRAP_CONTENT and MATCH_PARENT constants, so they
        // are replaced with the measured height plus vertical margins.
        float contentHeight = layoutParams.height;

        if (contentHeight < 0) {
            // 如果是WRAP_CONTENT或者MATCH_PARENT的话，需要手动测量大小
            contentHeight = dependency.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
        }

        if (scrollRange == 0) {
            // scrollRange只有在初始化后有效
            scrollRange = dependency.getHeight() - headerView.getHeight();
        }
        //日历高度更新时处理
        if (needUpdate) {
            needUpdate = false;
            scrollRange = dependency.getHeight() - headerView.getHeight();
        }
        // Example: dependency 300px, child 60px, scrollRange 240. A content height of 300 gives
        // percentage 1 and Y -60, so the child is fully above the top. A content height of 60
        // gives percentage 0 and Y 0, so the child is fully shown.
        float percentage = (contentHeight - headerView.getHeight()) / scrollRange;
        float transY = (0 - headerView.getHeight()) * percentage;
        child.setY(transY);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {

        // 向上预留60dp
        int heightMeasureSpec = -(int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics());

        // The negative 60dp value is used as the top coordinate, so the child spans from -60dp to
        // 0 (for example -180px to 0 at density 3). Returning true tells the parent not to apply
        // its default layout.
        child.layout(0, heightMeasureSpec,
                parent.getWidth(), 0);
        return true;
    }
}
