/*
 * A horizontal minus, count and plus row built in code; both buttons and setMaxValue go through
 * setNum, which clamps and redraws, so the shown count and num never disagree.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量选择：减、数量、加；从 1 开始，范围 0 到 setMaxValue 给的上限
 */
public class NumberPickerView extends LinearLayout {

    private final TextView numView;
    /**
     * Effectively unbounded until setMaxValue is called.
     */
    private int maxValue = Integer.MAX_VALUE;
    private int num = 1;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        numView = new TextView(context);
        numView.setGravity(Gravity.CENTER);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(numView);
        addView(plus);
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(num - 1);
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(num + 1);
            }
        });
        // Draws the initial value 1 so the text is never blank.
        setNum(num);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // Re-clamps the current count; e.g. num 5 with a new maximum of 3 shows 3.
        setNum(num);
    }

    public int getNumText() {
        return num;
    }

    private void setNum(int value) {
        // Clamps to 0..maxValue; e.g. minus at 0 keeps 0. If maxValue is negative, 0 wins because
        // max is applied last.
        num = Math.max(0, Math.min(value, maxValue));
        numView.setText(String.valueOf(num));
    }
}
