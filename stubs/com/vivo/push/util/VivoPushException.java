package com.vivo.push.util;

/**
 * Stand-in for the vivo push SDK's start exception.
 */
public class VivoPushException extends Exception {

    public VivoPushException(String message) {
        super(message);
    }
}
