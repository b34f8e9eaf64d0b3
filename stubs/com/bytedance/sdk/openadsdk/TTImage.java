package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK's ad image (the SDK is not served): its address and whether it is usable. */
public interface TTImage {
    String getImageUrl();

    boolean isValid();
}
