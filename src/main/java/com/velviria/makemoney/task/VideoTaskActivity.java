/*
 * Plays an ad video and turns enough playback into a submitted task, then offers the ad's download
 * or link. Progress callbacks drive the flow: at 11 seconds the download panel appears and the
 * watch time is recorded, and the record callback submits the task; a video shorter than 11
 * seconds submits as soon as playback reaches its end. The record id comes from a videoTimeRecord
 * call made in onCreate, so the time can only be recorded after that call returns. Leaving after
 * completion returns RESULT_OK with the ad's order id, which the list screen needs in order to
 * close; leaving earlier asks for confirmation first.
 */
package com.velviria.makemoney.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.velviria.makemoney.R;
import com.velviria.makemoney.model.StyleAdEntityModule;
import com.tmsdk.module.ad.StyleAdEntity;

import common.core.account.session.LoginSession;
import shared.app.base.image.loader.ImageLoader;
import shared.app.base.media.video.record.callback.VideoTimeCallback;
import com.velviria.almanac.util.LogPickUtil;
import shared.app.base.ui.login.LoginTips;
import shared.app.base.ui.web.WebLauncher;
import shared.app.earn.core.manager.AdDownloadManager;
import shared.app.earn.core.manager.AdHelper;
import shared.app.earn.core.manager.TaskManager;
import shared.app.earn.video.VideoPlayer;
import analytics.datapick.auto.track.TrackAgent;

public class VideoTaskActivity extends AlcBaseActivity implements VideoPlayer.Listener {
    public VideoView videoView;
    public StyleAdEntityModule adModule;
    public String videoUrl;
    public String videoRecordId;
    public BroadcastReceiver installReceiver;
    public String orderId;
    /**
     * Keeps submitTask2 to a single run per screen.
     */
    public boolean taskSubmitted;
    /**
     * Set by the player, by the short-video end check and by the record callback;
     * finishOrConfirmExit reads it to decide between returning OK and asking first.
     */
    public boolean videoCompleted;
    /**
     * Stops recordVideoTime from sending a second record on later progress ticks.
     */
    public boolean timeRecorded;

    public ConstraintLayout downloadLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView contentView;
    public TextView actionView;
    public ProgressBar progressBar;
    public TextView progressTipView;
    /**
     * When true, a single onResume skips restoring the play position; it is cleared at the end of
     * every onResume.
     */
    public boolean skipResume;


    /**
     * Builds the intent whose extras onCreate reads; adModule must be serializable because it is
     * read back with getSerializableExtra.
     */
    public static Intent newInstance(Context context, String videoUrl, StyleAdEntityModule adModule, String orderId) {
        Intent intent = new Intent(context, VideoTaskActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("adModule", adModule);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    public final void unregisterInstallReceiver() {
        // Guarded because the receiver unregisters itself and clears this field after the ad
        // app's install broadcast.
        if (installReceiver != null) {
            unregisterReceiver(installReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        finishOrConfirmExit();
    }

    @Override
    public void onComplete() {
        // Marks the video as completed without submitting; submission happens from progress ticks
        // or the record callback.
        videoCompleted = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_money_activity_video_task);
        videoView = findViewById(R.id.VideoTask_videoView);
        // Views must be bound before any progress tick, since showDownloadLayout and the download
        // action use them.
        bindViews();

        videoUrl = getIntent().getStringExtra("videoUrl");
        adModule = (StyleAdEntityModule) getIntent().getSerializableExtra("adModule");
        orderId = getIntent().getStringExtra("orderId");
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
        }

        if (adModule != null) {
            setTitleText(adModule.getSubTitle());
        }

        // Playback starts with this activity as listener, so onProgressChange and onComplete
        // arrive here.
        VideoPlayer.startVideo(videoView, videoUrl, true, false, this);
        // This first call passes no record id and stores the id it gets back; recordVideoTime
        // needs that id before it can send the 10-second record.
        AdHelper.getInstance().videoTimeRecord(this, null, "video_time_10", new VideoTimeCallback() {
            @Override
            public void onVideoTimeRecord(String recordId) {
                videoRecordId = recordId;
            }
        });

        // Registered for the whole life of the screen, so installs of the ad's app are caught even
        // after the download starts from the panel.
        registerInstallReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterInstallReceiver();
        // The player is released after the receiver is unregistered and the base class has torn
        // down.
        VideoPlayer.release(videoView);
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finishOrConfirmExit();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Pausing here pairs with the position restore in onResume.
            VideoPlayer.pauseVideo(videoView);
        }
    }

    @Override
    public void onProgressChange(int progress, int totalDuration) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress arrives in milliseconds and is floored to whole seconds, e.g. 11800 ms
                // becomes 11.
                int progressSeconds = progress / 1000;
                // Eleven or more seconds reveals the panel and attempts the time record on every
                // tick; the guards inside both methods keep the work to one time.
                if (progressSeconds >= 11) {
                    // 可以跳转下载APP或去看看
                    showDownloadLayout();
                    recordVideoTime();
                } else if (totalDuration != -1 && (totalDuration / 1000) < 11) {
                    int totalDurationSeconds = totalDuration / 1000;
                    if (progressSeconds >= totalDurationSeconds) {
                        // 播放结束, 直接提交任务
                        videoCompleted = true;
                        submitTask2();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the position after a pause unless skipResume asks for one resume to be left
        // alone.
        if (!skipResume && videoView != null) {
            VideoPlayer.resumeWithPosition(videoView);
        }
        skipResume =false;
    }

    public final void recordVideoTime() {
        // Until the first record call has returned an id, this returns without setting
        // timeRecorded, so the next progress tick tries again.
        if (TextUtils.isEmpty(videoRecordId)) {
            return;
        }
        if (timeRecorded) {
            return;
        }

        // Set before the request so ticks arriving while it is pending do not send another.
        timeRecorded = true;
        AdHelper.getInstance().videoTimeRecord(this, videoRecordId, "video_time_10", new VideoTimeCallback() {
            @Override
            public void onVideoTimeRecord(String recordId) {
                // Watch time confirmed, so the video counts as completed and the task is
                // submitted.
                videoCompleted = true;
                submitTask2();
            }
        });
    }

    /**
     * Back and the home button both come here, so the completion rule applies to every exit except
     * the dialog's own exit button.
     */
    public final void finishOrConfirmExit() {
        if (videoCompleted) {
            Intent intent = new Intent();
            if (adModule != null) {
                // With no module the OK result has no orderId extra, and the list screen then
                // stays open.
                intent.putExtra("orderId", adModule.getOrderId());
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showExitDialog();
        }
    }

    public final void handleAdAction() {
        if (adModule != null) {
            // A download URL takes priority over a jump URL; with neither, or no module, the click
            // does nothing.
            if (!TextUtils.isEmpty(adModule.getDownloadUrl())) {
                AdDownloadManager.getInstance().downloadApp(this, adModule, progressBar, progressTipView);
            } else if (!TextUtils.isEmpty(adModule.getJumpUrl())) {
                WebLauncher.launchWeb(adModule.getJumpUrl());
            }
        }
    }

    public final void bindViews() {
        downloadLayout = findViewById(R.id.TaskWeb_clDownloadLayout);
        iconView = findViewById(R.id.TaskWeb_ivIcon);
        titleView = findViewById(R.id.TaskWeb_tvTitle);
        contentView = findViewById(R.id.TaskWeb_tvContent);
        actionView = findViewById(R.id.TaskWeb_tvAction);
        progressBar = findViewById(R.id.TaskWeb_downloadProgress);
        progressTipView = findViewById(R.id.TaskWeb_tvProgressTip);

        // The whole panel is clickable, not only the action text.
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @AutoDataInstrumented
            @Override
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                handleAdAction();
            }
        });
    }

    /**
     * 注册安装包监听
     */
    public final void registerInstallReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        // Handles package broadcasts until one matches an ad entity, then unregisters and clears
        // the field so onDestroy skips it.
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast data has the form "package:<name>"; the prefix is removed because
                // the download manager looks ads up by bare package name.
                String packageName = intent.getDataString();
                packageName = packageName.replace("package:", "");
                // Only installs of an ad known to the download manager count; other package
                // broadcasts leave the receiver registered.
                StyleAdEntity adEntity = AdDownloadManager.getInstance().findAdEntity(packageName);
                String message = "onReceive  " + packageName + "  action:" + intent.getAction();
                if (adEntity != null) {
                    AdDownloadManager.getInstance().getAdManager().onAdAppInstall(adEntity);
                    unregisterReceiver(installReceiver);
                    installReceiver = null;
                }
            }
        };
        registerReceiver(installReceiver, filter);
    }

    public final void showDownloadLayout() {
        if (adModule != null) {
            String downloadUrl = adModule.getDownloadUrl();
            // The visibility check makes this a one-time fill, so repeated calls on later ticks do
            // not reload the icon or text.
            if (downloadLayout.getVisibility() != View.VISIBLE) {
                downloadLayout.setVisibility(View.VISIBLE);
                titleView.setText(adModule.getSubTitle());
                contentView.setText(adModule.getMainTitle());
                ImageLoader.getInstance().displayImage(adModule.getIconUrl(), iconView);
                // The action text follows handleAdAction's choice: "去下载" for a download URL, "去查看"
                // for a jump link.
                if (TextUtils.isEmpty(downloadUrl)) {
                    actionView.setText("去查看");
                } else {
                    actionView.setText("去下载");
                }
            }
        }
    }

    public final void showExitDialog() {
        // Paused while the dialog is open; cancelling resumes from the saved position.
        VideoPlayer.pauseVideo(videoView);
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage("现在退出将不能领取奖励，继续退出？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @AutoDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TrackAgent.trackDialog(dialog, which);
                        dialog.dismiss();
                        VideoPlayer.resumeWithPosition(videoView);
                    }
                })
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @AutoDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TrackAgent.trackDialog(dialog, which);
                        dialog.dismiss();
                        // Leaving early returns RESULT_CANCELED, which the list screen ignores.
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }
                }).show();
    }

    public final void submitTask2() {
        // Both the short-video end check and the record callback can call this, so the flag
        // prevents a double submission.
        if (taskSubmitted) {
            return;
        }
        // Logged-out users get the login tip instead of a submission.
        if (!LoginSession.getInstance(this).isLogin()) {
            LoginTips.showLoginTip(this);
        } else {
            TaskManager.getInstance().submitTask(this, orderId);
        }
        LogPickUtil.INSTANCE.logMoviesAd();
        // The flag is set in both branches, so the login tip or the submission happens at most
        // once for this screen.
        taskSubmitted = true;
    }
}
