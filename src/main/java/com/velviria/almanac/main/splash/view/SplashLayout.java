/*
 * A FrameLayout that, when its XML sets splash_logo, inflates that layout once during construction
 * and adds it as a child pinned to the top-left corner.
 */
package com.velviria.almanac.main.splash.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.velviria.almanac.main.R;

public class SplashLayout extends FrameLayout {
    public int logoResId;
    public View logoView;



    public SplashLayout(Context context){
        this(context, null);
    }

    public SplashLayout(Context context, AttributeSet attrs){
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplashLayoutStyle);
        // -1 marks an absent attribute, and inflateLogo checks for it.
        logoResId = a.getResourceId(R.styleable.SplashLayoutStyle_splash_logo, -1);
        a.recycle();
        inflateLogo(context);
    }

    public final void inflateLogo(Context context) {
        if(-1 != logoResId) {
            // Inflated without a parent, so the logo root gets no layout params from its XML, and
            // the next line supplies them.
            logoView = inflate(context, logoResId, null);
            logoView.setLayoutParams(generateDefaultLayoutParams());
            addView(logoView);
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Every child added without its own params gets wrap-content and top-left, instead of
        // FrameLayout's usual match-parent default.
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        return lp;
    }
}
