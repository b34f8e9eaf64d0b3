/*
 * Shows a list of reply messages for the user and handles taps on them. Each row's holder binds
 * avatar, name, a colour-split reply line, time and the original comment text from a MessageBean.
 * A tap opens the comment detail for that comment id and logs a click event. If the message was
 * unread, the tap also marks the bean read, notifies the adapter host and lowers the stored unread
 * count.
 */
package user;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.user.R;
import com.velviria.almanac.user.bean.UserMessageList;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;

import almanac.appext.EventTracker;

import app.adapter.ListItemAdapter;
import app.almanac.util.DateUtils;

import account.AccountManager;

import app.listener.AdapterHost;
import app.listener.ItemClickListener;

import image.ImageLoader2;

import app.comment.CommentLauncher;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.holder.MMCBaseHolder;

public class UserMessageAdapter extends ListItemAdapter<UserMessageList.MessageBean, UserMessageAdapter.UserMessageHolder>
        implements ItemClickListener<UserMessageList.MessageBean> {
    public Activity activity;

    /**
     * The host goes to the base adapter, and the adapter registers itself as item click listener
     * so onItemClick runs for every row.
     */
    public UserMessageAdapter(Activity activity,AdapterHost adapterHost) {
        super(R.layout.alc_activity_user_message_item, adapterHost);
        this.activity = activity;
        setItemClickListener(this);
    }


    @Override
    public UserMessageHolder getHolder(View itemView) {
        return new UserMessageHolder(itemView);
    }

    @Override
    public void onItemClick(View view, UserMessageList.MessageBean messageBean, int position) {
        //跳转评论详情
        CommentBean commentBean = new CommentBean();
        // Only the comment id is copied into the bean handed to the detail screen.
        commentBean.setCommentId(messageBean.getCommentId());
        CommentLauncher.launchCommentDetail(activity,commentBean,1);
        EventTracker.eventReplyClick(view.getContext());

        //消息点击标为已读
        if (messageBean.getIsConfirm() == 1){
            messageBean.setIsConfirm(0);
            getPABridgeListener().call(10,null,position);
            int unreadCount = AlmanacPreferences.getUserMessageUnreadCount(view.getContext());
            // The guard keeps the stored count at zero or above: a count of 0 stays 0 even when an
            // unread row is tapped.
            if (unreadCount > 0){
                AlmanacPreferences.setUserMessageUnreadCount(view.getContext(),unreadCount - 1);
            }
        }

    }
    public class UserMessageHolder extends MMCBaseHolder<UserMessageList.MessageBean>{
        //头像
        public ImageView icon;
        //我的回复
        public TextView meText;
        //用户名
        public TextView nameText;
        //回复时间
        public TextView timeText;
        //评论内容
        public TextView contentText;
        //是否有新回复的提示
        public ImageView tipsIcon;
        public UserMessageHolder(View itemView) {
            super(itemView);
            icon = findViewById(R.id.alc_user_message_icon);
            meText = findViewById(R.id.alc_user_message_me);
            nameText = findViewById(R.id.alc_user_message_name);
            timeText = findViewById(R.id.alc_user_message_time);
            contentText = findViewById(R.id.alc_user_message_comment_content);
            tipsIcon = findViewById(R.id.alc_user_message_tips);
        }

        @Override
        public void setData(UserMessageList.MessageBean messageBean) {
            // The avatar loads only when the holder's context is an Activity that is not
            // finishing; otherwise the image view is left unchanged.
            if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()){
                ImageLoader2.getInstance().loadUrlImageToRound((Activity) getContext(),messageBean.getAvatar(),icon,R.drawable.liba_login_image_avatar);
            }

            nameText.setText(messageBean.getNickName());
            //只有当isConfirm的值为1的时候才会有提示，为0的时候隐藏
            if (messageBean.getIsConfirm() == 0){
                tipsIcon.setVisibility(View.GONE);
            } else {
                tipsIcon.setVisibility(View.VISIBLE);
            }
            //自己的留言有回复
            if (messageBean.getReplyUid() != null && !messageBean.getReplyUid().isEmpty() && messageBean.getReplyNickname() != null && !messageBean.getReplyNickname().isEmpty()){
                String content = ResourceUtils.getString(R.string.alc_comment_detail_reply_text)+" ";
                String meOrOther = AccountManager.getMsgHandler().getUserId().equals(messageBean.getReplyUid()) ?  "我" : messageBean.getReplyNickname();
                content = content + meOrOther;
                String replyContent = content + "："+messageBean.getBody();
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#a3a3a3"));
                SpannableString spannableString = new SpannableString(replyContent);
                // The fixed offsets treat the resource prefix plus its space as exactly three
                // characters. With replyer "我" the text splits into grey 0 to 3, pink 3 to 4, and
                // dark from 4 to the end, covering the colon and body.
                spannableString.setSpan(span,0,3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f69a88")), 3,3+meOrOther.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3a3a3a")), 3+meOrOther.length(),replyContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                meText.setText(spannableString);
            } else {
                meText.setText(messageBean.getBody());
            }

            timeText.setText(DateUtils.timestamp2Str(messageBean.getCreatedAt(),"yyyy-MM-dd HH:mm"));

            // The comment text is set even when the view is hidden, so a null or empty body leaves
            // a hidden, empty view.
            if (messageBean.getCommentBody() == null || messageBean.getCommentBody().isEmpty()){
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
            }

            contentText.setText(messageBean.getCommentBody());
        }
    }
}
