package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for the Meizu push SDK's status of an alias subscription.
 */
public class SubAliasStatus extends BasicStatus {

    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public static String subAliasStatusToString(SubAliasStatus status) {
        return "SubAliasStatus{appId=" + status.appId + ", code=" + status.getCode()
                + ", message=" + status.getMessage() + "}";
    }
}
