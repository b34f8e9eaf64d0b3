package com.facebook;

/**
 * Stand-in for the Facebook SDK 3.x answer to a Graph request: here always the error that there is
 * no connection to Facebook.
 */
public class Response {

    private final FacebookException error;

    Response(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}
