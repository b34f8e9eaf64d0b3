package com.huawei.hms.common;

/**
 * Stand-in for the HMS API exception.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
