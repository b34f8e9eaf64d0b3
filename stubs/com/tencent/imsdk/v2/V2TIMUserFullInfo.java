/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    public String getUserID() {
        return null;
    }

    public String getNickName() {
        return null;
    }

    public String getFaceUrl() {
        return null;
    }

    /** 0 unknown, 1 male, 2 female; no profile is ever loaded here. */
    public int getGender() {
        return 0;
    }
}
