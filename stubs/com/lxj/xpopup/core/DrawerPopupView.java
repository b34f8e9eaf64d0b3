// Stand-in for XPopup's DrawerPopupView (com.lxj:xpopup, not served): the popup content goes into drawerContentContainer
// (also under the library's obfuscated name F); by default the layout of getImplLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class DrawerPopupView extends BasePopupView {

    public FrameLayout drawerContentContainer = newContainer();
    public FrameLayout F = drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void A() {
        addImplLayout(drawerContentContainer);
    }
}
