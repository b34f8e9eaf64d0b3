/*
 * Treats developer replies and sent user replies alike, updating the activity through its
 * package-visible fields.
 */
package oms.mmc.app.almanac.ui.feedback;

import android.view.View;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.List;

/**
 * 同步反馈对话后刷新列表，收起下拉头。
 */
class ConversationSyncCallback implements Conversation.SyncListener {

    private final UmengConversationActivity activity;

    ConversationSyncCallback(UmengConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveDevReply(List<Reply> replies) {
        refresh();
    }

    @Override
    public void onSendUserReply(List<Reply> replies) {
        refresh();
    }

    private void refresh() {
        activity.replyAdapter.notifyDataSetChanged();
        // replyCount is read from the adapter after the notify, so it matches the rows now shown.
        activity.replyCount = activity.replyAdapter.getCount();
        // A top padding of minus the header height pushes the header fully above the list, the
        // same hidden state HeaderTouchListener leaves after a short pull.
        activity.headerView.setPadding(activity.headerView.getPaddingLeft(), -1 * activity.headerHeight,
                activity.headerView.getPaddingRight(), activity.headerView.getPaddingBottom());
        activity.headerView.setVisibility(View.GONE);
    }
}
