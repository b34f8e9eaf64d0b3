/*
 * A Button with only the code and XML constructors; it adds no behaviour of its own.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 按钮（用系统字体）
 */
public class FontButton extends Button {

    public FontButton(Context context) {
        super(context);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
