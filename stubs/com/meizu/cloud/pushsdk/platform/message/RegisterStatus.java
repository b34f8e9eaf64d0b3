package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for the Meizu push SDK's status of a registration, with the push id it was given.
 */
public class RegisterStatus extends BasicStatus {

    private String pushId;

    public String getPushId() {
        return pushId;
    }
}
