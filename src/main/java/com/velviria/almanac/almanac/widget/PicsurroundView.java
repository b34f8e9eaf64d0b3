/*
 * Vertical, centred LinearLayout with two TextViews built in code: an 18sp top line and a 12sp
 * bottom line. The setters change only their text or, for the top line, the colour.
 */
package com.velviria.almanac.almanac.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 上下两行文字围着中间的圆形底图 (如 黄道/黑道 与 值神, 正冲生肖 与 煞方)
 */
public class PicsurroundView extends LinearLayout {

    private final TextView topText;
    private final TextView bottomText;

    public PicsurroundView(Context context) {
        this(context, null);
    }

    public PicsurroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        topText = new TextView(context);
        topText.setGravity(Gravity.CENTER);
        // The single-argument setTextSize uses sp units, so the size follows the user's font
        // scale.
        topText.setTextSize(18);
        bottomText = new TextView(context);
        bottomText.setGravity(Gravity.CENTER);
        bottomText.setTextSize(12);
        // Both lines wrap their content; the parent's centre gravity positions them horizontally.
        addView(topText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottomText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTopText(String text) {
        topText.setText(text);
    }

    public void setBottomText(String text) {
        bottomText.setText(text);
    }

    /**
     * Only the top line has a colour setter; the bottom line keeps the default TextView colour.
     */
    public void setTopTextColor(int color) {
        topText.setTextColor(color);
    }
}
