/*
 * Sends the text typed in the activity's input as a user reply: the reply is added to the
 * conversation, the list is refreshed, and then the conversation is synced.
 */
package oms.mmc.app.almanac.ui.feedback;

import android.text.TextUtils;
import android.view.View;

/**
 * 发送：输入框里的文字加为用户回复，清空输入框并同步对话。
 */
class ReplySendListener implements View.OnClickListener {

    private final UmengConversationActivity activity;

    ReplySendListener(UmengConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = activity.contentInput.getEditableText().toString().trim();
        // Whitespace-only input is empty after trim, so it is dropped and the field is left
        // untouched.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        activity.contentInput.getEditableText().clear();
        activity.conversation.addUserReply(content);
        // Refreshing before the sync shows the new reply at once, before anything the sync does.
        activity.replyAdapter.notifyDataSetChanged();
        activity.syncConversation();
    }
}
