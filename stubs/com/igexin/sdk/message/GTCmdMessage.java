package com.igexin.sdk.message;

/**
 * Stand-in for the GeTui push SDK's command result message.
 */
public class GTCmdMessage extends GTPushMessage {

    private int action;

    public int getAction() {
        return action;
    }
}
