/*
 * Keeps an empty FrameLayout slot that pages pass lifecycle calls to. onResume and onPause do
 * nothing, and onDestroy clears any child views added to the slot.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 页面底部的广告位。这里不接广告，位子空着；页面的生命周期照常转给它
 */
public class MMCAdView extends FrameLayout {

    public MMCAdView(Context context) {
        this(context, null);
    }

    public MMCAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
