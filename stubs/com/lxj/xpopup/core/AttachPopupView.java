// Stand-in for XPopup's AttachPopupView (com.lxj:xpopup, not served): the popup content goes into attachPopupContainer
// (also under the library's obfuscated name G); by default the layout of getImplLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    public FrameLayout attachPopupContainer = newContainer();
    public FrameLayout G = attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void A() {
        addImplLayout(attachPopupContainer);
    }
}
