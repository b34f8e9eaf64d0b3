/*
 * Adapts the reply list of the activity's current conversation to list rows. The count and the
 * items are read from activity.conversation on every call rather than kept here, so after the
 * conversation changes the caller only has to call notifyDataSetChanged, as ReplySendListener
 * does. Each row shows the reply text and its creation time, and is aligned by reply type.
 */
package oms.mmc.app.almanac.ui.feedback;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.fb.model.Reply;

import java.text.SimpleDateFormat;
import java.util.Date;

import oms.mmc.app.almanac.R;

/**
 * 反馈对话的列表：当前对话的全部回复，用户的靠右、开发者的靠左，下面是时间。
 */
class ReplyListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Shared with the activity. getCount dereferences its conversation field, so that field must
     * be set before the list first asks for a count.
     */
    private final UmengConversationActivity activity;

    ReplyListAdapter(Context context, UmengConversationActivity activity) {
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.conversation.getReplyList().size();
    }

    @Override
    public Reply getItem(int position) {
        return activity.conversation.getReplyList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when replies are inserted ahead of
        // others.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. The root of the inflated layout must be a
        // LinearLayout, because it is cast below to set the gravity. User replies align to END and
        // all others to START, including a null type, since the constant sits on the left of
        // equals. The gravity is reset on every bind, so a recycled row never keeps the alignment
        // of an earlier reply.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.umeng_fb_list_item, parent, false);
        Reply reply = getItem(position);
        TextView content = view.findViewById(R.id.umeng_fb_reply_content_text);
        TextView date = view.findViewById(R.id.umeng_fb_reply_date);
        content.setText(reply.content);
        // created_at is taken as epoch milliseconds, and the format follows the device's default
        // locale and time zone.
        date.setText(SimpleDateFormat.getDateTimeInstance().format(new Date(reply.created_at)));
        ((LinearLayout) view).setGravity(Reply.TYPE_USER_REPLY.equals(reply.type) ? Gravity.END : Gravity.START);
        return view;
    }
}
