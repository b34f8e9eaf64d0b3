/*
 * A text view that, after drawing its text, strokes a rectangle around its bounds in the current
 * text color.
 */
package com.velviria.almanac.lockscreen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带边框的文字：在文字四周画一圈与文字同色的细框。
 */
public class BorderTextView extends AppCompatTextView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // density is pixels per dp, e.g. 3 on a 480dpi screen, so the border is 1dp thick.
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read on every draw so the border follows text color changes, including state-dependent
        // colors.
        borderPaint.setColor(getCurrentTextColor());
        // A stroke is centered on its path; insetting by half the width keeps the whole line
        // inside the view, e.g. width 3 draws from 1.5 to getWidth() - 1.5.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
