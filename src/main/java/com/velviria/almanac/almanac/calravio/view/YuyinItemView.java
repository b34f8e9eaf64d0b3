/*
 * Shows the daily voice card for the almanac date. It loads a DailyVoiceModel from a three-hour
 * cache or from the network, fills in the teacher avatar, praise count and title, and drives
 * playback through the shared VoicePlayer. bindData must run first, since it sets almanacData,
 * cacheKey and every view that loadDailyVoice, refresh and the click handlers use. playState (1
 * stopped, 2 playing, 3 paused) changes only in the four helpers at the end, each of which also
 * sets the button text and animation. A praise is applied to the model, the screen and the cache
 * at once, and rolled back if the server rejects it.
 */
package com.velviria.almanac.almanac.calravio.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.annotation.IntDef;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.factory.BelneTorItemFactory;
import com.velviria.almanac.almanac.calravio.item.CardItem;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.VoiceAnalytics;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.VoicePlayer;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.model.DailyVoiceModel;
import com.velviria.almanac.almanac.home.dialog.DailyDialog;
import com.velviria.almanac.almanac.home.dialog.PlayListDialog;
import com.velviria.almanac.almanac.request.AlmanacApi;
import com.velviria.almanac.base.card.view.BaseCardView;
import com.velviria.almanac.base.collect.CollectManager;
import com.velviria.almanac.base.record.ActionRecorder;
import com.velviria.almanac.base.view.recyclerview.recyclerview.holder.BaseViewHolder;
import com.velviria.almanac.db.dingyue.entity.CacheEntry;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.route.web.WebLauncher;
import com.velviria.almanac.util.json.JsonHelper;
import com.velviria.base.http.HttpCallback;
import com.velviria.base.http.error.HttpError;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oms.mmc.liba_login.widget.image.SmartImageView;

/**
 * Description：语音
 */
public class YuyinItemView extends BaseCardView implements View.OnClickListener {

    /**
     * Stays null until it is filled from the cache or the network. Once set, bindData reuses it
     * for the same almanac date and does not fetch again.
     */
    private DailyVoiceModel voiceModel;
    /**
     * Key of the almanac date last bound. bindData compares it with the new date's key to tell
     * whether the held model belongs to another day, and every saveCache call writes under it.
     */
    private String cacheKey;
    private Context context;
    /**
     * True from loadDailyVoice until onFinish. While it is set, bindData returns at once without
     * touching the views, so a rebind can't start a second request.
     */
    private boolean loading;
    /**
     * Copied from the CardItem on every bind, and read by updatePlayState with the same 1 to 3
     * values as playState.
     */
    private int contentType;
    /**
     * Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale. The same string goes
     * into both the cache key and the API request.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private String durationText;
    private FragmentManager fragmentManager;
    // 1：未播放，2：播放中，3：已暂停
    @IntDef({1, 2, 3})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PLAY_STATUS {
    }

    private AlmanacData almanacData;

    private LinearLayout contentLayout;
    private ImageView playIcon;
    private TextView playText;
    private TextView playTimeText;
    private ImageView praiseIcon;
    private TextView praiseCountText;
    private View praiseLayout;
    private SmartImageView avatarView;
    private TextView dailyTitleText;
    /**
     * Starts at 1 (stopped). PLAY_STATUS limits it to 1, 2 or 3 for lint checks only, since the
     * annotation has SOURCE retention.
     */
    @PLAY_STATUS
    private int playState = 1;
    private AnimationDrawable playAnimation;
    private PlayListDialog playListDialog;
    private DailyDialog dailyDialog;

    public YuyinItemView(Context context, FragmentManager fragmentManager) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public boolean bindData(BaseViewHolder holder, Object item, int position) {
        // When the base class declines the item, nothing here runs and false is passed back.
        if (super.bindData(holder, item, position)) {
            if (loading) {
                return true;
            }
            CardItem cardItem = (CardItem) item;
            contentType = cardItem.contentType;
            almanacData = cardItem.almanacData;
            // The key comes from the enum name and the almanac date, so each date has its own
            // cache entry. A model held for another date is dropped.
            String dateKey = buildCacheKey(BelneTorItemFactory.BelneTorItemKey.ITEM_YUYIN.name() + dateFormat.format(almanacData.solar.getTime()));
            if (!dateKey.equals(cacheKey)) {
                voiceModel = null;
                cacheKey = dateKey;
            }
            // Views are looked up again and click listeners reattached on each bind, because the
            // holder passed in may not be the one from the previous bind.
            contentLayout = (LinearLayout) holder.getView(R.id.almanac_yuyin_content_layout);
            avatarView = (SmartImageView) holder.getView(R.id.almanac_yuyin_avactar_iv);
            avatarView.setOnClickListener(this);
            holder.getView(R.id.almanac_yuyin_play_layout).setOnClickListener(this);
            playIcon = (ImageView) holder.getView(R.id.almanac_yuyin_play_iv);
            // The play icon's background must be an AnimationDrawable in the layout; starting and
            // stopping it shows playing versus not playing.
            playAnimation = (AnimationDrawable) playIcon.getBackground();
            playText = (TextView) holder.getView(R.id.almanac_yuyin_play_tv);
            playTimeText = (TextView) holder.getView(R.id.almanac_yuyin_play_time_tv);
            praiseLayout = holder.getView(R.id.almanac_yuyin_praise_layout);
            praiseLayout.setOnClickListener(this);
            praiseIcon = (ImageView) holder.getView(R.id.almanac_yuyin_paise_iv);
            praiseCountText = (TextView) holder.getView(R.id.almanac_yuyin_paise_count_tv);
            dailyTitleText = (TextView) holder.getView(R.id.almanac_yuyin_daily_title);
            holder.getView(R.id.almanac_yuyin_play_list_tv).setOnClickListener(this);
            holder.getView(R.id.almanac_yuyin_ask_channel_tv).setOnClickListener(this);
            holder.getView(R.id.almanac_yuyin_ask_tv).setOnClickListener(this);
            // A model already held for this date is drawn straight away, with no cache read and no
            // request.
            if (voiceModel != null) {
                refreshViews();
                showContent();
            } else {
                // 缓存三小时内有效
                CacheEntry cache = getCache(cacheKey);
                // Three hours is 10,800,000 ms, and the test is strict: an entry written 2 h 59
                // min ago is used, while one exactly 3 h old is not. Empty content is treated like
                // a missing entry.
                if (cache != null && !TextUtils.isEmpty(cache.getContent()) && System.currentTimeMillis() - cache.getTime() < 3 * 60 * 60 * 1000) {
                    String json = cache.getContent();
                    try {
                        voiceModel = JsonHelper.getInstance().fromJson(json, DailyVoiceModel.class);
                        showVoice(voiceModel);
                    } catch (Exception e) {
                        contentLayout.setVisibility(View.GONE);
                        showFailure();
                    }
                } else {
                    // With no usable cache, canLoad decides between fetching now and showing the
                    // failure view at once.
                    if (!canLoad()) {
                        contentLayout.setVisibility(View.GONE);
                        showFailure();
                    } else {
                        loadDailyVoice();
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void refresh() {
        // Fetches again even when a cached or held model exists, and replaces it on success.
        loadDailyVoice();
    }

    private void loadDailyVoice() {
        // Set before the request so a rebind during it returns early. onFinish clears it whichever
        // callback ran.
        loading = true;
        showLoading();
        contentLayout.setVisibility(View.GONE);
        String date = dateFormat.format(almanacData.solar.getTime());
        AlmanacApi.getDailyVoice(getContext(), date, new HttpCallback<DailyVoiceModel>() {
            @Override
            public void onSuccess(DailyVoiceModel voiceModel) {
                // Both voice and teacher are required because refreshViews and the click handlers
                // read fields of each. A response missing either is neither cached nor shown.
                if (voiceModel != null && voiceModel.getVoice() != null && voiceModel.getTeacher() != null) {
                    saveCache(cacheKey, JsonHelper.getInstance().toJson(voiceModel));
                    showVoice(voiceModel);
                    showContent();
                } else {
                    showFailure();
                }
            }

            @Override
            public void onError(HttpError error) {
                showFailure();
            }

            @Override
            public void onFinish() {
                loading = false;
            }
        });
    }

    private void showVoice(DailyVoiceModel voiceModel) {
        this.voiceModel = voiceModel;
        refreshViews();
    }

    /**
     * Needs voiceModel with voice and teacher set; both callers reach here only after a model has
     * been stored.
     */
    private void refreshViews() {
        contentLayout.setVisibility(View.VISIBLE);
        avatarView.setImageUrl(voiceModel.getTeacher().getAvatar());
        // Praise status 0 shows the unpraised icon; togglePraise sets it to 1 and undoPraise sets
        // it back to 0.
        if (voiceModel.getVoice().getPraiseStatus() == 0) {
            praiseIcon.setImageResource(R.drawable.alc_belnetor_daily_dislike);
        } else {
            praiseIcon.setImageResource(R.drawable.alc_belnetor_daily_like);
        }
        int praiseCount = voiceModel.getVoice().getPraiseCount();
        // The count is shown in full here; the 999+ cap applies only when togglePraise or
        // undoPraise rewrites it.
        praiseCountText.setText("" + praiseCount);
        dailyTitleText.setText("主题:" + voiceModel.getVoice().getTitle());
        updatePlayState();
    }

    /**
     * Brings the button and player in line with contentType. When the two match, state 1 stops, 2
     * only sets the button text and animation, and 3 pauses. When they differ, only contentType 3
     * acts: from stopped it stops, and from playing or paused it pauses. Example: contentType 3
     * with playState 2 calls pausePlaying, which pauses VoicePlayer and sets state 3; contentType
     * 2 with playState 1 changes nothing.
     */
    private void updatePlayState() {
        if (contentType == playState) {
            if (playState == 1) {
                stopPlaying();
            }
            if (contentType == 2) {
                startPlaying();
            }
            if (contentType == 3) {
                pausePlaying();
            }
        } else {
            if (contentType == 3) {
                if (playState == 1) {
                    stopPlaying();
                } else if (playState == 3) {
                    pausePlaying();
                } else if (playState == 2) {
                    pausePlaying();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.almanac_yuyin_avactar_iv) {
            VoiceAnalytics.trackAvatarClick(getContext(), voiceModel.getTeacher().getNickname());
            // The dialog is built once, from the model held at the first avatar click, and the
            // same instance is shown on later clicks.
            if (dailyDialog == null) {
                dailyDialog = DailyDialog.newInstance(voiceModel);
            }
            dailyDialog.show(fragmentManager);
        } else if (viewId == R.id.almanac_yuyin_play_layout) {
            if (voiceModel != null) {
                // From stopped, playback is handed to the shared VoicePlayer. The button changes
                // only when onStart fires, and onComplete or onError return it to stopped. From
                // playing it pauses, and from paused it resumes.
                if (playState == 1) {
                    String voiceUrl = voiceModel.getVoice().getVoiceUrl();
                    VoicePlayer.getInstance().play(context, voiceUrl, new VoicePlayer.VoicePlayerListener() {
                        @Override
                        public void onStart(MediaPlayer player) {
                            CollectManager.getInstance().record(getContext(), "yy");
                            VoiceAnalytics.trackPlay(getContext());
                            startPlaying();
                            loadVoiceDetail();
                            // getDuration is in milliseconds and integer division drops the
                            // fraction, so 95,400 ms shows as 95″.
                            durationText = (int) (player.getDuration() / 1000) + "″";
                            playTimeText.setText(durationText);
                        }

                        @Override
                        public void onComplete(MediaPlayer player) {
                            stopPlaying();
                        }

                        @Override
                        public void onError(MediaPlayer player) {
                            stopPlaying();
                            Toast.makeText(getContext(), R.string.almanac_yuyin_play_net_error, Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Recorded when play is requested, before the player reports a start.
                    ActionRecorder.getInstance(context).add(19);
                } else if (playState == 2) {
                    pausePlaying();
                } else if (playState == 3) {
                    resumePlaying();
                }
            }
        } else if (viewId == R.id.almanac_yuyin_praise_layout) {
            togglePraise();
        } else if (viewId == R.id.almanac_yuyin_play_list_tv) {
            VoiceAnalytics.trackClick(getContext(), "语音列表");
            if (playListDialog == null) {
                playListDialog = PlayListDialog.newInstance(voiceModel);
            }
            // The dialog is shown only while it is not already attached, so repeated taps don't
            // call show on it again.
            if (!playListDialog.isAdded()) {
                playListDialog.show(fragmentManager, new PlayListDialog.Callback() {
                    @Override
                    public void onStopPlaying() {
                        // Lets the dialog stop this card's playback and reset its button to the
                        // stopped state.
                        stopPlaying();
                    }
                });
            }
        } else if (viewId == R.id.almanac_yuyin_ask_channel_tv) {
            // 问答频道
            VoiceAnalytics.trackClick(getContext(), "问答频道");
            // Playback is paused, if running, before the web page opens; a stopped or paused
            // player is left as it is.
            pausePlayForAsk();
            WebLauncher.open(getContext(), AlmanacApi.getAskChannelUrl());
        } else if (viewId == R.id.almanac_yuyin_ask_tv) {
            // 我要提问
            VoiceAnalytics.trackClick(getContext(), "我要提问");
            pausePlayForAsk();
            WebLauncher.open(getContext(), AlmanacApi.getAskUrl(voiceModel.getTeacher().getTid()));
        }
    }

    /**
     * Reports the play for the current voice id. Both callbacks defer to the HttpCallback
     * defaults, and the result is not used.
     */
    private void loadVoiceDetail() {
        AlmanacApi.reportVoicePlay(getContext(), voiceModel.getVoice().getVid(), new HttpCallback<DailyVoiceModel.VoiceBean>() {
            @Override
            public void onSuccess(DailyVoiceModel.VoiceBean data) {
                super.onSuccess(data);
            }

            @Override
            public void onError(HttpError error) {
                super.onError(error);
            }
        });
    }

    private void togglePraise() {
        // Praise works one way only: a voice already praised just gets a toast.
        if (voiceModel.getVoice().getPraiseStatus() != 0) {
            Toast.makeText(getContext(), R.string.almanac_yuyin_praise_already, Toast.LENGTH_SHORT).show();
            return;
        }
        VoiceAnalytics.trackPraise(getContext(), voiceModel.getVoice().getTitle());
        // The change is applied before the request is sent: the voice and teacher counts each rise
        // by one, the status becomes 1, and the cache is rewritten. Example: a count of 999
        // becomes 1000 and shows as 999+.
        int oldCount = voiceModel.getVoice().getPraiseCount();
        voiceModel.getVoice().setPraiseCount(oldCount + 1);
        voiceModel.getVoice().setPraiseStatus(1);
        int oldTeacherCount = voiceModel.getTeacher().getPraiseCount();
        voiceModel.getTeacher().setPraiseCount(oldTeacherCount + 1);
        int praiseCount = voiceModel.getVoice().getPraiseCount();
        praiseCountText.setText(praiseCount > 999 ? "999+" : praiseCount + "");
        praiseIcon.setImageResource(R.drawable.alc_belnetor_daily_like);

        saveCache(cacheKey, JsonHelper.getInstance().toJson(voiceModel));
        AlmanacApi.praiseVoice(getContext(), voiceModel.getVoice().getVid(), new HttpCallback<DailyVoiceModel.VoiceBean>() {
            @Override
            public void onSuccess(DailyVoiceModel.VoiceBean data) {
                // A response without a voice id counts as a rejection and is rolled back the same
                // way as a network error.
                if (TextUtils.isEmpty(data.getVid())) {
                    undoPraise();
                }
            }

            @Override
            public void onError(HttpError error) {
                undoPraise();
            }
        });
    }

    /**
     * Reverses togglePraise step for step (both counts down by one, status back to 0, icon and
     * cache restored), then tells the user with a toast.
     */
    private void undoPraise() {
        int oldCount = voiceModel.getVoice().getPraiseCount();
        voiceModel.getVoice().setPraiseCount(oldCount - 1);
        voiceModel.getVoice().setPraiseStatus(0);
        int oldTeacherCount = voiceModel.getTeacher().getPraiseCount();
        voiceModel.getTeacher().setPraiseCount(oldTeacherCount - 1);
        int praiseCount = voiceModel.getVoice().getPraiseCount();
        praiseCountText.setText(praiseCount > 999 ? "999+" : praiseCount + "");
        praiseIcon.setImageResource(R.drawable.alc_belnetor_daily_dislike);
        saveCache(cacheKey, JsonHelper.getInstance().toJson(voiceModel));
        Toast.makeText(getContext(), R.string.almanac_yuyin_praise_net_error, Toast.LENGTH_SHORT).show();
    }

    private void pausePlayForAsk() {
        if (playState == 2) {
            pausePlaying();
        }
    }

    private void startPlaying() {
        // Each helper below does nothing until bindData has found the views, so playState can't
        // change before then. startPlaying never calls VoicePlayer; it only updates the button,
        // the animation and the state.
        if (playText != null) {
            playText.setText(getContext().getString(R.string.almanac_yuyin_play_pause));
            playAnimation.start();
            playState = 2;
        }
    }

    /**
     * Pauses the shared player as well as the animation; resumePlaying below undoes both.
     */
    private void pausePlaying() {
        if (playText != null) {
            playText.setText(getContext().getString(R.string.almanac_yuyin_play_resume));
            VoicePlayer.getInstance().pause();
            playAnimation.stop();
            playState = 3;
        }
    }

    private void resumePlaying() {
        if (playText != null) {
            playText.setText(getContext().getString(R.string.almanac_yuyin_play_pause));
            VoicePlayer.getInstance().resume();
            playAnimation.start();
            playState = 2;
        }
    }

    /**
     * Stops the shared player and returns the button to its start label and state 1. It runs on
     * completion, on error and when the play list asks.
     */
    private void stopPlaying() {
        if (playText != null) {
            playText.setText(getContext().getString(R.string.almanac_yuyin_paly_start));
            VoicePlayer.getInstance().stop();
            playAnimation.stop();
            playState = 1;
        }
    }
}
