package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for the Meizu push SDK's status of a tag subscription.
 */
public class SubTagsStatus extends BasicStatus {
}
