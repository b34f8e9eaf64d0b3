/*
 * A text view whose text is set once, in the constructor, to the app label loaded from the package
 * manager, so the signature follows the installed app's label.
 */
package com.velviria.almanac.almanac.zeri.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 分享图底部的落款：应用的名字
 */
public class ZeriShareCodeView extends AppCompatTextView {

    public ZeriShareCodeView(Context context) {
        this(context, null);
    }

    public ZeriShareCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
