/*
 * Draws a one-line title centred in the view. The left string is laid out one character at a time
 * with a thin vertical bar between neighbours, then a fixed gap, then the right string in one
 * piece. The constructor reads sizes and colour from XML attributes and builds the shared
 * TextPaint used for both measuring and drawing. getAllTxtWidth is the single width formula:
 * measureWidth adds padding to it and onDraw centres on it. When both strings are empty, plain
 * View measuring and drawing apply.
 */
package com.velviria.almanac.almanac.zeri.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.util.view.FontLoader;

public class ZeriShareTitleView extends View {

    ColorStateList textColor = null;
    /**
     * Fallback sizes in raw pixels, replaced by the matching XML attribute when present; endSpace
     * below is in dp, is not read from attributes and goes through dipToPx at each use.
     */
    int textSize = 15;
    int textSpace = 0;
    int lineWidth = 2;
    int lineHeight = 80;
    int endSpace=20;

    String leftText = "";
    String rightText = "";
    TextPaint paint;

    Typeface typeface;

    public ZeriShareTitleView(Context context) {
        this(context, null);
    }

    public ZeriShareTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZeriShareTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.HLZeriShareTitleView);
        textColor = styled.getColorStateList(R.styleable.HLZeriShareTitleView_android_textColor);
        textSize = styled.getDimensionPixelSize(R.styleable.HLZeriShareTitleView_android_textSize, textSize);
        textSpace = styled.getDimensionPixelSize(R.styleable.HLZeriShareTitleView_zeri_share_txt_space, textSpace);
        lineHeight = styled.getDimensionPixelSize(R.styleable.HLZeriShareTitleView_zeri_share_line_height, lineHeight);
        lineWidth = styled.getDimensionPixelSize(R.styleable.HLZeriShareTitleView_zeri_share_line_width, lineWidth);
        String tf = styled.getString(R.styleable.HLZeriShareTitleView_zeri_share_text_face);
        // Blank or whitespace-only names are ignored. Otherwise the single-argument lookup is
        // tried first and the context-based one only if it yields null, so typeface stays null
        // (default font) if both fail.
        if (tf != null && tf.length() > 0 && tf.trim().length() > 0) {
            typeface = FontLoader.getTypeface(tf);
            if(typeface==null){
                typeface = FontLoader.getTypeface(context,tf);
            }
        }
        styled.recycle();
        // Fallback opaque colour when no android:textColor is given; it must be set before
        // initPaint, which reads textColor without a null check.
        if (textColor == null) {
            textColor = ColorStateList.valueOf(0xffc69b6f);
        }

        initPaint();
    }

    private void initPaint() {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
        // This resolves the colour once at construction; onDraw resolves it again on every draw,
        // so setTextColor and later state changes still reach the paint.
        paint.setColor(textColor.getColorForState(getDrawableState(), 0));
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setTextSize(textSize);
    }

    public void setTextColor(int color) {
        textColor = ColorStateList.valueOf(color);
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(TextUtils.isEmpty(leftText) && TextUtils.isEmpty(rightText)){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else{
            setMeasuredDimension(
                    measureWidth(widthMeasureSpec),
                    measureHeight(heightMeasureSpec)
            );
        }

    }

    /**
     * Width of one fixed CJK glyph, used as the width of every character in both strings, so the
     * layout treats all characters as equal width.
     */
    private float getOneTxtWidth() {
        return paint.measureText("结");
    }

    /**
     * Content width is glyph width times the combined character count, plus one bar and two
     * textSpace gaps per gap between left characters, plus endSpace in pixels. Example: 2 left and
     * 2 right characters, glyph 40 px, lineWidth 2, textSpace 5, endSpace 20 dp at density 2: 160
     * + 2 + 10 + 40 = 212. With both strings empty the result is 0.
     */
    private float getAllTxtWidth() {
        int length = 0;
        float w = 0;
        float oneTxtW = getOneTxtWidth();
        length += TextUtils.isEmpty(leftText)?0:leftText.length();
        length += TextUtils.isEmpty(rightText)?0:rightText.length();
        if (length > 0) {
            w += oneTxtW * length;
            if(!TextUtils.isEmpty(leftText)){
                w += (leftText.length()-1) * lineWidth;
                w += (leftText.length()-1) * 2 * textSpace;
            }

            w += dipToPx(getContext(),endSpace);
        }
        return w;
    }

    /**
     * Content height is the taller of the font's ascent-to-descent span and the bar height, so
     * with the default 80 px bar, small text still gets an 80 px tall view.
     */
    private float getMaxHeight() {
        float len = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        return Math.max(len, lineHeight);
    }

    /**
     * EXACTLY takes the parent's size. AT_MOST uses padding plus getAllTxtWidth, capped at the
     * spec size. UNSPECIFIED uses the uncapped content width, truncated to int.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = (int) (getPaddingLeft() + getPaddingRight() + getAllTxtWidth());
            switch (specMode) {
                case MeasureSpec.AT_MOST:
                    result = Math.min(result, specSize);
                    break;
            }
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = (int) (getPaddingTop() + getPaddingBottom() + getMaxHeight());

            switch (specMode) {
                case MeasureSpec.AT_MOST:
                    result = Math.min(result, specSize);
                    break;
            }
        }
        return result;
    }

    /**
     * Multiplies by display density and adds 0.5 before truncating, which rounds positive values
     * to the nearest pixel; for example, 20 dp at density 2.625 gives 52.5, then 53.0, then 53.
     */
    public static int dipToPx(Context context, float dip) {
        float out = context.getResources().getDisplayMetrics().density;
        return (int) (out * dip + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(TextUtils.isEmpty(leftText) && TextUtils.isEmpty(rightText)){
            super.onDraw(canvas);
        }else{
            canvas.save();
            paint.setColor(textColor.getColorForState(getDrawableState(), 0));
            float startX = getWidth() / 2 - getAllTxtWidth() / 2;

            float lineHeightStartY = getHeight()/2 - lineHeight/2;

            // Baseline that centres the glyph box vertically. Ascent is negative, so with height
            // 80, ascent -30 and descent 8 the baseline is 40 - (-22 / 2) = 51.
            float textStartY = getHeight()/2 - (paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2;

            if(!TextUtils.isEmpty(leftText)){
                // Between characters the cursor advances by glyph width, textSpace, bar width and
                // textSpace again, matching the per-gap term in getAllTxtWidth. After the last
                // character it advances only by the glyph width.
                for (int i = 0; i < leftText.length(); i++) {
                    drawText(canvas, String.valueOf(leftText.charAt(i)), startX, textStartY);

                    if(i != leftText.length()-1){
                        startX += getOneTxtWidth();
                        startX += textSpace;
                        canvas.drawRect(
                                startX,
                                lineHeightStartY,
                                startX + lineWidth,
                                lineHeightStartY + lineHeight,
                                paint
                        );
                        startX += lineWidth;
                        startX += textSpace;
                    }else{
                        startX += getOneTxtWidth();
                    }
                }
            }

            // The gap is added even when the left string is empty, as getAllTxtWidth also does, so
            // the drawn span matches the centred one.
            startX += dipToPx(getContext(),endSpace);

            if(!TextUtils.isEmpty(rightText)){
                drawText(canvas, rightText, startX, textStartY);
            }

            canvas.restore();
        }
    }

    private void drawText(Canvas canvas, String txt, float x, float y) {
        canvas.drawText(
                txt,
                x,
                y,
                paint
        );
    }

}
