package com.velrilio.sdk;

/** Stand-in for the WindMill ad SDK's error (renamed package; the SDK is not served): a code and a message. */
public class WindMillError {
    /** The code of every failure the WindMill stand-in reports: no ad to fill the slot. */
    public static final int ERROR_NO_AD = 600100;

    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
