package com.facebook;

/**
 * Stand-in for the Facebook SDK 3.x exception of a login or dialog the user cancelled.
 */
public class FacebookOperationCanceledException extends FacebookException {

    public FacebookOperationCanceledException(String message) {
        super(message);
    }
}
