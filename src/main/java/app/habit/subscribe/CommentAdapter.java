/*
 * Renders comment rows with an avatar, a nickname, the comment text, a like counter, nested
 * replies and a delete control, and routes taps on them back into this adapter's onClick. setView
 * stores the row position in the holder, registers the click targets and sets up a long-press
 * popup. The holder's setData fills the views from the CommentBean. Likes are flipped locally and
 * written to a praise cache marked as not yet posted. Deletion goes through a confirm dialog, a
 * network check, a posted DELETE refresh signal and then a CommentApi delete request. Only a
 * success status of "1" clears the local copies.
 */
package app.habit.subscribe;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import com.velviria.almanac.base.view.recyclerview.recyclerview.manager.RFLinearLayoutManager;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.habit.subdetail.SubDetailReqHelper;
import com.velviria.almanac.modelnterface.module.habit.comment.CommentTransData;

import java.util.List;

import almanac.appext.EventTracker;
import almanac.appext.JsonUtils;
import almanac.comment2.CommentPopupDialog;
import app.adapter.ListItemAdapter;
import app.callback.ConfirmDialog;
import app.comment.store.CommentApi;
import app.comment.store.CommentRepository;
import app.mission.UserServiceBridge;
import uihelper.DrawableHelper;
import com.velviria.almanac.util.res.ToastUtils;
import app.listener.AdapterHost;
import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBaseBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.holder.MMCBaseHolder;
import image.ImageLoader2;
import app.unlock.NetworkUtils;
import app.comment.CommentLauncher;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentRefreshSignal;

public class CommentAdapter extends ListItemAdapter<CommentBean, CommentAdapter.CommentHolder> {

    /**
     * Host activity, handed to the reply sub-adapter, the long-press popup and the delete confirm
     * dialog.
     */
    private Activity activity;
    /**
     * Built on the first long press and then reused for every row of this adapter.
     */
    private CommentPopupDialog morePopup;

    public class CommentHolder extends MMCBaseHolder<CommentBean>{

        private ImageView avatar;
        private TextView username;
        private TextView content;
        private TextView favorite;
        private TextView comment;
        private SubscribeRecyclerView replyRecycler;
        private MultiTypeAdapter<ReplyBean> replyAdapter;
        private TextView reply;
        private View line;
        /**
         * Adapter position written by setView on each bind. setData passes its current value to
         * the reply adapter, and onClick and the delete flow copy it into the data they send.
         */
        private int commentPosition;

        private TextView delete;

        public CommentHolder(View itemView) {
            super(itemView);
            this.avatar = (ImageView) findViewById(R.id.alc_sub_comment_item_avatar);
            this.username = (TextView) findViewById(R.id.alc_sub_comment_item_username);
            this.content = (TextView) findViewById(R.id.alc_sub_comment_item_content);
            this.favorite = (TextView) findViewById(R.id.alc_sub_comment_item_favorite);
            this.comment = (TextView) findViewById(R.id.alc_sub_comment_item_comment);
            this.replyRecycler = (SubscribeRecyclerView) findViewById(R.id.alc_sub_comment_item_sub_recycler);
            this.reply = (TextView) findViewById(R.id.alc_sub_fragment_comment_reply);
            this.line = findViewById(R.id.alc_sub_comment_item_line);
            this.delete = (TextView) findViewById(R.id.alc_sub_comment_item_delete);
        }

        /**
         * Chooses the liked or unliked icon and puts it at the start of the counter. A liked
         * comment never shows a count below 1: like=true with praiseNum 0 shows "1", while
         * like=false with praiseNum 0 shows "0".
         */
        private void bindLikeView(Context context, boolean like, TextView favorite, int praiseNum) {
            //设置点赞数量
            Drawable drawable;
            if(like){
                drawable = DrawableHelper.getDrawable(context, R.drawable.alc_subscriber_comment_like);
            }else {
                drawable = DrawableHelper.getDrawable(context, R.drawable.alc_subscriber_comment_dislike);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            favorite.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            String likeNum;
            if(praiseNum <= 0 && like){
                likeNum = "1";
            }else {
                likeNum = praiseNum + "";
            }
            favorite.setText(likeNum);
            // The relative variant places the icon on the start edge, which follows the layout
            // direction rather than always the left.
            favorite.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }

        @Override
        public void setData(CommentBean d) {

            if (!TextUtils.isEmpty(d.getAvatar())) {
                // The avatar is loaded only when the context is an Activity that is not finishing.
                // Otherwise the image view is left as it was.
                if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                    ImageLoader2.getInstance().loadUrlImageToRound((Activity)getContext(), d.getAvatar(), this.avatar, R.drawable.liba_login_image_avatar);
                }
            } else {
                this.avatar.setImageResource(R.drawable.liba_login_image_avatar);
            }

            // A comment without an id cannot be liked or replied to, so both buttons are disabled
            // until getCommentId is non-empty.
            if (TextUtils.isEmpty(d.getCommentId())) {
                this.favorite.setEnabled(false);
                this.comment.setEnabled(false);
            } else {
                this.favorite.setEnabled(true);
                this.comment.setEnabled(true);
            }

            String name = d.getNickname();
            if (TextUtils.isEmpty(name)) {
                name = itemView.getContext().getString(R.string.alc_sub_no_nick_name);
            }
            this.username.setText(name);
            this.content.setText(d.getContent());

            // Only the value 1 counts as liked; any other value is drawn as not liked.
            if(d.getIsLiked() == 1){
                bindLikeView(itemView.getContext(), true, favorite, d.getPraiseNum());
            }else {
                bindLikeView(itemView.getContext(), false, favorite, d.getPraiseNum());
            }

            List<ReplyBean> replyBeanList = d.getList();
            // A fresh reply adapter and layout manager are built on every bind that has replies. A
            // null or empty list just hides the nested list.
            if (replyBeanList != null && !replyBeanList.isEmpty()) {
                replyAdapter = new MultiTypeAdapter<>(replyBeanList);
                replyAdapter.register(ReplyBean.class, new CommentReplyAdapter(activity, d.getColumnId(), this.commentPosition));
                RFLinearLayoutManager linearLayoutManager = new RFLinearLayoutManager(getContext());
                linearLayoutManager.setCanScroll(true);
                this.replyRecycler.setAdapter(replyAdapter);
                this.replyRecycler.setLayoutManager(linearLayoutManager);
                this.replyRecycler.setVisibility(View.VISIBLE);
            } else {
                this.replyRecycler.setVisibility(View.GONE);
            }

            // Delete is offered only when the bean is enabled, a user is logged in and the
            // logged-in uid equals the comment's author id. Every other case hides it.
            if (d.enable() && UserServiceBridge.isLogin(getContext()) ) {
                String userId = UserServiceBridge.getUid(getContext());
                if (userId.equals(d.getUserId())) {
                    this.delete.setVisibility(View.VISIBLE);
                } else {
                    this.delete.setVisibility(View.GONE);
                }
            } else {
                this.delete.setVisibility(View.GONE);
            }

        }
    }

    public CommentAdapter(AdapterHost host, Activity activity) {
        super(R.layout.alc_subscribe_fragment_comment_item, host);
        this.activity = activity;
    }

    @Override
    public CommentHolder getHolder(View view) {
        return new CommentHolder(view);
    }

    @Override
    public void setView(CommentHolder holder, CommentBean d, int position) {
        // Refreshed on every bind, so a recycled holder carries its new position, not the one from
        // its previous row.
        holder.commentPosition = getHolderPosition(holder);
        //回复，点赞，评论，评论内容，删除
        setOnClickListener(holder.reply, holder);
        setOnClickListener(holder.favorite, holder);
        setOnClickListener(holder.comment, holder);
        setOnClickListener(holder.content, holder);
        setOnClickListener(holder.delete, holder);

        // The long press opens the shared popup for this comment. It looks up the position at
        // press time and returns false, so the press is reported as not consumed.
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(morePopup == null){
                    morePopup = new CommentPopupDialog(activity);
                }
                morePopup.show(d, getHolderPosition(holder));
                return false;
            }
        });

        List<ReplyBean> replyBeanList = d.getList();
        // The divider and the reply button appear together, only when the comment has at least one
        // reply.
        if(replyBeanList != null && replyBeanList.size() != 0){
            //显示条目底部下划线
            holder.line.setVisibility(View.VISIBLE);
            holder.reply.setVisibility(View.VISIBLE);
        }else {
            //隐藏条目底部下划线
            holder.line.setVisibility(View.GONE);
            holder.reply.setVisibility(View.GONE);
        }

    }

    /**
     * Stops early when CommentApi.tip returns true. Otherwise it flips isLiked and moves praiseNum
     * by one, never below zero. For example, liked with 3 becomes unliked with 2, and unliked with
     * 0 becomes liked with 1. It then redraws and saves a PraiseCacheBean with isPosted false; no
     * request is sent here.
     */
    private void toggleLike(CommentHolder holder) {
        if (CommentApi.tip(holder.getContext())) {
            return;
        }
        boolean checked = holder.getData().getIsLiked() == 0;
        holder.getData().setIsLiked(checked ? 1 : 0);
        holder.getData().setPraiseNum(checked ? holder.getData().getPraiseNum()+1 : Math.max(0, holder.getData().getPraiseNum()-1));
        holder.bindLikeView(holder.getContext(), checked, holder.favorite, holder.getData().getPraiseNum());

        // The cache entry records user, column, comment and the new like state, so the change can
        // be matched to this user and comment later.
        PraiseCacheBean praiseCache = new PraiseCacheBean();
        praiseCache.setUserId(UserServiceBridge.getUid(holder.getContext()));
        praiseCache.setColumnId(holder.getData().getColumnId());
        praiseCache.setCommentId(holder.getData().getCommentId());
        praiseCache.setIsLiked(checked?1:0);
        praiseCache.setIsPosted(false);

        CommentRepository.saveOrInsertPraiseCache(holder.getContext(), praiseCache);
    }

    private void confirmDelete(CommentHolder holder) {
        // The listener keeps this adapter and the holder, so the confirm callback can reach the
        // row's data.
        ConfirmDialog.showDeleteConfirm(activity, null, new DeleteConfirmListener(this, holder));
    }

    @Override
    public void onClick(View v, CommentHolder holder) {
        super.onClick(v, holder);
        if (v == holder.reply) {
            CommentBean bean = holder.getData();
            // The current position is written into the bean before it is handed to the detail
            // screen.
            bean.setCommentPosition(holder.commentPosition);
            CommentLauncher.launchCommentDetail(v.getContext(), bean,2);
            EventTracker.eventClickCommentDetail(v.getContext());
        } else if (v == holder.favorite) {
            EventTracker.eventClickLike(v.getContext(), SubDetailReqHelper.columnName);
            toggleLike(holder);
        } else if (v == holder.comment) {
            // Same early-exit check as toggleLike. When it returns true, no compose screen opens.
            if (CommentApi.tip(holder.getContext())) {
                return;
            }
            // Transfer data for replying to this comment: column, comment id, the author's
            // nickname as reply target, and the row position.
            CommentTransData bean = new CommentTransData();
            bean.setColumnId(holder.getData().getColumnId());
            bean.setCommentId(holder.getData().getCommentId());
            bean.setReplyNickname(holder.getData().getNickname());
            bean.setCommentPosition(holder.commentPosition);

            CommentLauncher.launchCommentOrReply(holder.getContext(), bean);
        } else if (v == holder.content) {
            CommentBean bean = holder.getData();
            if (!bean.enable()) {
                return;
            }
            bean.setCommentPosition(holder.commentPosition);
            CommentLauncher.launchCommentDetail(v.getContext(), bean,2);
        } else if (v == holder.delete) {
            // 弹出删除确认框
            confirmDelete(holder);
        }
    }

    /**
     * Static nested class, so it holds the adapter and the holder only through these explicit
     * fields.
     */
    private static class DeleteConfirmListener implements ConfirmDialog.ConfirmCallback {

        private final CommentHolder holder;
        private final CommentAdapter adapter;

        private DeleteConfirmListener(CommentAdapter adapter, CommentHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClickConfirm(boolean confirm) {
            // A cancelled dialog (confirm false) does nothing.
            if (confirm) {
                // 先判断有没有网络
                if (!NetworkUtils.isConnected(holder.getContext())) {
                    // Without a network, a toast is shown and the method returns before either the
                    // signal or the request is sent.
                    ToastUtils.makeText(holder.getContext(), "没有网络，暂时无法删除");
                    return;
                }

                //确定了，获取数据
                CommentRefreshSignal bean = new CommentRefreshSignal(CommentRefreshSignal.DELETE,(CommentBaseBean) holder.getData(), holder.commentPosition,-1);
                // The DELETE signal, carrying the comment and its position, is posted before the
                // request is made. It therefore goes out whatever the server answers later.
                config.DefaultConfigAccess.getDefault().post(bean);
                CommentApi.delete(holder.getContext(), CommentPopupDialog.class.getSimpleName(),
                        holder.getData().getCommentId(), null, new DeleteCallback(this));
            }
        }

        /**
         * Copies the comment id when it is created. If the holder is later rebound to another
         * comment, the id that gets cleared does not change.
         */
        private static class DeleteCallback extends net.melsatia.StringCallback {

            private final DeleteConfirmListener listener;
            private final String commentId;

            private DeleteCallback(DeleteConfirmListener listener) {
                this.listener = listener;
                this.commentId = listener.holder.getData().getCommentId();
            }

            @Override
            public void onSuccess(net.garberix.ApiResult<String> response) {

                // Only a non-null body whose JSON "status" equals "1" counts as success. A null
                // response, a null body or any other status is ignored without feedback.
                if (response != null && response.body() != null && "1".equals(JsonUtils.getString(response.body(), "status"))) {
                    // 删除信息
                    ToastUtils.makeText(listener.holder.getContext(), "删除成功");
                    // Removes the cached copy and the stored comment record for the id captured at
                    // request time.
                    CommentRepository.deleteSingleCommentCache(listener.holder.getContext(), commentId);
                    CommentRepository.deleteSingleComment(listener.holder.getContext(), commentId, true);

                }

            }
        }
    }
}
