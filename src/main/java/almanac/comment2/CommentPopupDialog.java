/*
 * Shows a small menu dialog for one comment or reply, listing actions that depend on login state,
 * ownership and whether the item is enabled. show fills the menu and remembers the item and its
 * list positions in fields that the click handler, delete and toggleLike later read. Choosing an
 * action dismisses the dialog and then opens the reply screen, toggles a like, copies the text or
 * asks to delete. Likes and deletes post a CommentRefreshSignal on the default bus and update
 * CommentRepository stores, and deletion also calls CommentApi.
 */
package almanac.comment2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import com.velviria.almanac.base.view.recyclerview.recyclerview.manager.RFLinearLayoutManager;
import com.velviria.almanac.habit.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentRefreshSignal;
import com.velviria.almanac.habit.subdetail.SubDetailReqHelper;
import com.velviria.almanac.modelnterface.module.habit.comment.CommentTransData;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.res.ToastUtils;

import java.util.ArrayList;

import app.adapter.ListItemAdapter;
import app.callback.ConfirmDialog;
import app.comment.store.CommentApi;
import app.comment.store.CommentRepository;
import app.mission.UserServiceBridge;
import app.unlock.NetworkUtils;

import almanac.appext.EventTracker;
import almanac.appext.JsonUtils;

import config.DefaultConfigAccess;

import app.listener.ItemClickListener;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import app.comment.CommentLauncher;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBaseBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.decoration.MMCRecycleViewDivider;
import oms.mmc.holder.MMCBaseHolder;

public class CommentPopupDialog extends Dialog {

    private Activity activity;
    /**
     * Item from the latest show call; every action works on this object, so a later show replaces
     * the target of any action not yet taken.
     */
    private CommentBaseBean currentComment;

    /**
     * The four menu items are created once in onCreate and reused, so a title set in show persists
     * until changed.
     */
    private PopupItem likeItem;
    private PopupItem copyItem;
    private PopupItem deleteItem;
    private PopupItem commentItem;

    private MultiTypeAdapter<PopupItem> adapter;
    /**
     * Row position of the comment in its list and of the reply inside it, or -1 when the
     * two-argument show was used; both travel in refresh signals.
     */
    private int position;
    private int subPosition;
    /**
     * Created on the first delete prompt and reused afterwards.
     */
    private ConfirmDialog confirmDialog;

    public CommentPopupDialog(Activity context) {
        super(context, R.style.alc_comment_popup_dialog);
        activity = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_subscribe_comment_popup);
        SubscribeRecyclerView recyclerView = findViewById(R.id.alc_subscribe_comment_dialog);

        // Type numbers 0 to 3 select the branch in PopupAdapter.onItemClick: reply, like, copy and
        // delete.
        commentItem = new PopupItem(ResourceUtils.getString(R.string.alc_comment_popup_item_comment), 0);
        likeItem = new PopupItem(ResourceUtils.getString(R.string.alc_comment_popup_item_like), 1);
        copyItem = new PopupItem(ResourceUtils.getString(R.string.alc_comment_popup_item_copy), 2);
        deleteItem = new PopupItem(ResourceUtils.getString(R.string.alc_comment_popup_item_delete), 3);

        adapter = new MultiTypeAdapter<>(new ArrayList<>());
        adapter.register(PopupItem.class, new PopupAdapter());

        MMCRecycleViewDivider divider = new MMCRecycleViewDivider(getContext(), RecyclerView.VERTICAL, ResourceUtils.getDrawable(R.drawable.alc_home_hl_item_shape_gray_line));
        divider.setNeedBottomLine(false);

        recyclerView.addItemDecoration(divider);
        RFLinearLayoutManager manager = new RFLinearLayoutManager(getContext());
        manager.setCanScroll(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Dims the content behind the dialog to half strength; any exception is swallowed, so the
        // dialog still shows without the dim.
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.dimAmount = 0.5f;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {

        }

    }

    /**
     * Passes -1 as the sub-position, for callers with no reply index.
     */
    public void show(CommentBaseBean item, int position) {
        this.show(item, position, -1);

    }


    public void show(CommentBaseBean item, int position, final int subPosition) {

        // Calling show on an open dialog closes it and returns without rebuilding the menu. For a
        // closed dialog, show() must come first because Dialog runs onCreate on its first show,
        // and the adapter and items used below only exist after that.
        if (this.isShowing()) {
            dismiss();
            return;
        } else {
            show();
        }

        boolean isLogin = UserServiceBridge.isLogin(getContext());

        // Ownership needs a login; the && keeps getUid from being asked when nobody is logged in.
        boolean userAnalysis = isLogin && UserServiceBridge.getUid(getContext()).equals(item.getUserId());
        this.position = position;
        this.subPosition = subPosition;
        this.currentComment = item;

        // The menu is rebuilt each time. For an enabled CommentBean with a user logged in, it
        // offers reply and like or unlike, plus delete for the owner. For any other enabled item
        // with a user logged in, it offers delete to the owner and reply to everyone else. Copy is
        // always added last, so a logged-out user sees only Copy, while a logged-in owner of an
        // enabled comment sees four rows.
        adapter.getItem().clear();
        if (item instanceof CommentBean) {
            if (isLogin && currentComment.enable()) {

                commentItem.setTitle(ResourceUtils.getString(R.string.alc_comment_popup_item_comment));
                CommentBean commentBean = (CommentBean) item;

                adapter.getItem().add(commentItem);
                // Title follows isLiked: 0 offers like, any other value offers unlike.
                likeItem.setTitle(commentBean.getIsLiked() == 0 ? ResourceUtils.getString(R.string.alc_comment_popup_item_like) :
                        ResourceUtils.getString(R.string.alc_comment_popup_item_dislike));
                adapter.getItem().add(likeItem);
                if (userAnalysis) {
                    adapter.getItem().add(deleteItem);
                }
            }

        } else {
            if (isLogin && currentComment.enable()) {
                if (userAnalysis) {
                    adapter.getItem().add(deleteItem);
                } else {
                    // The shared comment item gets the reply wording here, which is why the
                    // comment branch resets its title each time.
                    commentItem.setTitle(ResourceUtils.getString(R.string.alc_comment_detail_reply_text));
                    adapter.getItem().add(commentItem);
                }
            }
        }
        adapter.getItem().add(copyItem);

        adapter.notifyDataSetChanged();
    }

    public class PopupAdapter extends ListItemAdapter<PopupItem, PopupHolder> implements ItemClickListener<PopupItem> {
        public PopupAdapter() {
            super(R.layout.alc_subscribe_comment_popup_item);
            setItemClickListener(this);
        }

        @Override
        public PopupHolder getHolder(View view) {
            return new PopupHolder(view);
        }

        /**
         * Dismisses first, then acts on the item type using the fields stored by the last show.
         */
        @Override
        public void onItemClick(View view, PopupItem item, int position) {
            if (CommentPopupDialog.this.isShowing()) {
                CommentPopupDialog.this.dismiss();
            }
            switch (item.getType()) {
                case 0:
                    // Reply data always names the comment and its list position. Replying to a
                    // reply also carries that reply's user id and reply id, which the comment
                    // branch leaves unset.
                    CommentTransData transData = new CommentTransData();
                    transData.setColumnId(currentComment.getColumnId());
                    transData.setCommentId(currentComment.getCommentId());
                    transData.setReplyNickname(currentComment.getNickname());
                    transData.setCommentPosition(CommentPopupDialog.this.position);
                    //对单独的评论进行回复处理
                    if (currentComment instanceof CommentBean) {

                        CommentLauncher.launchCommentOrReply(view.getContext(), transData);
                    } else {
                        //对评论的回复进行处理
                        transData.setReplyUserId(currentComment.getUserId());
                        transData.setReplyReplyId(currentComment.getReplyId());
                        CommentLauncher.launchCommentOrReply(view.getContext(), transData);
                    }

                    break;
                case 1:

                    // Logs the click against the current column name before the like state
                    // changes.
                    EventTracker.eventClickLike(CommentPopupDialog.this.getContext(), SubDetailReqHelper.columnName);
                    toggleLike();
                    break;
                case 2:
                    ClipboardManager manager = (ClipboardManager) CommentPopupDialog.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The comment text is used as both the clip label and the copied text.
                    manager.setPrimaryClip(ClipData.newPlainText(currentComment.getContent(), currentComment.getContent()));
                    ToastUtils.makeText(CommentPopupDialog.this.getContext(), "复制成功");
                    break;
                case 3:

                    // Only a ReplyBean passes a reply id; a null reply id makes promptDelete
                    // choose the comment-deletion wording.
                    if (currentComment instanceof ReplyBean) {

                        ReplyBean replyBean = (ReplyBean) currentComment;
                        promptDelete(currentComment.getCommentId(), replyBean.getReplyId());
                    } else {

                        promptDelete(currentComment.getCommentId(), null);
                    }
                    break;
            }
        }
    }


    public class PopupHolder extends MMCBaseHolder<PopupItem> {
        private TextView titleView;

        public PopupHolder(View itemView) {
            super(itemView);
            titleView = (TextView) findViewById(R.id.alc_subscribe_comment_dialog_content);
        }

        @Override
        public void setData(PopupItem data) {
            titleView.setText(data.getTitle());
        }
    }

    /**
     * Type is fixed at construction; only the title changes between shows.
     */
    public class PopupItem {
        private String title;
        private int type;

        public PopupItem(String title, int type) {
            this.title = title;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Shows a confirmation whose body text depends on whether replyId is empty, and runs delete
     * only when the callback reports confirm as true.
     */
    void promptDelete(final String commentId, final String replyId) {

        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity);
        }
        confirmDialog.setTitle(ResourceUtils.getString(R.string.alc_comment_popup_item_delete) +
                ResourceUtils.getString(R.string.alc_comment_popup_item_comment))
                .setContent(ResourceUtils.getString(TextUtils.isEmpty(replyId) ?
                        R.string.alc_comment_popup_item_delete_tips : R.string.alc_comment_popup_item_delete_reply_tips))
                .setCancel(true)
                .callback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onClickConfirm(boolean confirm) {

                        if (confirm) {

                            delete(commentId, replyId);
                        }
                    }
                });
        confirmDialog.show();
    }

    /**
     * Without a network, the method only shows a toast and posts nothing. Otherwise the DELETE
     * signal is posted before the server call, so it goes out whatever the server later answers.
     */
    private void delete(final String commentId, final String replyId) {

        if (!NetworkUtils.isConnected(getContext())) {
            ToastUtils.makeText(getContext(), "没有网络，暂时无法删除");
            return;
        }

        // flag 0: comment deleted
        CommentRefreshSignal delete = new CommentRefreshSignal(CommentRefreshSignal.DELETE, currentComment, position, subPosition);
        // Captured now because currentComment may be replaced by another show before the request
        // returns.
        final CommentBaseBean deletedComment = currentComment;
        DefaultConfigAccess.getDefault().post(delete);


        CommentApi.delete(getContext(), CommentPopupDialog.class.getSimpleName(), commentId, replyId, new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> result) {


                // Only a body whose status field is the string "1" counts as success; anything
                // else returns with no toast and no store change.
                if (result == null || result.body() == null
                        || !"1".equals(JsonUtils.getString(result.body(), "status"))) {
                    return;
                }

                ToastUtils.makeText(CommentPopupDialog.this.getContext(), "删除成功");
                // After success, an enabled CommentBean is removed from the stored comments and
                // the comment cache. An enabled ReplyBean clears the stored replies and the reply
                // cache keyed by its comment id.
                if (deletedComment instanceof CommentBean && deletedComment.enable()) {
                    CommentRepository.deleteSingleComment(CommentPopupDialog.this.getContext(), deletedComment.getCommentId(), true);

                    CommentRepository.deleteSingleCommentCache(CommentPopupDialog.this.getContext(), deletedComment.getCommentId());
                } else {
                    if (deletedComment instanceof ReplyBean && deletedComment.enable()) {

                        CommentRepository.deleteReplyCacheByCommentId(CommentPopupDialog.this.getContext(), deletedComment.getCommentId());
                        CommentRepository.deleteReplyByCommentId(CommentPopupDialog.this.getContext(), deletedComment.getCommentId());
                    }
                }
            }
        });
    }

    /**
     * Only acts on a CommentBean. isLiked flips 0 to 1 and any other value to 0, and the count
     * moves with it without going below zero. For example, isLiked 0 with 5 likes becomes 1 with
     * 6, toggling back gives 0 with 5, and unliking at 0 likes stays at 0.
     */
    private void toggleLike() {

        if (currentComment instanceof CommentBean) {
            CommentBean commentBean = (CommentBean) currentComment;
            commentBean.setIsLiked(commentBean.getIsLiked() == 0 ? 1 : 0);
            commentBean.setPraiseNum(commentBean.getIsLiked() == 0 ? Math.max(0, commentBean.getPraiseNum() - 1) : commentBean.getPraiseNum() + 1);
            // Records the new state for the current user with isPosted false, then posts a LIKE
            // signal for the comment's position with -1 as the sub-position.
            PraiseCacheBean cache = new PraiseCacheBean();
            cache.setUserId(UserServiceBridge.getUid(getContext()));
            cache.setColumnId(commentBean.getColumnId());
            cache.setCommentId(commentBean.getCommentId());
            cache.setIsLiked(commentBean.getIsLiked());
            cache.setIsPosted(false);
            CommentRepository.saveOrInsertPraiseCache(getContext(), cache);
            DefaultConfigAccess.getDefault().post(new CommentRefreshSignal(CommentRefreshSignal.LIKE, commentBean, position, -1));
        }

    }


}
