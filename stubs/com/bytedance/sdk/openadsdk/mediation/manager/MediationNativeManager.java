package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the Pangle SDK's feed-ad mediation info (the SDK is not served): whether the ad is template-rendered. */
public interface MediationNativeManager {
    boolean isExpress();
}
