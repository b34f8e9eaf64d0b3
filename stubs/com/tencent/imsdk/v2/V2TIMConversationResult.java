/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;

public class V2TIMConversationResult {
    public List<V2TIMConversation> getConversationList() {
        return Collections.emptyList();
    }

    public long getNextSeq() {
        return 0;
    }

    public boolean isFinished() {
        return true;
    }
}
