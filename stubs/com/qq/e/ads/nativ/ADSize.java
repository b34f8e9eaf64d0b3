package com.qq.e.ads.nativ;

/** Stand-in for the GDT SDK's express ad size (the SDK is not served): width and height, -1 full width, -2 automatic height. */
public class ADSize {
    public ADSize(int width, int height) {
    }
}
