// Stand-in for XPopup's PositionPopupView (com.lxj:xpopup, not served): the content goes into
// positionPopupContainer (also under the library's obfuscated name E) through the obfuscated hook
// B(); by default the layout of getImplLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {

    public FrameLayout positionPopupContainer = newContainer();
    public FrameLayout E = positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void A() {
        B();
    }

    protected void B() {
        addImplLayout(positionPopupContainer);
    }
}
