package com.facebook;

/**
 * Stand-in for the Facebook SDK 3.x session status callback (obfuscated name bk): a(session,
 * state, exception) on every change of the session.
 */
public interface bk {

    void a(Session session, SessionState state, Exception exception);
}
