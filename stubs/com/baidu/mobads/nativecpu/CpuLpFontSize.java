package com.baidu.mobads.nativecpu;

/** Stand-in for the Baidu content SDK's landing-page font sizes (the SDK is not served). */
public enum CpuLpFontSize {
    REGULAR
}
