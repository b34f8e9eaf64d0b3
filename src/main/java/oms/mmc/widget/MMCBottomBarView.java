/*
 * Supplies an empty horizontal LinearLayout for a page's bottom bar; callers add the buttons, and
 * the bar keeps no state of its own.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面底部栏：横排的一条，页面按需往里放按钮（默认不显示，见 requestBottomView）
 */
public class MMCBottomBarView extends LinearLayout {

    public MMCBottomBarView(Context context) {
        this(context, null);
    }

    public MMCBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the super constructor has read the XML attributes, so the bar is horizontal
        // whatever orientation the layout gives.
        setOrientation(HORIZONTAL);
    }
}
