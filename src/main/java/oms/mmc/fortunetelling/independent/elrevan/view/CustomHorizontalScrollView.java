/*
 * Adds only the two constructors, so it scrolls exactly as HorizontalScrollView does; the
 * AttributeSet one lets layouts inflate it.
 */
package oms.mmc.fortunetelling.independent.elrevan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动的容器（命书里并排的四个命盘）
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
