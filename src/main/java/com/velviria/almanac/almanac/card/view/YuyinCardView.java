/*
 * A home-page card that shows a daily voice clip with the teacher's avatar, title and praise
 * count, and lets the user play, pause or resume the clip, praise it, open teacher and playlist
 * dialogs, or open question web pages. onUpdateView binds the views, then fills them from the
 * model already held in memory, from a cached JSON copy under three hours old, or from a request
 * keyed by the calendar day's date. Playback goes through the shared VoicePlayer singleton, and
 * playState records default, playing or paused; syncPlayState reconciles it with the status
 * carried in CardData. Praising updates the counts at once, saves them to the cache, and rolls
 * them back through undoPraise when the request fails. loadVoiceData and the click handlers rely
 * on a prior bind, because they use the bound views and almanacData.
 */
package com.velviria.almanac.almanac.card.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.model.DailyVoiceModel;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import lib.almanac.base.cache.store.bean.CacheBean;
import lib.almanac.base.common.home.card.BaseCard;
import lib.almanac.base.common.mission.MissionManager;
import lib.almanac.base.common.operate.OperateRecorder;
import lib.almanac.base.common.widget.recycler.adapter.holder.CardViewHolder;
import lib.almanac.base.feature.card.daily.DailyStatistics;
import lib.almanac.base.feature.card.daily.VoicePlayer;
import lib.almanac.base.feature.card.item.CardData;
import lib.almanac.base.feature.dialog.voice.TeacherDialog;
import lib.almanac.base.feature.dialog.voice.VoiceListDialog;
import lib.almanac.base.feature.link.DailyUrlHelper;
import lib.almanac.base.feature.request.VoiceRequest;
import lib.almanac.base.router.web.WebLauncher;
import lib.almanac.base.util.json.GsonHelper;
import lib.almanac.net.callback.RequestCallback;
import lib.almanac.net.callback.error.RequestException;
import analytics.datapick.auto.track.TrackAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oms.mmc.liba_login.widget.image.SmartImageView;

public class YuyinCardView extends BaseCard implements View.OnClickListener {
    public Context context;
    // 首页日历的日历实体类
    public AlmanacData almanacData;
    public FragmentManager fragmentManager;
    public TeacherDialog teacherDialog;
    public VoiceListDialog playListDialog;
    /**
     * True while a voice request is in flight, so a rebind only redraws the header and does not
     * start a second request; cleared in onFinish.
     */
    public boolean loading;
    /**
     * Computed once from a fixed tag and shared by the cache read in onUpdateView and the cache
     * writes in praise, undoPraise and loadVoiceData.
     */
    public String cacheKey;
    /**
     * Play status copied from CardData on every bind and compared with playState in syncPlayState.
     */
    public int cardStatus;
    /**
     * Turns the calendar day into the yyyy-MM-dd string the voice request is keyed by; Locale.US
     * keeps the digits ASCII.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public YuyinCardView(Context context, FragmentManager fragmentManager) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.cacheKey = getCacheKey("37MEIRIYIYAN");
    }

    public LinearLayout contentLayout;
    public SmartImageView avatarView;
    public ImageView playIconIV;
    public AnimationDrawable playIconAni;
    public TextView playText;
    /**
     * Whole seconds plus a double-prime mark, set when playback starts; for example 65432 ms
     * becomes 65 by integer division.
     */
    public String playDuration;
    public ImageView praiseIcon;
    public TextView praiseCountText;
    public View praiseLayout;
    public TextView titleText;

    public View manageView;

    public static final int STATUS_DEFAULT = 0x01;
    public static final int STATUS_PLAYING = 0x02;
    public static final int STATUS_PAUSE = 0x03;

    /**
     * Source-only marker applied to playState; it holds no values and performs no checking.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PLAY_STATUS {
    }

    @PLAY_STATUS
    public int playState = STATUS_DEFAULT;
    /**
     * Voice and teacher model; once set, later binds reuse it instead of the cache or the network.
     */
    public DailyVoiceModel dailyVoice;

    @Override
    public boolean onUpdateView(CardViewHolder helper, Object item, int position) {
        // If the base card declines the bind, nothing here is touched.
        if (!super.onUpdateView(helper, item, position)) {
            return false;
        }
        // The header is bound before the loading check so the card name and manage button stay set
        // while a request is pending.
        bindHeader(helper);
        if (loading) {
            return true;
        }
        // The item must be a CardData or this cast throws.
        CardData temp = (CardData) item;
        cardStatus = temp.status;
        almanacData = temp.almanacData;

        contentLayout = helper.getView(R.id.almanac_yuyin_content_layout);
        avatarView = helper.getView(R.id.almanac_yuyin_avactar_iv);
        avatarView.setOnClickListener(this);
        helper.getView(R.id.almanac_yuyin_play_layout).setOnClickListener(this);
        playIconIV = helper.getView(R.id.almanac_yuyin_play_iv);
        // The play icon's background must be an AnimationDrawable; start and stop on it drive the
        // playing animation.
        playIconAni = (AnimationDrawable) playIconIV.getBackground();
        playText = helper.getView(R.id.almanac_yuyin_play_tv);
        TextView playTimeText = helper.getView(R.id.almanac_yuyin_play_time_tv);
        praiseLayout = helper.getView(R.id.almanac_yuyin_praise_layout);
        praiseLayout.setOnClickListener(this);
        praiseIcon = helper.getView(R.id.almanac_yuyin_paise_iv);
        praiseCountText = helper.getView(R.id.almanac_yuyin_paise_count_tv);
        titleText = helper.getView(R.id.almanac_yuyin_daily_title);
        helper.getView(R.id.almanac_yuyin_play_list_tv).setOnClickListener(this);
        helper.getView(R.id.almanac_yuyin_ask_channel_tv).setOnClickListener(this);
        helper.getView(R.id.almanac_yuyin_ask_tv).setOnClickListener(this);

        // A model already in memory is redrawn directly, which also re-syncs the play animation
        // after the card is scrolled back into view.
        if (dailyVoice != null) {
            bindData();
            setLoadSuccess();
            return true;
        }
        CacheBean cacheBean = getCacheBean(cacheKey);
        // The cache counts only if it is non-empty and younger than 3*60*60*1000 = 10,800,000 ms;
        // a copy saved two hours ago (7,200,000 ms) is used, one saved four hours ago is not.
        if (cacheBean != null && !TextUtils.isEmpty(cacheBean.getData()) && (System.currentTimeMillis() - cacheBean.getUp_time()) < 3 * 60 * 60 * 1000
                ) {
            String cacheData = cacheBean.getData();
            try {
                // A parse failure hides the content and reports failure instead of falling back to
                // the network.
                DailyVoiceModel dailyVoiceModel = GsonHelper.getGson().fromJson(cacheData, DailyVoiceModel.class);
                setVoiceModel(dailyVoiceModel);
            } catch (Exception e) {
                contentLayout.setVisibility(View.GONE);
                setLoadFail();
            }
            return true;
        }
        // When the base card forbids loading, the card shows failure without sending a request.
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
     * The model must have non-null voice and teacher parts, because bindData reads both without
     * checks.
     */
    public final void setVoiceModel(DailyVoiceModel voiceModel) {
        this.dailyVoice = voiceModel;
        bindData();
    }

    /**
     * Requires onUpdateView to have bound the views first.
     */
    public final void bindData() {
        contentLayout.setVisibility(View.VISIBLE);
        // 显示头像
        avatarView.setImageUrl(dailyVoice.getTeacher().getAvatar());
        // 点赞按钮刷新
        if (dailyVoice.getVoice().getPraiseStatus() == 0) {
            // A praise status of 0 means not yet praised; any other value shows the liked icon,
            // the same rule praise uses.
            praiseIcon.setImageResource(R.drawable.alc_belnetor_daily_dislike);
        } else {
            praiseIcon.setImageResource(R.drawable.alc_belnetor_daily_like);
        }
        // 点赞数
        int praiseCount = dailyVoice.getVoice().getPraiseCount();
        // Shows the raw count here; the 999+ cap is applied only by praise and undoPraise.
        praiseCountText.setText(praiseCount + "");
        // 标题
        titleText.setText("主题:" + dailyVoice.getVoice().getTitle());
        // 卡片滑动时，重置播放动画
        syncPlayState();
    }

    /**
     * When both states match, DEFAULT resets the player, PLAYING restarts only the animation and
     * PAUSE pauses. When they differ, only a card status of PAUSE acts: a view in DEFAULT is
     * reset, and one in PAUSE or PLAYING is paused. For example, card PAUSE with view PLAYING
     * pauses the shared player and sets PAUSE; a card in DEFAULT or PLAYING that disagrees leaves
     * things unchanged.
     */
    public final void syncPlayState() {
        if (cardStatus == playState) {
            if (playState == STATUS_DEFAULT) {
                resetPlayer();
            }
            if (cardStatus == STATUS_PLAYING) {
                resumeAnimation();
            }
            if (cardStatus == STATUS_PAUSE) {
                pausePlayer();
            }
        } else {
            // 暂停以后滑动到其他页面
            if (cardStatus == STATUS_PAUSE) {
                if (playState == STATUS_DEFAULT) {
                    resetPlayer();
                } else if (playState == STATUS_PAUSE) {
                    pausePlayer();
                } else if (playState == STATUS_PLAYING) {
                    pausePlayer();
                }
            }
        }
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        // Every click is reported to tracking before it is dispatched by view id.
        TrackAgent.trackViewOnClick(v);
        if (v.getId() == R.id.almanac_yuyin_avactar_iv) {
            DailyStatistics.dailyTeacherBtnClick(getContext(), dailyVoice.getTeacher().getNickname());
            // The dialog is built from the model on the first click and reused afterwards, even if
            // dailyVoice has since been replaced.
            if (teacherDialog == null) {
                teacherDialog = TeacherDialog.newInstance(dailyVoice);
            }
            teacherDialog.show(fragmentManager);
        } else if (v.getId() == R.id.almanac_yuyin_play_layout) {
            if (dailyVoice != null) {
                // From DEFAULT a fresh playback starts; the UI changes only when the player calls
                // back.
                if (playState == STATUS_DEFAULT) {
                    String voiceUrl = dailyVoice.getVoice().getVoiceUrl();
                    // onStart moves the card to PLAYING and reports a play; onError and onComplete
                    // both return it to DEFAULT.
                    VoicePlayer.getInstance().start(context, voiceUrl, new VoicePlayer.PlayListener() {
                        @Override
                        public void onStart(MediaPlayer mp) {
                            OperateRecorder.get().addOperate(getContext(), "yy");
                            DailyStatistics.dailyVoicePlay(getContext());
                            // 操作UI
                            resumeAnimation();
                            // 添加播放量
                            reportPlayCount();
                            // 显示时长
                            playDuration = mp.getDuration() / 1000 + "″";
                        }

                        @Override
                        public void onError(MediaPlayer mp) {
                            resetPlayer();
                            Toast.makeText(getContext(), R.string.almanac_yuyin_play_net_error, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete(MediaPlayer mp) {
                            resetPlayer();
                        }
                    });
                    // 完成播放音频任务
                    MissionManager.getInstance(context).sendMissionFinish(19);
                } else if (playState == STATUS_PLAYING) {
                    pausePlayer();
                } else if (playState == STATUS_PAUSE) {
                    resumePlayer();
                }
            }
        } else if (v.getId() == R.id.almanac_yuyin_praise_layout) {
            praise();
        } else if (v.getId() == R.id.almanac_yuyin_play_list_tv) {
            DailyStatistics.dailyBtnClick(getContext(), "语音列表");
            // Built once from the current model; the isAdded check keeps a second tap from showing
            // the dialog twice.
            if (playListDialog == null) {
                playListDialog = VoiceListDialog.newInstance(dailyVoice);
            }
            if (!playListDialog.isAdded()) {
                playListDialog.show(fragmentManager, new VoiceListDialog.OnPlayListener() {
                    @Override
                    public void onPlay() {
                        // Playing an item from the list resets this card's player, so the card
                        // returns to its start state.
                        resetPlayer();
                    }
                });
            }
        } else if (v.getId() == R.id.almanac_yuyin_ask_channel_tv) {
            DailyStatistics.dailyBtnClick(getContext(), "问答频道");
            // Playback is paused before leaving for the web page; it is not resumed on return.
            pauseIfPlaying();
            // 问答频道跳转
            String url = DailyUrlHelper.getMeiRiJieMaUrlByTag(getContext(), "wendalist", dailyVoice.getTeacher().getTid());
            WebLauncher.launchWeb(getContext(), url);
        } else if (v.getId() == R.id.almanac_yuyin_ask_tv) {
            DailyStatistics.dailyBtnClick(getContext(), "我要提问");
            pauseIfPlaying();
            // 加载H5
            String url = DailyUrlHelper.getMeiRiJieMaUrlByTag(getContext(), "tiwen", dailyVoice.getTeacher().getTid());
            WebLauncher.launchWeb(getContext(), url);
        } else if (v == manageView) {
            onManageClick(manageView);

        }

    }

    /**
     * Changes only the text, animation and state, without touching VoicePlayer; used when the
     * player is already running. Before the views are bound, playText is null and nothing changes,
     * not even playState.
     */
    public final void resumeAnimation() {
        if (playText != null) {
            playText.setText(getContext().getString(R.string.almanac_yuyin_play_pause));
            playIconAni.start();
            playState = STATUS_PLAYING;
        }
    }

    /**
     * Unlike resumeAnimation, this also tells the shared player to resume.
     */
    public final void resumePlayer() {
        if (playText != null) {
            playText.setText(getContext().getString(R.string.almanac_yuyin_play_pause));
            VoicePlayer.getInstance().onResume();
            playIconAni.start();
            playState = STATUS_PLAYING;
        }
    }

    public final void pauseIfPlaying() {
        if (playState == STATUS_PLAYING) {
            pausePlayer();
        }
    }

    /**
     * Pauses the shared player and stops the animation; does nothing before the views are bound.
     */
    public final void pausePlayer() {
        if (playText != null) {
            playText.setText(getContext().getString(R.string.almanac_yuyin_play_resume));
            VoicePlayer.getInstance().onPause();
            playIconAni.stop();
            playState = STATUS_PAUSE;
        }
    }

    /**
     * Resets the shared singleton, which stops whatever it is playing, even audio started
     * elsewhere.
     */
    public final void resetPlayer() {
        if (playText != null) {
            playText.setText(getContext().getString(R.string.almanac_yuyin_paly_start));
            VoicePlayer.getInstance().onReset();
            playIconAni.stop();
            playState = STATUS_DEFAULT;
        }
    }

    /**
     * An already-praised clip only shows a toast. Otherwise the voice and teacher counts each rise
     * by one and the status becomes 1 before the request is sent, so the UI updates immediately.
     */
    public final void praise() {
        if (dailyVoice.getVoice().getPraiseStatus() != 0) {
            Toast.makeText(this.getContext(), R.string.almanac_yuyin_praise_already, Toast.LENGTH_SHORT).show();
            return;
        }
        // 统计
        DailyStatistics.dailyLickBtnClick(getContext(), dailyVoice.getVoice().getTitle());
        // 数字加1
        int preCount = dailyVoice.getVoice().getPraiseCount();
        int tempPreCount = preCount + 1;
        dailyVoice.getVoice().setPraiseCount(tempPreCount);
        // 设置为已点赞
        dailyVoice.getVoice().setPraiseStatus(1);
        // 老师点赞加一
        int teacherCount = dailyVoice.getTeacher().getPraiseCount();
        int tempTeacherCount = teacherCount + 1;
        dailyVoice.getTeacher().setPraiseCount(tempTeacherCount);
        // 点赞数字显示以及点赞图标时间
        tempPreCount = dailyVoice.getVoice().getPraiseCount();
        // 超过3位数用999+
        String praiseStr = tempPreCount > 999 ? "999+" : tempPreCount + "";
        praiseCountText.setText(praiseStr);
        praiseIcon.setImageResource(R.drawable.alc_belnetor_daily_like);

        // Caching before the request keeps the praised state across rebinds within the three-hour
        // window.
        saveCache(cacheKey, GsonHelper.getGson().toJson(dailyVoice));
        VoiceRequest.reqPraise(getContext(), dailyVoice.getVoice().getVid(), new RequestCallback<DailyVoiceModel.VoiceBean>() {
            @Override
            public void onError(RequestException exception) {
                undoPraise();
            }

            @Override
            public void onSuccess(DailyVoiceModel.VoiceBean bean) {
                // A success whose bean has both an empty vid and an empty msg counts as a failure
                // and is rolled back; a null bean keeps the praise.
                if (bean != null && TextUtils.isEmpty(bean.getVid()) && TextUtils.isEmpty(bean.getMsg())) {
                    undoPraise();
                }
            }
        });
    }

    /**
     * Reverses praise: both counts drop by one, for example 1000 back to 999, which is shown as
     * "999". The status returns to 0, the cache is rewritten, and a network-error toast always
     * appears.
     */
    public final void undoPraise() {
        // 变回未点赞
        int count = dailyVoice.getVoice().getPraiseCount();
        dailyVoice.getVoice().setPraiseCount(count - 1);
        dailyVoice.getVoice().setPraiseStatus(0);
        // 恢复老师点赞数字
        int teacherCount = dailyVoice.getTeacher().getPraiseCount();
        int tempTeacherrCount = teacherCount - 1;
        dailyVoice.getTeacher().setPraiseCount(tempTeacherrCount);
        // 点赞数字显示以及点赞图标时间
        count = dailyVoice.getVoice().getPraiseCount();
        // 超过3位数用999+
        String praiseStr2 = count > 999 ? "999+" : count + "";
        praiseCountText.setText(praiseStr2);
        // 点赞图标
        praiseIcon.setImageResource(R.drawable.alc_belnetor_daily_dislike);
        // 更新本地缓存
        saveCache(cacheKey, GsonHelper.getGson().toJson(dailyVoice));
        // 提示网络问题
        Toast.makeText(getContext(), R.string.almanac_yuyin_praise_net_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs almanacData and contentLayout from an earlier bind; the content stays hidden until a
     * valid model arrives.
     */
    public final void loadVoiceData() {
        loading = true;
        setLoading();
        contentLayout.setVisibility(View.GONE);
        // The request date comes from the solar calendar time of the bound day.
        String date = dateFormat.format(almanacData.solar.getTime());
        VoiceRequest.reqVoiceData(getContext(), date, new RequestCallback<DailyVoiceModel>() {
            @Override
            public void onError(RequestException exception) {
                setLoadFail();
            }

            @Override
            public void onSuccess(DailyVoiceModel dailyVoiceModel) {
                // A model missing its voice or teacher part is treated as a failure and is not
                // cached.
                if (dailyVoiceModel == null || dailyVoiceModel.getVoice() == null || dailyVoiceModel.getTeacher() == null) {
                    setLoadFail();
                    return;
                }
                // 缓存效果
                saveCache(cacheKey, GsonHelper.getGson().toJson(dailyVoiceModel));
                // 显示UI
                setVoiceModel(dailyVoiceModel);
                setLoadSuccess();
            }

            @Override
            public void onFinish() {
                // Clearing the flag lets later binds go past the early return in onUpdateView.
                loading = false;
            }
        });
    }

    /**
     * Sent once per playback start; both callbacks only defer to the base callback, so the result
     * never changes the UI.
     */
    public final void reportPlayCount() {
        VoiceRequest.reqAddPlayCount(getContext(), dailyVoice.getVoice().getVid(), new RequestCallback<DailyVoiceModel.VoiceBean>() {
            @Override
            public void onError(RequestException exception) {
                super.onError(exception);
            }

            @Override
            public void onSuccess(DailyVoiceModel.VoiceBean voiceBean) {
                super.onSuccess(voiceBean);
            }
        });
    }

    /**
     * Sets the card name and makes this card the listener for the manage button, which onClick
     * matches by reference.
     */
    public final void bindHeader(CardViewHolder helper) {
        ((TextView) helper.getView(R.id.alc_home_hl_card_name)).setText(R.string.alc_almanac_hl_daily_yuyin);
        manageView = helper.getView(R.id.alc_home_hl_card_manage);
        manageView.setOnClickListener(this);
    }
}
