package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Baidu ad SDK's feed ad view (the SDK is not served): an empty frame; no ad data ever reaches it. */
public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
    }

    public void changeViewLayoutParams(StyleParams params) {
    }
}
