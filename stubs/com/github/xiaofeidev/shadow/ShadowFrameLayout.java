// Stand-in for ShadowLayout (com.github.xiaofeidev.shadow.ShadowFrameLayout): a frame layout; this stand-in draws no
// shadow around its children.
package com.github.xiaofeidev.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowFrameLayout extends FrameLayout {

    public ShadowFrameLayout(Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
