package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for the Meizu push SDK's status of an unregistration.
 */
public class UnRegisterStatus extends BasicStatus {
}
