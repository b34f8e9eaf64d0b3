// Stand-in for PanelSwitchHelper's PanelView (not served): a plain FrameLayout holding a panel.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
