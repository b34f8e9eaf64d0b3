/*
 * A horizontal strip of seven centred TextViews, built by every constructor, each one seventh of
 * the screen width and 16dp text. update() fills the labels and colours from an array that must
 * hold exactly one LabelInfo per child.
 */
package com.velviria.almanac.perpetualcalendar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一周七天的标签栏
 */
public class WeekLabelLayout extends LinearLayout {
    public WeekLabelLayout(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        setOrientation(HORIZONTAL);
        int width = getResources().getDisplayMetrics().widthPixels;
        // Width comes from the whole display, not from this view's measured width; adding 0.5f
        // rounds to nearest, e.g. 1080 px / 7 = 154.29 gives 154.
        int w = (int) ((width / 7f) + 0.5f);
        for (int i = 0; i < 7; i++) {
            TextView tmp = new TextView(context);
            tmp.setLayoutParams(new LayoutParams(w, LayoutParams.MATCH_PARENT));
            tmp.setGravity(Gravity.CENTER);
            tmp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            addView(tmp);
        }
    }

    public WeekLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WeekLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WeekLabelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
	}

    public void update(LabelInfo[] infos) {
        int childCount = getChildCount();
        // A null array or a wrong length leaves every label unchanged; there is no partial update.
        if (infos == null || infos.length != childCount) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            LabelInfo info = infos[i];
            TextView tv = (TextView) getChildAt(i);
            tv.setText(info.label);
            // textColor is a colour resource id resolved through getColor, not an ARGB value.
            tv.setTextColor(getResources().getColor(info.textColor));
        }
	}

    /**
     * Text and colour resource id for one day cell, read by update() in array order.
     */
    public static class LabelInfo {
        public String label;
        public int textColor;
    }
}
