/*
 * Runs a 60-second reading timer that fills a progress ring; once it completes, a logged-in user
 * can tap to claim a reading reward. startWork resets the counters and, when logged in, fetches a
 * read token before ticking. A TickHandler then calls tick every 250 ms, and tick updates the
 * ring. For logged-in users, tick refreshes the token at 40 and 20 seconds left and pauses the
 * timer until the refresh returns. Tapping after the end submits the token through getIntegral
 * and, on success, shows a coins dialog and starts a new cycle; tapping earlier opens the reading
 * introduction screen.
 */
package com.velviria.makemoney.task.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.velviria.makemoney.R;
import com.velviria.makemoney.model.ReadTokenModule;

import app.core.base.data.remote.request.callback.MakeMoneyCallback;
import app.core.base.service.dialog.CoinsDialogFactory;
import app.core.base.service.route.MakeMoneyNavigator;
import app.core.base.service.task.MakeMoneyTaskHelper;
import app.core.base.stats.event.RecommendStats;
import app.core.money.task.request.MakeMoneyRequestManager;
import analytics.datapick.auto.track.TrackAgent;
import kit.account.login.session.LoginSession;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件描述：获取阅读时间金币
 */

public class NewsTimeRewardView extends FrameLayout implements View.OnClickListener {

    /**
     * Counts down from 60; tick lowers it once every four 250 ms ticks.
     */
    private int secondsLeft = 60;
    private ReadTokenModule readToken;
    private CircularProgressView timeProgress;
    private ImageView caiDaiIcon;
    private ImageView redPacketIcon;

    /**
     * millisInSecond cycles through 0–750 within the current second, while elapsedMillis only
     * grows and feeds the ring: 60 000 ms elapsed means full progress.
     */
    private int millisInSecond = 0;
    private int elapsedMillis = 0;

    /**
     * runEnd marks a finished 60 seconds and enables reward submission on click; paused stops tick
     * from scheduling the next tick.
     */
    private boolean runEnd = false;
    private boolean paused = false;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;

    private TickHandler handler;

    public NewsTimeRewardView(@NonNull Context context) {
        this(context, null);
    }

    public NewsTimeRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsTimeRewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.make_money_view_read_reward, this, true);
        caiDaiIcon = view.findViewById(R.id.MakeMoneyRead_ivCaiDai);
        timeProgress = view.findViewById(R.id.MakeMoneyRead_timeProgress);
        redPacketIcon = view.findViewById(R.id.MakeMoneyRead_ivRedPacket);

        view.setOnClickListener(this);
    }

    private void releaseHandler() {
        handler.removeMessages(TickHandler.WHAT_TICK);
        handler = null;
    }

    /**
     * 开始记录阅读时间
     */
    public void startWork() {
        reset();
        getToken();
    }

    /**
     * 已登录时先获取阅读token，然后开始计时
     */
    private void getToken() {
        if (isLoggedIn()) {
            MakeMoneyRequestManager.getInstance()
                    .getReadToken(getContext(), new MakeMoneyCallback() {
                        @Override
                        public void onReadTokenSuccess(String token) {
                            readToken = new ReadTokenModule(token);
                            // The token request may return after pause() has dropped the handler;
                            // in that case no tick is posted and timing waits for resume().
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(TickHandler.WHAT_TICK, 250);
                            }
                        }
                    });
        } else {
            // Logged-out users still see the timer run, but no token is held, so tick never
            // refreshes and onClick stops at the login tip.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(TickHandler.WHAT_TICK, 250);
            }
        }
    }

    private boolean isLoggedIn() {
        return LoginSession.getInstance(getContext()).isLogin();
    }

    private void refreshToken() {
        if (readToken == null || TextUtils.isEmpty(readToken.getSourceToken())) {
            return;
        }

        // Pausing drops the handler and sets paused, so the tick that called this schedules no
        // follow-up; timing restarts only from resume() in the success callback below.
        pause();
        MakeMoneyRequestManager.getInstance()
                .refreshReadToken(getContext(), readToken.getSourceToken(), new MakeMoneyCallback() {
                    @Override
                    public void onReadTokenSuccess(String token) {
                        if (readToken != null) {
                            readToken.setRefreshToken(token);
                            readToken.setLastRefreshTime(System.currentTimeMillis());
                            readToken.setRefreshTimes(readToken.getRefreshTimes() + 1);

                            resume();
                        }
                    }
                });
    }

    /**
     * 重置
     */
    private void reset() {
        runEnd = false;
        paused = false;

        millisInSecond = 0;
        elapsedMillis = 0;
        updateProgress();

        // Reuses an existing handler but clears its queue, so calling startWork during an active
        // run does not leave two tick chains.
        if (handler == null) {
            handler = new TickHandler(this);
        }
        handler.removeMessages(TickHandler.WHAT_TICK);
        secondsLeft = 60;
    }

    /**
     * 获取60秒的过程中，每250毫秒的心跳
     */
    private void tick() {
        // After 240 ticks (60 000 ms), secondsLeft reaches 0 and elapsedMillis is 60 000, so
        // updateProgress sets the ring to 1.0.
        millisInSecond += 250;
        elapsedMillis += 250;
        if (millisInSecond == 1000) {
            secondsLeft--;
            millisInSecond = 0;
        }

        if (secondsLeft == 0) {
            // 心跳 走完60秒，放弃接下发心跳
            releaseHandler();
            runEnd = true;
        } else {
            if (isLoggedIn()) {
                // 剩余40秒和20秒时刷新阅读token
                if ((secondsLeft == 20 || secondsLeft == 40) && millisInSecond == 0) {
                    refreshToken();
                }
            }
            // 如果已经暂停，就不在启动下一次
            if (!paused) {
                handler.sendEmptyMessageDelayed(TickHandler.WHAT_TICK, 250);
            }
        }

        updateProgress();
    }

    private void startScaleAnimation() {
        if (scaleXAnimator == null) {
            // Six values spread evenly over 600 ms: 0.8 at 0 ms, 1.1 at 120 ms and 1 at 240 ms,
            // then held at 1 until the cycle repeats, giving a short pop once per cycle.
            scaleXAnimator = ObjectAnimator.ofFloat(redPacketIcon, "scaleX", 0.8F, 1.1F, 1F, 1F, 1F, 1F);
            scaleXAnimator.setDuration(600);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (scaleYAnimator == null) {
            scaleYAnimator = ObjectAnimator.ofFloat(redPacketIcon, "scaleY", 0.8F, 1.1F, 1F, 1F, 1F, 1F);
            scaleYAnimator.setDuration(600);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

        scaleXAnimator.start();
        scaleYAnimator.start();
    }

    /**
     * 更新任务进度
     */
    private void updateProgress() {
        // Example: 15 000 ms elapsed gives 15000 / 60000 = 0.25, a quarter ring.
        float progress = elapsedMillis * 1.0f / (1000 * 60);
        timeProgress.setProgress(progress);

        if (runEnd) {
            // 任务已经结束了
            caiDaiIcon.setVisibility(VISIBLE);
            startScaleAnimation();
        } else {
            caiDaiIcon.setVisibility(GONE);
            cancelAnimations();
        }
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        RecommendStats.onEvent(getContext(), "V569_news_hongbao_click");
        if (!isLoggedIn()) {
            MakeMoneyTaskHelper.showLoginTip(getContext());
            return;
        }
        if (runEnd) {
            // Without a token, or when isCanSubmit reports false, a finished run ignores the
            // click.
            if (readToken == null || !readToken.isCanSubmit()) {
                return;
            }
            Map<String, Object> map = new HashMap<>(2);
            map.put("readToken", readToken.getSourceToken());

            MakeMoneyRequestManager.getInstance()
                    .getIntegral(getContext(), "read_rewards", map, new MakeMoneyCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onGetIntegralSuccess(String msg, int coins, Object... args) {
                            // Requires the view to be hosted in a FragmentActivity context; any
                            // other context type throws ClassCastException here.
                            FragmentActivity activity = (FragmentActivity) getContext();
                            DialogFragment fragment = CoinsDialogFactory.getCoinsGetDialog(msg, coins, "read_rewards");
                            fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());

                            // 今日获取新闻阅读奖励次数+1
                            MakeMoneyTaskHelper.todayGetReadNewsRewardTimesAdd(getContext());

                            // Restarting resets runEnd, so after a successful claim a further tap
                            // no longer takes the submit branch; the next token comes from
                            // getToken.
                            startWork();
                        }
                    });
        } else {
            MakeMoneyNavigator.goReadIntroduceActivity(getContext());
        }
    }

    public void pause() {
        paused = true;
        if (handler != null) {
            handler.removeMessages(TickHandler.WHAT_TICK);
            handler = null;
        }
    }

    /**
     * Only acts when handler is null, as pause() leaves it; during a running timer the call
     * changes nothing.
     */
    public void resume() {
        if (handler == null) {
            handler = new TickHandler(this);
            handler.sendEmptyMessageDelayed(TickHandler.WHAT_TICK, 250);
            paused = false;
        }
    }

    private void cancelAnimations() {
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
        }
    }

    public static class TickHandler extends Handler {

        private static final int WHAT_TICK = 101;
        /**
         * Holds the view weakly so queued tick messages do not keep a detached view alive; once
         * the view is collected, a message becomes a no-op.
         */
        private final WeakReference<NewsTimeRewardView> viewRef;

        public TickHandler(NewsTimeRewardView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            NewsTimeRewardView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.tick();
        }
    }
}
