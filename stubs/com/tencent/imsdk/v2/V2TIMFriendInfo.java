/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    public String getUserID() {
        return null;
    }

    public String getFriendRemark() {
        return null;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return null;
    }
}
