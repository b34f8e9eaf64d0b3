package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the GDT SDK's express ad view (the SDK is not served); the stand-in loader never delivers one. */
public class NativeExpressADView extends FrameLayout {
    public interface ViewBindStatusListener {
        void onAttachedToWindow();

        void onDetachedFromWindow();

        void onFinishTemporaryDetach();

        void onStartTemporaryDetach();
    }

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void setViewBindStatusListener(ViewBindStatusListener listener) {
    }

    public void render() {
    }

    public void destroy() {
    }
}
