/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    public V2TIMFriendInfo getFriendInfo() {
        return null;
    }

    public int getResultCode() {
        return 0;
    }
}
