/*
 * Drives the header of a habit detail page: title, icon, subscriber count, days signed, and the
 * join and sign-in buttons. DetailTopHolder binds the data and holds all join and sign logic.
 * Clicks reach the adapter's onClick, which dispatches on view id to toggleSubscribe or sign.
 * Results are reported to the host through getPABridgeListener().call with numeric codes.
 * Logged-out users are served from local storage via CommentRepository, with a preference flag
 * marking data for later sync, while logged-in users also go through HabitApi. Times in the data
 * are Unix seconds and are multiplied by 1000 before any Calendar or date check.
 */
package app.habit.subscribe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.collect.HabitCollectManager;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.habit.subdetail.SubscriberDetailFragment;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.res.ToastUtils;

import java.util.Calendar;

import app.listener.AdapterHost;
import almanac.appext.EventTracker;
import almanac.appext.JsonUtils;
import app.almanac.util.DateUtils;
import app.subscribe.bean.SubDetailTop;
import app.comment.store.CommentRepository;
import app.comment.store.HabitApi;
import net.melsatia.StringCallback;
import net.garberix.ApiResult;
import image.ImageLoader2;
import app.adapter.ListItemAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.util.LogUtil;
import app.unlock.ScreenUtils2;
import app.mission.UserServiceBridge;

public class DetailTopAdapter extends ListItemAdapter<SubDetailTop, DetailTopAdapter.DetailTopHolder> {

    /**
     * Column shown in this header. It keys the local sign record and is sent with the sign
     * request.
     */
    private String columnId;

    @Override
    public DetailTopHolder getHolder(View v) {
        // Keeps the most recently created holder so subscriber() can act on it from outside the
        // list.
        holder = new DetailTopHolder(v);
        return holder;
    }

    public DetailTopAdapter(AdapterHost host, String columnId) {
        super(R.layout.alc_subscribe_fragment_detail_top, host);
        this.columnId = columnId;
    }

    private DetailTopHolder holder;

    /**
     * Toggles subscription from outside the list, the same as pressing the join button without
     * signing. It does nothing until a holder has been created.
     */
    public void subscriber() {
        if (holder == null) {
            return;
        }
        holder.toggleSubscribe(false);
    }

    public class DetailTopHolder extends MMCBaseHolder<SubDetailTop> {


        private ImageView iconView;
        private Button joinButton;
        private ImageView backButton;
        private TextView shareView;
        private TextView insistView;
        private TextView titleView;
        private TextView signDayView;
        private TextView signTimeView;
        private Button signButton;


        public DetailTopHolder(View itemView) {
            super(itemView);
            iconView = findViewById(R.id.alc_subscribe_detail_top_icon);
            joinButton = findViewById(R.id.alc_subscribe_detail_top_join);
            backButton = findViewById(R.id.alc_subscribe_detail_top_back);
            shareView = findViewById(R.id.alc_subscribe_detail_top_share);
            insistView = findViewById(R.id.alc_subscribe_detail_top_insist);
            titleView = findViewById(R.id.alc_subscribe_detail_top_title);
            signDayView = findViewById(R.id.alc_subscribe_detail_sign_day);
            signTimeView = findViewById(R.id.alc_subscribe_detail_sign_time);
            signButton = findViewById(R.id.alc_subscribe_detail_top_sign_btn);

        }

        /**
         * 更新签到按钮状态
         *
         * @param startTime
         */
        private void updateSignButton(long startTime) {
            // startTime is the last sign time in seconds. The button shows the done state,
            // disabled, only when that time falls today and the column is subscribed (status 1).
            // Otherwise it is enabled as a sign-in button.
            Calendar target = Calendar.getInstance();
            target.setTimeInMillis(startTime * 1000L);
            if (AlmanacMarketUtil.isSameDay(target) && 1 == getData().getBean().getSubStatus()) {
                signButton.setEnabled(false);
                signButton.setText(R.string.alc_user_habit_detail_done);
                signButton.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.alc_subscriber_detail_sign_bg));
            } else {
                signButton.setEnabled(true);
                signButton.setText(R.string.alc_user_habit_detail_points);
                signButton.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.alc_subscriber_detail_unsign_bg));
            }
        }

        /**
         * 本地进行签到
         */
        private boolean signLocally() {
            // Only logged-out users sign locally. The method returns false when logged in, so
            // sign() goes on to its server path. Every logged-out branch returns true.
            if (!UserServiceBridge.isLogin(getContext())) {
                LocalSignRecordBean recordBean = CommentRepository.querySignById(itemView.getContext(), columnId);
                // For a logged-out user, toggleSubscribe(true) takes the local route. It flips the
                // status to 1, raises the count and notifies the host with code 4.
                if (getData().getBean().getSubStatus() == 0) {//未订阅
                    toggleSubscribe(true);
                }
                // First local sign: the record is stored with day count 1 and the current time in
                // seconds. The header data is set to match before the host is notified with code
                // 4.
                if (recordBean == null) {//之前没有签过
                    LocalSignRecordBean localSignRecordBean = new LocalSignRecordBean(columnId, Calendar.getInstance().getTimeInMillis() / 1000, 1);
                    CommentRepository.insertSign(itemView.getContext(), localSignRecordBean);
                    ToastUtils.makeText(itemView.getContext(), ResourceUtils.getString(R.string.alc_sub_sign_success_only));
                    updateSignButton(Calendar.getInstance().getTimeInMillis() / 1000);
                    getData().setTime(System.currentTimeMillis() / 1000L);
                    getData().setDay(1);
                    getPABridgeListener().call(4, null, getData());
                    ToastUtils.makeText(getContext(), R.string.alc_sub_detail_tips_login);
                    return true;
                } else {//签过
                    // A record from today leaves the count unchanged. A record from any earlier
                    // day adds one and overwrites the record; for example, day 3 signed yesterday
                    // becomes day 4 with today's time.
                    boolean sameDay = DateUtils.isSameDay(recordBean.getLastTime() * 1000L);//判断是不是同一天
                    if (sameDay) {
                        signButton.setText(R.string.alc_user_habit_detail_done);
                        return true;
                    } else {//不是同一天重新计算天
                        getData().setDay(recordBean.getDay() + 1);
                        getData().setTime(Calendar.getInstance().getTimeInMillis() / 1000);
                        updateSignButton(getData().getTime());
                        LocalSignRecordBean localSignRecordBean = new LocalSignRecordBean(columnId, getData().getTime(), getData().getDay());
                        CommentRepository.updateSign(itemView.getContext(), localSignRecordBean);
                        getPABridgeListener().call(4, null, getData());
                        ToastUtils.makeText(getContext(), R.string.alc_sub_detail_tips_login);
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * 点击订阅或者取消订阅
         *
         * @param signIn 是否签到
         */
        private void toggleSubscribe(boolean signIn) {
            // toggleSubscribeLocal has already flipped status and count in the bean. When it
            // returns false (logged in), the request sends that new status.
            if (!toggleSubscribeLocal(signIn)) {
                String accessToken = UserServiceBridge.getAccessToken(getContext());
                int subStatus = getData().getBean().getSubStatus();
                HabitApi.subscriberColumn(getContext(), getData().getBean().getColumnId(), accessToken, subStatus, SubscriberDetailFragment.class.getSimpleName(), new StringCallback() {

                    @Override
                    public void onError(ApiResult<String> data) {
                        super.onError(data);
                        ToastUtils.makeText(getContext(), data.message());
                        // Only a toggle started from a sign tap re-enables the button that onClick
                        // disabled. The locally flipped state is kept.
                        if (signIn) {
                            signButton.setEnabled(true);
                        }
                        // 请求失败，标记需要同步
                        AlmanacPreferences.setNeedSyncSubscribeData(getContext(), true);
                    }

                    @Override
                    public void onSuccess(ApiResult<String> data) {
                        String bodyJson = data.body();
                        // An empty response body changes nothing: no view update and no sync flag.
                        if (!TextUtils.isEmpty(bodyJson)) {
                            common.model.ApiResult result = common.model.ApiResult.parseResult(getContext(), bodyJson);
                            // Status 1 refreshes the view and, for a sign tap, continues into
                            // sign(). Any other status refreshes the view without signing and
                            // marks data for sync.
                            if (result.getStatus() == 1) {
                                updateSubscribeView(signIn);
                            } else {
                                LogUtil.e("日志", result.getMsg());
                                updateSubscribeView(false);
                                if (signIn) {
                                    signButton.setEnabled(true);
                                }
                                // 请求失败，标记需要同步
                                AlmanacPreferences.setNeedSyncSubscribeData(getContext(), true);
                            }
                        }
                    }
                });
            }
        }

        private boolean toggleSubscribeLocal(boolean signIn) {
            if (!UserServiceBridge.isLogin(getContext())) {
                // Flips the status between 0 and 1 and moves the count the same way. For example,
                // status 0 with 10 subscribers becomes status 1 with 11. The count is adjusted
                // after the flip, so it reads the new status.
                getData().getBean().setSubStatus(getData().getBean().getSubStatus() == 0 ? 1 : 0);
                getData().getBean().setSubscribeNum(getData().getBean().getSubStatus() == 0 ? getData().getBean().getSubscribeNum() - 1 : getData().getBean().getSubscribeNum() + 1);
                // A sign tap only notifies the host with code 4 instead of refreshing the buttons.
                // A plain join refreshes them through updateSubscribeView.
                if (signIn) {
                    getPABridgeListener().call(4, null, getData());
                } else {
                    updateSubscribeView(false);
                }
                CommentRepository.updateColumn(itemView.getContext(), getData().getBean());
                AlmanacPreferences.setNeedSyncSubscribeData(getContext(), true);
                return true;
            }
            // When logged in, the same flip is applied and saved locally before the request.
            // Returning false tells toggleSubscribe to call the server.
            getData().getBean().setSubStatus(getData().getBean().getSubStatus() == 0 ? 1 : 0);
            getData().getBean().setSubscribeNum(getData().getBean().getSubStatus() == 0 ? getData().getBean().getSubscribeNum() - 1 : getData().getBean().getSubscribeNum() + 1);
            //更新本地
            CommentRepository.updateColumn(itemView.getContext(), getData().getBean());
            return false;
        }

        private void updateSubscribeView(boolean signIn) {
            if (getData().getBean().getSubStatus() == 1) {//订阅
                joinButton.setText(R.string.alc_sub_cancel);
                insistView.setText(ResourceUtils.getString(R.string.alc_user_habit_detail_insist, getData().getBean().getSubscribeNum()));

                // Joining from a sign tap continues straight into sign(). Status is now 1, so
                // sign() passes its subscribe check and does not toggle again.
                if (signIn) {
                    sign();
                    //友盟统计，方法中添加统计
                    EventTracker.eventHabitDetailSub(getContext(), "通过点击签到手动帮用户点击参与");
                } else {
                    //友盟统计，方法中添加统计
                    EventTracker.eventHabitDetailSub(getContext(), "点击了参与");
                }
            } else {
                EventTracker.eventHabitDetailUnSub(getContext(), "取消参与_" + getData().getBean().getTitle());//友盟统计

                joinButton.setText(R.string.alc_sub_join);
                insistView.setText(ResourceUtils.getString(R.string.alc_user_habit_detail_insist, getData().getBean().getSubscribeNum()));
            }
            // Every call, whether subscribing or unsubscribing, ends by notifying the host with
            // code 1 and the current data.
            getPABridgeListener().call(1, null, getData());
        }

        /**
         * 签到
         */
        private void sign() {
            // The checks run in this order: time window, local sign for logged-out users,
            // automatic subscription, already signed today, then the server request. Outside the
            // window, a tip with the allowed hours is shown and the button is re-enabled.
            if (!AlmanacMarketUtil.isBehind(getData().getBean().getStartTime() * 1000L, getData().getBean().getEndTime() * 1000L)) {
                //签到提示
                ToastUtils.makeTextLong(getContext(), ResourceUtils.getString(R.string.alc_sub_sign_tips
                        , AlmanacMarketUtil.getHM(getData().getBean().getStartTime() * 1000L)
                        , AlmanacMarketUtil.getHM(getData().getBean().getEndTime() * 1000L)));
                signButton.setEnabled(true);
                return;
            }
            if (signLocally()) {
                return;
            }
            // Logged in but not subscribed: subscribe first. On success, updateSubscribeView(true)
            // calls sign() again, so signing resumes after the subscribe request.
            if (getData().getBean().getSubStatus() == 0) {//如果没有订阅 手动给用户订阅
                toggleSubscribe(true);
                return;

            }
            Calendar target = Calendar.getInstance();
            target.setTimeInMillis(getData().getTime() * 1000L);
            // Already signed today, so the button is re-synced through updateSignButtonState and
            // no request is sent.
            if (AlmanacMarketUtil.isSameDay(target)) {//今天已经签到过了
                updateSignButtonState(getData());
                return;
            }
            HabitApi.sign(getContext(), columnId, new StringCallback() {

                @Override
                public void onError(ApiResult<String> data) {
                    super.onError(data);
                    ToastUtils.makeText(getContext(), "请求错误，请稍后重试");
                    // A request error re-enables the button so the user can tap again.
                    signButton.setEnabled(true);
                }

                @Override
                public void onSuccess(ApiResult<String> data) {
                    String body = data.body();
                    String status = JsonUtils.getString(body, "status");
                    // Only status "1" counts as success. The score field of the response is shown
                    // in the toast.
                    if ("1".equals(status)) {
                        ToastUtils.makeText(getContext(), ResourceUtils.getString(R.string.alc_sub_sign_success,
                                JsonUtils.getString(body, "score")));
                        // 因为cacheview的存在 修改时间需在更新ui前
                        getData().setTime(System.currentTimeMillis() / 1000);
                        updateSignButton(getData().getTime());
                        CommentRepository.updateColumn(itemView.getContext(), getData().getBean());
                        // Notifies the host with code 0 and no view or data.
                        getPABridgeListener().call(0, null, null);
                    } else {
                        // Any other status re-enables the button and shows the server's msg field.
                        signButton.setEnabled(true);
                        ToastUtils.makeText(getContext(), JsonUtils.getString(body, "msg"));
                    }
                }
            });
        }


        /**
         * 更新签到按钮的状态
         *
         * @param data
         */
        private void updateSignButtonState(SubDetailTop data) {
            // The window here opens 4 × 60 × 1000 = 240,000 ms, four minutes, before the start
            // time, earlier than the window sign() checks with isBehind. Outside it, the button
            // shows the time tip and stays disabled.
            if (!AlmanacMarketUtil.isBehindStamp(data.getBean().getStartTime() * 1000L - 1000 * 60 * 4, data.getBean().getEndTime() * 1000L)) {
                signButton.setText(R.string.alc_sub_sign_time_tips);
                signButton.setEnabled(false);
            } else {
                // Inside the window, logged-out users are judged by their local record, and no
                // record means the button is signable. Logged-in users are judged by the time held
                // in the data.
                if (!UserServiceBridge.isLogin(getContext())) {
                    //查询此时的签到
                    LocalSignRecordBean recordBean = CommentRepository.querySignById(itemView.getContext(), columnId);
                    if (recordBean == null) {
                        signButton.setEnabled(true);
                        signButton.setText(R.string.alc_user_habit_detail_points);
                    } else {
                        updateSignButton(recordBean.getLastTime());
                    }
                } else {
                    updateSignButton(data.getTime());
                }
            }

        }


        @Override
        public void setData(SubDetailTop data) {
            // The image loads only for a non-empty URL. Otherwise iconView keeps whatever it
            // already shows.
            if (!TextUtils.isEmpty(data.getBean().getImgUrl())) {
                ImageLoader2.getInstance().displayImage(data.getBean().getImgUrl(), iconView);

            }
            titleView.setText(data.getBean().getTitle());
            signTimeView.setText(ResourceUtils.getString(R.string.alc_user_habit_clock_time
                    , AlmanacMarketUtil.getHM(data.getBean().getStartTime() * 1000L)
                    , AlmanacMarketUtil.getHM(data.getBean().getEndTime() * 1000L)));
            insistView.setText(ResourceUtils.getString(R.string.alc_user_habit_detail_insist, data.getBean().getSubscribeNum()));
            signDayView.setText(ResourceUtils.getString(R.string.alc_user_habit_total_day, data.getDay()));
            // The join button shows cancel only for status 1. Any other value shows join.
            if (1 == data.getBean().getSubStatus()) {
                joinButton.setText(R.string.alc_sub_cancel);
            } else {
                joinButton.setText(R.string.alc_sub_join);
            }
            updateSignButtonState(data);
        }
    }

    @Override
    public void onClick(View v, DetailTopHolder viewHolder) {
        super.onClick(v, viewHolder);
        Context context = v.getContext();
        if (v.getId() == R.id.alc_subscribe_detail_top_share) {
            EventTracker.eventHabitDetailClick(context, "点击分享");//友盟统计，方法中添加统计

            //分享
            getPABridgeListener().call(3, v, null);
        } else if (v.getId() == R.id.alc_subscribe_detail_top_join) {//点击参与
            //友盟统计，方法中添加统计
            EventTracker.eventHabitDetailClick(context, "点击参与0是参与，1是未参与，状态是，" + viewHolder.getData().getBean().getSubStatus());
            EventTracker.eventHabitSubCount(context, "详情界面_" + viewHolder.getData().getBean().getTitle() + "，1是未参与，状态是:" + viewHolder.getData().getBean().getSubStatus());
            // A join from the unsubscribed state is also recorded with HabitCollectManager before
            // the toggle.
            if (viewHolder.getData().getBean().getSubStatus() == 0) {
                HabitCollectManager.get().addOperate(context, "xg");
            }
            viewHolder.toggleSubscribe(false);
        } else if (v.getId() == R.id.alc_subscribe_detail_top_sign_btn) {//点击签到
            //友盟统计，方法中添加统计
            EventTracker.eventHabitDetailClick(context, "点击签到");

            // Disabled before sign() so further taps are ignored while signing. The time-window
            // and request-failure paths in sign() re-enable it.
            viewHolder.signButton.setEnabled(false);
            viewHolder.sign();
        } else if (v.getId() == R.id.alc_subscribe_detail_top_back) {//返回
            EventTracker.eventHabitDetailClick(context, "点击返回");//友盟统计，方法中添加统计

            getPABridgeListener().call(2, v, null);
        }
    }

    /**
     * Sets the height to the status bar height plus the action bar size plus a 10dp dimension
     * resource. For example, 63 + 147 + 26 = 236 px.
     */
    private void adjustHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int statusBarHeight = ScreenUtils2.getStatusBarHeight(view.getContext());
        int size = (int) ScreenUtils2.getActionBarSize(view.getContext());
        params.height = (int) (statusBarHeight + size + ResourceUtils.getDimen(R.dimen.oms_mmc_dp10));
        view.setLayoutParams(params);

    }

    @Override
    public void setView(DetailTopHolder v, SubDetailTop data, int position) {
        super.setView(v, data, position);
        setOnClickListener(v.shareView, v);
        setOnClickListener(v.joinButton, v);
        setOnClickListener(v.signButton, v);
        setOnClickListener(v.backButton, v);

        adjustHeight(v.backButton);//调整返回按钮高度
        adjustHeight(v.shareView);//调整分享按钮高度
        adjustHeight(v.titleView);//调整标题高度
    }
}
