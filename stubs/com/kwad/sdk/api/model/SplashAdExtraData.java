package com.kwad.sdk.api.model;

/** Stand-in for the Kuaishou SDK's splash options. */
public class SplashAdExtraData {
    public boolean disableShakeStatus;
}
