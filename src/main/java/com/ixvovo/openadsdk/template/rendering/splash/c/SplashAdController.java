/*
 * Drives a splash ad inside a container view. showAd binds the child views, wires the two click
 * areas, and either starts a muted video or loads a still image, then labels the ad source.
 * Readiness is reported when the image loads, or when the player has reported both PREPARED and
 * COVERED before a 1500 ms timeout; past that deadline the ad falls back to the image. Attaching
 * the container to a window registers the focus listener and starts the countdown, and focus
 * changes then pause or resume playback and countdown. The helper callback classes read and write
 * this class's public fields directly, and handleClick sets needCloseAd so that the ad only
 * continues when the activity paused during the click resumes.
 */
package com.ixvovo.openadsdk.template.rendering.splash.c;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import cj.mobile.wm.appsdkdex.R;

import com.ixvovo.openadsdk.api.FanTiAdSdk;
import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.common.AdError;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.ixvovo.openadsdk.download.filter.DownloadDataFilter;
import com.ixvovo.openadsdk.entity.insight.AdApkInfo;
import com.ixvovo.openadsdk.entity.insight.AdDspDisplayInfo;
import com.ixvovo.openadsdk.image.IImageCallBack;
import com.ixvovo.openadsdk.image.util.ImageConfig;
import com.ixvovo.openadsdk.player.core.PlayerState;
import com.ixvovo.openadsdk.player.ui.InsightPlayerView;
import com.ixvovo.openadsdk.template.rendering.splash.SplashAdRootView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core2.AdDurationUtils;
import app.core2.AppContextHolder;
import app.core2.CountDownComponent;
import app.core2.DefaultInsightPlayer;
import app.core2.DeepLinkUtils;
import app.core2.ExposeReporter;
import app.core2.ImageManager;
import app.core2.InsightLog;
import app.core2.SplashAdListener;

@SuppressWarnings("all")
public class SplashAdController {
    /**
     * 容器view
     */
    public ViewGroup containerView;

    /**
     * 根视图
     */
    public SplashAdRootView rootView;

    /**
     * 广告信息
     */
    public INativeAd adInfo;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 全屏图
     */
    public ImageView splashImage;

    /**
     * 播放器view
     */
    public InsightPlayerView videoView;

    /**
     * 计时器容器
     */
    public View countAndSkipContainer;

    /**
     * 点击背景容器
     */
    public View clickMessageContainer;

    /**
     * 计时器
     */
    public TextView countDownText;

    /**
     * 平台标志
     */
    public ImageView platformLogo;

    /**
     * 点击提示
     */
    public TextView titleText;

    /**
     * dsp 标志
     */
    public ImageView dspLogo;

    /**
     * dsp名称
     */
    public TextView dspNameText;

    /**
     * 监听
     */
    public WeakReference<SplashAdListener> listenerRef;

    /**
     * 广告是否可点击
     */
    public boolean adClickable = true;

    /**
     * 是否点击过一次，防止连点
     */
    public boolean clickedOnce = false;

    /**
     * 播放器加载是否完成
     */
    public boolean videoPrepared = false;

    /**
     * 播放器封面加载是否完成
     */
    public boolean videoCoverReady = false;

    /**
     * 播放器加载是否超时、降级为图片
     */
    public boolean videoPreparedTimedOut = false;

    /**
     * 是否需要关闭广告
     */
    public boolean needCloseAd = false;

    /**
     * 上一次窗口获取焦点状态
     */
    public int lastWindowFocus = -1;

    /**
     * 是否注册activity切换生命周期
     */
    public boolean registerLifecycle = false;

    /**
     * Created lazily by startCountDown on the first attach and reused on later attaches. It stays
     * null until the container has been attached to a window.
     */
    public CountDownComponent countDown;

    /**
     * 当window焦点变化时响应
     */
    @SuppressLint("NewApi")
    public ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            // lastWindowFocus holds -1 (unknown), 1 (focused) or 0 (unfocused). A repeat of the
            // stored state is ignored, so two true callbacks in a row start playback only once.
            if ((-1 != lastWindowFocus && lastWindowFocus == (hasFocus ? 1 : 0))) { // 相同
                return;
            }
            lastWindowFocus = hasFocus ? 1 : 0;
            InsightLog.log("SplashTemplate", "onWindowFocusChanged:" + hasFocus + " , mNeedCloseAd = " + needCloseAd);
            // While a click-through is pending, focus changes neither pause nor resume playback;
            // the activity lifecycle callbacks decide when the ad continues instead.
            if (needCloseAd) {
                return;
            }
            if (hasFocus) {
                startPlayback();
            } else {
                pausePlayback();
            }
        }
    };

    /**
     * activity 生命周期变化监听
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (!needCloseAd) {
                return;
            }
            // Acts only when the resumed activity is the one recorded in onActivityPaused after
            // the click. It then clears needCloseAd and tells the listener to continue.
            if (!TextUtils.isEmpty(activityName) && activity != null && activityName.equals(activity.getLocalClassName())) {
                InsightLog.log("SplashTemplate", "onActivityResumed:" + activity.getLocalClassName());
                needCloseAd = false;
                notifyAdContinue();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (!needCloseAd) {
                return;
            }
            // Records only the first activity paused after a click-through. Later pauses leave
            // activityName alone because it is no longer empty.
            if (TextUtils.isEmpty(activityName) && activity != null) {
                InsightLog.log("SplashTemplate", "onActivityPaused:" + activity.getLocalClassName() + ", mNeedCloseAd = " + needCloseAd);
                activityName = activity.getLocalClassName();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * 激活的activity name
     */
    public String activityName;

    /**
     * Only stores its arguments. The child views are looked up later, when showAd calls initViews.
     */
    public SplashAdController(Context context, SplashAdRootView rootView, ViewGroup containerView, INativeAd adInfo) {
        this.context = context;
        this.containerView = containerView;
        this.rootView = rootView;
        this.adInfo = adInfo;
    }

    public final void setListener(SplashAdListener listener) {
        // The listener is held weakly, so every notification checks both the reference and its
        // target and is silently dropped once the listener has been collected.
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void showAd() {
        initViews();
        // initViews has already reported a missing container to the listener. Returning here
        // leaves every view field unbound.
        if (null == containerView) {
            return;
        }
        // Clears any pending click-through state before the ad is shown again.
        needCloseAd = false;
        if (clickMessageContainer != null) {
            clickMessageContainer.setClickable(true);
            clickMessageContainer.setOnClickListener(new SkipClickListener(this));
        }
        if (countAndSkipContainer != null) {
            countAndSkipContainer.setClickable(true);
            countAndSkipContainer.setOnClickListener(new CloseClickListener(this));
        }
        if (hasVideo() && videoView != null && hasVideo()) {
            videoView.setVisibility(View.VISIBLE);
            DefaultInsightPlayer insightPlayer = new DefaultInsightPlayer();
            String videoUrl = adInfo.getVideoInfo().getUrl();
            videoView.setOnVideoStateChangeListener(new VideoStateListener(this));
            videoView.setOnVideoPositionListener(new VideoPositionListener(this));
            // The readiness flags are reset before prepare, so state left from an earlier run
            // cannot satisfy notifyRenderReady.
            videoCoverReady = false;
            videoPrepared = false;
            videoPreparedTimedOut = false;
            videoView.setInsightPlayer(insightPlayer);
            videoView.setDataSource(videoUrl);
            videoView.setVolume(0);
            if (null != videoView) {
                videoView.prepare();
            }
            InsightLog.log("Splash-Player", "playPrepare ... ");
            // Arms a one-shot timeout on the main looper, with message 100 after 1500 ms. If
            // PREPARED and COVERED have not both arrived by then, the handler switches to the
            // image. closeAd removes this message.
            timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(100), 1500L);
        } else {
            showImage();
        }
        // 广告标识
        AdDspDisplayInfo dspInfo = ((UnifyAdInfo) adInfo).getAdDspDisplayInfo();
        // With no display info the logo is hidden and a fixed default label is shown. Otherwise
        // the logo URL decides the path: an empty URL shows the name text, and any other URL loads
        // the logo asynchronously, with DspLogoCallback falling back to the name on failure.
        if (null == dspInfo) {
            dspLogo.setVisibility(View.GONE);
            dspNameText.setText("OneAd广告");
        } else {
            String url = dspInfo.getLogo();
            String dspName = dspInfo.getDisplayName();
            if (TextUtils.isEmpty(url)) {
                showDspName(dspName);
            } else {
                ImageConfig config = new ImageConfig.Builder(context).url(url).build();
                ImageManager.getInstance().imageLoader.load(config, new DspLogoCallback(this, dspName));
            }
        }
    }

    /**
     * Serves both ads without video and the fallback after the video timeout. Readiness or an
     * error reaches the listener from the load callback, not from here.
     */
    public final void showImage() {
        if (null == splashImage) {
            if (null != listenerRef && null != listenerRef.get()) {
                listenerRef.get().onAdError(new AdError(20002, "图片素材渲染失败"));
            }
            return;
        }
        splashImage.setVisibility(View.VISIBLE);
        ImageConfig config = new ImageConfig.Builder(context).url(adInfo.getImageInfo().getImageUrl()).build();
        ImageManager.getInstance().imageLoader.load(config, new IImageCallBack() {
            @Override
            public void onFailure(String s) {
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onAdError(new AdError(20002, "图片素材渲染失败"));
                }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // The bitmap is set before onAdReady, so the listener receives a container whose
                // image is already filled.
                splashImage.setImageBitmap(bitmap);
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onAdReady(containerView);
                }
            }
        });
    }

    /**
     * Views are resolved by id inside the container, and any id absent from the layout leaves its
     * field null. The click tip is the resource prefix followed by text that DeepLinkUtils builds
     * from the ad info.
     */
    public void initViews() {
        if (null == containerView) {
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onAdError(new AdError(20004, "根视图为空"));
            }
            return;
        }
        splashImage = containerView.findViewById(R.id.splash_ad_image);
        countAndSkipContainer = containerView.findViewById(R.id.splash_ad_count_and_skip_container_ex);
        clickMessageContainer = findClickMessageContainer();
        videoView = containerView.findViewById(R.id.splash_ad_video);
        countDownText = containerView.findViewById(R.id.splash_ad_txt_count_down);
        platformLogo = containerView.findViewById(R.id.splash_ad_youku_logo);
        dspLogo = containerView.findViewById(R.id.splash_ad_dsp_logo);
        dspNameText = containerView.findViewById(R.id.splash_ad_txt_dsp_name);
        titleText = containerView.findViewById(R.id.splash_ad_txt_title);

        String actionButtonText;
        String moreMessage;
        Resources resources = context.getResources();
        actionButtonText = resources.getString(R.string.fanti_ad_splash_click_tips_pre);
        moreMessage = DeepLinkUtils.buildClickTip((UnifyAdInfo) adInfo, context);
        actionButtonText += moreMessage;
        titleText.setText(actionButtonText);

        // Attach and detach bound the window-level hooks. Attaching adds the focus listener and
        // starts the countdown, and detaching removes the focus listener. Lifecycle callbacks are
        // registered or unregistered only when registerLifecycle is true and the SDK context is an
        // Application.
        containerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                InsightLog.log("SplashTemplate", "onViewAttachedToWindow ... ");
                if (registerLifecycle && FanTiAdSdk.getContext() instanceof Application) {
                    Application application = (Application) FanTiAdSdk.getContext();
                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
                registerFocusListener(SplashAdController.this);
                // startCountDown reuses an existing component and starts its timer only if it is
                // not already running, so a re-attach does not restart the count.
                startCountDown(SplashAdController.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                InsightLog.log("SplashTemplate", "onViewDetachedFromWindow ... ");
                containerView.getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusListener);
                if (registerLifecycle && FanTiAdSdk.getContext() instanceof Application) {
                    Application application = (Application) FanTiAdSdk.getContext();
                    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            }
        });
        InsightLog.log("SplashTemplate", "initView ... ");
    }

    public final View findClickMessageContainer() {
        return containerView.findViewById(R.id.splash_ad_click_message_container_ex);
    }

    /**
     * An empty or null name falls back to a fixed default, and the suffix is always appended; for
     * example, the name "Foo" displays as "Foo广告".
     */
    public final void showDspName(String name) {
        dspLogo.setVisibility(View.GONE);
        name = TextUtils.isEmpty(name) ? "OneAd" : name;
        dspNameText.setText(name + "广告");
    }

    /**
     * 判断是否有视频素材
     *
     * @return true|false
     */
    public final boolean hasVideo() {
        // Returns true only when video info exists and its URL is non-empty. Video info with an
        // empty URL therefore takes the image path.
        return (adInfo.getVideoInfo() != null
                && !TextUtils.isEmpty(adInfo.getVideoInfo().getUrl()));
    }

    /**
     * 尝试触发渲染成功
     */
    public final void notifyRenderReady() {
        InsightLog.log("Splash-Player", "onAdRenderSuccess mVideoPreparedHasTimeOut = " + videoPreparedTimedOut + " mVideoCoverReady = " + videoCoverReady + " mVideoPrepared = " + videoPrepared
                + " ，" + " hashcode " + hashCode());
        if (listenerRef != null && listenerRef.get() != null) {
            // Called from both PREPARED and COVERED, so whichever arrives second fires onAdReady.
            // For example, COVERED followed by PREPARED fires it on PREPARED. Once the timeout has
            // fired, the video path stays silent and the image load reports readiness instead.
            if (!videoPreparedTimedOut && videoCoverReady && videoPrepared) {
                listenerRef.get().onAdReady(containerView);
            }
        }
    }

    /**
     * 通知广告关闭
     */
    public final void closeAd() {
        // Removing the pending timeout first means a close before the deadline cannot later fall
        // back to showing the image.
        timeoutHandler.removeMessages(100);
        stopVideo();
        releaseVideo();
        ExposeReporter.flush();
        if (null != adInfo && adInfo instanceof UnifyAdInfo) {
            InsightLog.log("ExposeManager", "reportCloseEvent ... ");
            List<String> urls = ((UnifyAdInfo) adInfo).getCsmMonitorList();
            List<String> adjust = new ArrayList<>();
            if (null != urls && urls.size() > 0) {
                for (String url : urls) {
                    // Same substitution as the skip report, but with "close".
                    adjust.add(url.replaceAll("__MTYPE__",
                            "close"));
                }
            }
            ExposeReporter.reportUrls(adjust);
        }
        notifyAdContinue();
    }

    /**
     * 停止视频
     */
    public final void stopVideo() {
        if (null != videoView) {
            videoView.stop();
        }
    }

    /**
     * 释放视频
     */
    public final void releaseVideo() {
        if (null != videoView) {
            videoView.release();
        }
    }

    /**
     * 暂停播放
     */
    public final void pausePlayback() {
        if (countDown != null) {
            countDown.pause();
        }
        InsightLog.log("Splash-Player", "playPause");
        if (null != videoView) {
            videoView.pause();
        }
    }

    /**
     * 开始播放
     */
    public final void startPlayback() {
        // Resumes the timer directly, while pausePlayback goes through the component. The video is
        // started only if it is not already playing, so a repeated focus gain does not restart it.
        if (countDown != null && countDown.countDownTimer != null) {
            countDown.countDownTimer.resume();
        }
        InsightLog.log("Splash-Player", "playStart");
        if (null != videoView && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    /**
     * 通知开屏广告可继续进行
     */
    public final void notifyAdContinue() {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onAdContinue();
        }
    }

    /**
     * 触发点击效果
     */
    public final void handleClick() {
        // Only UnifyAdInfo carries the click data, so other ad types are ignored.
        if (null == adInfo || !(adInfo instanceof UnifyAdInfo)) {
            return;
        }
        // Set before any navigation, so the focus loss that follows is ignored and the lifecycle
        // callbacks can later continue the ad.
        needCloseAd = true;
        UnifyAdInfo info = (UnifyAdInfo) adInfo;
        Map<String, Object> extra = info.getExtraInfo();
        // With no extras, the click is only reported and no page or app is opened.
        if (null == extra || extra.isEmpty()) {
            // 上报点击
            ExposeReporter.flush();
            ExposeReporter.reportClick(adInfo);
            return;
        }
        // With APK info present, the download screen is opened and both an open and a click are
        // reported, each after a flush.
        AdApkInfo apkInfo = info.getAdApkInfo();
        if (apkInfo != null) {
            DownloadDataFilter fit = new DownloadDataFilter(info, apkInfo);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", fit);
            Intent intent = new Intent();
            intent.setData(Uri.parse("fanti://download"));
            intent.putExtras(bundle);
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context, not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context appContext = AppContextHolder.Holder.INSTANCE.appContext;
            ComponentName component = new ComponentName(appContext, "com.ixvovo.openadsdk.download.DownloadAppActivity");
            intent.setComponent(component);
            appContext.startActivity(intent);

            // 上报点击
            ExposeReporter.flush();
            ExposeReporter.reportOpen(info);
            ExposeReporter.flush();
            ExposeReporter.reportClick(adInfo);
            return;
        }
        String deepLink = info.getDpUrl();
        String landingPage = info.getLdpUrl();
        // 如果安装过 deep link 对应的app就可以跳转成功，跳转失败 则开始广告落地页
        if (TextUtils.isEmpty(deepLink)) {
            if (!TextUtils.isEmpty(landingPage)) {
                DeepLinkUtils.openLandingPage(landingPage);
                // 上报点击
                ExposeReporter.flush();
                ExposeReporter.reportClick(info);
                return;
            }
        } else {
            boolean forwardSucceed = DeepLinkUtils.openDeepLink(AppContextHolder.Holder.INSTANCE.appContext, deepLink);
            new StringBuilder("forwardToDeepLink: forwardSucceed = ").append(forwardSucceed);
            if (forwardSucceed) {
                // 上报点击
                ExposeReporter.flush();
                ExposeReporter.reportOpen((INativeAd) info);
            }
            if (!forwardSucceed && !TextUtils.isEmpty(landingPage)) {
                DeepLinkUtils.openLandingPage(landingPage);
                // 上报点击
                ExposeReporter.flush();
                ExposeReporter.reportClick(info);
                return;
            }
        }
        ExposeReporter.flush();
        ExposeReporter.reportClick(adInfo);
    }

    /**
     * Only the first call has any effect, because clickedOnce stays true after it. When the ad is
     * clickable, it cancels a running timer, clears the component's listener field, and stops and
     * releases the video.
     */
    public final void notifyViewClick() {
        InsightLog.log("SplashTemplate", "notifyViewClick: mClickedOnce = " + clickedOnce + "mAdClickable = " + adClickable);
        if (!clickedOnce) {
            clickedOnce = true;
            if (adClickable) {
                if (countDown.timerStarted && countDown.countDownTimer != null) {
                    countDown.countDownTimer.cancel();
                    countDown.timerStarted = false;
                }
                countDown.listener = null;
                stopVideo();
                releaseVideo();
            }
        }
    }

    /**
     * Last whole playback second handled by VideoPositionListener. It starts at -1, so second 0 is
     * also reported.
     */
    public int lastPlaySecond = -1;

    /**
     * Only PREPARED and COVERED change readiness state, and ERROR reports an error to the
     * listener. All other states are only logged.
     */
    public final void onStateChange(PlayerState state) {
        InsightLog.log("Splash-Player", "onStateChange state = " + state.name());
        switch (state) {
            case PREPARED:
                InsightLog.log("Splash-Player", "视频准备完成");
                videoPrepared = true;
                notifyRenderReady();
                break;
            case COVERED:
                InsightLog.log("Splash-Player", "视频封面准备完成");
                videoCoverReady = true;
                notifyRenderReady();
                break;
            case STARTED:
                InsightLog.log("Splash-Player", "视频起播");
                break;
            case PAUSED:
                InsightLog.log("Splash-Player", "视频暂停");
                break;
            case STOPPED:
                InsightLog.log("Splash-Player", "视频停止");
                break;
            case COMPLETED:
                InsightLog.log("Splash-Player", "视频完播");
                break;
            case ERROR:
                InsightLog.log("Splash-Player", "视频出错");
                if (null != listenerRef && null != listenerRef.get()) {
                    listenerRef.get().onAdError(new AdError(20003, "视频素材播放出错"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main looper, so the fallback to showImage touches views on the UI thread.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100: {
                    // 视频超时
                    if (!videoPrepared || !videoCoverReady) {
                        videoPreparedTimedOut = true;
                        InsightLog.w("Splash-Player", "initVideoView timeout 降级为图片");
                        showImage();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 注册焦点监听
     */
    public static void registerFocusListener(SplashAdController controller) {
        controller.containerView.getViewTreeObserver().addOnWindowFocusChangeListener(controller.windowFocusListener);
    }

    /**
     * 开启倒计时
     */
    public static void startCountDown(SplashAdController controller) {
        if (controller.countDown == null) {
            // A non-positive duration defaults to 5; for example, 0 gives 5 and 8 stays 8.
            int duration = AdDurationUtils.getAdDuration(controller.adInfo);
            // 时长无效时默认为 5
            controller.countDown = new CountDownComponent(controller.countDownText, duration <= 0 ? 5 : duration,
                    new CountDownFinishCallback(controller), new CountDownTickCallback(controller));
        }
        CountDownComponent countDown = controller.countDown;
        InsightLog.log("CountDownComponent", "startCountDown: mCurrentCount = " + countDown.currentCount
                + ", mIsTimerStarted = " + countDown.timerStarted + ", mCountDownTimer = " + countDown.countDownTimer);
        // Shows the full count before starting, and starts only when the timer exists and is not
        // already running.
        if (!countDown.timerStarted && countDown.countDownTimer != null) {
            countDown.countDownText.setText(String.valueOf(countDown.totalCount));
            countDown.countDownTimer.start();
            countDown.timerStarted = true;
        }
    }

    /**
     * dsp 名称显示
     */
    public static void showDspNameFor(SplashAdController controller, String dspName) {
        // Static entry point used by DspLogoCallback to fall back to the name text.
        controller.showDspName(dspName);
    }
}
