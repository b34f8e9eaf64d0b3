package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Huawei HMS ads SDK's native ad view (the SDK is not served): a plain frame. */
public class NativeView extends FrameLayout {
    public NativeView(Context context) {
        super(context);
    }
}
