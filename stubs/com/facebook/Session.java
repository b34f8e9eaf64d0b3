package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK 3.x login session. There is no Facebook login here: a session is
 * created but never opens; opening it ends in CLOSED_LOGIN_FAILED with a
 * FacebookAuthorizationException, and it never holds a permission.
 */
public class Session {

    private static Session activeSession;

    private SessionState state = SessionState.CREATED;
    private final List<String> permissions = new ArrayList<String>();

    public Session(Context context) {
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static void setActiveSession(Session session) {
        activeSession = session;
    }

    /** No session was saved by a login, so there is none to restore. */
    public static Session restoreSession(Context context, Object tokenCachingStrategy, bk callback, Bundle bundle) {
        return null;
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUI, bk callback) {
        Session session = new Session(activity);
        setActiveSession(session);
        session.fail(callback);
        return session;
    }

    public SessionState getState() {
        return state;
    }

    public boolean isOpened() {
        return state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED;
    }

    public boolean isClosed() {
        return state == SessionState.CLOSED || state == SessionState.CLOSED_LOGIN_FAILED;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void openForRead(OpenRequest request) {
        fail(request.callback);
    }

    /** Only an open session can be granted more; none opens here. */
    public void requestNewPublishPermissions(NewPermissionsRequest request) {
    }

    private void fail(bk callback) {
        state = SessionState.CLOSED_LOGIN_FAILED;
        if (callback != null) {
            callback.a(this, state, new FacebookAuthorizationException("no Facebook login here"));
        }
    }

    public static class OpenRequest {

        private bk callback;

        public OpenRequest(Activity activity) {
        }

        public OpenRequest setCallback(bk callback) {
            this.callback = callback;
            return this;
        }
    }

    public static class NewPermissionsRequest {

        public NewPermissionsRequest(Activity activity, String... permissions) {
        }
    }
}
