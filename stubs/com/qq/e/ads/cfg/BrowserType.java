package com.qq.e.ads.cfg;

/** Stand-in for the older GDT SDK's choice of browser for ad pages (the SDK is not served); the stand-in opens none. */
public enum BrowserType {
    Default
}
