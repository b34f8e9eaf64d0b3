/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMSignalingInfo {
    public static final int V2TIM_SIGNALING_ACTION_TYPE_INVITE = 1;
    public static final int V2TIM_SIGNALING_ACTION_TYPE_CANCEL_INVITE = 2;
    public static final int V2TIM_SIGNALING_ACTION_TYPE_ACCEPT = 3;
    public static final int V2TIM_SIGNALING_ACTION_TYPE_REJECT = 4;
    public static final int V2TIM_SIGNALING_ACTION_TYPE_INVITE_TIMEOUT = 5;

    public String getInviteID() {
        return null;
    }

    public String getInviter() {
        return null;
    }

    public List<String> getInviteeList() {
        return null;
    }

    public String getData() {
        return null;
    }

    public int getActionType() {
        return 0;
    }
}
