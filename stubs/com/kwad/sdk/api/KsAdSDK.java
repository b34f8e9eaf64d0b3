package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK entry (the SDK is not served): its load manager finds no ad. */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
