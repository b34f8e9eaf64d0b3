package com.facebook;

import java.io.File;

/**
 * Stand-in for the Facebook SDK 3.x Graph request (obfuscated members): a(...) builds the photo
 * upload or the status update, h() runs it. Nothing is posted: the callback gets an error answer.
 */
public class Request {

    public interface Callback {
        void onCompleted(Response response);
    }

    private final Session session;
    private final Callback callback;

    private Request(Session session, Callback callback) {
        this.session = session;
        this.callback = callback;
    }

    /** Upload of a photo to the user's album. */
    public static Request a(Session session, File image, Callback callback) {
        return new Request(session, callback);
    }

    /** Status update with a message, an optional place and tagged friends. */
    public static Request a(Session session, String message, Object place, java.util.List<?> tags, Callback callback) {
        return new Request(session, callback);
    }

    public void h() {
        if (callback != null) {
            callback.onCompleted(new Response(new FacebookException("no connection to Facebook here")));
        }
    }
}
