// Stand-in for XPopup's CenterPopupView (com.lxj:xpopup, not served): the content view H goes
// centred into centerPopupContainer (also under the library's obfuscated name E); by default the
// layout of getImplLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public FrameLayout centerPopupContainer;
    public FrameLayout E;
    public View H;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        E = centerPopupContainer;
        addView(centerPopupContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void A() {
        H = addImplLayout(centerPopupContainer);
        if (H != null && (getPopupWidth() > 0 || getPopupHeight() > 0)) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) H.getLayoutParams();
            if (getPopupWidth() > 0) params.width = getPopupWidth();
            if (getPopupHeight() > 0) params.height = getPopupHeight();
            H.setLayoutParams(params);
        }
    }
}
