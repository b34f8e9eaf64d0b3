/*
 * Draws text as one vertical column, one character per row, each character centred horizontally.
 * Text, colour and size come from the VerticalView attributes, defaulting to no text, opaque dark
 * grey and 14sp. initPaint builds the Paint once from the textSize and textColor fields. setText
 * triggers a new measure and a redraw, while setTextColor only recolours and redraws.
 */
package com.velviria.almanac.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.base.util.DensityUtil;

public class VerticalTextView extends View {

    public CharSequence text;
    public Paint textPaint;
    public int textSize;
    public int textColor;

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is passed through, so a theme style can supply the attributes that the XML
        // leaves out.
        TypedArray a = context.obtainStyledAttributes(attrs, com.velviria.almanac.base.R.styleable.VerticalView, defStyleAttr, 0);
        text = a.getString(com.velviria.almanac.base.R.styleable.VerticalView_vText);
        textColor = a.getColor(com.velviria.almanac.base.R.styleable.VerticalView_vTextColor, 0xFF272727);
        // The 14sp default is turned into pixels, so it scales with the user's font setting.
        textSize = a.getDimensionPixelSize(com.velviria.almanac.base.R.styleable.VerticalView_vTextSize,
                DensityUtil.sp2px(getContext(), 14.0f));

        initPaint();
    }

    public final void initPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = textPaint.getTextSize();
        for (int i = 0; text != null && i < text.length(); i++) {
            String charString = String.valueOf(text.charAt(i));
            // Centres each character in the full view width, then shifts it right by the left
            // padding. For width 100 and a character 40 wide, x is 30 plus paddingLeft.
            float x = getWidth() / 2.0f - textPaint.measureText(charString) / 2.0f + getPaddingLeft();
            // The baseline of character i is the top padding plus (i + 1) times the text size.
            // With a 42 px size the baselines fall at 42, 84 and 126 below the padding.
            canvas.drawText(charString, x, getPaddingTop() + (i + 1) * h, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec whatever its mode; the text never widens the view.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = getPaddingTop() + getPaddingBottom();
        for (int i = 0; text != null && i < text.length(); i++) {
            // Each character adds one line height, descent minus ascent. Null or empty text leaves
            // only the vertical padding.
            h += textPaint.descent() - textPaint.ascent();
        }
        setMeasuredDimension(w, h);
    }

    public void setText(String text) {
        this.text = text;
        // requestLayout is needed because the height depends on the text length; invalidate
        // redraws the characters.
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }
}
