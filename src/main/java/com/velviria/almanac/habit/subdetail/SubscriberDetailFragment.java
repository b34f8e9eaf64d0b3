/*
 * Shows one subscription column's detail as a single RecyclerView list: a top header, ranking,
 * introduction, a fixed comment header, comments and a no-data row, each bound by a typed adapter
 * and wrapped in a load-more adapter. onViewCreated finds the views and calls initEvent, which
 * builds SubDetailReqHelper from the arguments and hands it the shared dataList and the wrapper
 * before reloadData starts the requests. Child adapters report user actions back through call with
 * codes 0 to 6. Event-bus handlers registered in onAttach insert new comments and replies into the
 * list before posting them, then update or roll back the rows when the server answers. A login
 * broadcast triggers a delayed full reload.
 */
package com.velviria.almanac.habit.subdetail;

import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.comment.store.CommentApi;
import app.comment.store.CommentRepository;
import app.comment.store.HabitApi;
import app.habit.subscribe.CommentAdapter;
import app.habit.subscribe.DetailBottomAdapter;
import app.habit.subscribe.DetailTopAdapter;
import app.habit.subscribe.RankingAdapter;
import app.launch.HomeLauncher;
import app.mission.UserServiceBridge;
import app.subscribe.bean.CategoryRanking;
import app.subscribe.bean.SubDetailInfo;
import app.subscribe.bean.SubDetailTop;
import almanac.appext.EventTracker;
import almanac.comment.NoDataAdapter;
import config.DefaultConfigAccess;
import common.model.ApiResult;
import net.melsatia.StringCallback;
import app.listener.AdapterHost;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreHandler;
import app.comment.CommentLauncher;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import com.velviria.almanac.base.view.recyclerview.recyclerview.manager.RFLinearLayoutManager;
import com.velviria.almanac.habit.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.CommentUpLoadLock;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentRefreshSignal;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.DataUploadSignal;
import com.velviria.almanac.modelnterface.module.habit.comment.CommentTransData;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.alc.ShareUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.res.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ReceiverUtils;
import oms.mmc.util.AlbumUtils;

import org.json.JSONObject;

public class SubscriberDetailFragment extends AlcBaseFragment implements AdapterHost, LoadMoreHandler {

    public final static String TAG = "SubscriberDetailFragment";
    // 上面详情的外部状态:进入详情界面时的状态
    public int initialSubStatus = -1;
    public SubscribeRecyclerView recyclerView;
    public RFLinearLayoutManager layoutManager;
    /**
     * Shared with MultiTypeAdapter and SubDetailReqHelper, so every insert or removal here must be
     * followed by a matching notify on loadMoreWrapper. Positions carried by events index straight
     * into this list, and the code treats index 5 onward as the comment area.
     */
    public List<Object> dataList = new ArrayList<Object>();
    public DetailTopAdapter subscribeHelper;
    public SubDetailReqHelper reqHelper;
    public LoadMoreAdapter loadMoreWrapper;
    /**
     * Created lazily on the first showTimePicker call and reused after that.
     */
    public TimePickerDialog timePickerDialog;
    public LoadMoreRecyclerViewContainer loadMoreContainer;
    public LoginStateReceiver loginReceiver;

    public View commentRootView;

    /**
     * The bundle must hold a serializable "ext_data" entry; without it initEvent finishes the
     * activity instead of building the list.
     */
    public static SubscriberDetailFragment newInstance(Bundle bundle) {
        SubscriberDetailFragment fragment = new SubscriberDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shares the fixed app URL with the launcher icon as its image and the column title formatted
     * into the share text, so reqHelper must already exist.
     */
    private void share() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.almanac_ic_launcher);
        ShareUtils.shareUrl(
                ResourceUtils.getString(R.string.almanac_app_label),
                ResourceUtils.getString(R.string.alc_sub_share, reqHelper.getTop().getBean().getTitle()),
                ResourceUtils.getString(R.string.alc_share_url),
                bitmap);
    }


    /**
     * Codes: 0 refreshes the user state and reloads everything, 1 redraws, 2 leaves the screen, 3
     * shares and tracks, 4 syncs the daily and total rows after a subscription change, 5 opens the
     * time picker, 6 toggles the reminder.
     */
    @Override
    public void call(int action, View v, Object o) {
        if (action == 0) { // 重新加载全部详情
            reqHelper.refreshUserState(getActivity());
            reloadData();
        } else if (action == 1) {
            loadMoreWrapper.notifyDataSetChanged();
        } else if (2 == action) {
            finishAfterNote();
        } else if (3 == action) { // 点击分享
            share();
            EventTracker.eventClickShare(getActivity(), reqHelper.getTop().getBean().getTitle());
        } else if (4 == action) { // 点击订阅完成
            // The instanceof test already rejects null. Any other payload skips the time update,
            // but the list is still redrawn below.
            if (null != o && o instanceof SubDetailTop) {
                SubDetailTop bean = (SubDetailTop) o;
                // A subscribed status (1) copies the header's time and day counts into the daily
                // and total rows. Any other status resets both to 0.
                if (bean.getBean().getSubStatus() == 1) {
                    // 将 daily、Total设置为已经更新的状态
                    reqHelper.getDaily().setTime(bean.getTime());
                    reqHelper.getTotal().setTime(bean.getDay());
                } else {
                    reqHelper.getDaily().setTime(0);
                    reqHelper.getTotal().setTime(0);
                }
            }
            loadMoreWrapper.notifyDataSetChanged();
        } else if (action == 5) { // 打开时间选择控件
            showTimePicker();
        } else if (action == 6) { // 打开、关闭提醒
            // The payload must be a Boolean; a null value throws NullPointerException when it is
            // unboxed.
            boolean status = (Boolean) o;
            reqHelper.getIntroduce().setNotify(status);
            reqHelper.getTop().getBean().setEnableNotify(status);
            // The reminder flag is set on both the introduction row and the top bean, and then the
            // top bean is written through CommentRepository so the change persists.
            CommentRepository.updateColumn(getActivity(), reqHelper.getTop().getBean());
        }
    }

    public void finishAfterNote() {
        // When the home screen is not running, it opens the note screen at position 4 for the
        // current time and finishes without posting any events.
        if(!AlcCommonUtil.isHomeRunning()) {
            HomeLauncher.launchNoteByPosition(getActivity(), System.currentTimeMillis(), 4);
            getActivity().finish();
            return;
        }

        // Null when this is reached from initEvent's early exit, because reqHelper is created only
        // after the argument check.
        if (reqHelper != null) {
            // Posts the top bean and an upload signal for its column id on the event bus, so other
            // listeners see the latest state before this screen closes.
            DefaultConfigAccess.getDefault().post(reqHelper.getTop().getBean());
            DefaultConfigAccess.getDefault().post(new DataUploadSignal(reqHelper.getTop().getBean().getColumnId()));
        }
        getActivity().finish();
    }

    /**
     * 登录监听
     */
    public final void registerLoginReceiver() {
        // Registered from initEvent and unregistered in onDetach, which checks this field for null
        // because the early-exit path never creates it.
        loginReceiver = new LoginStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(UserServiceBridge.login());
        filter.addAction(UserServiceBridge.logout());
        filter.addAction(UserServiceBridge.update());
        ReceiverUtils.registerReceiver(getActivity(), loginReceiver, filter);
    }


    public class LoginStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                // All three actions pass the filter, but only a login schedules work below.
                if (UserServiceBridge.login().equals(action) || UserServiceBridge.logout().equals(action) || UserServiceBridge.update().equals(action)) {
                    if (UserServiceBridge.login().equals(action)) {
                        // Waits 200 ms before refreshing the user state and reloading. The Handler
                        // is bound to the looper of the thread running onReceive.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // 登入成功,更新状态并刷新
                                reqHelper.refreshUserState(getActivity());
                                reloadData();
                            }
                        }, 200);
                    }
                }
            }
        }
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_subscribe_fragment_recyclerview, container, false);
    }


    /**
     * Each request gets the Application context rather than the activity. The comment request
     * passes false. The container is then reset so that a list which had reached its end can load
     * more again.
     */
    public final void reloadData() {
        // 详情数据
        reqHelper.reqDetail(getActivity().getApplication());
        // 获取排名
        reqHelper.reqRanking(getActivity().getApplication());
        // 获取课程简介
        reqHelper.reqIntroduce(getActivity().getApplication());
        // 获取评论
        reqHelper.reqComments(getActivity().getApplication(), false);
        // 重载数据的时候,重置不加载更多状态
        loadMoreContainer.loadMoreFinish(true);
    }


    public final void showTimePicker() {
        // The listener keeps the Calendar from the first call. Later calls reuse the dialog, so
        // the stored date stays on the day the picker was first opened and only the hour and
        // minute change.
        final Calendar calendar = Calendar.getInstance();
        if (null == timePickerDialog) {
            timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Only the hour and minute are replaced, so seconds and milliseconds keep
                    // their values from when the calendar was made. The stored time is in seconds:
                    // a value of 1700000000123 ms is saved as 1700000000.
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    reqHelper.getIntroduce().setRemindTime(calendar.getTimeInMillis() / 1000);
                    reqHelper.getTop().getBean().setDefaultTime(calendar.getTimeInMillis() / 1000);
                    CommentRepository.updateColumn(getActivity(), reqHelper.getTop().getBean());
                    // 刷新界面
                    loadMoreWrapper.notifyItemChanged(reqHelper.getPosition(3));
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        }
        timePickerDialog.show();
    }

    /**
     * The order matters: the adapters are registered before the wrapper is attached and before the
     * first reload, and the receiver is registered only on the path that gets past the argument
     * check.
     */
    public void initEvent() {
        // 加载详情
        MultiTypeAdapter bindAdapter = new MultiTypeAdapter(dataList);
        loadMoreWrapper = new LoadMoreAdapter(bindAdapter);
        // getArguments() must be non-null here, which newInstance ensures.
        if (null == getArguments().getSerializable("ext_data")) {
            finishAfterNote();
            return;
        }

        // 请求的辅助工具
        reqHelper = new SubDetailReqHelper(getActivity(), getArguments(), dataList,
                loadMoreWrapper, loadMoreContainer);

        // From here on the top bean from reqHelper is dereferenced without a null check, so the
        // helper must build it from the arguments.
        EventTracker.eventHabitDetail(getActivity(), reqHelper.getTop().getBean().getTitle());

        subscribeHelper = new DetailTopAdapter(this, reqHelper.getTop().getBean().getColumnId());
        bindAdapter.register(SubDetailTop.class, subscribeHelper);
        // 排名 、昨日
        bindAdapter.register(CategoryRanking.class, new RankingAdapter(this));
        // 课程简介
        bindAdapter.register(SubDetailInfo.class, new DetailBottomAdapter(this));
        // 评论item
        bindAdapter.registerPure(R.layout.alc_subscribe_fragment_comment_top);
        // 评论
        bindAdapter.register(CommentBean.class, new CommentAdapter(this, getActivity()));
        // 空白
        bindAdapter.register(NoDataAdapter.NoDataItem.class, new NoDataAdapter(null, reqHelper.getTop().getBean().getColumnId()));

        // 2、 绑定
        recyclerView.setAdapter(loadMoreWrapper);
        // 3、 初始化加载更多容器
        loadMoreContainer.setRecyclerViewAdapter(loadMoreWrapper);
        loadMoreContainer.useDefaultFooter();
        // 重新加载数据
        reloadData();
        // 注册登录广播
        registerLoginReceiver();
        // Casts the host to SubscriberDetailActivity, so this fragment may only live inside that
        // activity. onResume makes the same cast.
        recyclerView.addOnScrollListener(new SubDetailOnScrollListener((SubscriberDetailActivity) getActivity(), layoutManager));
        // 评论点击事件
        commentRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommentApi.tip returns true the click stops here. Otherwise the comment
                // screen opens with only the column id set.
                if (CommentApi.tip(getActivity())) {
                    return;
                }
                String columnId = reqHelper.getTop().getBean().getColumnId();
                CommentTransData data = new CommentTransData();
                data.setColumnId(columnId);
                CommentLauncher.launchCommentOrReply(v.getContext(), data);
            }
        });
        // -1 marks "not yet captured", so the subscription status seen on the first initEvent is
        // kept even if initEvent runs again.
        if (initialSubStatus == -1) {
            initialSubStatus = reqHelper.getTop().getBean().getSubStatus();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration makes the onEventMainThread handlers below receive bus posts. It is undone
        // in onDetach.
        DefaultConfigAccess.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels pending requests tagged with TAG, the same tag given to the comment and reply
        // posts below.
        HabitApi.cancelRequest(getActivity().getApplication(), TAG);
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
        }
        DefaultConfigAccess.getDefault().unregister(this);
    }

    /**
     * Handles a comment posted on the event bus. It inserts the comment into the list first and
     * marks it as posted only after the server confirms it.
     */
    public void onEventMainThread(final CommentBean commentbean) {
        // 1、检查重复
        if (CommentRepository.checkRepeatComment(getActivity(), commentbean)) {
            return;
        }

        // 2、 本地订阅
        subscriberColumn();

        // 3、
        // 数据加载状态判断,是否已经加载更多,是否在第一个评论位置插入。
        reqHelper.prepareCommentInsert();

        // 4、 界面刷新
        dataList.add(reqHelper.getFirstCommentPos(), commentbean);
        // The new row goes in at getFirstCommentPos, after prepareCommentInsert has settled where
        // that is.
        loadMoreWrapper.notifyItemInserted(reqHelper.getFirstCommentPos());
        // Rebinds every row from index 5 to the end. With 12 items after the insert, that is 7
        // rows, at positions 5 to 11.
        loadMoreWrapper.notifyItemRangeChanged(5, dataList.size() - 5);
        // 5、 保存缓存，提交评论
        final long cacheId = CommentRepository.saveCommentCache(getMMCApplication(), commentbean);
        String columnId = commentbean.getColumnId();
        String content = commentbean.getContent();
        CommentApi.reqPostComment(getMMCApplication(), columnId, content, cacheId, TAG, new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommentUpLoadLock.getInstance().removeUploadComment(cacheId);
            }

            @Override
            public void onSuccess(net.garberix.ApiResult<String> response) {
                if (response != null) {
                    String jsonRet = response.body();
                    if (jsonRet != null) {
                        ApiResult result = ApiResult.parseResult(getMMCApplication(), jsonRet);
                        if (result.isSuccess()) {
                            // A negative cache id means the local save failed, so a server success
                            // changes nothing locally.
                            if (cacheId >= 0) { // 保存评论成功
                                commentbean.set_id(cacheId);
                                commentbean.setIsPosted(true);
                                commentbean.setCreatedAt(new Date().getTime() / 1000);
                                // If the content is not JSON or lacks "comment_id", the comment is
                                // still marked as posted and cached, just without a server id.
                                // Replies to it are then refused by the reply handler.
                                try {
                                    JSONObject object = new JSONObject(result.getContent());
                                    String id = object.getString("comment_id");
                                    commentbean.setCommentId(id);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Redraws whatever row sits at the first comment position when the
                                // response arrives.
                                loadMoreWrapper.notifyItemChanged(reqHelper.getFirstCommentPos());
                                // 6、 成功后再更新本地数据库
                                CommentRepository.updateCommentCache(getMMCApplication(), commentbean);
                                // 弹出吐司
                                if (LogUtil.Debug) {
                                    ToastUtils.makeText(getMMCApplication(), "评论成功");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreEvent) {
        // 加载更多
        reqHelper.loadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The comment bar's own params are set back unchanged, which asks for a new layout pass.
        FrameLayout.LayoutParams commitParams = (FrameLayout.LayoutParams) commentRootView.getLayoutParams();
        commentRootView.setLayoutParams(commitParams);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) loadMoreContainer.getLayoutParams();
        // Keeps the list above the comment bar: its bottom margin is the bar's margin plus
        // AlbumUtils.dipTopx(getContext(), 48). For example, a bar margin of 0 gives just the
        // converted 48.
        params.bottomMargin = commitParams.bottomMargin + AlbumUtils.dipTopx(getContext(), 48);
        loadMoreContainer.setLayoutParams(params);
        SubscriberDetailActivity activity = (SubscriberDetailActivity) getActivity();
        // The title is updated only when initEvent got far enough to create reqHelper.
        if (reqHelper != null) {
            activity.updateTitle(reqHelper.getTop().getBean().getTitle());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views must be found and the layout manager set before initEvent, which attaches the
        // adapter and starts loading.
        loadMoreContainer = (LoadMoreRecyclerViewContainer) view.findViewById(R.id.load_more_recycler_view_container);
        recyclerView = (SubscribeRecyclerView) view.findViewById(R.id.alc_subscribe_recycleview);
        commentRootView = view.findViewById(R.id.alc_subscribe_comment_root);

        layoutManager = new RFLinearLayoutManager(getActivity());
        layoutManager.setCanScroll(true);
        recyclerView.setLayoutManager(layoutManager);

        // Assumes the default item animator is a SimpleItemAnimator. Turning off change animations
        // stops the many notifyItemChanged calls here from cross-fading rows.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setLoadMoreHandler(this);
        initEvent();
    }

    /**
     * 本地订阅操作
     */
    public void subscriberColumn() {
        if (subscribeHelper != null && reqHelper.getTop().getBean().getSubStatus() == 0) {
            subscribeHelper.subscriber();
        }
    }

    /**
     * Handles a reply posted on the event bus. Like the comment handler, it updates the list first
     * and then reconciles it with the server's answer.
     */
    public void onEventMainThread(final ReplyBean replyBean) {

        // 1、 订阅操作
        subscriberColumn();
        // 2、 添加回复
        final int commentPosition = replyBean.getCommentPosition();
        // Casts the row at the reply's position. A reply to a comment without a server id, which
        // has not been posted yet, is dropped.
        final CommentBean commentBean = (CommentBean) dataList.get(commentPosition);
        if (commentBean == null || TextUtils.isEmpty(commentBean.getCommentId())) {
            return;
        }
        // 3、 检查回复队列是否重复
        if (CommentRepository.checkRepeatReply(getActivity(), replyBean)) {
            return;
        }
        // 3.1 如果回复列表为空,新建一个ArrayList
        boolean isReplyAdd = false;
        if (null == commentBean.getList()) {
            commentBean.setList(new ArrayList<ReplyBean>());
            loadMoreWrapper.notifyItemChanged(commentPosition);
        }
        final List<ReplyBean> replyBeanList = commentBean.getList();
        // The reply count always goes up, but at most 3 replies are kept in the embedded list.
        // With 3 shown and a count of 5, the count becomes 6 and the list stays as it is.
        commentBean.setReplyNum(commentBean.getReplyNum() + 1);
        // 3.2 小于3条便往里面添加
        if (replyBeanList.size() < 3) {
            replyBeanList.add(replyBean);
            loadMoreWrapper.notifyItemChanged(commentPosition);
            isReplyAdd = true;
        }
        // 4、 缓存
        final long cacheId = CommentRepository.saveReplyCache(getMMCApplication(), replyBean);
        // Copied into a final local so the anonymous callback can read it.
        final boolean replyAdded = isReplyAdd;
        CommentApi.reqPostReply(getMMCApplication(), replyBean.getCommentId(), replyBean.getReplyUserId(),
                replyBean.getReplyReplyId(), cacheId, replyBean.getContent(), TAG, new StringCallback() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        CommentUpLoadLock.getInstance().removeUploadReply(cacheId);

                    }

                    @Override
                    public void onSuccess(net.garberix.ApiResult<String> response) {
                        if (response != null) {
                            String jsonRet = response.body();
                            if (jsonRet != null) {
                                ApiResult result = ApiResult.parseResult(getMMCApplication(), jsonRet);
                                // Success counts only with a valid cache id. A success with a
                                // negative id falls through to the status-2 check.
                                if (result.isSuccess() && cacheId >= 0) {
                                    // 6、 成功后再更新本地数据库
                                    CommentRepository.updateReplyCacheDb(getMMCApplication(), result, replyBean);
                                    //更新数据库成功后，再通知界面
                                    if (replyAdded) {
                                        loadMoreWrapper.notifyItemChanged(commentPosition);
                                    }
                                    DefaultConfigAccess.getDefault().post(new CommentRefreshSignal(CommentRefreshSignal.REPLY_SUCCESS, replyBean, replyBean.getCommentPosition(), -1));
                                    // 弹出吐司
                                    if (LogUtil.Debug) {
                                        ToastUtils.makeText(getMMCApplication(), "回复成功");
                                    }
                                } else if (result.getStatus() == 2) {
                                    CommentRepository.deleteLoadDB(getMMCApplication(), result, replyBean);
                                    //在ui中删除
                                    commentBean.getList().remove(replyBean);
                                    commentBean.setReplyNum(commentBean.getReplyNum() - 1);
                                    loadMoreWrapper.notifyItemRangeChanged(commentPosition, 1);
                                    //通知内容也删除
                                    DefaultConfigAccess.getDefault().post(new CommentRefreshSignal(CommentRefreshSignal.REPLY_NO_EXIST, replyBean, replyBean.getCommentPosition(), -1));

                                }
                            }
                        }
                    }
                });

    }


    /**
     * 监听评论更新事件
     */
    public void onEventMainThread(final CommentRefreshSignal signal) {
        if (signal == null) return;
        if (signal.getAction() == CommentRefreshSignal.DELETE) {
            final int commentPos = signal.getCommentPosition();
            // Index 0 and any out-of-range position are ignored.
            if (commentPos <= 0 || commentPos >= dataList.size()) {
                return;
            }
            // A reply payload removes the first embedded reply with the same replyId and
            // decrements the count. A reply with an empty id is ignored.
            if (signal.getBaseBean() instanceof ReplyBean) {
                CommentBean commentBean = (CommentBean) dataList.get(signal.getCommentPosition());
                if (commentBean != null && commentBean.getList() != null && !TextUtils.isEmpty(signal.getBaseBean().getReplyId())) {
                    for (int i = 0; i < commentBean.getList().size(); i++) {
                        if (signal.getBaseBean().getReplyId().equals(commentBean.getList().get(i).getReplyId())) {
                            //内容中删除
                            commentBean.getList().remove(i);
                            commentBean.setReplyNum(commentBean.getReplyNum() - 1);
                            loadMoreWrapper.notifyItemRangeChanged(commentPos, 1);
                            return;
                        }
                    }
                }
            } else {

                //内容中删除
                dataList.remove(signal.getCommentPosition());
                loadMoreWrapper.notifyItemRemoved(signal.getCommentPosition());
                loadMoreWrapper.notifyItemRangeChanged(0, dataList.size());

            }
        } else if (signal.getAction() == CommentRefreshSignal.LIKE) {
            if (signal.getBaseBean() instanceof CommentBean) {
                CommentBean comment = (CommentBean) signal.getBaseBean();
                int commentPos = signal.getCommentPosition();
                // A like only applies from index 5 on, within the list, and to a row that really
                // is a CommentBean.
                if (commentPos < 5 || commentPos >= dataList.size()) {
                    return;
                }
                if (!(dataList.get(commentPos) instanceof CommentBean)) {
                    return;
                }
                CommentBean commentBean = (CommentBean) dataList.get(commentPos);
                if (null != commentBean) {
                    commentBean.setReplyNum(comment.getReplyNum());
                    // Negative praise counts are clamped to 0. The reply count and liked flag are
                    // copied as they are.
                    commentBean.setPraiseNum(comment.getPraiseNum() > 0 ? comment.getPraiseNum() : 0);
                    commentBean.setIsLiked(comment.getIsLiked());
                }
                loadMoreWrapper.notifyItemChanged(commentPos);
            }
        }
    }
}
