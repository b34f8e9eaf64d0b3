/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public String getConversationID() {
        return null;
    }

    public String getUserID() {
        return null;
    }

    public String getShowName() {
        return null;
    }

    public String getFaceUrl() {
        return null;
    }

    public int getUnreadCount() {
        return 0;
    }

    public boolean isPinned() {
        return false;
    }

    public V2TIMMessage getLastMessage() {
        return null;
    }

    /** The key conversations sort by (newest activity largest); a conversation never loaded has 0. */
    public long getOrderKey() {
        return 0;
    }
}
