/*
 * Shows a daily voice clip card with a teacher avatar, topic title, praise count and play control.
 * Each bind first decides where the content comes from: the voice model already held in memory,
 * then a cached JSON copy under three hours old, then a network request for the almanac's solar
 * date. The card draws its play control from its own playState, while audio runs through the
 * shared AudioPlayerManager singleton. Praise changes the model, the views and the cache at once,
 * and rolls them back if the request fails or returns an empty body. Other clicks open the teacher
 * or list dialogs, or web pages built from the teacher's id.
 */
package com.velviria.almanac.almanac.card.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import cache.CacheBean;
import callback.ResponseCallback;
import cardbase.BaseCardView;
import cardmodel.YuyinCardData;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.model.DailyVoiceModel;
import com.velviria.almanac.almanac.home.dialog.YuyinListDialog;
import com.velviria.almanac.almanac.home.dialog.YuyinTeacherDialog;
import com.velviria.almanac.almanac.request.AlmanacApi;
import com.velviria.almanac.base.collect.OperateCollector;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.GsonUtils;
import dailyvoice.AudioPlayerManager;
import dailyvoice.DailyStatistics;
import imageload.ImageLoader;
import network.HttpResponse;
import urltool.UrlProvider;
import weblaunch.WebLauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 每日语音
 */
public class YuyinCardView extends BaseCardView implements View.OnClickListener {

    /**
     * Formats the almanac date sent with the voice request as year-month-day. Locale.US keeps the
     * digits Western whatever the device locale is.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * 未播放
     */
    public static final int STATUS_DEFAULT = 1;
    /**
     * 播放中
     */
    public static final int STATUS_PLAYING = 2;
    /**
     * 暂停中
     */
    public static final int STATUS_PAUSE = 3;

    /**
     * Playback state carried in by the card data. syncPlayState compares it with playState, the
     * state this view last applied.
     */
    public int status;
    public int playState = STATUS_DEFAULT;

    public Context context;
    public AlmanacData almanacData;
    /**
     * 缓存key
     */
    public String cacheKey;
    /**
     * True from the start of loadVoiceData until its onFinish. While it is set, onUpdateView binds
     * only the header and leaves the rest to the request callback.
     */
    public boolean loading;

    /**
     * Stays null until the cache or the network supplies it. Once it is set, later binds reuse it
     * and skip both the cache and the network.
     */
    public DailyVoiceModel dailyVoice;

    public LinearLayout contentLayout;

    public ImageView avatarView;

    public ImageView playIconView;
    /**
     * Taken from the play icon's background and started or stopped together with every playState
     * change.
     */
    public AnimationDrawable playAnimation;
    public TextView playTextView;
    public TextView playTimeView;
    /**
     * Clip length in whole seconds followed by a seconds mark, filled in when playback starts.
     */
    public String playTime;

    public View praiseLayout;
    public ImageView praiseIconView;
    public TextView praiseCountView;

    public TextView titleView;
    public View manageView;

    /**
     * Three hours, which is 10,800,000 ms. Cached voice data older than this is fetched again.
     */
    public static final long CACHE_EXPIRE_MILLIS = 3 * 60 * 60 * 1000L;

    public YuyinTeacherDialog teacherDialog;
    public YuyinListDialog listDialog;
    public FragmentManager fragmentManager;

    /**
     * The cache key is worked out once from a fixed tag, so every instance reads and writes the
     * same cache entry. The fragment manager is kept for showing the dialogs.
     */
    public YuyinCardView(Context context, FragmentManager fragmentManager) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
        cacheKey = getCacheKey("37MEIRIYIYAN");
    }

    /**
     * Source retention means this annotation is dropped at compile time and does nothing at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PLAY_STATUS {
    }

    @Override
    public boolean onUpdateView(ViewHolder holder, Object item, int pos) {
        // If the base class declines this bind, nothing here runs.
        if (!super.onUpdateView(holder, item, pos)) {
            return false;
        }
        // 头部
        bindHeader(holder);

        // A request is already in flight, and its callback will bind the content, so this returns
        // early to avoid a second load.
        if (loading) {
            return true;
        }

        YuyinCardData cardData = (YuyinCardData) item;
        this.status = cardData.status;
        almanacData = cardData.almanacData;

        contentLayout = holder.getView(R.id.almanac_yuyin_content_layout);

        avatarView = holder.getView(R.id.almanac_yuyin_avactar_iv);
        avatarView.setOnClickListener(this);

        holder.getView(R.id.almanac_yuyin_play_layout).setOnClickListener(this);

        playIconView = holder.getView(R.id.almanac_yuyin_play_iv);
        // The cast needs the icon's background to be an AnimationDrawable, because every playback
        // method starts or stops it.
        playAnimation = (AnimationDrawable) playIconView.getBackground();
        playTextView = holder.getView(R.id.almanac_yuyin_play_tv);
        playTimeView = holder.getView(R.id.almanac_yuyin_play_time_tv);

        praiseLayout = holder.getView(R.id.almanac_yuyin_praise_layout);
        praiseLayout.setOnClickListener(this);

        praiseIconView = holder.getView(R.id.almanac_yuyin_paise_iv);
        praiseCountView = holder.getView(R.id.almanac_yuyin_paise_count_tv);

        titleView = holder.getView(R.id.almanac_yuyin_daily_title);

        holder.getView(R.id.almanac_yuyin_play_list_tv).setOnClickListener(this);
        holder.getView(R.id.almanac_yuyin_ask_channel_tv).setOnClickListener(this);
        holder.getView(R.id.almanac_yuyin_ask_tv).setOnClickListener(this);

        if (dailyVoice != null) {
            refreshView();
            setLoadSuccess();
            return true;
        }

        // Age check example: data saved 2 hours ago is 7,200,000 ms old, under the limit, so it is
        // bound with no request. Data saved 4 hours ago falls through to the network.
        CacheBean cacheBean = getCacheBean(cacheKey);
        if (cacheBean != null && !TextUtils.isEmpty(cacheBean.getData())) {
            long currentMillis = System.currentTimeMillis();
            long dataMillis = cacheBean.getUp_time();
            if (currentMillis - dataMillis < CACHE_EXPIRE_MILLIS) {
                String data = cacheBean.getData();
                try {
                    bindVoice(GsonUtils.getGson().fromJson(data, DailyVoiceModel.class));
                } catch (Exception e) {
                    contentLayout.setVisibility(View.GONE);
                    setLoadFail();
                }
                return true;
            }
        }

        // canLoadData comes from the base class. When it is false the card shows the failed state
        // instead of requesting.
        if (!canLoadData()) {
            contentLayout.setVisibility(View.GONE);
            setLoadFail();
            return true;
        }

        loadVoiceData();
        return true;
    }

    @Override
    public void reloadData() {
        loadVoiceData();
    }

    /**
     * Changes only the UI and playState; the audio itself is started by AudioPlayerManager in
     * onClick. The null check covers calls made before any views are bound.
     */
    public final void startPlayback() {
        if (playTextView != null) {
            playTextView.setText(getContext().getString(R.string.almanac_yuyin_play_pause));
            playAnimation.start();
            playState = STATUS_PLAYING;
        }
    }

    /**
     * Unlike the other state methods, this also resets the shared player, so any clip it holds is
     * dropped.
     */
    public final void stopPlayback() {
        if (playTextView != null) {
            playTextView.setText(getContext().getString(R.string.almanac_yuyin_paly_start));
            AudioPlayerManager.getInstance().onReset();
            playAnimation.stop();
            playState = STATUS_DEFAULT;
        }
    }

    public final void pausePlayback() {
        if (playTextView != null) {
            playTextView.setText(getContext().getString(R.string.almanac_yuyin_play_resume));
            AudioPlayerManager.getInstance().onPause();
            playAnimation.stop();
            playState = STATUS_PAUSE;
        }
    }

    public final void resumePlayback() {
        if (playTextView != null) {
            playTextView.setText(getContext().getString(R.string.almanac_yuyin_play_pause));
            AudioPlayerManager.getInstance().onResume();
            playAnimation.start();
            playState = STATUS_PLAYING;
        }
    }

    /**
     * 增加播放次数
     */
    public final void reportPlayCount() {
        AlmanacApi.reqAddPlayCount(getContext(), dailyVoice.getVoice().getVid(), new ResponseCallback<DailyVoiceModel.VoiceBean>() {
            @Override
            public void onSuccess(HttpResponse<DailyVoiceModel.VoiceBean> response) {
                super.onSuccess(response);
            }
        });
    }

    public final void praise() {
        // A non-zero praise status means this voice was already praised, so a second praise only
        // shows a toast.
        if (dailyVoice.getVoice().getPraiseStatus() != 0) {
            Toast.makeText(getContext(), R.string.almanac_yuyin_praise_already, Toast.LENGTH_SHORT).show();
            return;
        }

        DailyStatistics.dailyLickBtnClick(getContext(), dailyVoice.getVoice().getTitle());

        // Optimistic update: the voice and teacher counts go up by one and the status becomes 1
        // before the request returns. The cap test uses the count from before the increment: 999
        // becomes 1000 and shows "1000", while 1000 becomes 1001 and shows "999+".
        final int currentPraiseCount = dailyVoice.getVoice().getPraiseCount();
        dailyVoice.getVoice().setPraiseCount(currentPraiseCount + 1);
        dailyVoice.getVoice().setPraiseStatus(1);

        int praiseCount = dailyVoice.getTeacher().getPraiseCount();
        dailyVoice.getTeacher().setPraiseCount(praiseCount + 1);

        int count = dailyVoice.getVoice().getPraiseCount();
        String countStr = currentPraiseCount > 999 ? "999+" : count + "";

        praiseCountView.setText(countStr);
        praiseIconView.setImageResource(R.drawable.alc_belnetor_daily_like);

        // The praised state is cached, so a rebind within three hours keeps it.
        saveCache(cacheKey, GsonUtils.getGson().toJson(dailyVoice));

        AlmanacApi.reqPraise(getContext(), dailyVoice.getVoice().getVid(), new ResponseCallback<DailyVoiceModel.VoiceBean>() {
            @Override
            public void onError(HttpResponse<DailyVoiceModel.VoiceBean> response) {
                super.onError(response);
                undoPraise();
            }

            @Override
            public void onSuccess(HttpResponse<DailyVoiceModel.VoiceBean> response) {
                super.onSuccess(response);
                if (response != null && response.body() != null) {
                    DailyVoiceModel.VoiceBean bean = response.body();
                    // A successful reply with both the voice id and the message empty counts as a
                    // rejected praise.
                    if (TextUtils.isEmpty(bean.getVid()) && TextUtils.isEmpty(bean.getMsg())) {
                        // 回滚点赞
                        undoPraise();
                    }
                }
            }
        });
    }

    /**
     * Reverses praise: both counts go down by one, the status goes back to 0, the cache is
     * rewritten and an error toast is shown. It runs from either the error callback or the
     * empty-reply check in praise. The cap test again uses the count from before the change, so
     * 1000 becomes 999 and still shows "999+".
     */
    public final void undoPraise() {
        final int currentPraiseCount = dailyVoice.getVoice().getPraiseCount();
        dailyVoice.getVoice().setPraiseCount(currentPraiseCount - 1);
        dailyVoice.getVoice().setPraiseStatus(0);

        int praiseCount = dailyVoice.getTeacher().getPraiseCount();
        dailyVoice.getTeacher().setPraiseCount(praiseCount - 1);

        int count = dailyVoice.getVoice().getPraiseCount();
        String countStr = currentPraiseCount > 999 ? "999+" : count + "";

        praiseCountView.setText(countStr);
        praiseIconView.setImageResource(R.drawable.alc_belnetor_daily_dislike);

        saveCache(cacheKey, GsonUtils.getGson().toJson(dailyVoice));
        Toast.makeText(getContext(), R.string.almanac_yuyin_praise_net_error, Toast.LENGTH_SHORT).show();
    }

    public final void bindVoice(DailyVoiceModel dailyVoice) {
        this.dailyVoice = dailyVoice;
        refreshView();
    }

    /**
     * Runs on every bind, including while loading, so the header title and the manage button are
     * always bound.
     */
    public final void bindHeader(ViewHolder holder) {
        TextView titleView = holder.getView(R.id.alc_home_hl_card_name);
        titleView.setText(R.string.alc_almanac_hl_daily_yuyin);

        manageView = holder.getView(R.id.alc_home_hl_card_manage);
        manageView.setOnClickListener(this);
    }

    /**
     * Needs both the content views and dailyVoice to be set. Unlike praise, it shows the raw
     * praise count with no 999+ cap.
     */
    public final void refreshView() {
        contentLayout.setVisibility(View.VISIBLE);

        // The avatar loads only into an Activity that is not finishing.
        if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
            ImageLoader.getInstance().loadUrlImageToRound((Activity) getContext(), dailyVoice.getTeacher().getAvatar(), avatarView, R.drawable.liba_login_image_avatar);
        }

        if (dailyVoice.getVoice().getPraiseStatus() == 0) {
            praiseIconView.setImageResource(R.drawable.alc_belnetor_daily_dislike);
        } else {
            praiseIconView.setImageResource(R.drawable.alc_belnetor_daily_like);
        }

        int count = dailyVoice.getVoice().getPraiseCount();

        praiseCountView.setText(count + "");
        titleView.setText("主题:" + dailyVoice.getVoice().getTitle());

        syncPlayState();
    }

    /**
     * 按卡片数据中的状态同步播放状态
     */
    public final void syncPlayState() {
        // Case by case, when status and playState match: DEFAULT calls stopPlayback, which also
        // resets the player; PLAYING calls startPlayback; PAUSE calls pausePlayback. When they
        // differ, only a PAUSE status does anything: a DEFAULT playState is stopped and a PLAYING
        // one is paused. Any other mismatch, such as a DEFAULT status with a PLAYING view, leaves
        // the UI alone.
        if (status == playState) {
            if (playState == STATUS_DEFAULT) {
                stopPlayback();
            }

            if (status == STATUS_PLAYING) {
                startPlayback();
            }

            if (status == STATUS_PAUSE) {
                pausePlayback();
            }
        } else {
            if (status == STATUS_PAUSE) {
                if (playState == STATUS_DEFAULT) {
                    stopPlayback();
                } else if (playState == STATUS_PAUSE) {
                    pausePlayback();
                } else if (playState == STATUS_PLAYING) {
                    pausePlayback();
                }
            }
        }
    }

    /**
     * Chooses the action by view id. The manage button is matched by reference against the view
     * bound in bindHeader.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.almanac_yuyin_avactar_iv) {
            DailyStatistics.dailyTeacherBtnClick(getContext(), dailyVoice.getTeacher().getNickname());
            // The dialog is built once from the model held at that moment and reused on later
            // clicks.
            if (teacherDialog == null) {
                teacherDialog = YuyinTeacherDialog.newInstance(dailyVoice);
            }
            teacherDialog.show(fragmentManager);
        } else if (v.getId() == R.id.almanac_yuyin_play_layout) {
            if (dailyVoice == null) {
                return;
            }
            // From DEFAULT a new clip starts in the shared player, and the UI switches to playing
            // only in onStart. From PLAYING a click pauses and from PAUSE it resumes; those two
            // only toggle the player.
            if (playState == STATUS_DEFAULT) {
                String url = dailyVoice.getVoice().getVoiceUrl();
                AudioPlayerManager.getInstance().start(context, url, new AudioPlayerManager.PlayerCallback() {
                    @Override
                    public void onStart(MediaPlayer mp) {
                        OperateCollector.get().addOperate(getContext(), "yy");
                        DailyStatistics.dailyVoicePlay(getContext());
                        startPlayback();
                        // Counts a play only on a fresh start, not on a resume.
                        reportPlayCount();
                        // The duration in ms is divided by 1000 with integer division, so 95,400
                        // ms shows as 95.
                        playTime = mp.getDuration() / 1000 + "″";
                        playTimeView.setText(playTime);
                    }

                    @Override
                    public void onComplete(MediaPlayer mp) {
                        stopPlayback();
                    }

                    @Override
                    public void onError(MediaPlayer mp) {
                        stopPlayback();
                        Toast.makeText(getContext(), R.string.almanac_yuyin_play_net_error, Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (playState == STATUS_PLAYING) {
                pausePlayback();
            } else if (playState == STATUS_PAUSE) {
                resumePlayback();
            }
        } else if (v.getId() == R.id.almanac_yuyin_praise_layout) {
            praise();
        } else if (v.getId() == R.id.almanac_yuyin_play_list_tv) {
            DailyStatistics.dailyBtnClick(getContext(), "语音列表");
            // The dialog is created once. The isAdded check keeps it from being shown twice, and
            // its onPlay callback stops this card's playback.
            if (listDialog == null) {
                listDialog = YuyinListDialog.newInstance(dailyVoice);
            }
            if (!listDialog.isAdded()) {
                listDialog.show(fragmentManager, new YuyinListDialog.PlayListener() {
                    @Override
                    public void onPlay() {
                        stopPlayback();
                    }
                });
            }
        } else if (v.getId() == R.id.almanac_yuyin_ask_channel_tv) {
            DailyStatistics.dailyBtnClick(getContext(), "问答频道");
            // Playback is paused before the web page opens over the card.
            pauseIfPlaying();
            WebLauncher.launchWeb(getContext(), UrlProvider.getMeiRiJieMaUrlByTag(getContext(), "wendalist", dailyVoice.getTeacher().getTid()));
        } else if (v.getId() == R.id.almanac_yuyin_ask_tv) {
            DailyStatistics.dailyBtnClick(getContext(), "我要提问");
            pauseIfPlaying();
            WebLauncher.launchWeb(getContext(), UrlProvider.getMeiRiJieMaUrlByTag(getContext(), "tiwen", dailyVoice.getTeacher().getTid()));
        } else if (v == manageView) {
            onManageClick(manageView);
        }
    }

    public final void pauseIfPlaying() {
        if (playState == STATUS_PLAYING) {
            pausePlayback();
        }
    }

    /**
     * Needs almanacData and contentLayout from an earlier onUpdateView. While the request runs it
     * shows the loading state and hides the content.
     */
    public final void loadVoiceData() {
        loading = true;
        showLoading();
        contentLayout.setVisibility(View.GONE);
        String dateStr = dateFormat.format(almanacData.solar.getTime());
        AlmanacApi.reqVoiceData(getContext(), dateStr, new ResponseCallback<DailyVoiceModel>() {
            @Override
            public void onError(HttpResponse<DailyVoiceModel> response) {
                super.onError(response);
                setLoadFail();
            }

            @Override
            public void onCacheSuccess(HttpResponse<DailyVoiceModel> response) {
                // A cached HTTP reply goes through the same path as a live one, so it is saved and
                // bound as well.
                super.onCacheSuccess(response);
                onSuccess(response);
            }

            @Override
            public void onSuccess(HttpResponse<DailyVoiceModel> model) {
                super.onSuccess(model);
                if (model != null && model.body() != null) {
                    DailyVoiceModel dailyVoice = model.body();
                    // Saved before binding, so binds within the next three hours can use the
                    // cache.
                    saveCache(cacheKey, GsonUtils.getGson().toJson(dailyVoice));
                    bindVoice(dailyVoice);
                    setLoadSuccess();
                } else {
                    setLoadFail();
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so a later bind or reload can start another load.
                super.onFinish();
                loading = false;
            }
        });
    }
}
