/*
 * Moves a view according to a CoordinatorLayout sibling's vertical position. The child fades out
 * and slides up as that sibling moves down, and it is fully shown once the sibling reaches the
 * child's height or above.
 */
package com.velviria.almanac.perpetualcalendar.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velviria.almanac.perpetualcalendar.R;

public class CalendarTitleBehavior extends CoordinatorLayout.Behavior<View> {
    private float scrollRange;

    public CalendarTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Either of these two ids makes the child react. Any other sibling falls back to the
        // default answer.
        if(dependency.getId() == R.id.alc_clendar_wnslv){
            return true;
        }
        if(dependency.getId() == R.id.rvContent){
            return true;
        }

        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The range is fixed on the first callback, so the child starts fully faded and shifted up
        // by its own height. A zero gap is recomputed on the next call.
        if(scrollRange == 0){
            scrollRange = dependency.getY() - child.getHeight();
        }
        float currentY = dependency.getY() - child.getHeight();
        if(currentY<0){
            currentY = 0;
        }
        // For example, with a child height of 100, a range of 200 and a sibling at y 200, currentY
        // is 100, alpha is 0.5 and translation is -50.
        float translationY = -(currentY/scrollRange) * child.getHeight();

        child.setAlpha(1-(currentY/scrollRange));
        child.setTranslationY(translationY);
        return true;
    }
}
