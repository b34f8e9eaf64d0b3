package com.facebook;

/**
 * Stand-in for the Facebook SDK 3.x exception of a failed login.
 */
public class FacebookAuthorizationException extends FacebookException {

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
