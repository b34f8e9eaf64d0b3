package com.qq.e.comm.util;

/** Stand-in for the GDT (Tencent ads) SDK's error: a code and a message. */
public class AdError {
    /** The code of every failure the GDT stand-in reports: no ad to fill the slot. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
