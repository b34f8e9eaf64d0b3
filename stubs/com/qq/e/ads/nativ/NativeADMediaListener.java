package com.qq.e.ads.nativ;

/** Stand-in for the GDT SDK's ad video callbacks (the SDK is not served); the stand-in plays no video, so it has no callbacks to make. */
public interface NativeADMediaListener {
}
