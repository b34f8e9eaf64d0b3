/*
 * A day-of-month text view that adds nothing to AppCompatTextView; its three constructors pass
 * straight through, so it can be built in code or inflated from XML, with or without a default
 * style attribute.
 */
package com.velviria.almanac.daily.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The day of month on a daily card.
 */
public class DayTextView extends AppCompatTextView {

    public DayTextView(Context context) {
        super(context);
    }

    public DayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
