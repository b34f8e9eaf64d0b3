/*
 * Lists the replies under one parent comment and decides what tapping or long-pressing a reply
 * does. ReplyHolder renders each reply as a single colored string, and the adapter registers
 * itself as both the click and long-click listener for its own rows. Both gestures share one
 * lazily created CommentPopupDialog. They report the parent comment's position stored at
 * construction, not the row's own position, and both stamp the column id onto the reply before
 * handing it on.
 */
package app.habit.subscribe;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.habit.R;
import com.velviria.almanac.modelnterface.module.habit.comment.CommentTransData;
import com.velviria.almanac.util.res.ResourceUtils;

import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;
import almanac.comment2.CommentPopupDialog;
import app.comment.CommentLauncher;
import app.adapter.ListItemAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.holder.MMCBaseHolder;
import app.mission.UserServiceBridge;

/**
 * 回复的评论
 */
public class CommentReplyAdapter extends ListItemAdapter<ReplyBean, CommentReplyAdapter.ReplyHolder> implements ItemClickListener<ReplyBean>, ItemLongClickListener<ReplyBean> {

    private Activity activity;
    private String columnId;
    /**
     * Position of the parent comment in its own list, not of a reply row. Every dialog and reply
     * launch reports this value, so the row position parameter of the listener methods is ignored.
     */
    private int position;
    /**
     * Created on first use and reused for every later tap or long press on this adapter's rows.
     */
    private CommentPopupDialog dialog;

    public CommentReplyAdapter(Activity activity, String columnId, int position) {
        super(R.layout.alc_subscribe_fragment_comment_item_reply);//展示回复的列表
        // The adapter listens to its own rows, so onItemClick and onItemLongClick below receive
        // every tap and long press.
        setItemClickListener(this);
        setLongClickListener(this);
        this.activity = activity;
        this.columnId = columnId;
        this.position = position;

    }

    @Override
    public ReplyHolder getHolder(View v) {
        return new ReplyHolder(v);
    }

    @Override
    public void onItemLongClick(View v, ReplyBean data, int position) {
        if (dialog == null) {
            dialog = new CommentPopupDialog(activity);
        }
        // A long press opens the popup for any reply, whoever wrote it, with no login check.
        data.setColumnId(columnId);
        dialog.show(data, this.position);
    }

    @Override
    public void onItemClick(View v, ReplyBean data, int position) {//ReplyBean为子评论
        data.setColumnId(columnId);
        // Logged-out users only get the login screen, although the reply has already been stamped
        // with the column id.
        if (UserServiceBridge.isLogin(v.getContext())) {
            final String uid = UserServiceBridge.getUid(v.getContext());
            // For the user's own reply, the popup dialog opens. For anyone else's reply, the
            // composer opens aimed at that reply, carrying its comment id, author id, reply id and
            // nickname.
            if (data.getUserId().equals(uid)) {
                if (dialog == null) {
                    dialog = new CommentPopupDialog(activity);
                }
                dialog.show(data, this.position);
            } else {
                CommentTransData transData = new CommentTransData();
                transData.setColumnId(columnId);
                transData.setCommentId(data.getCommentId());
                transData.setReplyUserId(data.getUserId());
                transData.setReplyReplyId(data.getReplyId());
                transData.setReplyNickname(data.getNickname());
                transData.setCommentPosition(this.position);
                CommentLauncher.launchCommentOrReply(v.getContext(), transData);
            }
        } else {
            UserServiceBridge.openLoginModelOnly(v.getContext());
        }
    }

    public class ReplyHolder extends MMCBaseHolder<ReplyBean> {
        private TextView contentView;

        public ReplyHolder(View itemView) {//回复的ReplyHolder
            super(itemView);
            contentView = findViewById(R.id.alc_sub_comment_reply_content);
        }

        private CharSequence buildContent(ReplyBean data) {
            String nickName = data.getNickname();
            String replyNickName = data.getReplyNickname();
            int oneColor = Color.parseColor("#f0a9ae");
            ForegroundColorSpan oneSpan = new ForegroundColorSpan(oneColor);
            // Missing names are replaced with a placeholder before any span offset is computed
            // from their lengths.
            if (TextUtils.isEmpty(nickName)) {
                nickName = itemView.getContext().getString(R.string.alc_sub_no_nick_name);
            }
            if (TextUtils.isEmpty(replyNickName)) {
                replyNickName = itemView.getContext().getString(R.string.alc_sub_no_nick_name);
            }
            // With no reply target, the text is "name：content" with only the name colored. For
            // example, "Ann：hi" colors indexes 0 to 3.
            if (TextUtils.isEmpty(data.getReplyUserId())) {
                String text = nickName + "：" + data.getContent();
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(oneSpan, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannable;
            } else {
                // With a target, the format resource must place the reply nickname exactly four
                // characters after the end of the first nickname, because the second span starts
                // at nickName.length() + 4. For a 3-character nickname and a 5-character target,
                // it covers indexes 7 to 12.
                String text = ResourceUtils.getString(R.string.alc_comment_reply, nickName, replyNickName, data.getContent());
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(oneSpan, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int twoColor = Color.parseColor("#f0a9ae");
                ForegroundColorSpan twoSpan = new ForegroundColorSpan(twoColor);
                spannable.setSpan(twoSpan, nickName.length() + 4, nickName.length() + 4 + replyNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannable;
            }
        }

        @Override
        public void setData(ReplyBean data) {
            contentView.setText(buildContent(data));
            buildContent(data);
        }
    }
}
