/*
 * A text view whose glyphs are drawn as outlines only: the text paint is switched to stroke for
 * the draw and back to fill afterwards.
 */
package com.velviria.almanac.lockscreen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 空心字：只描出文字的轮廓，字的内部透出背景。锁屏的大号时间用它。
 */
public class HollowTextView extends AppCompatTextView {

    public HollowTextView(Context context) {
        this(context, null);
    }

    public HollowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2dp outline, e.g. 6px at density 3; the width only shows while the paint is in stroke
        // mode.
        getPaint().setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);
        // getPaint is the TextView's own paint, also used to measure text, so fill is restored
        // after each draw.
        paint.setStyle(Paint.Style.FILL);
    }
}
