/*
 * Builds a horizontal row of seven centred 16 dp TextViews for weekday labels. update fills them
 * with text and colours.
 */
package com.velviria.almanac.widget.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class WeekLabelLayout extends LinearLayout {

    public int[] dayOrder = new int[]{Calendar.SATURDAY, Calendar.SUNDAY};

    public WeekLabelLayout(Context context) {
        super(context);
        initLabels(context);
    }

    public WeekLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLabels(context);
    }

    public WeekLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLabels(context);
    }

    public WeekLabelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLabels(context);
    }

    public final void initLabels(Context context) {
        setOrientation(HORIZONTAL);
        // Each label is a seventh of the screen width, rounded to the nearest pixel: 1080 / 7 ≈
        // 154.29, and adding 0.5 then truncating gives 154.
        int width = (int) (getResources().getDisplayMetrics().widthPixels / 7f + 0.5f);
        for (int i = 0; i < 7; i++) {
            LayoutParams params = new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView label = new TextView(context);
            label.setLayoutParams(params);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            addView(label);
        }

    }

    public void update(LabelInfo[] labels) {
        int viewCount = getChildCount();
        // Ignores the call unless there is exactly one label per child view, which is seven after
        // construction, so the array order maps directly to the columns.
        if (labels == null || labels.length != viewCount) {
            return;
        }
        for (int i = 0; i < viewCount; i++) {
            LabelInfo labelInfo = labels[i];
            TextView textView = ((TextView) getChildAt(i));
            textView.setText(labelInfo.label);
            // textColor is treated as a colour resource id, not a colour value.
            textView.setTextColor(getResources().getColor(labelInfo.textColor));

        }
    }

    /**
     * Text and colour resource id for one weekday column.
     */
    public static class LabelInfo {
        public String label;
        public int textColor;
    }
}
