/*
 * Turns each ReplyBean into a list row: a name line colored with ForegroundColorSpans, the reply
 * text, a round avatar and a formatted creation time. The adapter registers itself as its own
 * click and long-click listener. Both handlers store the row position in the clicked view's tag,
 * then pass the view and the bean, with action code 8 or 9, to the listener returned by
 * getPABridgeListener.
 */
package almanac.comment2;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.habit.R;
import com.velviria.almanac.util.res.ResourceUtils;

import app.adapter.ListItemAdapter;
import app.almanac.util.DateUtils;

import app.listener.AdapterHost;
import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;

import image.ImageLoader2;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.holder.MMCBaseHolder;

public class CommentDetailAdapter extends ListItemAdapter<ReplyBean, CommentDetailAdapter.ReplyHolder> implements ItemClickListener<ReplyBean>, ItemLongClickListener<ReplyBean> {

    public CommentDetailAdapter(AdapterHost adapterHost) {
        super(R.layout.alc_subscribe_fragment_comment_detail_item, adapterHost);

        setItemClickListener(this);
        setLongClickListener(this);
    }

    @Override
    public ReplyHolder getHolder(View view) {
        return new ReplyHolder(view);
    }

    /**
     * Builds the name line. An empty nickname on either side falls back to the no-nick-name
     * string. With no reply user id, only the replier's name is shown, fully colored. Otherwise
     * the reply format string is filled with both names and two spans are set: one over the
     * replier's name, and one from four characters past its end to the end of the text. For
     * example, a replier name of length 3 colors 0 to 3 and 7 to the end, so the second span only
     * lines up while the format text between the names is four characters long.
     */
    private CharSequence buildReplyText(ReplyBean replyBean) {
        String replyName = replyBean.getNickname();
        String name2 = replyBean.getReplyNickname();

        // A second span object is made for the target name because setting the same span object
        // twice on one Spannable moves it rather than adding a copy.
        final ForegroundColorSpan replyNameSpan = new ForegroundColorSpan(Color.parseColor("#f0a9ae"));
        if (TextUtils.isEmpty(replyName)) {
            replyName = ResourceUtils.getString(R.string.alc_sub_no_nick_name);
        }
        if (TextUtils.isEmpty(name2)) {
            name2 = ResourceUtils.getString(R.string.alc_sub_no_nick_name);
        }
        if (TextUtils.isEmpty(replyBean.getReplyUserId())) {
            SpannableString string = new SpannableString(replyName);
            string.setSpan(replyNameSpan, 0, replyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return string;
        } else {
            String localString = ResourceUtils.getString(R.string.alc_comment_detail_reply, replyName, name2);
            SpannableString string = new SpannableString(localString);
            string.setSpan(replyNameSpan, 0, replyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#f0a9ae")), replyName.length() + 4, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return string;
        }
    }


    /**
     * Looks up its four views once, in the constructor; setData only refills them.
     */
    public class ReplyHolder extends MMCBaseHolder<ReplyBean> {
        private ImageView icon;
        private TextView nameView;
        private TextView timeView;
        private TextView contentView;

        public ReplyHolder(View itemView) {
            super(itemView);
            icon = (ImageView) findViewById(R.id.alc_comment_detail_item_icon);
            nameView = (TextView) findViewById(R.id.alc_comment_detail_item_name);
            timeView = (TextView) findViewById(R.id.alc_comment_detail_item_time);
            contentView = (TextView) findViewById(R.id.alc_comment_detail_item_content);
        }

        @Override
        public void setData(ReplyBean data) {

            nameView.setText(CommentDetailAdapter.this.buildReplyText(data));
            contentView.setText(data.getContent());
            // The image loader is only started for a live, non-finishing Activity; otherwise the
            // icon is left as it was.
            if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                ImageLoader2.getInstance().loadUrlImageToRound((Activity) getContext(), data.getAvatar(),icon,
                        R.drawable.liba_login_image_avatar);
            }
            timeView.setText(DateUtils.timestamp2Str(data.getCreatedAt(), "yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    public void onItemClick(View view, ReplyBean data, int position) {
        // The tag carries the row index to whoever handles action 8, since the bridge call itself
        // receives only the view and the bean.
        view.setTag(position);
        // action 8: reply was clicked
        getPABridgeListener().call(8, view, data);
    }

    @Override
    public void onItemLongClick(View view, ReplyBean data, int position) {
        view.setTag(position);
        // action 9: reply was long-clicked
        getPABridgeListener().call(9, view, data);
    }
}
