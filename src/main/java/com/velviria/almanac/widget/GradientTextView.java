/*
 * Fills a TextView's glyphs with a two-colour linear gradient. The colours are read from styled
 * attributes and default to the current text colour. The shader is rebuilt after every layout and
 * whenever setGradientColor changes the colours.
 */
package com.velviria.almanac.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velviria.almanac.base.R;

public class GradientTextView extends AppCompatTextView {

    public int startColor;

    public int endColor;

    public int direction = 0;

    public GradientTextView(Context context) {
        this(context,null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }

    public final void initAttrs(Context context,AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);

        startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, getTextColors().getDefaultColor());
        endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, getTextColors().getDefaultColor());
        direction = typedArray.getColor(R.styleable.GradientTextView_direction, 0);

        typedArray.recycle();
    }

    public final void updateGradient() {
        int [] colors = {startColor,endColor};
        // Gradient end x. Direction 0 gives a purely vertical gradient over the text size, and any
        // other value runs it diagonally across the measured text width.
        float dx = direction==0 ? 0 : getPaint().measureText(getText().toString());
        //渐变色
        LinearGradient linearGradient = new LinearGradient(0, 0, dx, getTextSize(),
                colors, null, Shader.TileMode.CLAMP);
        getPaint().setShader(linearGradient);
        invalidate();
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateGradient();
    }


    public void setGradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        updateGradient();
    }


}
