package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK's ad image (the SDK is not served): its address. */
public interface TTImage {
    String getImageUrl();
}
