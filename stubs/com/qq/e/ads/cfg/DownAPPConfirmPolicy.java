package com.qq.e.ads.cfg;

/** Stand-in for the older GDT SDK's policy for confirming app downloads (the SDK is not served); the stand-in downloads nothing. */
public enum DownAPPConfirmPolicy {
    Default
}
