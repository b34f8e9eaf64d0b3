package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for the Meizu push SDK's status of the push switch.
 */
public class PushSwitchStatus extends BasicStatus {
}
