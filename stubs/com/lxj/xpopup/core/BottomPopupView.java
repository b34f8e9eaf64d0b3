// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, not served): the popup content goes into bottomPopupContainer
// (also under the library's obfuscated name E); by default the layout of getImplLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public FrameLayout bottomPopupContainer = newContainer();
    public FrameLayout E = bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void A() {
        addImplLayout(bottomPopupContainer);
    }
}
