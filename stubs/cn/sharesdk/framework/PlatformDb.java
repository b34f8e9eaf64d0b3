package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's stored sign-in of a platform. Nothing signs in through this stand-in: no user id, token or
 * secret is held.
 */
public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public String getTokenSecret() {
        return null;
    }
}
