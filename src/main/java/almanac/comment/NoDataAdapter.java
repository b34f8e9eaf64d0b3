/*
 * List adapter for a single placeholder row shown in place of empty or failed content. Each
 * NoDataItem holds a status code and a description. The holder shows the description, converted by
 * complToSimple when the resource config code is 0, and picks an image by status. A click on the
 * row acts on the same status: it opens the comment or reply screen, asks the listener to reload,
 * or does nothing. The columnID, commentId and replyNickname passed to the constructors only
 * matter for the comment-launch clicks.
 */
package almanac.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.velviria.almanac.base.R;
import com.velviria.almanac.modelnterface.module.habit.comment.CommentTransData;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.almanac.util.alc.LocaleManager;

import app.adapter.ListItemAdapter;
import app.comment.CommentLauncher;
import app.comment.store.CommentApi;
import app.scroll3.DataRefreshListener;

import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.util.ChineseConvert;

public class NoDataAdapter extends ListItemAdapter<NoDataAdapter.NoDataItem, NoDataAdapter.NoDataHolder> {
    /**
     * Status codes held in NoDataItem.status; setData and onClick both branch on them, so any new
     * code needs handling in both places.
     */
    public static final int GOTO_REPLY = 0;
    public static final int REFRESH = 1;
    public static final int NO_ACTION = 2;
    public static final int NO_DATA = 3;
    public static final int GOTO_COMMENT = 4;

    /**
     * May be null; a REFRESH click then does nothing.
     */
    public DataRefreshListener listener;
    /**
     * Both GOTO_REPLY and GOTO_COMMENT clicks need this; when it is null or empty, those clicks do
     * nothing.
     */
    public String columnID;

    public String commentId;
    public String replyNickname;

    public NoDataAdapter(DataRefreshListener listener) {
        super(R.layout.alc_nodata_error_common_layout);
        this.listener = listener;
    }

    public NoDataAdapter(DataRefreshListener listener, String columnID) {
        super(R.layout.alc_nodata_error_common_layout);
        this.columnID = columnID;
        this.listener = listener;
    }

    public NoDataAdapter(DataRefreshListener listener, String columnID, String commentId, String replyNickname) {
        super(R.layout.alc_nodata_error_common_layout);
        this.columnID = columnID;
        this.commentId = commentId;
        this.listener = listener;
        this.replyNickname = replyNickname;
    }

    @Override
    public NoDataHolder getHolder(View root) {
        return new NoDataHolder(root);
    }

    /**
     * Uses a caller-supplied layout and leaves columnID unset, so comment clicks are inert with
     * this constructor.
     */
    public NoDataAdapter(int layoutResId, DataRefreshListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    public void setView(NoDataHolder holder, NoDataItem data, int position) {
        // Only the row root gets the click listener, and onClick reacts only when the clicked view
        // is holder.itemView.
        setOnClickListener(holder.itemView, holder);
    }

    public class NoDataHolder extends MMCBaseHolder<NoDataItem> {
        public TextView noDataText;
        public ImageView noDataImage;

        public NoDataHolder(View view) {
            super(view);
            // These lookups return null when the layout lacks the ids; setData checks the text
            // view before using it.
            noDataText = (TextView) findViewById(R.id.alc_common_no_data_tv);
            noDataImage = (ImageView) findViewById(R.id.alc_common_no_data_iv);
        }

        @Override
        public void setData(NoDataItem data) {
            // A null description leaves the previous text in place. With config code 0 the text
            // goes through complToSimple before display.
            if (data.getDes() != null && null != noDataText) {
                if (LocaleManager.getResConfigCode(getContext()) == 0) {
                    noDataText.setText(ChineseConvert.complToSimple(data.getDes()));
                } else {
                    noDataText.setText(data.getDes());
                }
            }
            // Without the text view, the image is not updated either.
            if (null == noDataText) {
                return;
            }

            // REFRESH shows the load-failure image. GOTO_COMMENT and NO_DATA show the message
            // image. GOTO_REPLY and NO_ACTION hide the image.
            if (data.getStatus() == REFRESH) {
                noDataImage.setVisibility(View.VISIBLE);
                noDataImage.setImageResource(R.drawable.alc_load_data_fail);
            } else {
                if (GOTO_COMMENT == data.getStatus() || NO_DATA == data.getStatus()) {
                    noDataImage.setVisibility(View.VISIBLE);
                    noDataImage.setImageResource(R.drawable.alc_message_no);
                } else {
                    noDataImage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v, NoDataHolder holder) {
        if (v == holder.itemView) {
            // A GOTO_REPLY click with an empty columnID matches none of the later branches, so
            // nothing happens. CommentApi.tip is checked before the screen is built.
            if (holder.getData().getStatus() == GOTO_REPLY && !TextUtils.isEmpty(columnID)) {
                // When CommentApi.tip returns true, the comment screen is not launched.
                if (CommentApi.tip(holder.getContext())) {
                    return;
                }
                // A reply carries the comment id and nickname, while the GOTO_COMMENT branch below
                // sends only the column.
                CommentTransData transData = new CommentTransData();
                transData.setColumnId(columnID);
                transData.setCommentId(commentId);
                transData.setReplyNickname(replyNickname);
                CommentLauncher.launchCommentOrReply(v.getContext(), transData);
            } else if (holder.getData().getStatus() == REFRESH && null != listener) { //刷新
                listener.onRefreshData();
            } else if (holder.getData().getStatus() == NO_ACTION) {//不作处理
            } else if (holder.getData().getStatus() == GOTO_COMMENT) { //去评论
                if (!TextUtils.isEmpty(columnID)) {
                    if (CommentApi.tip(holder.getContext())) {
                        return;
                    }
                    CommentTransData transData = new CommentTransData();
                    transData.setColumnId(columnID);
                    CommentLauncher.launchCommentOrReply(v.getContext(), transData);
                }
            }
        }
    }

    /**
     * Row model for the adapter. The no-arg constructor defaults status to REFRESH and leaves des
     * null, so a bare item shows the failure image and its click asks for a reload.
     */
    public static class NoDataItem {
        public int status;
        public String des;

        public NoDataItem() {
            this.status = REFRESH;
        }

        public NoDataItem(int status, String des) {
            this.status = status;
            this.des = des;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
