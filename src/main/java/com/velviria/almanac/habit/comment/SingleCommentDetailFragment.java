/*
 * Shows one comment as a fixed header row followed by its replies, which are fetched page by page
 * from CommentApi and appended to the recycler base class's dataList and loadMoreWrapper. The
 * header's like bar toggles the like through a network call, its reply bar opens the reply
 * composer, and reply rows send their clicks back through call(). The fragment is registered on an
 * event bus between onAttach and onDetach, so replies and refresh signals posted elsewhere update
 * the list, the reply count and the header. The source value decides whether a new reply is also
 * posted to the server from here (1) and whether a changed like is cached and broadcast on destroy
 * (2).
 */
package com.velviria.almanac.habit.comment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velviria.almanac.base.fragment.BaseRecyclerFragment;
import com.velviria.almanac.habit.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.CommentUpLoadLock;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentRefreshSignal;
import com.velviria.almanac.habit.common.bean.SingleCommentDetailBean;
import com.velviria.almanac.habit.subdetail.SubDetailReqHelper;
import com.velviria.almanac.modelnterface.module.habit.comment.CommentTransData;
import com.velviria.almanac.util.res.ToastUtils;

import app.listener.AdapterHost;
import app.listener.ItemLongClickListener;

import net.melsatia.StringCallback;

import common.model.ApiResult;

import java.util.List;

import almanac.appext.EventTracker;
import almanac.appext.JsonUtils;
import almanac.comment.NoDataAdapter;
import almanac.comment2.CommentDetailAdapter;
import almanac.comment2.CommentInfo;
import almanac.comment2.CommentPopupDialog;

import app.adapter.ListItemAdapter;
import app.almanac.util.DateUtils;
import app.comment.store.CommentApi;
import app.comment.store.CommentRepository;
import app.mission.UserServiceBridge;
import app.net.gson.GsonResponseCallback;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.holder.MMCBaseHolder;

import image.ImageLoader2;

import app.comment.CommentLauncher;

/**
 * Acts as AdapterHost for reply rows and as the click listener for the header's like and reply
 * bars.
 */
public class SingleCommentDetailFragment extends BaseRecyclerFragment implements AdapterHost,
    View.OnClickListener {

    /**
     * Tags sent with the like and detail requests, so onDestroy can cancel whichever is still
     * pending.
     */
    public final String likeRequestTag = "comment_detail_like";
    public final String commentRequestTag = "comment_detail_comment";
    /**
     * Only 1 and 2 are tested below; bindViews reads it from argument ext_data_1, and a saved FROM
     * value overrides that, with 2 as the default at each step.
     */
    public int source = 2;
    /**
     * Set whenever the divider is removed for an empty list, so that the next inserted reply puts
     * it back exactly once.
     */
    public boolean canReAddDecoration = false;
    public View commentLikeRoot;
    public ImageView likeIcon;
    public TextView likeCountText;
    public TextView commentCountText;
    public View commentCommentRoot;
    /**
     * Row 0 of dataList; notifyItemChanged(0) in bindReplies relies on it staying first.
     */
    public CommentInfo headerItem;
    public CommentBean comment;
    /**
     * Created lazily on first use and shared by reply clicks, reply long presses and the header
     * long press.
     */
    public CommentPopupDialog replyActionDialog;
    /**
     * -1 means not yet recorded; bindViews stores the comment's like flag once, and onDestroy
     * compares it with the final flag to tell whether the like changed.
     */
    public int initLikeState = -1;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing null as root returns the layout's own root unattached; container is not used.
        return inflater.inflate(R.layout.alc_subscribe_fragment_comment_detail, null);
    }

    @Override
    public void initData() {
        // ext_data must hold the CommentBean to display, supplied in the arguments bundle given to
        // newInstance.
        comment = (CommentBean) getArguments().getSerializable("ext_data");
        headerItem = new CommentInfo(comment.getAvatar(), comment.getNickname(),
            comment.getContent(), comment.getCreatedAt());
        // Added before any reply so the header keeps index 0, with every reply appended after it.
        dataList.add(headerItem);
    }

    @NonNull
    @Override
    public void registerItemTypes(MultiTypeAdapter<Object> adapter) {
        // Passing this as host makes reply rows report their events back to call().
        adapter.register(ReplyBean.class, new CommentDetailAdapter(this));
        adapter.register(CommentInfo.class, new TopCommentDelegate());
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // A request already in flight ends this call at once, so a repeated trigger does not start
        // a second request for the same page.
        if (isRequesting()) {
            onLoadFinished();
            return;
        }
        // Marks the request as running until onFinish calls onLoadFinished; page is the next page
        // to fetch, and bindReplies advances it.
        loading = true;
        CommentApi.getCommentDetail(getActivity(), comment.getCommentId(), source, page,
            commentRequestTag, new GsonResponseCallback<SingleCommentDetailBean>() {
                @Override
                public void onSuccess(net.garberix.ApiResult<SingleCommentDetailBean> response) {
                    super.onSuccess(response);
                    if (response != null && response.body() != null) {
                        SingleCommentDetailBean temp = response.body();
                        // A non-empty reply list always goes to bindReplies, which appends it and
                        // advances the page.
                        if (temp != null && temp.getData() != null && temp.getData().getList() != null
                            && temp.getData().getList().size() != 0) {
                            bindReplies(temp);
                        } else if (page == 1) {
                            // An empty first page leaves only the header, so the divider is
                            // dropped and canReAddDecoration lets the next inserted reply restore
                            // it.
                            canReAddDecoration = true;
                            //第一页为空时移除分割线
                            recyclerView.removeItemDecoration(getDecoration());
                            // The server's own message is shown only when it is non-empty and
                            // status is 0 or 2; any other empty response falls back to the generic
                            // no-comment text.
                            if (temp != null && !TextUtils.isEmpty(temp.getMsg())
                                && (temp.getStatus() == 0 || temp.getStatus() == 2)) {
                                showMessageState(NoDataAdapter.NO_DATA, temp.getMsg(), headerItem);
                            } else {
                                showStateView(NoDataAdapter.NO_DATA, R.string.alc_comment_no, headerItem);
                            }
                        } else {
                            // An empty later page still goes through bindReplies, so page and the
                            // load-more footer are updated even though nothing is added.
                            bindReplies(temp);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after both success and error, releasing the request flag set above.
                    onLoadFinished();
                }

                @Override
                public void onError(net.garberix.ApiResult<SingleCommentDetailBean> response) {
                    super.onError(response);
                    // Size 1 means only the header, and size 2 with loadingItem present means
                    // header plus placeholder. In either case no reply is loaded, so the state
                    // view offers a reload; otherwise the failure is left to onLoadFailed.
                    if ((dataList.size() <= 2 && dataList.contains(loadingItem)) || (dataList.size() <= 1)) {
                        //列表中只有顶部评论时显示重新加载
                        showStateView(NoDataAdapter.REFRESH, R.string.alc_hl_home_reload, headerItem);
                    } else {
                        onLoadFailed();
                    }
                }
            });
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // Registering here and unregistering in onDetach bracket the period in which both
        // onEventMainThread methods can receive events.
        super.onAttach(activity);
        // 注册事件接收
        config.DefaultConfigAccess.getDefault().register(this);
    }

    /**
     * Looks up the header bar views, wires both click roots to onClick, then paints the like state
     * from comment. It runs from onViewCreated before saved state is restored, so the source and
     * initLikeState it sets are overwritten after a recreation.
     */
    public final void bindViews() {
        commentCommentRoot = findViewById(R.id.alc_subscribe_comment_comment_root);
        commentLikeRoot = findViewById(R.id.alc_subscribe_comment_like_root);
        likeCountText = (TextView) findViewById(R.id.alc_subscribe_comment_like_tv);
        likeIcon = (ImageView) findViewById(R.id.alc_subscribe_comment_like_iv);
        commentCountText = (TextView) findViewById(R.id.alc_subscribe_comment_comment_tv);
        commentLikeRoot.setOnClickListener(this);
        commentCommentRoot.setOnClickListener(this);

        updateLikeView(comment.getIsLiked() == 1);
        // Records the like flag only on the first binding, so onDestroy compares against the state
        // the screen opened with.
        if (initLikeState == -1) {
            initLikeState = comment.getIsLiked();
        }

        initSubscribeViews();
        source = getArguments().getInt("ext_data_1", 2);
    }

    /**
     * Finds the newest reply whose text equals the signal's reply by scanning from the end of
     * dataList, then either copies the server's reply id into it (i == 1) or removes it (i == 2);
     * any other i changes nothing. Only the first match is touched. Example: for rows [header,
     * "hi", "ok", "hi"] index 3 is tested first, so the last "hi" is the one updated or removed.
     */
    public final void applyReplyChange(CommentRefreshSignal info, int i) {
        ReplyBean temp = (ReplyBean) info.getBaseBean();
        int statSize = dataList.size();
        for (int j = 0; j < dataList.size(); j++) {
            // statSize - 1 - j walks 3, 2, 1, 0 for a size of 4; statSize is fixed before the
            // loop, which holds because every removal returns immediately.
            if (dataList.get(statSize - 1 - j) instanceof ReplyBean) {
                ReplyBean replyBean = (ReplyBean) dataList.get(statSize - 1 - j);
                if (replyBean.getContent().equals(temp.getContent())) {
                    if (i == 1) {
                        replyBean.setReplyId(temp.getReplyId());
                        loadMoreWrapper.notifyItemRangeChanged(statSize - 1 - j, 1);
                        return;
                    } else if (i == 2) {
                        dataList.remove(statSize - 1 - j);
                        loadMoreWrapper.notifyItemRangeRemoved(statSize - 1 - j, 1);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Takes the load-more placeholder out if present and refreshes every row, since the positions
     * after it shift by one.
     */
    public final void removeLoadingItem() {
        int statSize = dataList.indexOf(loadingItem);
        if (statSize != -1) {
            dataList.remove(loadingItem);
            loadMoreWrapper.notifyItemRemoved(statSize);
            loadMoreWrapper.notifyItemRangeChanged(0, dataList.size());
        }
    }

    public final void onLikeClicked() {
        // Signed-out users get a toast and the login screen instead of a request.
        if (!UserServiceBridge.isLogin(getActivity())) {
            ToastUtils.makeText(getActivity(), R.string.alc_comment_no_login);
            UserServiceBridge.openLoginModelOnly(getActivity());
            return;
        }
        // Empty content means the comment has not been filled in yet (bindReplies does that from a
        // response), so the like is ignored.
        if (TextUtils.isEmpty(comment.getContent())) {
            return;
        }

        // The new flag is the opposite of the current one; the local model changes only after the
        // server confirms, so a failed request leaves the button as it was.
        final int newState = (comment.getIsLiked() == 0 ? 1 : 0);

        //点赞请求
        CommentApi.reqLikedComment(getActivity(), comment.getCommentId(), newState, likeRequestTag,
            new StringCallback() {
                @Override
                public void onSuccess(net.garberix.ApiResult<String> response) {
                    if (response != null && response.body() != null) {
                        // 解析返回结果
                        String body = response.body();
                        String status = JsonUtils.getString(body, "status");
                        // Only status "1" counts as success; anything else, or an empty body,
                        // leaves the comment untouched.
                        if ("1".equals(status)) {
                            //赞/取消赞成功
                            comment.setIsLiked(newState);
                            // Unliking never takes the count below zero: 0 stays 0 and 5 becomes
                            // 4, while liking 5 gives 6.
                            comment.setPraiseNum(
                                newState == 1 ? comment.getPraiseNum() + 1 : Math.max(0, comment.getPraiseNum() - 1));
                            updateLikeView(newState == 1);
                        }
                    }
                }
            });
    }

    /**
     * Besides the like icon and count, rewrites the reply count text from comment.
     */
    public final void updateLikeView(boolean isLiked) {
        likeIcon.setImageResource(isLiked ? R.drawable.alc_subscriber_comment_like
            : R.drawable.alc_subscriber_comment_dislike);
        commentCountText.setText("" + comment.getReplyNum());
        // A liked comment never shows 0: with isLiked true and a praise count of 0 or less, the
        // text is 1.
        if (isLiked && comment.getPraiseNum() <= 0) {
            likeCountText.setText("1");
        } else {
            likeCountText.setText("" + comment.getPraiseNum());
        }
    }

    /**
     * Applies one page response: shows the footer, advances page, refreshes totalPage and the
     * footer's more-to-load flag, fills in the header if it is incomplete, then appends the
     * replies and notifies only the inserted range.
     */
    public final void bindReplies(SingleCommentDetailBean response) {
        if (loadMoreView.getVisibility() != View.VISIBLE) {
            loadMoreView.setVisibility(View.VISIBLE);
        }
        // page now names the next page to fetch. Example: after page 1 it is 2, so totalPage 3
        // gives loadMoreFinish(3 >= 2), true, and totalPage 1 gives false.
        page++;
        if (response != null && response.getData() != null && response.getData().getList() != null) {
            totalPage = response.getData().getTotalPage();
            loadMoreView.loadMoreFinish(totalPage >= page);
            //顶部评论缺少内容时，用返回的评论补全
            if (TextUtils.isEmpty(headerItem.getAvatar()) || TextUtils.isEmpty(headerItem.getContent())) {
                comment = response.getData();
                updateLikeView(comment.getIsLiked() == 1);
                headerItem.setAvatar(comment.getAvatar());
                headerItem.setContent(comment.getContent());
                headerItem.setCreatedAt(comment.getCreatedAt());
                headerItem.setNickname(comment.getNickname());
                loadMoreWrapper.notifyItemChanged(0);
            }

            List<ReplyBean> newDatas = response.getData().getList();
            totalPage = response.getData().getTotalPage();
            dataList.addAll(newDatas);
            // The placeholder is removed after the new replies are added; the removal is reported
            // at index 1, directly under the header, and all rows are then refreshed.
            if (dataList.remove(loadingItem)) {
                loadMoreWrapper.notifyItemRemoved(1);
                loadMoreWrapper.notifyItemRangeChanged(0, dataList.size());
            }
            // With dataList now holding only the header and replies, the new items fill the last
            // newDatas.size() slots. Example: 3 rows after adding 2 gives an insert of 2 items at
            // index 1.
            loadMoreWrapper.notifyItemRangeInserted(dataList.size() - newDatas.size(), newDatas.size());
            return;
        }
        // A response without data still updates the footer with the already advanced page.
        loadMoreView.loadMoreFinish(totalPage >= page);
    }

    /**
     * 点击或长按回复
     */
    @Override
    public void call(final int type, View view, final Object o) {
        // The view's tag must be an Integer row position, which the popup receives. Type 9 always
        // opens the action popup for the reply; type 8 opens it only for the signed-in user's own
        // reply and otherwise starts a reply to that reply. Other types are ignored.
        switch (type) {
            case 9: {
                int tag = (Integer) view.getTag();
                if (replyActionDialog == null) {
                    replyActionDialog = new CommentPopupDialog(getActivity());
                }
                ReplyBean reply = (ReplyBean) o;
                // The reply takes the parent comment's column id before the popup uses it.
                reply.setColumnId(comment.getColumnId());
                replyActionDialog.show(reply, comment.getCommentPosition(), tag);
                return;
            }

            case 8: {
                final int tag = (Integer) view.getTag();
                // Signed-out users get no response here, unlike the like bar, which opens login.
                if (!UserServiceBridge.isLogin(getActivity())) {
                    return;
                }
                String userId = UserServiceBridge.getUid(getActivity());
                ReplyBean dataBean = (ReplyBean) o;
                dataBean.setColumnId(comment.getColumnId());
                // The user's own replies get the action popup rather than a composer replying to
                // themselves.
                if (userId.equals(dataBean.getUserId())) {
                    if (replyActionDialog == null) {
                        replyActionDialog = new CommentPopupDialog(getActivity());
                    }
                    replyActionDialog.show(dataBean, comment.getCommentPosition(), tag);
                } else {
                    // Replying to a reply needs the comment id, the reply author's id and the
                    // reply id; if any is empty, as for a reply whose id has not been set, a toast
                    // is shown instead.
                    if (TextUtils.isEmpty(comment.getCommentId()) || TextUtils.isEmpty(dataBean.getUserId())
                        || TextUtils.isEmpty(dataBean.getReplyId())) {
                        ToastUtils.makeText(getActivity(), "暂时无法回复该评论");
                        return;
                    }

                    // Carries both the parent comment and the reply being answered, so the
                    // composer targets that reply.
                    CommentTransData data = new CommentTransData();
                    data.setColumnId(comment.getColumnId());
                    data.setCommentId(comment.getCommentId());
                    data.setReplyUserId(dataBean.getUserId());//回复Id
                    data.setReplyReplyId(dataBean.getReplyId());//回复回复Id
                    data.setReplyNickname(dataBean.getNickname());
                    data.setCommentPosition(comment.getCommentPosition());
                    CommentLauncher.launchCommentOrReply(getActivity(), data);
                }
                return;
            }

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == commentLikeRoot) {
            // Like clicks are tracked with the column name before the toggle.
            EventTracker.eventClickLike(getActivity(), SubDetailReqHelper.columnName);
            onLikeClicked();
        } else if (v == commentCommentRoot) {
            // A comment not yet filled in cannot be replied to.
            if (TextUtils.isEmpty(comment.getContent())) {
                return;
            }
            // Without a reply user id or reply id, the composer answers the top comment itself.
            CommentTransData data = new CommentTransData();
            data.setColumnId(comment.getColumnId());
            data.setCommentId(comment.getCommentId());
            data.setReplyNickname(comment.getNickname());
            data.setCommentPosition(comment.getCommentPosition());
            CommentLauncher.launchCommentOrReply(getActivity(), data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only source 2 saves a changed like: the cache row is marked posted, and a LIKE signal
        // carries the comment and its position, with -1 as reply position. Example: opened unliked
        // (0) and liked once gives 1, which differs and is saved; liking and unliking again gives
        // 0, so nothing is written.
        if (source == 2 && initLikeState != comment.getIsLiked()) {
            //必须保存点赞结果
            PraiseCacheBean cacheBean = new PraiseCacheBean();
            String userId = UserServiceBridge.getUid(getActivity());
            cacheBean.setUserId(userId);
            cacheBean.setColumnId(comment.getColumnId());
            cacheBean.setCommentId(comment.getCommentId());
            cacheBean.setIsLiked(comment.getIsLiked());
            cacheBean.setIsPosted(true);

            CommentRepository.saveOrInsertPraiseCache(getActivity(), cacheBean);

            CommentRefreshSignal refreshInfo = new CommentRefreshSignal(CommentRefreshSignal.LIKE, comment,
                comment.getCommentPosition(), -1);
            config.DefaultConfigAccess.getDefault().post(refreshInfo);
        }

        // Cancels any pending detail or like request by the tags it was sent with.
        CommentApi.cancelRequest(getContext(), commentRequestTag);
        CommentApi.cancelRequest(getContext(), likeRequestTag);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Ends the event delivery started in onAttach.
        config.DefaultConfigAccess.getDefault().unregister(this);
    }

    /**
     * 和服务器交互
     */
    public void onEventMainThread(final ReplyBean replyBean) {
        // Drops the load-more placeholder for every event, even a null one, before anything else.
        removeLoadingItem();
        // Only a reply with a comment id counts; it raises the shown reply count before any list
        // or network work, so the count also covers replies not inserted below.
        if (replyBean != null && !TextUtils.isEmpty(replyBean.getCommentId())) {
            comment.setReplyNum(comment.getReplyNum() + 1);
            commentCountText.setText("" + comment.getReplyNum());

            // With pages still unloaded and source 2, the reply is counted but neither inserted
            // nor posted.
            if (totalPage > page && source == 2) {
                return;
            }

            boolean notifyItem = false;//显示状态

            // Source 1 with pages unloaded skips insertion but still posts below.
            if (totalPage > page && source == 1) {
                //还有未加载的页面，暂不插入列表
            } else {
                if (dataList.size() > 0 && (dataList.get(dataList.size() - 1) instanceof ReplyBean)) {
                    ReplyBean lastBean = (ReplyBean) dataList.get(dataList.size() - 1);

                    // A reply matching the last row's text and user, with a createdAt at most 10
                    // later, counts as a duplicate, and the whole handler stops without inserting
                    // or posting. Example: last row at 1000 and new reply at 1008 with the same
                    // text and user gives 8 <= 10, so it is skipped.
                    long createdAt = lastBean.getCreatedAt();
                    String text = lastBean.getContent();
                    String userId = lastBean.getUserId();
                    //与最后一条回复重复时不再插入
                    if ((replyBean.getCreatedAt() - createdAt <= 10) && text.equals(replyBean.getContent())
                        && userId.equals(replyBean.getUserId())) {
                        return;
                    }
                }

                dataList.add(replyBean);
                // Only source 1 later redraws this row when the server confirms it.
                notifyItem = source == 1;

                // Puts back, once, the divider removed when the list emptied.
                if (canReAddDecoration) {
                    recyclerView.addItemDecoration(getDecoration());
                    canReAddDecoration = false;
                }
                // The row is already appended, so this notifies the last index as inserted.
                loadMoreWrapper.notifyItemInserted(dataList.size() - 1);
            }

            //请求服务器
            if (source == 1) {
                //检测有无回复过
                if (CommentRepository.checkRepeatReply(getActivity(), replyBean)) {
                    // A reply the repository reports as already sent is not posted again.
                    return;
                }
                //是否加入最后一条评论了
                boolean finalNotifyItem = notifyItem;
                // The reply is cached before posting; the returned id goes with the request, keys
                // the upload entry released in onFinish, and must be above 0 for a success to
                // update the cache.
                final long replyCacheId = CommentRepository.saveReplyCache(getMMCApplication(), replyBean);
                CommentApi.reqPostReply(getActivity().getApplication(), replyBean.getCommentId(),
                    replyBean.getReplyUserId(), replyBean.getReplyReplyId(), replyCacheId,
                    replyBean.getContent(), getClass().getSimpleName(), new StringCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Releases the upload entry for this cache id when the request finishes.
                        CommentUpLoadLock.getInstance().removeUploadReply(replyCacheId);
                    }

                    @Override
                    public void onSuccess(net.garberix.ApiResult<String> response) {
                        if (response != null && response.body() != null) {
                            ApiResult temp = ApiResult.parseResult(getMMCApplication(),
                                response.body());
                            // On success the cached reply is updated from the result, and the last
                            // row is redrawn only if this handler appended it.
                            if (temp.isSuccess() && replyCacheId > 0) {
                                CommentRepository.updateReplyCacheDb(getMMCApplication(), temp, replyBean);
                                //刷新该item从而实现状态的修改
                                if (finalNotifyItem) {
                                    loadMoreWrapper.notifyItemChanged(dataList.size() - 1);
                                }
                            } else if (temp.getStatus() == 2) {
                                CommentRepository.deleteLoadDB(getMMCApplication(), temp, replyBean);
                                comment.setReplyNum(comment.getReplyNum() - 1);
                                commentCountText.setText("" + comment.getReplyNum());
                                int statSize = dataList.indexOf(replyBean);
                                if (statSize != -1) {
                                    dataList.remove(statSize);
                                    loadMoreWrapper.notifyItemRangeRemoved(statSize, 1);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated fragment keeps the same source and compares likes against the
        // original state; both are read back in onViewCreated after bindViews.
        outState.putInt("FROM", source);
        outState.putInt("STATE", initLikeState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run before the restore below, which overrides the source and
        // initLikeState it sets; a missing STATE falls back to 0, not -1.
        bindViews();
        if (savedInstanceState != null) {
            source = savedInstanceState.getInt("FROM", 2);
            initLikeState = savedInstanceState.getInt("STATE", 0);
        }
        // Starts the first page request once the views exist.
        loadData(true);
    }

    /**
     * 处理删除、更新、取消回复的刷新信号
     */
    public void onEventMainThread(CommentRefreshSignal refreshInfo) {
        // A null signal is ignored.
        if (refreshInfo == null) {
            return;
        }

        // DELETE with a ReplyBean removes the row at the signal's reply position; any other bean
        // means the top comment itself was deleted.
        if (refreshInfo.getAction() == CommentRefreshSignal.DELETE) {
            //删除回复
            if (refreshInfo.getBaseBean() instanceof ReplyBean) {
                // The position is used directly as a dataList index and is checked against bounds;
                // an out-of-range position leaves the list and the count unchanged.
                int statSize = refreshInfo.getReplyPosition();
                if (statSize >= 0 && statSize < dataList.size()) {
                    dataList.remove(statSize);
                    loadMoreWrapper.notifyItemRemoved(statSize);
                    loadMoreWrapper.notifyItemRangeChanged(0, dataList.size());

                    // Size 1 means only the header remains.
                    if (dataList.size() <= 1) {
                        //避免空数据有明显分割线
                        canReAddDecoration = true;
                        recyclerView.removeItemDecoration(getDecoration());
                        showMessageState(NoDataAdapter.NO_DATA, "暂无评论", headerItem);
                    }
                    comment.setReplyNum(comment.getReplyNum() - 1);
                    commentCountText.setText("" + comment.getReplyNum());
                }
            } else {
                // 删除评论
                canReAddDecoration = true;
                recyclerView.removeItemDecoration(getDecoration());
                // A blank CommentInfo replaces the header in the state view, and the like icon is
                // reset to unliked.
                headerItem = new CommentInfo();
                showMessageState(NoDataAdapter.NO_DATA, "该评论已经被删除", headerItem);
                updateLikeView(false);
            }
        } else if (refreshInfo.getAction() == CommentRefreshSignal.REPLY_SUCCESS
            && refreshInfo.getBaseBean() instanceof ReplyBean) {
            //还有未加载的页面时不处理
            if (totalPage > page) {
                // While pages remain unloaded the signal is dropped; otherwise the newest row with
                // the same text gets the server's reply id.
                return;
            }
            //更新回复Id
            applyReplyChange(refreshInfo, 1);
        } else if (refreshInfo.getAction() == CommentRefreshSignal.REPLY_NO_EXIST) {
            // A refused reply to this comment was counted when it was sent.
            if (TextUtils.equals(comment.getCommentId(), refreshInfo.getBaseBean().getCommentId())) {
                comment.setReplyNum(comment.getReplyNum() - 1);
                commentCountText.setText("" + comment.getReplyNum());
            }
            //还有未加载的页面时不处理
            if (totalPage > page) {
                // The count has already dropped even when pages remain, but removing the row by
                // matching text is skipped then.
                return;
            }
            //取消回复
            applyReplyChange(refreshInfo, 2);
        } else if (refreshInfo.getAction() == CommentRefreshSignal.LIKE) {
            //点赞状态在此页面不刷新
        }
    }

    /**
     * 用户评论在顶部
     */
    public class TopCommentDelegate extends ListItemAdapter<CommentInfo, TopCommentDelegate.TopCommentHolder>
        implements ItemLongClickListener<CommentInfo> {

        /**
         * Binds the header CommentInfo to its own layout and handles its long press itself.
         */
        public TopCommentDelegate() {
            super(R.layout.alc_subscribe_fragment_comment_detail_top_item);
            setLongClickListener(this);
        }

        @Override
        public TopCommentHolder getHolder(View itemView) {
            return new TopCommentHolder(itemView);
        }

        @Override
        public void onItemLongClick(View view, CommentInfo commentInfo, int position) {
            // Long-pressing the header opens the shared popup for the whole comment rather than a
            // reply.
            if (replyActionDialog == null) {
                replyActionDialog = new CommentPopupDialog(SingleCommentDetailFragment.this.getActivity());
            }
            replyActionDialog.show(comment, comment.getCommentPosition());
        }

        public class TopCommentHolder extends MMCBaseHolder<CommentInfo> {

            public ImageView avatarView;
            public TextView nameText;
            public TextView timeText;
            public TextView contentText;

            public TopCommentHolder(View itemView) {
                super(itemView);
                avatarView = (ImageView) findViewById(R.id.alc_subscribe_comment_icon);
                nameText = (TextView) findViewById(R.id.alc_subscribe_comment_name);
                timeText = (TextView) findViewById(R.id.alc_subscribe_comment_time);
                contentText = (TextView) findViewById(R.id.alc_subscribe_comment_content);
            }

            @Override
            public void setData(CommentInfo o) {
                // The avatar is loaded only while the activity exists and is not finishing; the
                // other fields are set regardless.
                if (SingleCommentDetailFragment.this.getActivity() != null
                    && !SingleCommentDetailFragment.this.getActivity().isFinishing()) {
                    ImageLoader2.getInstance().loadUrlImageToRound(SingleCommentDetailFragment.this.getActivity(),
                        o.getAvatar(), avatarView, R.drawable.liba_login_image_avatar);
                }
                // An empty nickname shows a placeholder string instead.
                if (!TextUtils.isEmpty(o.getNickname())) {
                    nameText.setText(o.getNickname());
                } else {
                    nameText.setText(R.string.alc_sub_no_nick_name);
                }
                contentText.setText(o.getContent());
                // createdAt is shown as date plus hours and minutes.
                timeText.setText(DateUtils.timestamp2Str(o.getCreatedAt(), "yyyy-MM-dd HH:mm"));
            }
        }
    }

    /**
     * The bundle should carry the CommentBean under ext_data and may carry the source under
     * ext_data_1.
     */
    public static SingleCommentDetailFragment newInstance(Bundle arguments) {
        SingleCommentDetailFragment fragment = new SingleCommentDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
