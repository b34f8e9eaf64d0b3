/*
 * Background task that sends one pending reply of a comment through CommentApi.reqPostReply,
 * passing a ReplyUploadCallback to handle the response.
 */
package app.comment.store;

import android.content.Context;
import android.os.AsyncTask;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;

public class ReplyUploadTask extends AsyncTask<ReplyBean, Void, Void> {
    public final Context context;
    public final String commentId;

    public ReplyUploadTask(Context context, String commentId) {
        this.context = context;
        this.commentId = commentId;
    }

    @Override
    public Void doInBackground(ReplyBean... params) {
        // Only the first argument is used; CommentApi.uploadReply passes exactly one reply per
        // task.
        final ReplyBean bean = params[0];
        CommentApi.reqPostReply(context,
                commentId,
                bean.getReplyUserId(), bean.getReplyReplyId(),
                bean.get_id(),
                bean.getContent(),
                null,
                new ReplyUploadCallback(this, bean));
        return null;
    }
}
